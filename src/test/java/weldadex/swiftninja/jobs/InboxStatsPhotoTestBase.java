package weldadex.swiftninja.jobs;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import org.junit.Before;

import weldadex.swiftninja.AppTest;

/** Base of the inbox, performance and photo tests: callbacks and clicks as on a phone. */
public abstract class InboxStatsPhotoTestBase extends AppTest {
    static {
        // Retrofit hands enqueue callbacks to the main looper only on an Android VM, as on a phone.
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * ButterKnife ignores clicks until a runnable it posted re-enables them; one posted in an
     * earlier test's looper never runs, so each test starts with clicks enabled.
     */
    @Before
    public void enableButterKnifeClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }
}
