/*
 * Binds the views of the activity_distribution_point layout to typed final fields, so callers
 * reach each view without repeated lookups. Callers either use an inflate overload, which inflates
 * the layout and passes the new root to bind, or call bind directly on a root that is already
 * inflated. bind searches the root for every required id in a fixed order and builds the binding
 * only when all of them are found. Otherwise it throws a NullPointerException naming the first
 * missing id. The root must be a DrawerLayout, and that one object is both getRoot() and the
 * drawerLayout field.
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

/**
 * Immutable holder: every field is final and set once by the private constructor, so instances
 * come only from bind after all lookups have passed.
 */
public final class ActivityDistributionPointBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; kept private and exposed through getRoot, which ViewBinding
   * requires.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding built from the view with id app_bar, not a plain view reference, so its own
   * child views are reached through it.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonActionCompleteLocation;

  @NonNull
  public final Button buttonActionScanQr;

  @NonNull
  public final CameraFocusFrameView cameraFocusFrameView;

  @NonNull
  public final SurfaceView cameraSurfaceView;

  /**
   * Not looked up by id: bind assigns the root itself, so this field and getRoot() return the same
   * DrawerLayout.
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
  public final LinearLayout layoutContainerHeader;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFragmentActionEndScan;

  @NonNull
  public final LinearLayout layoutTabFailed;

  @NonNull
  public final LinearLayout layoutTabSuccess;

  @NonNull
  public final LinearLayout layoutTabUnknown;

  @NonNull
  public final LinearLayout layoutViewLocationDoneRedirect;

  @NonNull
  public final RelativeLayout layoutViewQrScannerContainer;

  @NonNull
  public final TextView linkFindVerificationCode;

  @NonNull
  public final RecyclerView recyclerViewParcels;

  @NonNull
  public final TextView textContainerHeader;

  @NonNull
  public final TextView textDriverName;

  @NonNull
  public final TextView textFailedCount;

  @NonNull
  public final TextView textLocationId;

  @NonNull
  public final TextView textSuccessCount;

  @NonNull
  public final TextView textUnknownCount;

  @NonNull
  public final TextView textWrongVerificationCode;

  /**
   * Private, so only bind can create a binding, and only after it has checked every view; each
   * argument is stored unchanged in the field of the same name.
   */
  private ActivityDistributionPointBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull Button buttonActionCompleteLocation,
      @NonNull Button buttonActionScanQr, @NonNull CameraFocusFrameView cameraFocusFrameView,
      @NonNull SurfaceView cameraSurfaceView, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText editTextVerificationCode, @NonNull ImageView imageLogoRyo,
      @NonNull ImageView imageViewPodSuccessMorocco, @NonNull LinearLayout layoutContainerHeader,
      @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutFragmentActionEndScan, @NonNull LinearLayout layoutTabFailed,
      @NonNull LinearLayout layoutTabSuccess, @NonNull LinearLayout layoutTabUnknown,
      @NonNull LinearLayout layoutViewLocationDoneRedirect,
      @NonNull RelativeLayout layoutViewQrScannerContainer,
      @NonNull TextView linkFindVerificationCode, @NonNull RecyclerView recyclerViewParcels,
      @NonNull TextView textContainerHeader, @NonNull TextView textDriverName,
      @NonNull TextView textFailedCount, @NonNull TextView textLocationId,
      @NonNull TextView textSuccessCount, @NonNull TextView textUnknownCount,
      @NonNull TextView textWrongVerificationCode) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonActionCompleteLocation = buttonActionCompleteLocation;
    this.buttonActionScanQr = buttonActionScanQr;
    this.cameraFocusFrameView = cameraFocusFrameView;
    this.cameraSurfaceView = cameraSurfaceView;
    this.drawerLayout = drawerLayout;
    this.editTextVerificationCode = editTextVerificationCode;
    this.imageLogoRyo = imageLogoRyo;
    this.imageViewPodSuccessMorocco = imageViewPodSuccessMorocco;
    this.layoutContainerHeader = layoutContainerHeader;
    this.layoutContent = layoutContent;
    this.layoutFragmentActionEndScan = layoutFragmentActionEndScan;
    this.layoutTabFailed = layoutTabFailed;
    this.layoutTabSuccess = layoutTabSuccess;
    this.layoutTabUnknown = layoutTabUnknown;
    this.layoutViewLocationDoneRedirect = layoutViewLocationDoneRedirect;
    this.layoutViewQrScannerContainer = layoutViewQrScannerContainer;
    this.linkFindVerificationCode = linkFindVerificationCode;
    this.recyclerViewParcels = recyclerViewParcels;
    this.textContainerHeader = textContainerHeader;
    this.textDriverName = textDriverName;
    this.textFailedCount = textFailedCount;
    this.textLocationId = textLocationId;
    this.textSuccessCount = textSuccessCount;
    this.textUnknownCount = textUnknownCount;
    this.textWrongVerificationCode = textWrongVerificationCode;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params. With
    // true, inflate would return the parent rather than the new root, and bind would search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_distribution_point, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionPointBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id it was searching
    // for, so the code after the block can report that id.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the app bar is found and before the remaining
      // lookups; when app_bar is absent, this step is never reached.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_action_complete_location;
      // findViewById searches the root and its descendants. A view that has this id but another
      // type fails the cast with ClassCastException; it does not break out of the block.
      Button buttonActionCompleteLocation = (Button) rootView.findViewById(id);
      if (buttonActionCompleteLocation == null) {
        break missingId;
      }

      id = R.id.button_action_scan_qr;
      Button buttonActionScanQr = (Button) rootView.findViewById(id);
      if (buttonActionScanQr == null) {
        break missingId;
      }

      id = R.id.camera_focus_frame_view;
      CameraFocusFrameView cameraFocusFrameView = (CameraFocusFrameView) rootView.findViewById(id);
      if (cameraFocusFrameView == null) {
        break missingId;
      }

      id = R.id.camera_surface_view;
      SurfaceView cameraSurfaceView = (SurfaceView) rootView.findViewById(id);
      if (cameraSurfaceView == null) {
        break missingId;
      }

      // The root doubles as the drawer layout. id is left unchanged here because no lookup can
      // fail at this step.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edit_text_verification_code;
      EditText editTextVerificationCode = (EditText) rootView.findViewById(id);
      if (editTextVerificationCode == null) {
        break missingId;
      }

      id = R.id.image_logo_ryo;
      ImageView imageLogoRyo = (ImageView) rootView.findViewById(id);
      if (imageLogoRyo == null) {
        break missingId;
      }

      id = R.id.image_view_pod_success_morocco;
      ImageView imageViewPodSuccessMorocco = (ImageView) rootView.findViewById(id);
      if (imageViewPodSuccessMorocco == null) {
        break missingId;
      }

      id = R.id.layout_container_header;
      LinearLayout layoutContainerHeader = (LinearLayout) rootView.findViewById(id);
      if (layoutContainerHeader == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = (RelativeLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_fragment_action_end_scan;
      LinearLayout layoutFragmentActionEndScan = (LinearLayout) rootView.findViewById(id);
      if (layoutFragmentActionEndScan == null) {
        break missingId;
      }

      id = R.id.layout_tab_failed;
      LinearLayout layoutTabFailed = (LinearLayout) rootView.findViewById(id);
      if (layoutTabFailed == null) {
        break missingId;
      }

      id = R.id.layout_tab_success;
      LinearLayout layoutTabSuccess = (LinearLayout) rootView.findViewById(id);
      if (layoutTabSuccess == null) {
        break missingId;
      }

      id = R.id.layout_tab_unknown;
      LinearLayout layoutTabUnknown = (LinearLayout) rootView.findViewById(id);
      if (layoutTabUnknown == null) {
        break missingId;
      }

      id = R.id.layout_view_location_done_redirect;
      LinearLayout layoutViewLocationDoneRedirect = (LinearLayout) rootView.findViewById(id);
      if (layoutViewLocationDoneRedirect == null) {
        break missingId;
      }

      id = R.id.layout_view_qr_scanner_container;
      RelativeLayout layoutViewQrScannerContainer = (RelativeLayout) rootView.findViewById(id);
      if (layoutViewQrScannerContainer == null) {
        break missingId;
      }

      id = R.id.link_find_verification_code;
      TextView linkFindVerificationCode = (TextView) rootView.findViewById(id);
      if (linkFindVerificationCode == null) {
        break missingId;
      }

      id = R.id.recycler_view_parcels;
      RecyclerView recyclerViewParcels = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewParcels == null) {
        break missingId;
      }

      id = R.id.text_container_header;
      TextView textContainerHeader = (TextView) rootView.findViewById(id);
      if (textContainerHeader == null) {
        break missingId;
      }

      id = R.id.text_driver_name;
      TextView textDriverName = (TextView) rootView.findViewById(id);
      if (textDriverName == null) {
        break missingId;
      }

      id = R.id.text_failed_count;
      TextView textFailedCount = (TextView) rootView.findViewById(id);
      if (textFailedCount == null) {
        break missingId;
      }

      id = R.id.text_location_id;
      TextView textLocationId = (TextView) rootView.findViewById(id);
      if (textLocationId == null) {
        break missingId;
      }

      id = R.id.text_success_count;
      TextView textSuccessCount = (TextView) rootView.findViewById(id);
      if (textSuccessCount == null) {
        break missingId;
      }

      id = R.id.text_unknown_count;
      TextView textUnknownCount = (TextView) rootView.findViewById(id);
      if (textUnknownCount == null) {
        break missingId;
      }

      id = R.id.text_wrong_verification_code;
      TextView textWrongVerificationCode = (TextView) rootView.findViewById(id);
      if (textWrongVerificationCode == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // parameter, so both DrawerLayout parameters receive the same object.
      return new ActivityDistributionPointBinding((DrawerLayout) rootView, binding_appBar,
          buttonActionCompleteLocation, buttonActionScanQr, cameraFocusFrameView, cameraSurfaceView,
          drawerLayout, editTextVerificationCode, imageLogoRyo, imageViewPodSuccessMorocco,
          layoutContainerHeader, layoutContent, layoutFragmentActionEndScan, layoutTabFailed,
          layoutTabSuccess, layoutTabUnknown, layoutViewLocationDoneRedirect,
          layoutViewQrScannerContainer, linkFindVerificationCode, recyclerViewParcels,
          textContainerHeader, textDriverName, textFailedCount, textLocationId, textSuccessCount,
          textUnknownCount, textWrongVerificationCode);
    }
    // Example: if button_action_scan_qr is absent, the app_bar and button_action_complete_location
    // lookups pass. The break then leaves id at R.id.button_action_scan_qr, and getResourceName
    // turns it into a name of the form package:id/button_action_scan_qr.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when later ids are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
