/*
 * Gives typed access to the views of the dialog_parcel_validation layout under a RelativeLayout
 * root: buttons, text inputs, a camera SurfaceView with a CameraFocusFrameView, several container
 * layouts and status texts. inflate builds the tree and hands it to bind, which resolves
 * twenty-three children one at a time. bind stops at the first absent id and reports its resource
 * name; otherwise it passes every view to the private constructor. The fields are final and set
 * once, so a binding stays tied to the one tree it was bound from, and a second tree needs a new
 * bind call.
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
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.barcodescanner.CameraFocusFrameView;

public final class DialogParcelValidationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonNric;

  @NonNull
  public final Button buttonNricEnter;

  @NonNull
  public final Button buttonOtp;

  @NonNull
  public final Button buttonOtpEnter;

  @NonNull
  public final Button buttonResendCode;

  /**
   * Typed as CameraFocusFrameView, so the layout element with id camera_focus_frame_view must be
   * of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CameraFocusFrameView cameraFocusFrameView;

  /**
   * Held as android.view.SurfaceView; bind does not check the state of the surface, only that a
   * view with this id exists.
   */
  @NonNull
  public final SurfaceView cameraSurfaceView;

  @NonNull
  public final EditText editTextNric;

  @NonNull
  public final EditText editTextOtp;

  @NonNull
  public final ImageView imageCloseDialog;

  /**
   * The seven container fields are looked up by id like any other child. Each is therefore a
   * descendant of rootView, or rootView itself if the root element carried that id, and its own
   * children stay reachable through it with findViewById.
   */
  @NonNull
  public final RelativeLayout layoutCameraScanner;

  @NonNull
  public final RelativeLayout layoutEditTextNric;

  @NonNull
  public final LinearLayout layoutOtpNricToggle;

  @NonNull
  public final LinearLayout layoutSuccessValidation;

  @NonNull
  public final RelativeLayout layoutValidatingNric;

  @NonNull
  public final LinearLayout layoutValidatingOtp;

  /**
   * Distinct from the private rootView field: the root is cast from the view passed to bind, while
   * this field comes from a lookup of layout_validation_parent.
   */
  @NonNull
  public final RelativeLayout layoutValidationParent;

  @NonNull
  public final TextView textNricMessage;

  @NonNull
  public final TextView textOtpAttemptsLeft;

  @NonNull
  public final TextView textOtpHeader;

  @NonNull
  public final TextView textOtpMessage;

  @NonNull
  public final TextView textSuccessValidation;

  @NonNull
  public final TextView textViewTrackingId;

  /**
   * Called only from bind, once every lookup has returned non-null. Many parameters share a type
   * (five Buttons, six TextViews, two EditTexts), so a reordered argument list would still compile
   * but would assign views to the wrong fields; the order here must stay in step with the call in
   * bind.
   */
  private DialogParcelValidationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonNric, @NonNull Button buttonNricEnter, @NonNull Button buttonOtp,
      @NonNull Button buttonOtpEnter, @NonNull Button buttonResendCode,
      @NonNull CameraFocusFrameView cameraFocusFrameView, @NonNull SurfaceView cameraSurfaceView,
      @NonNull EditText editTextNric, @NonNull EditText editTextOtp,
      @NonNull ImageView imageCloseDialog, @NonNull RelativeLayout layoutCameraScanner,
      @NonNull RelativeLayout layoutEditTextNric, @NonNull LinearLayout layoutOtpNricToggle,
      @NonNull LinearLayout layoutSuccessValidation,
      @NonNull RelativeLayout layoutValidatingNric,
      @NonNull LinearLayout layoutValidatingOtp,
      @NonNull RelativeLayout layoutValidationParent, @NonNull TextView textNricMessage,
      @NonNull TextView textOtpAttemptsLeft, @NonNull TextView textOtpHeader,
      @NonNull TextView textOtpMessage, @NonNull TextView textSuccessValidation,
      @NonNull TextView textViewTrackingId) {
    this.rootView = rootView;
    this.buttonNric = buttonNric;
    this.buttonNricEnter = buttonNricEnter;
    this.buttonOtp = buttonOtp;
    this.buttonOtpEnter = buttonOtpEnter;
    this.buttonResendCode = buttonResendCode;
    this.cameraFocusFrameView = cameraFocusFrameView;
    this.cameraSurfaceView = cameraSurfaceView;
    this.editTextNric = editTextNric;
    this.editTextOtp = editTextOtp;
    this.imageCloseDialog = imageCloseDialog;
    this.layoutCameraScanner = layoutCameraScanner;
    this.layoutEditTextNric = layoutEditTextNric;
    this.layoutOtpNricToggle = layoutOtpNricToggle;
    this.layoutSuccessValidation = layoutSuccessValidation;
    this.layoutValidatingNric = layoutValidatingNric;
    this.layoutValidatingOtp = layoutValidatingOtp;
    this.layoutValidationParent = layoutValidationParent;
    this.textNricMessage = textNricMessage;
    this.textOtpAttemptsLeft = textOtpAttemptsLeft;
    this.textOtpHeader = textOtpHeader;
    this.textOtpMessage = textOtpMessage;
    this.textSuccessValidation = textSuccessValidation;
    this.textViewTrackingId = textViewTrackingId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParcelValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so nothing is attached and the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParcelValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root rather than parent;
    // parent is used only for layout params when it is non-null.
    View root = inflater.inflate(R.layout.dialog_parcel_validation, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, otherwise addView throws NullPointerException after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParcelValidationBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; after a break it still names the view that was not
    // found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with a single
    // break, skipping the remaining lookups and the constructor call.
    missingId: {
      id = R.id.button_nric;
      Button buttonNric = rootView.findViewById(id);
      if (buttonNric == null) {
        break missingId;
      }

      id = R.id.button_nric_enter;
      Button buttonNricEnter = rootView.findViewById(id);
      if (buttonNricEnter == null) {
        break missingId;
      }

      id = R.id.button_otp;
      Button buttonOtp = rootView.findViewById(id);
      if (buttonOtp == null) {
        break missingId;
      }

      id = R.id.button_otp_enter;
      Button buttonOtpEnter = rootView.findViewById(id);
      if (buttonOtpEnter == null) {
        break missingId;
      }

      id = R.id.button_resend_code;
      Button buttonResendCode = rootView.findViewById(id);
      if (buttonResendCode == null) {
        break missingId;
      }

      // Lookups run in alphabetical id order and stop at the first null, so a layout missing both
      // camera_focus_frame_view and edit_text_otp reports only camera_focus_frame_view.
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

      id = R.id.edit_text_nric;
      EditText editTextNric = rootView.findViewById(id);
      if (editTextNric == null) {
        break missingId;
      }

      id = R.id.edit_text_otp;
      EditText editTextOtp = rootView.findViewById(id);
      if (editTextOtp == null) {
        break missingId;
      }

      id = R.id.image_close_dialog;
      ImageView imageCloseDialog = rootView.findViewById(id);
      if (imageCloseDialog == null) {
        break missingId;
      }

      id = R.id.layout_camera_scanner;
      RelativeLayout layoutCameraScanner = rootView.findViewById(id);
      if (layoutCameraScanner == null) {
        break missingId;
      }

      id = R.id.layout_edit_text_nric;
      RelativeLayout layoutEditTextNric = rootView.findViewById(id);
      if (layoutEditTextNric == null) {
        break missingId;
      }

      id = R.id.layout_otp_nric_toggle;
      LinearLayout layoutOtpNricToggle = rootView.findViewById(id);
      if (layoutOtpNricToggle == null) {
        break missingId;
      }

      id = R.id.layout_success_validation;
      LinearLayout layoutSuccessValidation = rootView.findViewById(id);
      if (layoutSuccessValidation == null) {
        break missingId;
      }

      id = R.id.layout_validating_nric;
      RelativeLayout layoutValidatingNric = rootView.findViewById(id);
      if (layoutValidatingNric == null) {
        break missingId;
      }

      id = R.id.layout_validating_otp;
      LinearLayout layoutValidatingOtp = rootView.findViewById(id);
      if (layoutValidatingOtp == null) {
        break missingId;
      }

      id = R.id.layout_validation_parent;
      RelativeLayout layoutValidationParent = rootView.findViewById(id);
      if (layoutValidationParent == null) {
        break missingId;
      }

      id = R.id.text_nric_message;
      TextView textNricMessage = rootView.findViewById(id);
      if (textNricMessage == null) {
        break missingId;
      }

      id = R.id.text_otp_attempts_left;
      TextView textOtpAttemptsLeft = rootView.findViewById(id);
      if (textOtpAttemptsLeft == null) {
        break missingId;
      }

      id = R.id.text_otp_header;
      TextView textOtpHeader = rootView.findViewById(id);
      if (textOtpHeader == null) {
        break missingId;
      }

      id = R.id.text_otp_message;
      TextView textOtpMessage = rootView.findViewById(id);
      if (textOtpMessage == null) {
        break missingId;
      }

      id = R.id.text_success_validation;
      TextView textSuccessValidation = rootView.findViewById(id);
      if (textSuccessValidation == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-three children were
      // found.
      id = R.id.text_view_tracking_id;
      TextView textViewTrackingId = rootView.findViewById(id);
      if (textViewTrackingId == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout; a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new DialogParcelValidationBinding((RelativeLayout) rootView, buttonNric, buttonNricEnter,
          buttonOtp, buttonOtpEnter, buttonResendCode, cameraFocusFrameView, cameraSurfaceView,
          editTextNric, editTextOtp, imageCloseDialog, layoutCameraScanner, layoutEditTextNric,
          layoutOtpNricToggle, layoutSuccessValidation, layoutValidatingNric, layoutValidatingOtp,
          layoutValidationParent, textNricMessage, textOtpAttemptsLeft, textOtpHeader,
          textOtpMessage, textSuccessValidation, textViewTrackingId);
    }
    // getResourceName maps the int left in id to its package:type/entry name; for example, a
    // missing edit_text_otp yields a message ending in id/edit_text_otp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
