/*
 * Holds typed references to the views of the waypoint map layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate overload loads R.layout.activity_waypoint_map
 * and hands the root to bind, or a caller passes an already inflated root straight to bind. bind
 * looks up each required id under that root and builds the app bar part through
 * AppBarExtendingActivityBinding.bind. It calls the private constructor only after every lookup
 * has succeeded. The resulting object never changes its references, and getRoot returns the same
 * root that bind received.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;

import weldadex.swiftninja.R;

public final class ActivityWaypointMapBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; it is the same object that layoutContent
   * refers to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the view found under app_bar_extending_activity, so the toolbar's
   * back button, proceed button and title are reached through this field.
   */
  @NonNull
  public final AppBarExtendingActivityBinding appBarExtendingActivity;

  @NonNull
  public final FloatingActionButton floatingButtonMyLocation;

  /**
   * Not found by id: bind assigns the root itself here, so layoutContent and getRoot() return the
   * same view.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutWaypointInfo;

  @NonNull
  public final RelativeLayout layoutWaypointMapDetails;

  @NonNull
  public final LinearLayout linearLayoutMapViewWaypointButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView textCloseDetailsDialog;

  @NonNull
  public final TextView textViewMapDeliveryQuantity;

  @NonNull
  public final TextView textViewMapPickupQuantity;

  @NonNull
  public final TextView textViewMapTimeslot;

  @NonNull
  public final TextView textViewMapType;

  @NonNull
  public final TextView textViewWaypointAddress;

  @NonNull
  public final TextView textViewWaypointId;

  @NonNull
  public final TextView textViewWaypointName;

  @NonNull
  public final TextView textViewWaypointStatus;

  /**
   * Private, so instances come only from bind, which checks every argument for null before
   * calling.
   */
  private ActivityWaypointMapBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarExtendingActivityBinding appBarExtendingActivity,
      @NonNull FloatingActionButton floatingButtonMyLocation,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutWaypointInfo,
      @NonNull RelativeLayout layoutWaypointMapDetails,
      @NonNull LinearLayout linearLayoutMapViewWaypointButton, @NonNull MapView mapView,
      @NonNull TextView textCloseDetailsDialog, @NonNull TextView textViewMapDeliveryQuantity,
      @NonNull TextView textViewMapPickupQuantity, @NonNull TextView textViewMapTimeslot,
      @NonNull TextView textViewMapType, @NonNull TextView textViewWaypointAddress,
      @NonNull TextView textViewWaypointId, @NonNull TextView textViewWaypointName,
      @NonNull TextView textViewWaypointStatus) {
    this.rootView = rootView;
    this.appBarExtendingActivity = appBarExtendingActivity;
    this.floatingButtonMyLocation = floatingButtonMyLocation;
    this.layoutContent = layoutContent;
    this.layoutWaypointInfo = layoutWaypointInfo;
    this.layoutWaypointMapDetails = layoutWaypointMapDetails;
    this.linearLayoutMapViewWaypointButton = linearLayoutMapViewWaypointButton;
    this.mapView = mapView;
    this.textCloseDetailsDialog = textCloseDetailsDialog;
    this.textViewMapDeliveryQuantity = textViewMapDeliveryQuantity;
    this.textViewMapPickupQuantity = textViewMapPickupQuantity;
    this.textViewMapTimeslot = textViewMapTimeslot;
    this.textViewMapType = textViewMapType;
    this.textViewWaypointAddress = textViewWaypointAddress;
    this.textViewWaypointId = textViewWaypointId;
    this.textViewWaypointName = textViewWaypointName;
    this.textViewWaypointStatus = textViewWaypointStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received rather than looking it up again; for this layout it is
    // also layoutContent.
    return rootView;
  }

  @NonNull
  public static ActivityWaypointMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaypointMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes LayoutInflater return the inflated root instead of the
    // parent; parent is still used to build layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_waypoint_map, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWaypointMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if both app_bar_extending_activity
      // and mapView are absent, the message names the app bar.
      id = R.id.app_bar_extending_activity;
      View appBarExtendingActivity = rootView.findViewById(id);
      if (appBarExtendingActivity == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming the toolbar child that is
      // missing, before any later id in this method is checked.
      AppBarExtendingActivityBinding binding_appBarExtendingActivity = AppBarExtendingActivityBinding.bind(appBarExtendingActivity);

      id = R.id.floating_button_my_location;
      // A view found under this id but of another class fails at the cast with ClassCastException,
      // not with the missing-view message.
      FloatingActionButton floatingButtonMyLocation = (FloatingActionButton) rootView.findViewById(id);
      if (floatingButtonMyLocation == null) {
        break missingId;
      }

      // No lookup for layout_content: the root is cast directly, so a root that is not a
      // RelativeLayout throws ClassCastException before the remaining ids are checked.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.layout_waypoint_info;
      LinearLayout layoutWaypointInfo = (LinearLayout) rootView.findViewById(id);
      if (layoutWaypointInfo == null) {
        break missingId;
      }

      id = R.id.layout_waypoint_map_details;
      RelativeLayout layoutWaypointMapDetails = (RelativeLayout) rootView.findViewById(id);
      if (layoutWaypointMapDetails == null) {
        break missingId;
      }

      id = R.id.linear_layout_map_view_waypoint_button;
      LinearLayout linearLayoutMapViewWaypointButton = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutMapViewWaypointButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.text_close_details_dialog;
      TextView textCloseDetailsDialog = (TextView) rootView.findViewById(id);
      if (textCloseDetailsDialog == null) {
        break missingId;
      }

      id = R.id.text_view_map_delivery_quantity;
      TextView textViewMapDeliveryQuantity = (TextView) rootView.findViewById(id);
      if (textViewMapDeliveryQuantity == null) {
        break missingId;
      }

      id = R.id.text_view_map_pickup_quantity;
      TextView textViewMapPickupQuantity = (TextView) rootView.findViewById(id);
      if (textViewMapPickupQuantity == null) {
        break missingId;
      }

      id = R.id.text_view_map_timeslot;
      TextView textViewMapTimeslot = (TextView) rootView.findViewById(id);
      if (textViewMapTimeslot == null) {
        break missingId;
      }

      id = R.id.text_view_map_type;
      TextView textViewMapType = (TextView) rootView.findViewById(id);
      if (textViewMapType == null) {
        break missingId;
      }

      id = R.id.text_view_waypoint_address;
      TextView textViewWaypointAddress = (TextView) rootView.findViewById(id);
      if (textViewWaypointAddress == null) {
        break missingId;
      }

      id = R.id.text_view_waypoint_id;
      TextView textViewWaypointId = (TextView) rootView.findViewById(id);
      if (textViewWaypointId == null) {
        break missingId;
      }

      id = R.id.text_view_waypoint_name;
      TextView textViewWaypointName = (TextView) rootView.findViewById(id);
      if (textViewWaypointName == null) {
        break missingId;
      }

      id = R.id.text_view_waypoint_status;
      TextView textViewWaypointStatus = (TextView) rootView.findViewById(id);
      if (textViewWaypointStatus == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view.
      return new ActivityWaypointMapBinding((RelativeLayout) rootView, binding_appBarExtendingActivity,
          floatingButtonMyLocation, layoutContent, layoutWaypointInfo, layoutWaypointMapDetails,
          linearLayoutMapViewWaypointButton, mapView, textCloseDetailsDialog,
          textViewMapDeliveryQuantity, textViewMapPickupQuantity, textViewMapTimeslot,
          textViewMapType, textViewWaypointAddress, textViewWaypointId, textViewWaypointName,
          textViewWaypointStatus);
    }
    // getResourceName gives the qualified name, for example weldadex.swiftninja:id/mapView, so the
    // message names the layout id instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also propagates out of both inflate overloads; a partly built binding is
    // never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
