/*
 * Binds WaypointDetailsActivity's view fields, click handlers and resource values from a layout
 * tree, and later undoes that binding. The two-argument constructor looks up each required view
 * under a root view, casts it to the type of the matching target field and stores it there. For
 * clickable views it keeps the view in a private field and attaches a debounced listener that
 * calls a handler method on the target. It then copies colors and strings into target fields. Call
 * unbind at most once after construction: it nulls the target's view fields, removes every
 * listener, and drops the target reference so that a second call throws.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

/**
 * Implements Unbinder so the caller can hold the returned instance and call unbind when the
 * activity's views go away. Everything bound here is written straight into fields of the target,
 * so those fields must be visible from this package.
 */
public class WaypointDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is the only marker that bindings
   * were already cleared.
   */
  private WaypointDetailsActivity target;

  /**
   * Each of the nine view fields below holds one view that got a click listener, so unbind can
   * detach it later. For the views bound only to a method (see_location, back, gps, call, msg),
   * this is the sole reference kept.
   */
  private View view2131362176;

  private View view2131361990;

  private View view2131362138;

  private View view2131362141;

  private View view2131362344;

  private View view2131362411;

  private View view2131362369;

  private View view2131361985;

  private View view2131361989;

  /**
   * Uses the activity window's decor view as the search root. It must run after the activity's
   * content view is set, otherwise the required lookups fail and throw.
   */
  public WaypointDetailsActivity_ViewBinding(WaypointDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id or a view of the wrong class throws
   * IllegalStateException with the description string naming the field or method. Fields assigned
   * before the failing line stay set on the target.
   */
  public WaypointDetailsActivity_ViewBinding(final WaypointDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mCustomerName = Utils.findRequiredViewAsType(source, R.id.text_view_customer_name, "field 'mCustomerName'", TextView.class);
    target.mCustomerAddress = Utils.findRequiredViewAsType(source, R.id.text_view_customer_address, "field 'mCustomerAddress'", TextView.class);
    target.mCustomerTimeslot = Utils.findRequiredViewAsType(source, R.id.text_view_customer_timeslot, "field 'mCustomerTimeslot'", TextView.class);
    target.mCustomerComments = Utils.findRequiredViewAsType(source, R.id.text_view_customer_comments, "field 'mCustomerComments'", TextView.class);
    target.mShipperLabel = Utils.findRequiredViewAsType(source, R.id.text_view_shipper_label, "field 'mShipperLabel'", TextView.class);
    target.mShipperName = Utils.findRequiredViewAsType(source, R.id.text_view_shipper_name, "field 'mShipperName'", TextView.class);
    target.mCustomerApproxVolume = Utils.findRequiredViewAsType(source, R.id.text_view_approx_volume, "field 'mCustomerApproxVolume'", TextView.class);
    target.mCustomerContact = Utils.findRequiredViewAsType(source, R.id.text_view_contact, "field 'mCustomerContact'", TextView.class);
    target.mTextViewLockedStatusBar = Utils.findRequiredViewAsType(source, R.id.text_view_locked_status_bar, "field 'mTextViewLockedStatusBar'", TextView.class);
    target.mTextViewPhotoBadge = Utils.findRequiredViewAsType(source, R.id.camera_photo_badge, "field 'mTextViewPhotoBadge'", TextView.class);
    target.mTextViewReservationId = Utils.findRequiredViewAsType(source, R.id.text_reservation_id, "field 'mTextViewReservationId'", TextView.class);
    target.mLinearLayoutToCollectContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_to_collect_container, "field 'mLinearLayoutToCollectContainer'", LinearLayout.class);
    target.mLinearLayoutToDeliverContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_to_deliver_container, "field 'mLinearLayoutToDeliverContainer'", LinearLayout.class);
    target.mLinearLayoutReservationToCollectContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_reservation_to_collect_container, "field 'mLinearLayoutReservationToCollectContainer'", LinearLayout.class);
    target.mLinearLayoutActionButtons = Utils.findRequiredViewAsType(source, R.id.linear_layout_action_buttons, "field 'mLinearLayoutActionButtons'", LinearLayout.class);
    target.mActionSeparator = Utils.findRequiredViewAsType(source, R.id.action_separator, "field 'mActionSeparator'", LinearLayout.class);
    target.mLinearLayoutLockedJob = Utils.findRequiredViewAsType(source, R.id.linear_layout_locked_job, "field 'mLinearLayoutLockedJob'", LinearLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    target.mLayoutLinePickupContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_line_pickups_container, "field 'mLayoutLinePickupContainer'", LinearLayout.class);
    // Uses a separate find and cast because this view serves both a field and a click method. The
    // description names both so a lookup failure points at either use, while the cast failure
    // names only the field.
    view = Utils.findRequiredView(source, R.id.button_proceed, "field 'mLayoutButtonProceed' and method 'onClickProceed'");
    target.mLayoutButtonProceed = Utils.castView(view, R.id.button_proceed, "field 'mLayoutButtonProceed'", LinearLayout.class);
    view2131362176 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. A second tap on
    // this or any other debounced view before the main thread's next pass is ignored, so a quick
    // proceed tap followed by a problem tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on to the handler. The help, problem and capture-photo handlers
        // take no argument, so their listeners drop it.
        target.onClickProceed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_help, "field 'mImageViewHelp' and method 'onClickHelp'");
    target.mImageViewHelp = Utils.castView(view, R.id.button_help, "field 'mImageViewHelp'", ImageView.class);
    view2131361990 = view;
    // The anonymous listener captures target. It keeps the activity reachable from the view until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHelp();
      }
    });
    target.mLayoutGrabPickupsContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_grab_pickups_container, "field 'mLayoutGrabPickupsContainer'", LinearLayout.class);
    target.mLinearLayoutPickupsContainerMY711 = Utils.findRequiredViewAsType(source, R.id.linear_layout_pickups_container_711_my, "field 'mLinearLayoutPickupsContainerMY711'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_problem, "field 'mLayoutButtonFail' and method 'onClickProblem'");
    target.mLayoutButtonFail = Utils.castView(view, R.id.button_problem, "field 'mLayoutButtonFail'", LinearLayout.class);
    view2131362138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProblem();
      }
    });
    target.mLayoutNinjaBoxDeliveryInstructions = Utils.findRequiredViewAsType(source, R.id.layout_ninja_box_delivery_instructions, "field 'mLayoutNinjaBoxDeliveryInstructions'", LinearLayout.class);
    // The five ListViews bound here each pair with one container LinearLayout and one counter
    // TextView bound elsewhere in this constructor. Nothing in this class ties the three together;
    // the activity does that.
    target.mListViewToCollect = Utils.findRequiredViewAsType(source, R.id.list_view_to_collect, "field 'mListViewToCollect'", ListView.class);
    target.mListViewToDeliver = Utils.findRequiredViewAsType(source, R.id.list_view_to_deliver, "field 'mListViewToDeliver'", ListView.class);
    target.mListViewLinePickups = Utils.findRequiredViewAsType(source, R.id.list_view_line_pickups, "field 'mListViewLinePickups'", ListView.class);
    target.mListViewGrabPickups = Utils.findRequiredViewAsType(source, R.id.list_view_grab_pickups, "field 'mListViewGrabPickups'", ListView.class);
    target.mListViewPickupsMY711 = Utils.findRequiredViewAsType(source, R.id.list_view_pickups_711_my, "field 'mListViewPickupsMY711'", ListView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_capture_photo_layout, "field 'mLayoutCapturePhoto' and method 'onClickCapturePhoto'");
    target.mLayoutCapturePhoto = Utils.castView(view, R.id.toolbar_capture_photo_layout, "field 'mLayoutCapturePhoto'", FrameLayout.class);
    view2131362141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCapturePhoto();
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRecyclerViewDrawer = Utils.findRequiredViewAsType(source, co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer, "field 'mRecyclerViewDrawer'", RecyclerView.class);
    target.mCodContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_cod_container, "field 'mCodContainer'", LinearLayout.class);
    target.mCashCollected = Utils.findRequiredViewAsType(source, R.id.text_view_cash_collected, "field 'mCashCollected'", TextView.class);
    target.mCollectionCount = Utils.findRequiredViewAsType(source, R.id.collection_counter_integer, "field 'mCollectionCount'", TextView.class);
    target.mDeliveryCount = Utils.findRequiredViewAsType(source, R.id.delivery_counter_integer, "field 'mDeliveryCount'", TextView.class);
    target.mTextViewLinePickupCount = Utils.findRequiredViewAsType(source, R.id.collection_counter_line_pickups, "field 'mTextViewLinePickupCount'", TextView.class);
    target.mTextGrabPickupsCount = Utils.findRequiredViewAsType(source, R.id.grab_pickups_counter_integer, "field 'mTextGrabPickupsCount'", TextView.class);
    target.mTextPickupsCountMY711 = Utils.findRequiredViewAsType(source, R.id.pickups_counter_integer_711_my, "field 'mTextPickupsCountMY711'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", ScrollView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // Bound to a method only, so there is no target field and no cast. findRequiredView still
    // throws if the id is absent, because only View.setOnClickListener is needed.
    view = Utils.findRequiredView(source, R.id.text_view_see_location, "method 'onClickSeeLocation'");
    view2131362344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeeLocation();
      }
    });
    // The back button sits inside the toolbar layout, but it is searched from source like every
    // other view. It needs only to be somewhere under the root.
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onClickBack'");
    view2131362411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_gps, "method 'onClickGps'");
    view2131362369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGps(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_call, "method 'onClickCall'");
    view2131361985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCall(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_msg, "method 'onClickSms'");
    view2131361989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSms(p0);
      }
    });

    // Colors and strings are resolved once here from the root view's context and copied into plain
    // target fields. Later changes to resources are not seen until a new binding is made.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns a packed ARGB int. Where the platform supports it, it
    // resolves the color against the context's theme.
    target.resColorTextWhite = ContextCompat.getColor(context, R.color.text_color_primary);
    target.resColorGreen = ContextCompat.getColor(context, R.color.positive_green);
    // Strings come back exactly as stored in resources. Any format arguments are filled in by the
    // activity when the string is used, not here.
    target.resStringDialogMessageReservationCompleted = res.getString(R.string.dialog_message_reservation_completed_before);
    target.resStringDialogOkButton = res.getString(R.string.positive_text);
    target.resStringDeliverBetween = res.getString(R.string.text_deliver_between);
    target.resStringPickupBetween = res.getString(R.string.text_pickup_between);
    target.resStringNumPhotoAttached = res.getString(R.string.snack_bar_num_photo_attached);
    target.resStringClose = res.getString(R.string.close_drawer_string);
    target.resStringErrorOpenCamera = res.getString(R.string.text_error_open_camera);
    target.resStringPermissionNotGranted = res.getString(R.string.message_storage_permission_not_granted);
    target.resStringPermissionNotGrantedTitle = res.getString(R.string.title_permission_not_granted);
    target.resStringToastLineProceed = res.getString(R.string.toast_line_pickup_proceed);
    target.resStringReservationId = res.getString(R.string.text_reservation_id);
    target.resStringReservationCompletedHelpClick = res.getString(R.string.toast_reservation_completed_help_click);
    target.resStringReservationCompletedProceedClick = res.getString(R.string.toast_reservation_completed_proceed_click);
  }

  @Override
  public void unbind() {
    // Copies the target to a local, checks it, and then clears the field before touching any
    // views. That way a second call, even after a partial failure, hits the IllegalStateException
    // instead of repeating work.
    WaypointDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the activity drop its references to the view tree. The views
    // themselves are not changed apart from their listeners below.
    target.mCustomerName = null;
    target.mCustomerAddress = null;
    target.mCustomerTimeslot = null;
    target.mCustomerComments = null;
    target.mShipperLabel = null;
    target.mShipperName = null;
    target.mCustomerApproxVolume = null;
    target.mCustomerContact = null;
    target.mTextViewLockedStatusBar = null;
    target.mTextViewPhotoBadge = null;
    target.mTextViewReservationId = null;
    target.mLinearLayoutToCollectContainer = null;
    target.mLinearLayoutToDeliverContainer = null;
    target.mLinearLayoutReservationToCollectContainer = null;
    target.mLinearLayoutActionButtons = null;
    target.mActionSeparator = null;
    target.mLinearLayoutLockedJob = null;
    target.layoutContent = null;
    target.mLayoutLinePickupContainer = null;
    target.mLayoutButtonProceed = null;
    target.mImageViewHelp = null;
    target.mLayoutGrabPickupsContainer = null;
    target.mLinearLayoutPickupsContainerMY711 = null;
    target.mLayoutButtonFail = null;
    target.mLayoutNinjaBoxDeliveryInstructions = null;
    target.mListViewToCollect = null;
    target.mListViewToDeliver = null;
    target.mListViewLinePickups = null;
    target.mListViewGrabPickups = null;
    target.mListViewPickupsMY711 = null;
    target.mToolbar = null;
    target.mLayoutCapturePhoto = null;
    target.mDrawerLayout = null;
    target.mRecyclerViewDrawer = null;
    target.mCodContainer = null;
    target.mCashCollected = null;
    target.mCollectionCount = null;
    target.mDeliveryCount = null;
    target.mTextViewLinePickupCount = null;
    target.mTextGrabPickupsCount = null;
    target.mTextPickupsCountMY711 = null;
    target.mScrollView = null;
    target.mToolbarTitle = null;

    // For each stored view, the listener is removed first and the field nulled after, since the
    // field is dereferenced to detach it. Removing the listener breaks the path from the view to
    // the captured target.
    view2131362176.setOnClickListener(null);
    view2131362176 = null;
    view2131361990.setOnClickListener(null);
    view2131361990 = null;
    view2131362138.setOnClickListener(null);
    view2131362138 = null;
    view2131362141.setOnClickListener(null);
    view2131362141 = null;
    // Views bound only to a method have no target field to null. Detaching through these private
    // fields is the only cleanup they get.
    view2131362344.setOnClickListener(null);
    view2131362344 = null;
    view2131362411.setOnClickListener(null);
    view2131362411 = null;
    view2131362369.setOnClickListener(null);
    view2131362369 = null;
    view2131361985.setOnClickListener(null);
    view2131361985 = null;
    // This is the last reference this object holds. After this line the binding keeps nothing
    // alive and can be discarded.
    view2131361989.setOnClickListener(null);
    view2131361989 = null;
  }
}
