/*
 * Wraps the activity_sync_pod_list layout, whose root is a DrawerLayout, in an object holding
 * typed references to its sync status views, waypoint list, empty-list text and nested app bar
 * binding. Both inflate methods build the view tree and pass it to bind. bind looks up each
 * required ID in a fixed order and either returns a fully populated instance or throws, naming the
 * first missing ID. All fields are final and set once in the private constructor, so a caller that
 * holds an instance has every reference filled.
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
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ActivitySyncPodListBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, because bind casts the root into both; getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageViewSyncStatus;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutSyncStatus;

  @NonNull
  public final RecyclerView recyclerViewWaypointList;

  @NonNull
  public final TextView textNoPod;

  @NonNull
  public final TextView textSyncStatus;

  @NonNull
  public final TextView textSyncStatusDetails;

  /**
   * Private, so an instance can only come from bind, after every required view has been found.
   */
  private ActivitySyncPodListBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imageViewSyncStatus,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout layoutSyncStatus,
      @NonNull RecyclerView recyclerViewWaypointList, @NonNull TextView textNoPod,
      @NonNull TextView textSyncStatus, @NonNull TextView textSyncStatusDetails) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.imageViewSyncStatus = imageViewSyncStatus;
    this.layoutContent = layoutContent;
    this.layoutSyncStatus = layoutSyncStatus;
    this.recyclerViewWaypointList = recyclerViewWaypointList;
    this.textNoPod = textNoPod;
    this.textSyncStatus = textSyncStatus;
    this.textSyncStatusDetails = textSyncStatusDetails;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncPodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncPodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters from
    // parent without adding the view, so root is this layout's own top view and not parent.
    View root = inflater.inflate(R.layout.activity_sync_pod_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncPodListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming exactly the
    // view that failed. The lookup order therefore decides which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // This is a cast, not a lookup. A root of any other type throws ClassCastException here
      // instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.image_view_sync_status;
      ImageView imageViewSyncStatus = rootView.findViewById(id);
      if (imageViewSyncStatus == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_sync_status;
      RelativeLayout layoutSyncStatus = rootView.findViewById(id);
      if (layoutSyncStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view_waypoint_list;
      RecyclerView recyclerViewWaypointList = rootView.findViewById(id);
      if (recyclerViewWaypointList == null) {
        break missingId;
      }

      id = R.id.text_no_pod;
      TextView textNoPod = rootView.findViewById(id);
      if (textNoPod == null) {
        break missingId;
      }

      id = R.id.text_sync_status;
      TextView textSyncStatus = rootView.findViewById(id);
      if (textSyncStatus == null) {
        break missingId;
      }

      id = R.id.text_sync_status_details;
      TextView textSyncStatusDetails = rootView.findViewById(id);
      if (textSyncStatusDetails == null) {
        break missingId;
      }

      return new ActivitySyncPodListBinding((DrawerLayout) rootView,
          binding_appBar, drawerLayout, imageViewSyncStatus, layoutContent, layoutSyncStatus,
          recyclerViewWaypointList, textNoPod, textSyncStatus, textSyncStatusDetails);
    }
    // Example: if text_no_pod is absent, id still holds R.id.text_no_pod, and getResourceName
    // turns it into a name of the form package:id/text_no_pod for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
