/*
 * Inflates or wraps the activity_home layout, whose root is a DrawerLayout, and exposes its views
 * as typed non-null fields. Both inflate overloads end in bind. bind looks up each required view
 * under the root and wraps two included layouts, the app bar and the offline network bar, in their
 * own binding classes. The private constructor runs only after every lookup has succeeded, so no
 * field can be null. If a view is missing, bind throws a NullPointerException naming the first
 * missing ID in lookup order.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Top-level DrawerLayout returned by getRoot; drawerLayout is the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding for the included app bar layout; its inner views are reached through it.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageViewGreenCircleCheck;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutTutorialTooltip;

  @NonNull
  public final LinearLayout linearLayoutNoRoutes;

  /**
   * Nested binding for the included network status bar, built with NetworkStatusBarBinding.bind on
   * the include's root view.
   */
  @NonNull
  public final NetworkStatusBarBinding networkStatusOfflineBar;

  @NonNull
  public final RecyclerView recyclerViewRouteList;

  @NonNull
  public final SwipeRefreshLayout routeListSwipeRefreshLayout;

  @NonNull
  public final TextView textGreeting;

  @NonNull
  public final TextView textTooltip;

  @NonNull
  public final TextView textTooltipAction;

  @NonNull
  public final TextView textViewNoRoutes;

  @NonNull
  public final TextView textViewUnreadMessages;

  @NonNull
  public final ImageView tutorialUpwardTriangle;

  @NonNull
  public final View viewTutorialDimOverlay;

  @NonNull
  public final View viewTutorialDimOverlayAppBar;

  /**
   * Reachable only from bind, which passes each argument after its null check.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imageViewGreenCircleCheck,
      @NonNull ImageView imageViewInfo, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout layoutTutorialTooltip, @NonNull LinearLayout linearLayoutNoRoutes,
      @NonNull NetworkStatusBarBinding networkStatusOfflineBar,
      @NonNull RecyclerView recyclerViewRouteList,
      @NonNull SwipeRefreshLayout routeListSwipeRefreshLayout, @NonNull TextView textGreeting,
      @NonNull TextView textTooltip, @NonNull TextView textTooltipAction,
      @NonNull TextView textViewNoRoutes, @NonNull TextView textViewUnreadMessages,
      @NonNull ImageView tutorialUpwardTriangle, @NonNull View viewTutorialDimOverlay,
      @NonNull View viewTutorialDimOverlayAppBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.imageViewGreenCircleCheck = imageViewGreenCircleCheck;
    this.imageViewInfo = imageViewInfo;
    this.layoutContent = layoutContent;
    this.layoutTutorialTooltip = layoutTutorialTooltip;
    this.linearLayoutNoRoutes = linearLayoutNoRoutes;
    this.networkStatusOfflineBar = networkStatusOfflineBar;
    this.recyclerViewRouteList = recyclerViewRouteList;
    this.routeListSwipeRefreshLayout = routeListSwipeRefreshLayout;
    this.textGreeting = textGreeting;
    this.textTooltip = textTooltip;
    this.textTooltipAction = textTooltipAction;
    this.textViewNoRoutes = textViewNoRoutes;
    this.textViewUnreadMessages = textViewUnreadMessages;
    this.tutorialUpwardTriangle = tutorialUpwardTriangle;
    this.viewTutorialDimOverlay = viewTutorialDimOverlay;
    this.viewTutorialDimOverlayAppBar = viewTutorialDimOverlayAppBar;
  }

  /**
   * Returns the DrawerLayout root to attach to a window or parent.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach; the caller must attach getRoot() itself, and the
   * root's layout parameters are not resolved against a parent.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the layout's own root is returned and passed to
    // bind; parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Adding the root by hand replaces attachment by the inflater; parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the DrawerLayout root of activity_home, or the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out with id left at the ID that failed, so the throw after the
    // block reports exactly that view. Lookups follow field order: if both text_greeting and
    // text_tooltip were missing, only text_greeting would be reported.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar include is found by its include ID, then its root is wrapped by
      // AppBarBinding.bind.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // No lookup needed: drawerLayout is the root itself, so it can never be missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.image_view_green_circle_check;
      ImageView imageViewGreenCircleCheck = rootView.findViewById(id);
      if (imageViewGreenCircleCheck == null) {
        break missingId;
      }

      id = R.id.image_view_info;
      ImageView imageViewInfo = rootView.findViewById(id);
      if (imageViewInfo == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_tutorial_tooltip;
      RelativeLayout layoutTutorialTooltip = rootView.findViewById(id);
      if (layoutTutorialTooltip == null) {
        break missingId;
      }

      id = R.id.linear_layout_no_routes;
      LinearLayout linearLayoutNoRoutes = rootView.findViewById(id);
      if (linearLayoutNoRoutes == null) {
        break missingId;
      }

      id = R.id.network_status_offline_bar;
      View networkStatusOfflineBar = rootView.findViewById(id);
      if (networkStatusOfflineBar == null) {
        break missingId;
      }
      // Same pattern as the app bar: only the include's root is null-checked here, before
      // NetworkStatusBarBinding.bind wraps it.
      NetworkStatusBarBinding binding_networkStatusOfflineBar = NetworkStatusBarBinding.bind(networkStatusOfflineBar);

      id = R.id.recycler_view_route_list;
      RecyclerView recyclerViewRouteList = rootView.findViewById(id);
      if (recyclerViewRouteList == null) {
        break missingId;
      }

      id = R.id.route_list_swipe_refresh_layout;
      SwipeRefreshLayout routeListSwipeRefreshLayout = rootView.findViewById(id);
      if (routeListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_greeting;
      TextView textGreeting = rootView.findViewById(id);
      if (textGreeting == null) {
        break missingId;
      }

      id = R.id.text_tooltip;
      TextView textTooltip = rootView.findViewById(id);
      if (textTooltip == null) {
        break missingId;
      }

      id = R.id.text_tooltip_action;
      TextView textTooltipAction = rootView.findViewById(id);
      if (textTooltipAction == null) {
        break missingId;
      }

      id = R.id.text_view_no_routes;
      TextView textViewNoRoutes = rootView.findViewById(id);
      if (textViewNoRoutes == null) {
        break missingId;
      }

      id = R.id.text_view_unread_messages;
      TextView textViewUnreadMessages = rootView.findViewById(id);
      if (textViewUnreadMessages == null) {
        break missingId;
      }

      id = R.id.tutorial_upward_triangle;
      ImageView tutorialUpwardTriangle = rootView.findViewById(id);
      if (tutorialUpwardTriangle == null) {
        break missingId;
      }

      id = R.id.view_tutorial_dim_overlay;
      View viewTutorialDimOverlay = rootView.findViewById(id);
      if (viewTutorialDimOverlay == null) {
        break missingId;
      }

      id = R.id.view_tutorial_dim_overlay_app_bar;
      View viewTutorialDimOverlayAppBar = rootView.findViewById(id);
      if (viewTutorialDimOverlayAppBar == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded; the root is passed both as rootView and
      // as drawerLayout.
      return new ActivityHomeBinding((DrawerLayout) rootView, binding_appBar, drawerLayout,
          imageViewGreenCircleCheck, imageViewInfo, layoutContent, layoutTutorialTooltip,
          linearLayoutNoRoutes, binding_networkStatusOfflineBar, recyclerViewRouteList,
          routeListSwipeRefreshLayout, textGreeting, textTooltip, textTooltipAction,
          textViewNoRoutes, textViewUnreadMessages, tutorialUpwardTriangle, viewTutorialDimOverlay,
          viewTutorialDimOverlayAppBar);
    }
    // getResourceName gives the package:type/entry form of id, ending in id/text_tooltip for
    // example, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required ID therefore fails at bind time instead of leaving a null
    // field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
