/*
 * Binds the waypoint map screen to its inflated layout. The constructor looks up every required
 * widget by resource id and stores it in the activity's fields, then attaches debounced click
 * listeners that forward to three activity methods, then copies four string resources into the
 * activity. `Utils.findRequiredViewAsType` and `Utils.findRequiredView` throw if an id is missing
 * or the view has the wrong type, using the quoted description in the message. `unbind` reverses
 * the view part: it clears the view fields and detaches the listeners, and it can succeed only
 * once. The string fields are left in place.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;

import weldadex.swiftninja.R;

public class WaypointMapActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until `unbind`. Setting it back to null is how a second `unbind` call
   * is detected.
   */
  private WaypointMapActivity target;

  /**
   * These fields keep the three clickable views so `unbind` can remove their listeners. The
   * activity has no fields of its own for them.
   */
  private View view7f09039e;

  private View view7f09025b;

  private View view7f0904de;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs. Otherwise the required lookups throw.
   */
  public WaypointMapActivity_ViewBinding(WaypointMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All ids below are searched under `source`, so every one of them must exist in that view tree.
   */
  public WaypointMapActivity_ViewBinding(final WaypointMapActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar_extending_activity, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_extending_activity, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarButtonProceed = Utils.findRequiredViewAsType(source, R.id.toolbar_button_proceed_extending_activity, "field 'mToolbarButtonProceed'", Button.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.mTextViewWaypointId = Utils.findRequiredViewAsType(source, R.id.text_view_waypoint_id, "field 'mTextViewWaypointId'", TextView.class);
    target.mTextViewWaypointStatus = Utils.findRequiredViewAsType(source, R.id.text_view_waypoint_status, "field 'mTextViewWaypointStatus'", TextView.class);
    target.mTextViewWaypointName = Utils.findRequiredViewAsType(source, R.id.text_view_waypoint_name, "field 'mTextViewWaypointName'", TextView.class);
    target.mTextViewWaypointAddress = Utils.findRequiredViewAsType(source, R.id.text_view_waypoint_address, "field 'mTextViewWaypointAddress'", TextView.class);
    target.mTextViewMapTimeslot = Utils.findRequiredViewAsType(source, R.id.text_view_map_timeslot, "field 'mTextViewMapTimeslot'", TextView.class);
    target.mTextViewMapDeliveryQuantity = Utils.findRequiredViewAsType(source, R.id.text_view_map_delivery_quantity, "field 'mTextViewMapDeliveryQuantity'", TextView.class);
    target.mTextViewMapPickupQuantity = Utils.findRequiredViewAsType(source, R.id.text_view_map_pickup_quantity, "field 'mTextViewMapPickupQuantity'", TextView.class);
    target.mTextViewMapType = Utils.findRequiredViewAsType(source, R.id.text_view_map_type, "field 'mTextViewMapType'", TextView.class);
    target.mLayoutWaypointMapDetail = Utils.findRequiredViewAsType(source, R.id.layout_waypoint_map_details, "field 'mLayoutWaypointMapDetail'", RelativeLayout.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floating_button_my_location, "field 'floatingActionButton'", FloatingActionButton.class);
    // The debouncing listener drops a click that arrives before an earlier click has been handled,
    // so a fast double tap does not run the handler twice.
    view = Utils.findRequiredView(source, R.id.text_close_details_dialog, "method 'closeWaypointDetailsDialog'");
    view7f09039e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeWaypointDetailsDialog(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_layout_map_view_waypoint_button, "method 'viewWaypointDetail'");
    view7f09025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewWaypointDetail(clickedView);
      }
    });
    // `onClickBack` takes no argument, so unlike the other two handlers the clicked view is not
    // passed on.
    view = Utils.findRequiredView(source, R.id.toolbar_button_back_extending_activity, "method 'onClickBack'");
    view7f0904de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack();
      }
    });
    // The strings are read once, from the source view's context, at bind time. Later resource
    // changes reach the activity only if it is bound again.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resStringTitle = res.getString(R.string.waypoint_title);
    target.resStringMapDeliveryLabel = res.getString(R.string.text_view_map_delivery_label);
    target.resStringMapPickupLabel = res.getString(R.string.text_view_map_pickup_label);
    target.resStringMap = res.getString(R.string.text_view_map_tab);
  }

  @Override
  public void unbind() {
    WaypointMapActivity target = this.target;
    // A second `unbind` throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the activity from holding views after its layout is gone.
    // Code that reads them after `unbind` gets null.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarButtonProceed = null;
    target.layoutContent = null;
    target.mapView = null;
    target.mTextViewWaypointId = null;
    target.mTextViewWaypointStatus = null;
    target.mTextViewWaypointName = null;
    target.mTextViewWaypointAddress = null;
    target.mTextViewMapTimeslot = null;
    target.mTextViewMapDeliveryQuantity = null;
    target.mTextViewMapPickupQuantity = null;
    target.mTextViewMapType = null;
    target.mLayoutWaypointMapDetail = null;
    target.floatingActionButton = null;

    // The anonymous listeners reference the activity through `target`, so they are detached as
    // well as the views being dropped.
    view7f09039e.setOnClickListener(null);
    view7f09039e = null;
    view7f09025b.setOnClickListener(null);
    view7f09025b = null;
    view7f0904de.setOnClickListener(null);
    view7f0904de = null;
  }
}
