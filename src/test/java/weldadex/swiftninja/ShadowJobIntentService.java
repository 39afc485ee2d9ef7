package weldadex.swiftninja;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowService;

/**
 * Robolectric runs no JobScheduler jobs, and the job's work intent is lost on the way: this keeps
 * the work queued with JobIntentService.enqueueWork so that TestEnv can run it.
 */
@Implements(JobIntentService.class)
public class ShadowJobIntentService extends ShadowService {
    static final List<Intent> sQueued = new ArrayList<>();

    @Implementation
    protected static void enqueueWork(Context context, ComponentName component, int jobId, Intent work) {
        sQueued.add(new Intent(work).setComponent(component));
    }
}
