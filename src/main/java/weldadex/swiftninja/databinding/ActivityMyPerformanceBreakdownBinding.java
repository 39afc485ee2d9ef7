/*
 * Binds the activity_my_performance_breakdown layout, whose root must be a DrawerLayout, into an
 * object with fixed references to its app bar, content layout, offline status bar and
 * RecyclerView. inflate creates the tree and passes it to bind, which looks up each required ID in
 * turn. bind either builds the object or throws, naming the first missing ID. The app bar and
 * status bar are wrapped in their own nested bindings.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * Built only by bind, so every field is non-null in any returned instance.
 */
public final class ActivityMyPerformanceBreakdownBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  /**
   * The root itself, cast in bind, and identical to what getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final NetworkStatusBarBinding networkStatusOfflineBar;

  @NonNull
  public final RecyclerView recyclerViewWeeks;

  private ActivityMyPerformanceBreakdownBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout layoutContent,
      @NonNull NetworkStatusBarBinding networkStatusOfflineBar,
      @NonNull RecyclerView recyclerViewWeeks) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.layoutContent = layoutContent;
    this.networkStatusOfflineBar = networkStatusOfflineBar;
    this.recyclerViewWeeks = recyclerViewWeeks;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPerformanceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPerformanceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout root rather than parent, which
    // bind needs. Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_performance_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPerformanceBreakdownBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order app_bar, layout_content, network_status_offline_bar,
    // recycler_view_weeks, and the first absent one is the one reported.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.network_status_offline_bar;
      View networkStatusOfflineBar = rootView.findViewById(id);
      if (networkStatusOfflineBar == null) {
        break missingId;
      }
      NetworkStatusBarBinding binding_networkStatusOfflineBar = NetworkStatusBarBinding.bind(networkStatusOfflineBar);

      id = R.id.recycler_view_weeks;
      RecyclerView recyclerViewWeeks = rootView.findViewById(id);
      if (recyclerViewWeeks == null) {
        break missingId;
      }

      return new ActivityMyPerformanceBreakdownBinding((DrawerLayout) rootView, binding_appBar,
          drawerLayout, layoutContent, binding_networkStatusOfflineBar, recyclerViewWeeks);
    }
    // id still holds the failed lookup's ID. For example, a layout without recycler_view_weeks
    // ends with a message naming package:id/recycler_view_weeks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
