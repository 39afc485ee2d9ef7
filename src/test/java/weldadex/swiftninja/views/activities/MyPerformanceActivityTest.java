/*
 * Checks the home screen's weekly performance prompt and MyPerformanceActivity against the stats
 * the server serves. daysAgo and on build times relative to today, which the tests pass to the
 * presenter and to the range picker's callback; open and text start the activity and read a view's
 * text. Stats arrive asynchronously, so each test waits for the success figure or for the
 * technical-issue layout before asserting.
 */
package weldadex.swiftninja.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.core.util.Pair;

import java.lang.reflect.Field;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import weldadex.swiftninja.R;
import weldadex.swiftninja.TestEnv;
import weldadex.swiftninja.AppTest;
import weldadex.swiftninja.mvvm.utils.Constants;
import weldadex.swiftninja.presenters.interfaces.IBaseActivityPresenter;
import weldadex.swiftninja.utils.DateTimeUtil;

import static weldadex.swiftninja.jobs.InboxStatsPhotoJobsTest.open;
import static weldadex.swiftninja.jobs.InboxStatsPhotoJobsTest.text;

/** The compulsory weekly view, the range picker's empty range, and a failed stats call. */
public class MyPerformanceActivityTest extends AppTest {

    private static long daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -days);
        return calendar.getTimeInMillis();
    }

    /**
     * Shifts by whole weeks, then sets the weekday within that week: on(WEDNESDAY, 1) is next
     * week's Wednesday, and which days count as one week follows the default locale's Calendar.
     */
    private static Calendar on(int dayOfWeek, int weekOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, weekOffset);
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        return calendar;
    }

    @Test
    public void homeOpensTheCompulsoryViewOnceEachWednesdayForTheWeekEndingThreeDaysAgo() throws Exception {
        HomeActivity home = logInToHome();
        // The presenter is read by reflection from BaseActivity's private field.
        Field field = BaseActivity.class.getDeclaredField("mBaseActivityPresenter");
        field.setAccessible(true);
        IBaseActivityPresenter presenter = (IBaseActivityPresenter) field.get(home);
        // Primes the presenter with last week's Thursday; its result is not checked.
        presenter.shouldShowPerformance(on(Calendar.THURSDAY, -1));
        // Once a week: this week's Wednesday gives true, the same Wednesday again false, this
        // week's Thursday false, and next week's Wednesday true again.
        assertTrue(presenter.shouldShowPerformance(on(Calendar.WEDNESDAY, 0)));
        assertFalse(presenter.shouldShowPerformance(on(Calendar.WEDNESDAY, 0)));
        assertFalse(presenter.shouldShowPerformance(on(Calendar.THURSDAY, 0)));
        assertTrue(presenter.shouldShowPerformance(on(Calendar.WEDNESDAY, 1)));

        MyPerformanceActivity performance = open(MyPerformanceActivity.class,
                new Intent(home, MyPerformanceActivity.class).putExtra(Constants.EXTRA_FROM_COMPULSORY, true));
        TestEnv.waitFor("stats shown", () -> text(performance, R.id.text_success_number).length() > 0);
        // The range shown runs from 9 to 3 days before today, seven days counted inclusive.
        assertEquals(DateTimeUtil.PERFORMANCE_DISPLAY_DATE_FORMAT.format(daysAgo(9)) + " - "
                + DateTimeUtil.PERFORMANCE_DISPLAY_DATE_FORMAT.format(daysAgo(3)), text(performance, R.id.text_date_range));
        // Days 3 to 9 ago in the data file: 156 of 168 delivered.
        assertEquals("156", text(performance, R.id.text_success_number));
        // 168 jobs minus 156 delivered leaves 12 failed.
        assertEquals("12", text(performance, R.id.text_failed_number));
    }

    @Test
    public void aPickedRangeWithoutStatsShowsNoDeliveriesAndNoReservations() {
        logInToHome();
        MyPerformanceActivity performance = open(MyPerformanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPerformanceActivity.class));
        // Waits for the first range's figures, so they are on screen before a new range is picked.
        TestEnv.waitFor("stats shown", () -> text(performance, R.id.text_success_number).length() > 0);

        // The picker's confirmed selection, as MaterialDatePicker hands it over: 14 days ago has no stats.
        performance.onPositiveButtonClick(new Pair<>(daysAgo(14), daysAgo(14)));
        assertEquals(View.VISIBLE, performance.findViewById(R.id.text_no_delivery_found).getVisibility());
        assertEquals(View.GONE, performance.findViewById(R.id.layout_delivery).getVisibility());
        // K1: the previous range's figures go with their panel
        assertFalse(performance.findViewById(R.id.text_success_number).isShown());
        assertEquals(View.VISIBLE, performance.findViewById(R.id.text_no_reservation_found).getVisibility());
        assertEquals(View.GONE, performance.findViewById(R.id.layout_reservation).getVisibility());
    }

    @Test
    public void aFailedStatsCallShowsTheTechnicalIssueViewWithPullToRetry() {
        logInToHome();
        // The server stops before the screen opens, so its first stats call fails.
        mServer.stop();
        MyPerformanceActivity performance = open(MyPerformanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPerformanceActivity.class));
        TestEnv.waitFor("technical issue shown",
                () -> performance.findViewById(R.id.layout_technical_issue).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, performance.findViewById(R.id.layout_delivery).getVisibility());
        // The swipe refresh layout stays enabled, so pulling down can retry the call.
        assertTrue(performance.findViewById(R.id.swipe_refresh_layout).isEnabled());
    }
}
