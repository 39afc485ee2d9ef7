/*
 * Holds typed references to a waypoint list tab layout with a RelativeLayout root: a waypoint
 * RecyclerView and the layout around it, sync and unscanned-parcel notification views, an
 * inaccurate-device-time banner and several text actions and messages. Views reach the class
 * through the inflate overloads or directly through bind, which searches the root for seventeen
 * ids in a fixed order and throws on the first one it cannot find. Only a fully resolved set
 * reaches the private constructor, so no field of a live binding is null.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class TabLayoutWaypointsByStatusWithImplendingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonLateWaypointsBringToTop;

  @NonNull
  public final FrameLayout frameLayoutSync;

  @NonNull
  public final ImageView imageViewRefreshIcon;

  /**
   * Typed as ConstraintLayout, so the layout must give this id to a ConstraintLayout, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutBannerInaccurateDeviceTime;

  /**
   * Found by its own id, so it is a separate field from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout layoutRecyclerViewHolder;

  @NonNull
  public final LinearLayout linearLayoutActionButtonScan;

  @NonNull
  public final LinearLayout linearLayoutSyncContainerWaypoint;

  /**
   * Distinct from syncNotification below: the two come from different ids,
   * linear_layout_sync_notification and sync_notification, so renaming one id in the layout
   * affects only its own field.
   */
  @NonNull
  public final LinearLayout linearLayoutSyncNotification;

  @NonNull
  public final LinearLayout linearLayoutUnscannedParcelNotification;

  /**
   * The same id is also looked up by TabLayoutWaypointsByStatusBinding; R ids are app-wide, so
   * both layouts can reuse it.
   */
  @NonNull
  public final RecyclerView recyclerViewWaypointList;

  @NonNull
  public final LinearLayout syncNotification;

  @NonNull
  public final TextView textActionDismiss;

  @NonNull
  public final TextView textActionGoToSettings;

  @NonNull
  public final TextView textInaccurateDeviceTimeMessage;

  @NonNull
  public final TextView textNoWaypoint;

  @NonNull
  public final TextView textViewScanNow;

  @NonNull
  public final TextView textViewUnscannedCount;

  /**
   * Private, so instances come only from bind after every argument is checked. Many parameters
   * share a type, six of them TextView, so the compiler cannot catch a swapped argument; the order
   * here must match the call in bind.
   */
  private TabLayoutWaypointsByStatusWithImplendingListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonLateWaypointsBringToTop, @NonNull FrameLayout frameLayoutSync,
      @NonNull ImageView imageViewRefreshIcon,
      @NonNull ConstraintLayout layoutBannerInaccurateDeviceTime,
      @NonNull RelativeLayout layoutRecyclerViewHolder,
      @NonNull LinearLayout linearLayoutActionButtonScan,
      @NonNull LinearLayout linearLayoutSyncContainerWaypoint,
      @NonNull LinearLayout linearLayoutSyncNotification,
      @NonNull LinearLayout linearLayoutUnscannedParcelNotification,
      @NonNull RecyclerView recyclerViewWaypointList, @NonNull LinearLayout syncNotification,
      @NonNull TextView textActionDismiss, @NonNull TextView textActionGoToSettings,
      @NonNull TextView textInaccurateDeviceTimeMessage, @NonNull TextView textNoWaypoint,
      @NonNull TextView textViewScanNow, @NonNull TextView textViewUnscannedCount) {
    this.rootView = rootView;
    this.buttonLateWaypointsBringToTop = buttonLateWaypointsBringToTop;
    this.frameLayoutSync = frameLayoutSync;
    this.imageViewRefreshIcon = imageViewRefreshIcon;
    this.layoutBannerInaccurateDeviceTime = layoutBannerInaccurateDeviceTime;
    this.layoutRecyclerViewHolder = layoutRecyclerViewHolder;
    this.linearLayoutActionButtonScan = linearLayoutActionButtonScan;
    this.linearLayoutSyncContainerWaypoint = linearLayoutSyncContainerWaypoint;
    this.linearLayoutSyncNotification = linearLayoutSyncNotification;
    this.linearLayoutUnscannedParcelNotification = linearLayoutUnscannedParcelNotification;
    this.recyclerViewWaypointList = recyclerViewWaypointList;
    this.syncNotification = syncNotification;
    this.textActionDismiss = textActionDismiss;
    this.textActionGoToSettings = textActionGoToSettings;
    this.textInaccurateDeviceTimeMessage = textInaccurateDeviceTimeMessage;
    this.textNoWaypoint = textNoWaypoint;
    this.textViewScanNow = textViewScanNow;
    this.textViewUnscannedCount = textViewUnscannedCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutWaypointsByStatusWithImplendingListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutWaypointsByStatusWithImplendingListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build the root's layout parameters; attachToRoot stays
    // false so the inflated root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.tab_layout_waypoints_by_status_with_implending_list, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutWaypointsByStatusWithImplendingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, and only the first absent view is reported: if
      // both sync_notification and text_no_waypoint are missing, the message names
      // sync_notification because it is checked first.
      id = R.id.button_late_waypoints_bring_to_top;
      TextView buttonLateWaypointsBringToTop = rootView.findViewById(id);
      if (buttonLateWaypointsBringToTop == null) {
        break missingId;
      }

      id = R.id.frame_layout_sync;
      FrameLayout frameLayoutSync = rootView.findViewById(id);
      if (frameLayoutSync == null) {
        break missingId;
      }

      id = R.id.image_view_refresh_icon;
      ImageView imageViewRefreshIcon = rootView.findViewById(id);
      if (imageViewRefreshIcon == null) {
        break missingId;
      }

      id = R.id.layout_banner_inaccurate_device_time;
      // findViewById is generic, so this assignment casts; a view of another class under this id
      // throws ClassCastException instead of breaking out to the missing-view error.
      ConstraintLayout layoutBannerInaccurateDeviceTime = rootView.findViewById(id);
      if (layoutBannerInaccurateDeviceTime == null) {
        break missingId;
      }

      id = R.id.layout_recycler_view_holder;
      RelativeLayout layoutRecyclerViewHolder = rootView.findViewById(id);
      if (layoutRecyclerViewHolder == null) {
        break missingId;
      }

      id = R.id.linear_layout_action_button_scan;
      LinearLayout linearLayoutActionButtonScan = rootView.findViewById(id);
      if (linearLayoutActionButtonScan == null) {
        break missingId;
      }

      id = R.id.linear_layout_sync_container_waypoint;
      LinearLayout linearLayoutSyncContainerWaypoint = rootView.findViewById(id);
      if (linearLayoutSyncContainerWaypoint == null) {
        break missingId;
      }

      id = R.id.linear_layout_sync_notification;
      LinearLayout linearLayoutSyncNotification = rootView.findViewById(id);
      if (linearLayoutSyncNotification == null) {
        break missingId;
      }

      id = R.id.linear_layout_unscanned_parcel_notification;
      LinearLayout linearLayoutUnscannedParcelNotification = rootView.findViewById(id);
      if (linearLayoutUnscannedParcelNotification == null) {
        break missingId;
      }

      id = R.id.recycler_view_waypoint_list;
      RecyclerView recyclerViewWaypointList = rootView.findViewById(id);
      if (recyclerViewWaypointList == null) {
        break missingId;
      }

      id = R.id.sync_notification;
      LinearLayout syncNotification = rootView.findViewById(id);
      if (syncNotification == null) {
        break missingId;
      }

      id = R.id.text_action_dismiss;
      TextView textActionDismiss = rootView.findViewById(id);
      if (textActionDismiss == null) {
        break missingId;
      }

      id = R.id.text_action_go_to_settings;
      TextView textActionGoToSettings = rootView.findViewById(id);
      if (textActionGoToSettings == null) {
        break missingId;
      }

      id = R.id.text_inaccurate_device_time_message;
      TextView textInaccurateDeviceTimeMessage = rootView.findViewById(id);
      if (textInaccurateDeviceTimeMessage == null) {
        break missingId;
      }

      id = R.id.text_no_waypoint;
      TextView textNoWaypoint = rootView.findViewById(id);
      if (textNoWaypoint == null) {
        break missingId;
      }

      id = R.id.text_view_scan_now;
      TextView textViewScanNow = rootView.findViewById(id);
      if (textViewScanNow == null) {
        break missingId;
      }

      id = R.id.text_view_unscanned_count;
      TextView textViewUnscannedCount = rootView.findViewById(id);
      if (textViewUnscannedCount == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a layout whose root is not a RelativeLayout
      // throws ClassCastException here after all seventeen lookups succeed.
      return new TabLayoutWaypointsByStatusWithImplendingListBinding((RelativeLayout) rootView,
          buttonLateWaypointsBringToTop, frameLayoutSync, imageViewRefreshIcon,
          layoutBannerInaccurateDeviceTime, layoutRecyclerViewHolder, linearLayoutActionButtonScan,
          linearLayoutSyncContainerWaypoint, linearLayoutSyncNotification,
          linearLayoutUnscannedParcelNotification, recyclerViewWaypointList, syncNotification,
          textActionDismiss, textActionGoToSettings, textInaccurateDeviceTimeMessage,
          textNoWaypoint, textViewScanNow, textViewUnscannedCount);
    }
    // Reached only through a break, when id holds the value stored just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
