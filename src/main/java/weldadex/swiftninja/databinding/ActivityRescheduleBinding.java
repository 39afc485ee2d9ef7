/*
 * Binds the activity_reschedule layout's views to typed fields under a DrawerLayout root. These
 * include a date field, a timeslot spinner, a confirm button and a SlidingTabLayout. inflate
 * creates the tree from that layout and always passes it to bind. bind looks up each required id
 * in order, wraps app_bar in an AppBarBinding, and takes the root itself as drawerLayout. If an id
 * is not found, bind throws a NullPointerException naming the first missing one, so a returned
 * binding has every field set.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayout;

public final class ActivityRescheduleBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it, and drawerLayout is the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding made by AppBarBinding.bind on the view with id app_bar.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonConfirmReschedule;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText editTextSelectDate;

  /**
   * Declared as RelativeLayout here, so this layout's layout_content element must be one, although
   * the other bindings in this package type an id of that name as LinearLayout.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTimeslotSelector;

  @NonNull
  public final RecyclerView recyclerViewDrawer;

  /**
   * A class from this app's views.slidingtab package; bind fails with ClassCastException if
   * sliding_tab_layout is some other view type.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * Typed as Spinner, so spinner_timeslot_selector in this layout must be a Spinner for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final Spinner spinnerTimeslotSelector;

  private ActivityRescheduleBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull Button buttonConfirmReschedule, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText editTextSelectDate, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutTimeslotSelector, @NonNull RecyclerView recyclerViewDrawer,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull Spinner spinnerTimeslotSelector) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonConfirmReschedule = buttonConfirmReschedule;
    this.drawerLayout = drawerLayout;
    this.editTextSelectDate = editTextSelectDate;
    this.layoutContent = layoutContent;
    this.layoutTimeslotSelector = layoutTimeslotSelector;
    this.recyclerViewDrawer = recyclerViewDrawer;
    this.slidingTabLayout = slidingTabLayout;
    this.spinnerTimeslotSelector = spinnerTimeslotSelector;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand below, so the returned root stays the layout
    // root. Passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_reschedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescheduleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Only the app bar is wrapped in a nested binding; the other fields keep the found views
      // directly.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_confirm_reschedule;
      Button buttonConfirmReschedule = rootView.findViewById(id);
      if (buttonConfirmReschedule == null) {
        break missingId;
      }

      // The drawer is the root itself, cast without touching id; a non-DrawerLayout root throws
      // ClassCastException here instead of the missing-id error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edit_text_select_date;
      EditText editTextSelectDate = rootView.findViewById(id);
      if (editTextSelectDate == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_timeslot_selector;
      LinearLayout layoutTimeslotSelector = rootView.findViewById(id);
      if (layoutTimeslotSelector == null) {
        break missingId;
      }

      // The drawer list's id comes from the co.weldadex.swiftninja_solutions R class, not this
      // package's R.
      id = co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer;
      RecyclerView recyclerViewDrawer = rootView.findViewById(id);
      if (recyclerViewDrawer == null) {
        break missingId;
      }

      // The remaining ids come from this package's R again.
      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.spinner_timeslot_selector;
      Spinner spinnerTimeslotSelector = rootView.findViewById(id);
      if (spinnerTimeslotSelector == null) {
        break missingId;
      }

      // The root is passed as both rootView and drawerLayout; every other argument has passed a
      // null check above.
      return new ActivityRescheduleBinding((DrawerLayout) rootView, binding_appBar,
          buttonConfirmReschedule, drawerLayout, editTextSelectDate, layoutContent,
          layoutTimeslotSelector, recyclerViewDrawer, slidingTabLayout, spinnerTimeslotSelector);
    }
    // Runs only after a break. For example, a layout without spinner_timeslot_selector leaves id
    // at R.id.spinner_timeslot_selector, and the message ends with its
    // :id/spinner_timeslot_selector resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
