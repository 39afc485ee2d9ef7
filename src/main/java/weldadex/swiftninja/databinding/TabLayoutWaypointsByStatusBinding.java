/*
 * Wraps a layout whose RelativeLayout root contains a waypoint RecyclerView, so callers reach the
 * list without a lookup of their own. Both inflate overloads funnel into bind, which either
 * returns a binding holding the found list or throws with the view's resource name.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class TabLayoutWaypointsByStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewWaypointList;

  private TabLayoutWaypointsByStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewWaypointList) {
    this.rootView = rootView;
    this.recyclerViewWaypointList = recyclerViewWaypointList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutWaypointsByStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutWaypointsByStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_layout_waypoints_by_status, parent, false);
    // Attaching by hand keeps root as the inflated view for bind; a true flag with a null parent
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutWaypointsByStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler_view_waypoint_list;
      RecyclerView recyclerViewWaypointList = rootView.findViewById(id);
      if (recyclerViewWaypointList == null) {
        break missingId;
      }

      return new TabLayoutWaypointsByStatusBinding((RelativeLayout) rootView,
          recyclerViewWaypointList);
    }
    // The numeric id becomes its resource name, of the form
    // package:id/recycler_view_waypoint_list, so the error message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
