/*
 * Wires a DistributionPointActivity to its inflated layout. The constructor looks up each required
 * view by resource id, casts it to the declared type and stores it in the activity's fields. It
 * then attaches click listeners that forward to the activity's handler methods. Views that carry a
 * listener are also kept in this object so that unbind can detach those listeners later. Construct
 * it once the layout is in place, and call unbind at most once, because a second call throws.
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;

/**
 * Holds the binding state for one activity instance. The only shared state is the target reference
 * and the seven listener-bearing views.
 */
public class DistributionPointActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value here also marks the binding as already released.
   */
  private DistributionPointActivity target;

  /**
   * The seven view fields are read only by unbind, which uses them to remove each click listener.
   */
  private View successTabView;
  private View failedTabView;
  private View unknownTabView;
  private View completeLocationButtonView;
  private View backButtonView;
  private View findVerificationCodeLinkView;
  private View scanQrButtonView;

  /**
   * Uses the window's decor view as the search root, so every lookup covers the whole window. The
   * activity's content view must already be set, or the required-view lookups fail.
   */
  public DistributionPointActivity_ViewBinding(DistributionPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or any view of the wrong class, makes the ButterKnife Utils calls
   * throw IllegalStateException. The quoted description string names the field or method in that
   * error message.
   */
  public DistributionPointActivity_ViewBinding(DistributionPointActivity target, View source) {
    this.target = target;

    View view;
    // Each field is bound in two steps. findRequiredView locates the view and castView checks and
    // converts its type, so a failure reports the right field.
    view = Utils.findRequiredView(source, R.id.app_bar, "field 'mToolbar'");
    target.mToolbar = Utils.castView(view, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = Utils.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_text_verification_code, "field 'mEditVerificationCode'");
    target.mEditVerificationCode = Utils.castView(view, R.id.edit_text_verification_code, "field 'mEditVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_container_header, "field 'mLayoutListHeader'");
    target.mLayoutListHeader = Utils.castView(view, R.id.layout_container_header, "field 'mLayoutListHeader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_container_header, "field 'mTextListHeader'");
    target.mTextListHeader = Utils.castView(view, R.id.text_container_header, "field 'mTextListHeader'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recycler_view_parcels, "field 'mRecyclerViewParcels'");
    target.mRecyclerViewParcels = Utils.castView(view, R.id.recycler_view_parcels, "field 'mRecyclerViewParcels'", RecyclerView.class);
    // This view is both a field and a click target, which is why the description mentions both. It
    // is also saved in successTabView for later listener removal.
    view = Utils.findRequiredView(source, R.id.layout_tab_success, "field 'mLayoutSuccessTab' and method 'onClickTabSuccess'");
    target.mLayoutSuccessTab = Utils.castView(view, R.id.layout_tab_success, "field 'mLayoutSuccessTab'", LinearLayout.class);
    successTabView = view;
    // ButterKnife's DebouncingOnClickListener calls doClick and drops rapid repeat clicks. The
    // listener captures the constructor parameter target, not this.target, so it keeps the
    // activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabSuccess();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tab_failed, "field 'mLayoutFailedTab' and method 'onClickTabFailed'");
    target.mLayoutFailedTab = Utils.castView(view, R.id.layout_tab_failed, "field 'mLayoutFailedTab'", LinearLayout.class);
    failedTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabFailed();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tab_unknown, "field 'mLayoutUnknownTab' and method 'onClickTabUnknown'");
    target.mLayoutUnknownTab = Utils.castView(view, R.id.layout_tab_unknown, "field 'mLayoutUnknownTab'", LinearLayout.class);
    unknownTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTabUnknown();
      }
    });
    // findRequiredViewAsType does the find and the cast in one call. It is used here because these
    // count labels need no listener.
    target.mTextSuccessCount = Utils.findRequiredViewAsType(source, R.id.text_success_count, "field 'mTextSuccessCount'", TextView.class);
    target.mTextFailedCount = Utils.findRequiredViewAsType(source, R.id.text_failed_count, "field 'mTextFailedCount'", TextView.class);
    target.mTextUnknownCount = Utils.findRequiredViewAsType(source, R.id.text_unknown_count, "field 'mTextUnknownCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_action_complete_location, "field 'mButtonCompleteLocation' and method 'onClickCompleteLocation'");
    target.mButtonCompleteLocation = Utils.castView(view, R.id.button_action_complete_location, "field 'mButtonCompleteLocation'", Button.class);
    completeLocationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The complete-location handler is the only one that receives the clicked view.
        target.onClickCompleteLocation(p0);
      }
    });
    target.mLayoutRedirectView =
        Utils.findRequiredViewAsType(source, R.id.layout_view_location_done_redirect, "field 'mLayoutRedirectView'", LinearLayout.class);
    target.mTextDriverName = Utils.findRequiredViewAsType(source, R.id.text_driver_name, "field 'mTextDriverName'", TextView.class);
    target.mTextLocationId = Utils.findRequiredViewAsType(source, R.id.text_location_id, "field 'mTextLocationId'", TextView.class);
    target.mTextWrongVerificationCode =
        Utils.findRequiredViewAsType(source, R.id.text_wrong_verification_code, "field 'mTextWrongVerificationCode'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    target.mLayoutViewQrScannerContainer =
        Utils.findRequiredViewAsType(source, R.id.layout_view_qr_scanner_container, "field 'mLayoutViewQrScannerContainer'", RelativeLayout.class);
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.camera_surface_view, "field 'surfaceView'", SurfaceView.class);
    target.focusFrameView = Utils.findRequiredViewAsType(source, R.id.camera_focus_frame_view, "field 'focusFrameView'", CameraFocusFrameView.class);
    target.imageLogoRyo = Utils.findRequiredViewAsType(source, R.id.image_logo_ryo, "field 'imageLogoRyo'", ImageView.class);
    target.imageLogoMorocco =
            Utils.findRequiredViewAsType(source, R.id.image_view_pod_success_morocco, "field 'imageLogoMorocco'", ImageView.class);
    // The back button, the verification-code link and the scan button are bound only for clicks
    // and have no activity field. The saved references here are therefore the only way to reach
    // them in unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onClickBack'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.link_find_verification_code, "method 'onClickLink'");
    findVerificationCodeLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_action_scan_qr, "method 'onClickScanQr'");
    scanQrButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScanQr();
      }
    });
  }

  @Override
  public void unbind() {
    DistributionPointActivity target = this.target;
    // Guards against a double unbind. On the second call target is already null, so the method
    // throws instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a call made after this point, even one interrupted later in the method, is
    // seen as already unbound.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree. Activity code
    // that reads these fields after unbind gets null.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mEditVerificationCode = null;
    target.mLayoutListHeader = null;
    target.mTextListHeader = null;
    target.mRecyclerViewParcels = null;
    target.mLayoutSuccessTab = null;
    target.mLayoutFailedTab = null;
    target.mLayoutUnknownTab = null;
    target.mTextSuccessCount = null;
    target.mTextFailedCount = null;
    target.mTextUnknownCount = null;
    target.mButtonCompleteLocation = null;
    target.mLayoutRedirectView = null;
    target.mTextDriverName = null;
    target.mTextLocationId = null;
    target.mTextWrongVerificationCode = null;
    target.layoutContent = null;
    target.mLayoutViewQrScannerContainer = null;
    target.surfaceView = null;
    target.focusFrameView = null;
    target.imageLogoRyo = null;
    target.imageLogoMorocco = null;

    // Each listener is removed before its reference is dropped, which stops a late click from
    // calling into the released activity. These seven fields are non-null here, since the
    // constructor either sets all of them or throws.
    successTabView.setOnClickListener(null);
    successTabView = null;
    failedTabView.setOnClickListener(null);
    failedTabView = null;
    unknownTabView.setOnClickListener(null);
    unknownTabView = null;
    completeLocationButtonView.setOnClickListener(null);
    completeLocationButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    findVerificationCodeLinkView.setOnClickListener(null);
    findVerificationCodeLinkView = null;
    scanQrButtonView.setOnClickListener(null);
    scanQrButtonView = null;
  }
}
