/*
 * Gives typed access to the views of the dialog_late_waypoints_reminder layout, whose root is a
 * LinearLayout: a NestedScrollView, two NonScrollableListView lists, a title text for each list
 * and a go-back text. inflate builds the tree and passes it to bind. bind resolves the six
 * children in a fixed order and builds the binding through the private constructor only when none
 * of them is missing.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.custom.NonScrollableListView;

public final class DialogLateWaypointsReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both list fields share one type, so only the id used in bind decides which list each field
   * receives.
   */
  @NonNull
  public final NonScrollableListView listLateWaypoints;

  @NonNull
  public final NonScrollableListView listRunningLateWaypoints;

  /**
   * The element that carries scroll_view must be a NestedScrollView or a subclass; any other class
   * makes the typed assignment from findViewById throw ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textActionGoBack;

  @NonNull
  public final TextView textTitleLateWaypoints;

  @NonNull
  public final TextView textTitleRunningLateWaypoints;

  private DialogLateWaypointsReminderBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollableListView listLateWaypoints,
      @NonNull NonScrollableListView listRunningLateWaypoints,
      @NonNull NestedScrollView scrollView, @NonNull TextView textActionGoBack,
      @NonNull TextView textTitleLateWaypoints,
      @NonNull TextView textTitleRunningLateWaypoints) {
    this.rootView = rootView;
    this.listLateWaypoints = listLateWaypoints;
    this.listRunningLateWaypoints = listRunningLateWaypoints;
    this.scrollView = scrollView;
    this.textActionGoBack = textActionGoBack;
    this.textTitleLateWaypoints = textTitleLateWaypoints;
    this.textTitleRunningLateWaypoints = textTitleRunningLateWaypoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLateWaypointsReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters written on the root element go unused, and passing
    // false keeps the null parent from being dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLateWaypointsReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_late_waypoints_reminder, parent, false);
    // Attaching here instead of through the inflater keeps root as the value handed to bind; a
    // true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLateWaypointsReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_late_waypoints;
      NonScrollableListView listLateWaypoints = rootView.findViewById(id);
      if (listLateWaypoints == null) {
        break missingId;
      }

      id = R.id.list_running_late_waypoints;
      NonScrollableListView listRunningLateWaypoints = rootView.findViewById(id);
      if (listRunningLateWaypoints == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_action_go_back;
      TextView textActionGoBack = rootView.findViewById(id);
      if (textActionGoBack == null) {
        break missingId;
      }

      id = R.id.text_title_late_waypoints;
      TextView textTitleLateWaypoints = rootView.findViewById(id);
      if (textTitleLateWaypoints == null) {
        break missingId;
      }

      id = R.id.text_title_running_late_waypoints;
      TextView textTitleRunningLateWaypoints = rootView.findViewById(id);
      if (textTitleRunningLateWaypoints == null) {
        break missingId;
      }

      // Reached only after all six lookups pass; the cast throws ClassCastException if bind was
      // given a root that is not a LinearLayout.
      return new DialogLateWaypointsReminderBinding((LinearLayout) rootView, listLateWaypoints,
          listRunningLateWaypoints, scrollView, textActionGoBack, textTitleLateWaypoints,
          textTitleRunningLateWaypoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName above turns the int left in id at the break into a package:type/entry name,
    // so the message points at the exact layout id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
