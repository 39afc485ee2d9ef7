package weldadex.swiftninja.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.R;
import weldadex.swiftninja.views.activities.HomeActivity;

/** A1: log in from the launcher against the stand-in server. */
public class LoginJobTest extends AppTest {

    @Test
    public void loginWithGoodPasswordProvisionsAndListsTheDriversRoutesOnHome() {
        Intent next = logIn("driver1", "ninja123");
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(mServer.received("lighthouse/1.0/mobile-applications").isEmpty());

        HomeActivity home = openHome(next);
        RecyclerView routes = home.findViewById(R.id.recycler_view_route_list);
        assertEquals(2, routes.getAdapter().getItemCount());
    }
}
