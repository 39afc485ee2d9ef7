/*
 * Collects static view helpers: parcel size names and their initials, the drawer's labels and
 * icons, logout, connection and stamp dialogs, scroll and double-click checks, and the mapping
 * from a touch point to a camera focus area. The class holds no state besides constant lists.
 * Callers pass in the context and views. For the no-connection snackbar, callers keep the returned
 * instance and pass it back in.
 */
package weldadex.swiftninja.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Waypoint;
import weldadex.swiftninja.views.adapters.DrawerAdapter;

public class ViewUtil {


    /*  PARCEL SIZES  */
    public final static String SIZE_SMALL = "SMALL";
    public final static String SIZE_MEDIUM = "MEDIUM";
    public final static String SIZE_LARGE = "LARGE";
    public final static String SIZE_EXTRA_LARGE = "EXTRALARGE";
    public final static String SIZE_EXTRA_EXTRA_LARGE = "XXLARGE";
    /*  SIZE INITIALS  */
    public final static String SIZE_SMALL_INITIAL = "S";
    public final static String SIZE_MEDIUM_INITIAL = "M";
    public final static String SIZE_LARGE_INITIAL = "L";
    public final static String SIZE_EXTRA_LARGE_INITIAL = "XL";
    public final static String SIZE_EXTRA_EXTRA_LARGE_INITIAL = "XXL";
    /**
     * Paired by position with drawerResourceIcons, so entry i of each list forms drawer row i;
     * both lists must keep the same length and order.
     */
    private final static List<Integer> drawerResourceLabels = Arrays.asList(
            R.string.option_dashboard,
            R.string.option_my_performance,
            R.string.option_messages,
            R.string.option_parcel_transfer,
            R.string.title_sync_pod_list,
            R.string.option_dev_menu,
            R.string.option_debug,
            R.string.option_logout
    );

    private final static List<Integer> drawerResourceIcons = Arrays.asList(
            R.drawable.ic_home_24_px,
            R.drawable.ic_assessment_48_px,
            R.drawable.ic_mail_24_px,
            R.drawable.baseline_swap_horiz_black_24,
            R.drawable.baseline_sync_black_18,
            R.drawable.ic_ninja_driver_48,
            R.drawable.something_went_wrong,
            R.drawable.ic_exit_to_app_48_px_copy
    );

    /**
     * Each call builds a new adapter over the same shared fixed-size lists.
     */
    public static DrawerAdapter newInstanceDrawerAdapter(Context context) {
        return new DrawerAdapter(drawerResourceLabels, drawerResourceIcons, context);
    }

    @SuppressWarnings("unused")
    public static String getDistributionPointDisplayName(Waypoint waypoint) {
        // For example, id 12 and name Hub give "(12) Hub".
        return "(" + waypoint.getDistributionPointId() + ") " + waypoint.getDistributionPointName();
    }

    public static AlertDialog getLogoutPreventionDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.logout_prevention_title));
        builder.setMessage(context.getResources().getString(R.string.logout_prevention))
                .setPositiveButton(context.getResources().getString(R.string.positive_text), null);

        return builder.create();
    }

    public static Snackbar showNoConnectionSnackbar(Context context, View rootView, Snackbar snackbar) {
        // A new snackbar is built only when none is passed in; otherwise the given one is shown
        // again, so callers should store the return value and pass it back.
        if (snackbar == null) {
            snackbar = Snackbar.make(rootView, context.getResources().getString(R.string.snackbar_no_connection), Snackbar.LENGTH_LONG)
                    .setAction(context.getResources().getString(R.string.snackbar_no_connection_action), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The action opens the system settings screen using the captured
                            // context.
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            context.startActivity(intent);
                        }
                    });
        }
        snackbar.show();
        return snackbar;
    }

    public static void dismissNoConnectionSnackbar(Snackbar snackbar) {
        // A null or already hidden snackbar is left alone.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    public static boolean canScroll(ScrollView scrollView) {
        View child = (View) scrollView.getChildAt(0);
        if (child != null) {
            int childHeight = child.getHeight();
            // Scrolling is possible when the child plus vertical padding exceeds the view height:
            // an 800 px view with a 780 px child and 10 px padding on each side gives 800 < 800,
            // which is false.
            return scrollView.getHeight() < childHeight + scrollView.getPaddingTop() + scrollView.getPaddingBottom();
        }
        // A ScrollView with no child never scrolls.
        return false;
    }

    @SuppressWarnings("unused")
    public static String getParcelSizeInitial(String size) {
        // A null size throws NullPointerException, since switching on a String calls its hashCode.
        switch (size) {
            case SIZE_SMALL:
                return SIZE_SMALL_INITIAL;
            case SIZE_MEDIUM:
                return SIZE_MEDIUM_INITIAL;
            case SIZE_LARGE:
                return SIZE_LARGE_INITIAL;
            case SIZE_EXTRA_LARGE:
                return SIZE_EXTRA_LARGE_INITIAL;
            case SIZE_EXTRA_EXTRA_LARGE:
                return SIZE_EXTRA_EXTRA_LARGE_INITIAL;
            default:
                // Unknown sizes fall back to the medium initial.
                return SIZE_MEDIUM_INITIAL;
        }
    }

    public static void preventDoubleClicking(View view) {
        /* Prevent Double-Clicking*/
        view.setEnabled(false);
        // The re-enable runs on the view's message queue after 1000 ms, so taps during that time
        // are ignored.
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }

    /**
     * Maps a 200x200 px box centred on the touch, cut to the view bounds, into camera focus
     * coordinates of -1000..1000 using integer division. For example, a 1000 px wide view and
     * x=500 give left 400 → -200 and right 600 → 200.
     */
    public static Rect getTargetFocusRect(float x, float y, View view) {
        // Clamping keeps the box inside the view: a touch at x=50 gives left 0, which maps to
        // -1000.
        Rect touchFocusRect = new Rect(Math.max((int) (x - 100), 0), Math.max((int) (y - 100), 0),
                Math.min((int) (x + 100), view.getWidth()), Math.min((int) (y + 100), view.getHeight()));
        // Integer division throws ArithmeticException if the view has zero width or height, as it
        // does before layout.
        Rect targetFocusRect = new Rect(touchFocusRect.left * 2000 / view.getWidth() - 1000,
                touchFocusRect.top * 2000 / view.getHeight() - 1000,
                touchFocusRect.right * 2000 / view.getWidth() - 1000,
                touchFocusRect.bottom * 2000 / view.getHeight() - 1000);
        return targetFocusRect;
    }

    public static void promptInvalidStampId(Context context) {
        // The dialog is shown at once, and its Go Back button only dismisses it.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(context.getResources().getString(R.string.invalid_stamp_id));
        alertDialog.setMessage(context.getResources().getString(R.string.invalid_stamp_id_message));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getResources().getString(R.string.text_action_go_back), (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }
}
