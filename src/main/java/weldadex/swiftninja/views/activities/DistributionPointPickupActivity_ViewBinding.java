/*
 * Connects DistributionPointPickupActivity to its layout. The constructor looks up each view by id
 * in source, casts it and assigns it to the activity's fields. It also wires six buttons to
 * activity click methods through debouncing listeners and keeps those six views in its own fields.
 * unbind later nulls the activity's view fields and detaches the listeners, and it may be called
 * only once.
 */
package weldadex.swiftninja.views.activities;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;

/**
 * Binds the activity's views and click handlers; unbind releases them.
 */
public class DistributionPointPickupActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and a second unbind call uses that
   * null to detect that the bindings are already cleared.
   */
  private DistributionPointPickupActivity target;

  /**
   * Holds the complete-pickup button so unbind can remove its click listener. The five view fields
   * below do the same for the back, find-code, scan-QR and two tab buttons.
   */
  private View view2131296608;

  private View view2131296675;

  private View view2131296612;

  private View view2131296615;

  private View view2131296673;

  private View view2131296674;

  /**
   * Binds against the window's decor view, so ids are looked up across the whole window. The
   * activity's content view must already be set, or the required lookups throw.
   */
  public DistributionPointPickupActivity_ViewBinding(DistributionPointPickupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributionPointPickupActivity_ViewBinding(final DistributionPointPickupActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from source. The AsType form also fails when the view has a different class than the one
    // given.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.imageLogoRyo = Utils.findRequiredViewAsType(source, R.id.image_logo_ryo, "field 'imageLogoRyo'", ImageView.class);
    target.imageLogoMorocco = Utils.findRequiredViewAsType(source, R.id.image_view_pod_success_morocco, "field 'imageLogoMorocco'", ImageView.class);
    target.mRecyclerViewParcels = Utils.findRequiredViewAsType(source, R.id.recycler_view_parcel_list, "field 'mRecyclerViewParcels'", RecyclerView.class);
    target.mTextPendingCount = Utils.findRequiredViewAsType(source, R.id.text_pending_count, "field 'mTextPendingCount'", TextView.class);
    target.mTextScannedCount = Utils.findRequiredViewAsType(source, R.id.text_scanned_count, "field 'mTextScannedCount'", TextView.class);
    target.mViewScannedHighlight = Utils.findRequiredView(source, R.id.view_scanned_count_highlight, "field 'mViewScannedHighlight'");
    target.mViewPendingHighlight = Utils.findRequiredView(source, R.id.view_pending_count_highlight, "field 'mViewPendingHighlight'");
    // This view is both a field and a click target, so it is looked up once, cast to Button for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.button_action_complete_pickup, "field 'mButtonCompletePickup' and method 'onClickCompletePickup'");
    target.mButtonCompletePickup = Utils.castView(view, R.id.button_action_complete_pickup, "field 'mButtonCompletePickup'", Button.class);
    view2131296608 = view;
    // DebouncingOnClickListener drops further taps until its re-enable step, posted on the main
    // thread, has run, so a quick double tap completes the pickup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler receives the clicked view; the other click methods take no argument.
        target.onClickCompletePickup(p0);
      }
    });
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.camera_surface_view, "field 'surfaceView'", SurfaceView.class);
    target.focusFrameView = Utils.findRequiredViewAsType(source, R.id.camera_focus_frame_view, "field 'focusFrameView'", CameraFocusFrameView.class);
    target.mLayoutViewQrScannerContainer = Utils.findRequiredViewAsType(source, R.id.layout_view_qr_scanner_container, "field 'mLayoutViewQrScannerContainer'", RelativeLayout.class);
    target.mEditVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_text_verification_code, "field 'mEditVerificationCode'", EditText.class);
    target.mTextWrongCode = Utils.findRequiredViewAsType(source, R.id.text_wrong_verification_code, "field 'mTextWrongCode'", TextView.class);
    target.mLayoutPickupDone = Utils.findRequiredViewAsType(source, R.id.layout_view_location_done_redirect, "field 'mLayoutPickupDone'", LinearLayout.class);
    // The remaining buttons are needed only for their clicks, so they are kept in this object's
    // fields and not handed to the activity.
    view = Utils.findRequiredView(source, R.id.button_toolbar_back, "method 'onClickBack'");
    view2131296675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_action_find_code__dp_pickup, "method 'onClickFindCode'");
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFindCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_action_scan_qr_code__dp_pickup, "method 'onClickScanQr'");
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScanQr();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_tab_scanned, "method 'onClickTabScanned'");
    view2131296673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabScanned();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_tab_to_scan, "method 'onClickTabPending'");
    view2131296674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabPending();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the views can still be nulled on it;
    // a second call finds null and throws.
    DistributionPointPickupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads these fields gets null.
    target.layoutContent = null;
    target.mToolbarTitle = null;
    target.imageLogoRyo = null;
    target.imageLogoMorocco = null;
    target.mRecyclerViewParcels = null;
    target.mTextPendingCount = null;
    target.mTextScannedCount = null;
    target.mViewScannedHighlight = null;
    target.mViewPendingHighlight = null;
    target.mButtonCompletePickup = null;
    target.surfaceView = null;
    target.focusFrameView = null;
    target.mLayoutViewQrScannerContainer = null;
    target.mEditVerificationCode = null;
    target.mTextWrongCode = null;
    target.mLayoutPickupDone = null;

    // The listeners are removed as well, because each one reaches the activity through the
    // captured target.
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296674.setOnClickListener(null);
    view2131296674 = null;
  }
}
