/*
 * Binds the activity_reschedule_complete layout to typed fields under a DrawerLayout root. The
 * fields include four text views for address, date, timeslot and waypoint id, plus a proceed
 * button. inflate builds the tree from that layout and hands it to bind. bind looks up each
 * required id in order, wraps app_bar in an AppBarBinding, and uses the root itself as
 * drawerLayout. The first id not found makes bind throw a NullPointerException with that id's
 * resource name, so a returned binding has every field filled.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayout;

public final class ActivityRescheduleCompleteBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; drawerLayout points at this same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding created by AppBarBinding.bind over the app_bar view, not the view itself.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonRescheduleProceed;

  /**
   * Filled from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerViewDrawer;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * The four text fields below are all looked up as TextView, so their layout elements must be
   * TextView or a subclass.
   */
  @NonNull
  public final TextView textRescheduleAddress;

  @NonNull
  public final TextView textRescheduleDate;

  @NonNull
  public final TextView textRescheduleTimeslot;

  @NonNull
  public final TextView textRescheduleWaypointId;

  private ActivityRescheduleCompleteBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull Button buttonRescheduleProceed,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout layoutContent,
      @NonNull RecyclerView recyclerViewDrawer, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull TextView textRescheduleAddress, @NonNull TextView textRescheduleDate,
      @NonNull TextView textRescheduleTimeslot, @NonNull TextView textRescheduleWaypointId) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonRescheduleProceed = buttonRescheduleProceed;
    this.drawerLayout = drawerLayout;
    this.layoutContent = layoutContent;
    this.recyclerViewDrawer = recyclerViewDrawer;
    this.slidingTabLayout = slidingTabLayout;
    this.textRescheduleAddress = textRescheduleAddress;
    this.textRescheduleDate = textRescheduleDate;
    this.textRescheduleTimeslot = textRescheduleTimeslot;
    this.textRescheduleWaypointId = textRescheduleWaypointId;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescheduleCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescheduleCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done separately so the
    // layout root is what gets bound. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_reschedule_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing view throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRescheduleCompleteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Exceptions from AppBarBinding.bind propagate from here unchanged.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_reschedule_proceed;
      Button buttonRescheduleProceed = rootView.findViewById(id);
      if (buttonRescheduleProceed == null) {
        break missingId;
      }

      // The cast leaves id at the button's value, so a root that is not a DrawerLayout fails here
      // with ClassCastException rather than the missing-id message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // Uses the co.weldadex.swiftninja_solutions R class for this id, unlike the other lookups.
      id = co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer;
      RecyclerView recyclerViewDrawer = rootView.findViewById(id);
      if (recyclerViewDrawer == null) {
        break missingId;
      }

      // From here on, ids come from this package's R again.
      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.text_reschedule_address;
      TextView textRescheduleAddress = rootView.findViewById(id);
      if (textRescheduleAddress == null) {
        break missingId;
      }

      id = R.id.text_reschedule_date;
      TextView textRescheduleDate = rootView.findViewById(id);
      if (textRescheduleDate == null) {
        break missingId;
      }

      id = R.id.text_reschedule_timeslot;
      TextView textRescheduleTimeslot = rootView.findViewById(id);
      if (textRescheduleTimeslot == null) {
        break missingId;
      }

      id = R.id.text_reschedule_waypoint_id;
      TextView textRescheduleWaypointId = rootView.findViewById(id);
      if (textRescheduleWaypointId == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is passed as both rootView and
      // drawerLayout.
      return new ActivityRescheduleCompleteBinding((DrawerLayout) rootView, binding_appBar,
          buttonRescheduleProceed, drawerLayout, layoutContent, recyclerViewDrawer,
          slidingTabLayout, textRescheduleAddress, textRescheduleDate, textRescheduleTimeslot,
          textRescheduleWaypointId);
    }
    // Runs only after a break. For example, if text_reschedule_date is missing, id is
    // R.id.text_reschedule_date, and getResourceName gives its package:id/text_reschedule_date
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never see a binding with
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
