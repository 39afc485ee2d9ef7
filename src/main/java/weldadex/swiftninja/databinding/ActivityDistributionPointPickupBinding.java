/*
 * Holds typed references to the views of the distribution point pickup layout, whose root must be
 * a DrawerLayout. The static inflate methods build the view tree from
 * R.layout.activity_distribution_point_pickup and hand its root to bind. bind looks up each
 * required child by id in a fixed order and wraps the app bar in its own AppBarBinding. Only when
 * every lookup has succeeded does it call the private constructor. If any id is absent, bind
 * throws instead of returning a partial binding, so every public field of a returned instance is
 * non-null, and the root and the drawerLayout field refer to the same object.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;

public final class ActivityDistributionPointPickupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding contract requires; it is the same
   * DrawerLayout instance that is stored in drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding for the app bar, built by AppBarBinding.bind from the view with id app_bar,
   * rather than a plain View reference.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonActionCompletePickup;

  @NonNull
  public final Button buttonActionScanQr;

  @NonNull
  public final CameraFocusFrameView cameraFocusFrameView;

  @NonNull
  public final SurfaceView cameraSurfaceView;

  /**
   * Not found by id: bind fills it by casting the root, so it always refers to the object
   * getRoot() returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText editTextVerificationCode;

  @NonNull
  public final ImageView imageLogoRyo;

  @NonNull
  public final ImageView imageViewPodSuccessMorocco;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCustomTabsHeader;

  @NonNull
  public final RelativeLayout layoutTabPending;

  @NonNull
  public final RelativeLayout layoutTabScanned;

  @NonNull
  public final LinearLayout layoutViewLocationDoneRedirect;

  @NonNull
  public final RelativeLayout layoutViewQrScannerContainer;

  @NonNull
  public final TextView linkFindVerificationCode;

  @NonNull
  public final RecyclerView recyclerViewParcelList;

  @NonNull
  public final TextView textPendingCount;

  @NonNull
  public final TextView textScannedCount;

  @NonNull
  public final TextView textWrongVerificationCode;

  @NonNull
  public final View viewPendingCountHighlight;

  @NonNull
  public final View viewScannedCountHighlight;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored unchanged in a final field and never reassigned.
   */
  private ActivityDistributionPointPickupBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull Button buttonActionCompletePickup,
      @NonNull Button buttonActionScanQr, @NonNull CameraFocusFrameView cameraFocusFrameView,
      @NonNull SurfaceView cameraSurfaceView, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText editTextVerificationCode, @NonNull ImageView imageLogoRyo,
      @NonNull ImageView imageViewPodSuccessMorocco, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutCustomTabsHeader, @NonNull RelativeLayout layoutTabPending,
      @NonNull RelativeLayout layoutTabScanned, @NonNull LinearLayout layoutViewLocationDoneRedirect,
      @NonNull RelativeLayout layoutViewQrScannerContainer,
      @NonNull TextView linkFindVerificationCode, @NonNull RecyclerView recyclerViewParcelList,
      @NonNull TextView textPendingCount, @NonNull TextView textScannedCount,
      @NonNull TextView textWrongVerificationCode, @NonNull View viewPendingCountHighlight,
      @NonNull View viewScannedCountHighlight) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonActionCompletePickup = buttonActionCompletePickup;
    this.buttonActionScanQr = buttonActionScanQr;
    this.cameraFocusFrameView = cameraFocusFrameView;
    this.cameraSurfaceView = cameraSurfaceView;
    this.drawerLayout = drawerLayout;
    this.editTextVerificationCode = editTextVerificationCode;
    this.imageLogoRyo = imageLogoRyo;
    this.imageViewPodSuccessMorocco = imageViewPodSuccessMorocco;
    this.layoutContent = layoutContent;
    this.layoutCustomTabsHeader = layoutCustomTabsHeader;
    this.layoutTabPending = layoutTabPending;
    this.layoutTabScanned = layoutTabScanned;
    this.layoutViewLocationDoneRedirect = layoutViewLocationDoneRedirect;
    this.layoutViewQrScannerContainer = layoutViewQrScannerContainer;
    this.linkFindVerificationCode = linkFindVerificationCode;
    this.recyclerViewParcelList = recyclerViewParcelList;
    this.textPendingCount = textPendingCount;
    this.textScannedCount = textScannedCount;
    this.textWrongVerificationCode = textWrongVerificationCode;
    this.viewPendingCountHighlight = viewPendingCountHighlight;
    this.viewScannedCountHighlight = viewScannedCountHighlight;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the outermost view of the inflated layout, which is the view to place on screen, for
    // example with Activity.setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityDistributionPointPickupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and gets no LayoutParams
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionPointPickupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from it, but
    // attachToRoot is always false here; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_distribution_point_pickup, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException; the @Nullable annotation only holds for the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionPointPickupBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the id that was not found
    // and the code after the block can name it.
    int id;
    // Every failed lookup breaks out of this labeled block, and that is the only way to reach the
    // throw below; a run in which every view is found returns from inside the block.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar's children are resolved by AppBarBinding.bind, and this happens before any of
      // the views below are checked.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_action_complete_pickup;
      // findViewById is generic, so the result is cast to Button at this assignment; a view with
      // this id but an incompatible type raises ClassCastException rather than the missing-view
      // error.
      Button buttonActionCompletePickup = rootView.findViewById(id);
      if (buttonActionCompletePickup == null) {
        break missingId;
      }

      id = R.id.button_action_scan_qr;
      Button buttonActionScanQr = rootView.findViewById(id);
      if (buttonActionScanQr == null) {
        break missingId;
      }

      id = R.id.camera_focus_frame_view;
      CameraFocusFrameView cameraFocusFrameView = rootView.findViewById(id);
      if (cameraFocusFrameView == null) {
        break missingId;
      }

      id = R.id.camera_surface_view;
      SurfaceView cameraSurfaceView = rootView.findViewById(id);
      if (cameraSurfaceView == null) {
        break missingId;
      }

      // The root itself is the drawer, so a layout whose root is not a DrawerLayout makes this
      // cast throw ClassCastException; the constructor call below relies on the same cast.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edit_text_verification_code;
      EditText editTextVerificationCode = rootView.findViewById(id);
      if (editTextVerificationCode == null) {
        break missingId;
      }

      id = R.id.image_logo_ryo;
      ImageView imageLogoRyo = rootView.findViewById(id);
      if (imageLogoRyo == null) {
        break missingId;
      }

      id = R.id.image_view_pod_success_morocco;
      ImageView imageViewPodSuccessMorocco = rootView.findViewById(id);
      if (imageViewPodSuccessMorocco == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_custom_tabs_header;
      LinearLayout layoutCustomTabsHeader = rootView.findViewById(id);
      if (layoutCustomTabsHeader == null) {
        break missingId;
      }

      id = R.id.layout_tab_pending;
      RelativeLayout layoutTabPending = rootView.findViewById(id);
      if (layoutTabPending == null) {
        break missingId;
      }

      id = R.id.layout_tab_scanned;
      RelativeLayout layoutTabScanned = rootView.findViewById(id);
      if (layoutTabScanned == null) {
        break missingId;
      }

      id = R.id.layout_view_location_done_redirect;
      LinearLayout layoutViewLocationDoneRedirect = rootView.findViewById(id);
      if (layoutViewLocationDoneRedirect == null) {
        break missingId;
      }

      id = R.id.layout_view_qr_scanner_container;
      RelativeLayout layoutViewQrScannerContainer = rootView.findViewById(id);
      if (layoutViewQrScannerContainer == null) {
        break missingId;
      }

      id = R.id.link_find_verification_code;
      TextView linkFindVerificationCode = rootView.findViewById(id);
      if (linkFindVerificationCode == null) {
        break missingId;
      }

      id = R.id.recycler_view_parcel_list;
      RecyclerView recyclerViewParcelList = rootView.findViewById(id);
      if (recyclerViewParcelList == null) {
        break missingId;
      }

      id = R.id.text_pending_count;
      TextView textPendingCount = rootView.findViewById(id);
      if (textPendingCount == null) {
        break missingId;
      }

      id = R.id.text_scanned_count;
      TextView textScannedCount = rootView.findViewById(id);
      if (textScannedCount == null) {
        break missingId;
      }

      id = R.id.text_wrong_verification_code;
      TextView textWrongVerificationCode = rootView.findViewById(id);
      if (textWrongVerificationCode == null) {
        break missingId;
      }

      id = R.id.view_pending_count_highlight;
      View viewPendingCountHighlight = rootView.findViewById(id);
      if (viewPendingCountHighlight == null) {
        break missingId;
      }

      id = R.id.view_scanned_count_highlight;
      View viewScannedCountHighlight = rootView.findViewById(id);
      if (viewScannedCountHighlight == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout, so getRoot and the
      // public field return the same object.
      return new ActivityDistributionPointPickupBinding((DrawerLayout) rootView, binding_appBar,
          buttonActionCompletePickup, buttonActionScanQr, cameraFocusFrameView, cameraSurfaceView,
          drawerLayout, editTextVerificationCode, imageLogoRyo, imageViewPodSuccessMorocco,
          layoutContent, layoutCustomTabsHeader, layoutTabPending, layoutTabScanned,
          layoutViewLocationDoneRedirect, layoutViewQrScannerContainer, linkFindVerificationCode,
          recyclerViewParcelList, textPendingCount, textScannedCount, textWrongVerificationCode,
          viewPendingCountHighlight, viewScannedCountHighlight);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry; for example,
    // a layout lacking the scan button yields a name ending in id/button_action_scan_qr.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers never receive a
    // binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
