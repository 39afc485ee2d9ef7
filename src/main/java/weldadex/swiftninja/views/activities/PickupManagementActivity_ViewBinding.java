/*
 * Connects a PickupManagementActivity to its inflated layout. The constructor looks up each view
 * the activity uses and stores it in the matching activity field. It attaches click handlers that
 * forward to the activity's onClick methods and preloads the colors, drawables and strings the
 * activity keeps as fields. Every lookup is required, so the layout must already be in place; a
 * missing or mistyped view aborts the bind with an exception. The ten views given listeners are
 * also kept here so that unbind, the single teardown step, can detach them, clear the activity's
 * view fields and drop this object's reference to the activity.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

/**
 * Implementing Unbinder exposes unbind as the one call that releases every binding made in the
 * constructor.
 */
public class PickupManagementActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind; unbind sets it to null, and that
   * null also marks the binding as already released.
   */
  private PickupManagementActivity target;

  /**
   * Each view field here holds a view that received a click listener, kept only so unbind can
   * remove it again. Three of these views (back button, create-parcel button, created-parcel
   * panel) have no activity field, so these references are the only way to reach them at teardown.
   */
  private View view7f0904e1;

  private View view7f0901f4;

  private View view7f0901f6;

  private View view7f0901fc;

  private View view7f0901fd;

  private View view7f0901d1;

  private View view7f0901f7;

  private View view7f0904de;

  private View view7f0901ce;

  private View view7f0901f5;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity window;
   * the layout must be set on the activity before this runs.
   */
  public PickupManagementActivity_ViewBinding(PickupManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in three passes: required views into activity fields, click listeners on ten views, then
   * resources resolved from the source view's context. A failed lookup throws mid-way, so fields
   * assigned before the failing one stay set on the activity.
   */
  public PickupManagementActivity_ViewBinding(final PickupManagementActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so one instance is cast into
    // the field, remembered for unbind and given its listener.
    View view;
    // The quoted description only feeds the library's error message, naming the field that could
    // not be bound.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar_extending_activity, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_extending_activity, "field 'mToolbarTitle'", TextView.class);
    // findRequiredView returns an uncast View so it can be stored and given a listener; castView
    // then checks it against Button before the field is assigned.
    view = Utils.findRequiredView(source, R.id.toolbar_button_proceed_extending_activity, "field 'mToolbarButtonProceed' and method 'onClickProceed'");
    target.mToolbarButtonProceed = Utils.castView(view, R.id.toolbar_button_proceed_extending_activity, "field 'mToolbarButtonProceed'", Button.class);
    view7f0904e1 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap reaches onClickProceed once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickProceed is the only handler here that receives the clicked view; every other
        // forwarded handler takes no arguments.
        target.onClickProceed(p0);
      }
    });
    // From here to the next listener the views are plain typed lookups assigned straight to the
    // activity, with no click behavior attached.
    target.textParcelScannedCount = Utils.findRequiredViewAsType(source, R.id.text_parcel_scanned_count, "field 'textParcelScannedCount'", TextView.class);
    target.textParcelProcessedCount = Utils.findRequiredViewAsType(source, R.id.text_parcel_processed_count, "field 'textParcelProcessedCount'", TextView.class);
    target.textParcelCreatedCount = Utils.findRequiredViewAsType(source, R.id.text_parcel_created_count, "field 'textParcelCreatedCount'", TextView.class);
    target.textReminderProcessOrdersToContinue = Utils.findRequiredViewAsType(source, R.id.text_reminder_process_orders_to_continue, "field 'textReminderProcessOrdersToContinue'", TextView.class);
    target.textHeaderNoParcels = Utils.findRequiredViewAsType(source, R.id.text_header_no_parcels_to_process, "field 'textHeaderNoParcels'", TextView.class);
    target.textBodyNoParcels = Utils.findRequiredViewAsType(source, R.id.text_body_no_parcels_to_process, "field 'textBodyNoParcels'", TextView.class);
    target.mLayoutLocationDone = Utils.findRequiredViewAsType(source, R.id.layout_view_location_done_redirect, "field 'mLayoutLocationDone'", LinearLayout.class);
    target.textCountParcelToAddStamp = Utils.findRequiredViewAsType(source, R.id.text_parcel_to_add_stamp, "field 'textCountParcelToAddStamp'", TextView.class);
    target.textCountParcelExpected = Utils.findRequiredViewAsType(source, R.id.text_parcel_expected_parcel, "field 'textCountParcelExpected'", TextView.class);
    target.textCountParcelCreated = Utils.findRequiredViewAsType(source, R.id.text_parcel_created_parcel, "field 'textCountParcelCreated'", TextView.class);
    target.textCountParcelToRetrieve = Utils.findRequiredViewAsType(source, R.id.text_parcel_to_retrieve, "field 'textCountParcelToRetrieve'", TextView.class);
    target.textCountParcelToRetrieveAndStamp = Utils.findRequiredViewAsType(source, R.id.text_parcel_to_retrieve_and_stamp, "field 'textCountParcelToRetrieveAndStamp'", TextView.class);
    target.textLocationDone = Utils.findRequiredViewAsType(source, R.id.text_location_done, "field 'textLocationDone'", TextView.class);
    target.imageViewExpandAddStamp = Utils.findRequiredViewAsType(source, R.id.image_view_expand_add_stamp, "field 'imageViewExpandAddStamp'", ImageView.class);
    target.imageViewExpandExpectedParcel = Utils.findRequiredViewAsType(source, R.id.image_view_expand_expected_parcel, "field 'imageViewExpandExpectedParcel'", ImageView.class);
    target.imageViewExpandCreatedParcel = Utils.findRequiredViewAsType(source, R.id.image_view_expand_created_parcel, "field 'imageViewExpandCreatedParcel'", ImageView.class);
    target.imageViewExpandToRetrieve = Utils.findRequiredViewAsType(source, R.id.image_view_expand_to_retrieve, "field 'imageViewExpandToRetrieve'", ImageView.class);
    target.imageViewExpandToRetrieveAndStamp = Utils.findRequiredViewAsType(source, R.id.image_view_expand_to_retrieve_and_stamp, "field 'imageViewExpandToRetrieveAndStamp'", ImageView.class);
    // Five card panels are bound; the created-parcel card gets a field, while its clickable header
    // further down is bound only for its listener.
    target.cardViewPanelAddStamp = Utils.findRequiredViewAsType(source, R.id.card_view_add_stamp, "field 'cardViewPanelAddStamp'", CardView.class);
    target.cardViewPanelExpectedParcel = Utils.findRequiredViewAsType(source, R.id.card_view_expected_parcel, "field 'cardViewPanelExpectedParcel'", CardView.class);
    target.cardViewPanelCreatedParcel = Utils.findRequiredViewAsType(source, R.id.card_view_created_parcel, "field 'cardViewPanelCreatedParcel'", CardView.class);
    target.cardViewPanelToRetrieve = Utils.findRequiredViewAsType(source, R.id.card_view_to_retrieve, "field 'cardViewPanelToRetrieve'", CardView.class);
    target.cardViewPanelToRetrieveAndStamp = Utils.findRequiredViewAsType(source, R.id.card_view_to_retrieve_and_stamp, "field 'cardViewPanelToRetrieveAndStamp'", CardView.class);
    target.recyclerViewParcelAddStamp = Utils.findRequiredViewAsType(source, R.id.list_parcels_add_stamp, "field 'recyclerViewParcelAddStamp'", RecyclerView.class);
    target.recyclerViewParcelExpected = Utils.findRequiredViewAsType(source, R.id.list_parcels_expected_parcel, "field 'recyclerViewParcelExpected'", RecyclerView.class);
    target.recyclerViewParcelCreated = Utils.findRequiredViewAsType(source, R.id.list_parcels_created_parcel, "field 'recyclerViewParcelCreated'", RecyclerView.class);
    target.recyclerViewParcelToRetrieve = Utils.findRequiredViewAsType(source, R.id.list_parcels_to_retrieve, "field 'recyclerViewParcelToRetrieve'", RecyclerView.class);
    target.recyclerViewParcelToRetrieveAndStamp = Utils.findRequiredViewAsType(source, R.id.list_parcels_to_retrieve_and_stamp, "field 'recyclerViewParcelToRetrieveAndStamp'", RecyclerView.class);
    // Each panel header below is a RelativeLayout that is both stored on the activity and made
    // clickable, forwarding taps to the matching panel method.
    view = Utils.findRequiredView(source, R.id.layout_panel_add_stamp, "field 'layoutPanelAddStampParcel' and method 'onClickPanelAddStamp'");
    target.layoutPanelAddStampParcel = Utils.castView(view, R.id.layout_panel_add_stamp, "field 'layoutPanelAddStampParcel'", RelativeLayout.class);
    view7f0901f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPanelAddStamp();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_panel_expected_parcel, "field 'layoutPanelExpectedParcel' and method 'onClickPanelExpectedParcel'");
    target.layoutPanelExpectedParcel = Utils.castView(view, R.id.layout_panel_expected_parcel, "field 'layoutPanelExpectedParcel'", RelativeLayout.class);
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPanelExpectedParcel();
      }
    });
    // The expected-parcel info layout is looked up but not made clickable; only the panel header
    // beside it reacts to taps.
    target.layoutPanelExpectedParcelInfo = Utils.findRequiredViewAsType(source, R.id.layout_panel_expected_parcel_info, "field 'layoutPanelExpectedParcelInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_panel_to_retrieve, "field 'layoutPanelToRetrieve' and method 'onClickPanelToRetrieve'");
    target.layoutPanelToRetrieve = Utils.castView(view, R.id.layout_panel_to_retrieve, "field 'layoutPanelToRetrieve'", RelativeLayout.class);
    view7f0901fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPanelToRetrieve();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_panel_to_retrieve_and_stamp, "field 'layoutPanelToRetrieveAndStamp' and method 'onClickPanelToRetrieveAndStamp'");
    target.layoutPanelToRetrieveAndStamp = Utils.castView(view, R.id.layout_panel_to_retrieve_and_stamp, "field 'layoutPanelToRetrieveAndStamp'", RelativeLayout.class);
    view7f0901fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPanelToRetrieveAndStamp();
      }
    });
    // The scan-more control is a LinearLayout rather than a Button, yet is bound and debounced in
    // the same way.
    view = Utils.findRequiredView(source, R.id.layout_button_scan_more_parcel, "field 'mLayoutButtonScanMore' and method 'onClickScanMoreParcel'");
    target.mLayoutButtonScanMore = Utils.castView(view, R.id.layout_button_scan_more_parcel, "field 'mLayoutButtonScanMore'", LinearLayout.class);
    view7f0901d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScanMoreParcel();
      }
    });
    // This layout's id sits under the expected-parcel naming, but taps go to
    // onClickPanelBulkFailure, not to the expected-parcel handler.
    view = Utils.findRequiredView(source, R.id.layout_panel_expected_parcel_bulk_failure, "field 'layoutPanelBulkFailureButton' and method 'onClickPanelBulkFailure'");
    target.layoutPanelBulkFailureButton = Utils.castView(view, R.id.layout_panel_expected_parcel_bulk_failure, "field 'layoutPanelBulkFailureButton'", RelativeLayout.class);
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPanelBulkFailure();
      }
    });
    // Panel icons bound as plain image fields; the created-parcel panel has no icon field among
    // them.
    target.imageIconAddStamp = Utils.findRequiredViewAsType(source, R.id.image_view_add_stamp, "field 'imageIconAddStamp'", ImageView.class);
    target.imageIconExpectedParcel = Utils.findRequiredViewAsType(source, R.id.image_view_expected_parcel, "field 'imageIconExpectedParcel'", ImageView.class);
    target.imageIconToRetrieve = Utils.findRequiredViewAsType(source, R.id.image_view_to_retrieve, "field 'imageIconToRetrieve'", ImageView.class);
    target.imageIconToRetrieveAndStamp = Utils.findRequiredViewAsType(source, R.id.image_view_to_retrieve_and_stamp, "field 'imageIconToRetrieveAndStamp'", ImageView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_view_logo, "field 'imageLogo'", ImageView.class);
    // Both logo views are bound here; nothing in this binding chooses which one is visible.
    target.imageLogoMorocco = Utils.findRequiredViewAsType(source, R.id.image_view_pod_logo_morocco, "field 'imageLogoMorocco'", ImageView.class);
    // From here on the views get listeners but no activity field, which is why the description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.toolbar_button_back_extending_activity, "method 'onClickBack'");
    view7f0904de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_button_create_parcel, "method 'onClickCreateParcel'");
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateParcel();
      }
    });
    // Only the listener is bound for this header; the activity reaches the created-parcel panel
    // through its card and list fields instead.
    view = Utils.findRequiredView(source, R.id.layout_panel_created_parcel, "method 'onClickPanelCreatedParcel'");
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPanelCreatedParcel();
      }
    });
    // Resources are resolved from the source view's context, which for the single-argument
    // constructor is the activity window's context. Each value is read once here and stored as a
    // plain field.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns the color as a packed ARGB int, resolved against the
    // context's theme where the platform supports it.
    target.resColorPink = ContextCompat.getColor(context, R.color.background_pink);
    target.resColorYellow = ContextCompat.getColor(context, R.color.icon_yellow_bg);
    target.resColorWhite = ContextCompat.getColor(context, R.color.text_color_primary);
    target.resColorLightGreen = ContextCompat.getColor(context, R.color.bg_green);
    target.resColorDarkGreen = ContextCompat.getColor(context, R.color.bg_dark_green);
    target.resColorBrown = ContextCompat.getColor(context, R.color.background_brown);
    // Seven drawables are loaded eagerly here, whether or not the current screen state will show
    // them.
    target.resDrawableArrowDown = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_down_white_24dp);
    target.resDrawableArrowUp = ContextCompat.getDrawable(context, R.drawable.ic_keyboard_arrow_up_white_24dp);
    target.resDrawableDone = ContextCompat.getDrawable(context, R.drawable.ic_done_white_24dp);
    target.resDrawableMoroccoFail = ContextCompat.getDrawable(context, R.drawable.morocco_icon_delivery_fail);
    target.resDrawableMoroccoSuccess = ContextCompat.getDrawable(context, R.drawable.morocco_icon_delivery_success);
    target.resDrawableRoundedCornerOrange = ContextCompat.getDrawable(context, R.drawable.rounded_corner_background_mustard);
    target.resDrawableRoundedCornerGrey = ContextCompat.getDrawable(context, R.drawable.rounded_corner_background_grey);
    // getString returns the raw text; any format placeholders it contains are left unresolved for
    // the activity to fill.
    target.resStringTitlePickups = res.getString(R.string.text_activity_title_pickups);
    target.resStringCountOfParcels = res.getString(R.string.count_of_total);
    target.resStringCountParcelToAddStamp = res.getString(R.string.text_count_parcel_to_add_stamp);
    target.resStringCountParcelExpected = res.getString(R.string.text_count_parcel_expected);
    target.resStringCountParcelCreated = res.getString(R.string.text_count_parcel_created);
    target.resStringCountParcelToRetrieve = res.getString(R.string.text_count_parcel_to_retrieve);
    target.resStringCountParcelToRetrieveAndStamp = res.getString(R.string.text_count_parcel_to_retrieve_and_stamp);
    target.resStringContinue = res.getString(R.string.continue_text);
    target.resStringDialogMessageReservationCompleted = res.getString(R.string.dialog_message_reservation_completed_before);
    // This field and resStringOkButton below both read positive_text, so they always hold the same
    // text.
    target.resStringDialogOkButton = res.getString(R.string.positive_text);
    target.resStringLocationDone = res.getString(R.string.text_location_done);
    target.resStringLocationSuccess = res.getString(R.string.text_location_success);
    target.resStringOrderQuotationFailedMessage = res.getString(R.string.error_message_order_quotation_failed);
    target.resStringOkButton = res.getString(R.string.positive_text);
    target.resStringOrderQuotationFailed = res.getString(R.string.text_message_order_quotation_failed);
    target.resStringToastLineScanMore = res.getString(R.string.toast_line_pickup_scan_more);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the method keep clearing the activity's fields after
    // this.target is set to null.
    PickupManagementActivity target = this.target;
    // A second call finds target already null and is rejected here; otherwise the already-nulled
    // listener views below would fail on access.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the color, drawable and string fields set in the constructor
    // stay on the activity after unbind.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarButtonProceed = null;
    target.textParcelScannedCount = null;
    target.textParcelProcessedCount = null;
    target.textParcelCreatedCount = null;
    target.textReminderProcessOrdersToContinue = null;
    target.textHeaderNoParcels = null;
    target.textBodyNoParcels = null;
    target.mLayoutLocationDone = null;
    target.textCountParcelToAddStamp = null;
    target.textCountParcelExpected = null;
    target.textCountParcelCreated = null;
    target.textCountParcelToRetrieve = null;
    target.textCountParcelToRetrieveAndStamp = null;
    target.textLocationDone = null;
    target.imageViewExpandAddStamp = null;
    target.imageViewExpandExpectedParcel = null;
    target.imageViewExpandCreatedParcel = null;
    target.imageViewExpandToRetrieve = null;
    target.imageViewExpandToRetrieveAndStamp = null;
    target.cardViewPanelAddStamp = null;
    target.cardViewPanelExpectedParcel = null;
    target.cardViewPanelCreatedParcel = null;
    target.cardViewPanelToRetrieve = null;
    target.cardViewPanelToRetrieveAndStamp = null;
    target.recyclerViewParcelAddStamp = null;
    target.recyclerViewParcelExpected = null;
    target.recyclerViewParcelCreated = null;
    target.recyclerViewParcelToRetrieve = null;
    target.recyclerViewParcelToRetrieveAndStamp = null;
    target.layoutPanelAddStampParcel = null;
    target.layoutPanelExpectedParcel = null;
    target.layoutPanelExpectedParcelInfo = null;
    target.layoutPanelToRetrieve = null;
    target.layoutPanelToRetrieveAndStamp = null;
    target.mLayoutButtonScanMore = null;
    target.layoutPanelBulkFailureButton = null;
    target.imageIconAddStamp = null;
    target.imageIconExpectedParcel = null;
    target.imageIconToRetrieve = null;
    target.imageIconToRetrieveAndStamp = null;
    target.layoutContent = null;
    target.imageLogo = null;
    target.imageLogoMorocco = null;

    // Each anonymous listener captured target, so removing it breaks the view's link back to the
    // activity; nulling the local field also stops this binding holding the view.
    view7f0904e1.setOnClickListener(null);
    view7f0904e1 = null;
    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
    view7f0901fd.setOnClickListener(null);
    view7f0901fd = null;
    view7f0901d1.setOnClickListener(null);
    view7f0901d1 = null;
    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
    view7f0904de.setOnClickListener(null);
    view7f0904de = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
  }
}
