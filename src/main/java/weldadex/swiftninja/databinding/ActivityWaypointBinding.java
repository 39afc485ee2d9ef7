/*
 * Wraps the activity_waypoint layout, a DrawerLayout holding waypoint search and sort controls, a
 * tab layout paired with a ViewPager2, a POD sync status card, and two nested bindings for the app
 * bar and the offline network bar. inflate builds the tree and passes it to bind. bind resolves
 * each required ID in order, wrapping the two included views in their own binding classes, and
 * throws for the first missing ID. The private constructor then stores the found references, so a
 * returned binding always has every field set.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import weldadex.swiftninja.R;

public final class ActivityWaypointBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, both taken from the root passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding, built in bind from the view found under app_bar.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final CardView cardViewPodSyncStatus;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageViewPodSyncStatus;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutSearchAndSortContainer;

  /**
   * Nested binding, built in bind from the view found under network_status_offline_bar.
   */
  @NonNull
  public final NetworkStatusBarBinding networkStatusOfflineBar;

  @NonNull
  public final SearchView searchViewWaypoint;

  @NonNull
  public final Spinner spinnerSortBy;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewPodSyncStatus;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind. Parameters follow bind's argument order, and several share types, so
   * that order must not change.
   */
  private ActivityWaypointBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull CardView cardViewPodSyncStatus, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imageViewPodSyncStatus, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutSearchAndSortContainer,
      @NonNull NetworkStatusBarBinding networkStatusOfflineBar,
      @NonNull SearchView searchViewWaypoint, @NonNull Spinner spinnerSortBy,
      @NonNull TabLayout tabLayout, @NonNull TextView textViewPodSyncStatus,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardViewPodSyncStatus = cardViewPodSyncStatus;
    this.drawerLayout = drawerLayout;
    this.imageViewPodSyncStatus = imageViewPodSyncStatus;
    this.layoutContent = layoutContent;
    this.layoutSearchAndSortContainer = layoutSearchAndSortContainer;
    this.networkStatusOfflineBar = networkStatusOfflineBar;
    this.searchViewWaypoint = searchViewWaypoint;
    this.spinnerSortBy = spinnerSortBy;
    this.tabLayout = tabLayout;
    this.textViewPodSyncStatus = textViewPodSyncStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as this layout's DrawerLayout instead of parent, while still
    // using parent for layout parameters.
    View root = inflater.inflate(R.layout.activity_waypoint, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaypointBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view. The
    // order below therefore decides which ID is reported when several are absent.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Built only once app_bar is found. An exception thrown inside AppBarBinding.bind escapes as
      // is rather than through this method's message.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.card_view_pod_sync_status;
      CardView cardViewPodSyncStatus = rootView.findViewById(id);
      if (cardViewPodSyncStatus == null) {
        break missingId;
      }

      // The root is cast, not looked up. Any other root type throws ClassCastException here before
      // the remaining checks run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.image_view_pod_sync_status;
      ImageView imageViewPodSyncStatus = rootView.findViewById(id);
      if (imageViewPodSyncStatus == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_search_and_sort_container;
      LinearLayout layoutSearchAndSortContainer = rootView.findViewById(id);
      if (layoutSearchAndSortContainer == null) {
        break missingId;
      }

      id = R.id.network_status_offline_bar;
      // Held as a plain View because only the nested binding built from it is stored in the field.
      View networkStatusOfflineBar = rootView.findViewById(id);
      if (networkStatusOfflineBar == null) {
        break missingId;
      }
      NetworkStatusBarBinding binding_networkStatusOfflineBar = NetworkStatusBarBinding.bind(networkStatusOfflineBar);

      id = R.id.search_view_waypoint;
      SearchView searchViewWaypoint = rootView.findViewById(id);
      if (searchViewWaypoint == null) {
        break missingId;
      }

      id = R.id.spinner_sort_by;
      Spinner spinnerSortBy = rootView.findViewById(id);
      if (spinnerSortBy == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_view_pod_sync_status;
      TextView textViewPodSyncStatus = rootView.findViewById(id);
      if (textViewPodSyncStatus == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView fills both the private root and the public drawerLayout field. The nested
      // bindings are passed in place of their raw views.
      return new ActivityWaypointBinding((DrawerLayout) rootView, binding_appBar,
          cardViewPodSyncStatus, drawerLayout, imageViewPodSyncStatus, layoutContent,
          layoutSearchAndSortContainer, binding_networkStatusOfflineBar, searchViewWaypoint,
          spinnerSortBy, tabLayout, textViewPodSyncStatus, viewPager);
    }
    // Example: if only view_pager is missing, every earlier check passes, id holds
    // R.id.view_pager, and getResourceName gives a name ending in id/view_pager for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
