/*
 * Wraps one inflated activity_layout_scan tree and keeps twenty-one required views in final
 * fields, alongside the root. inflate builds the tree and passes its root to bind. bind checks the
 * root type, then looks up each id in a fixed order and breaks to a single error path at the first
 * one not found. The constructor runs only after every lookup succeeds, so no field is ever null.
 * When several ids are missing, only the first in lookup order appears in the NullPointerException
 * message.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ActivityLayoutScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, not a child, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout activityLayoutQrScanContainer;

  @NonNull
  public final Button buttonQrComplete;

  @NonNull
  public final Button buttonQrDecline;

  @NonNull
  public final View centerShim;

  @NonNull
  public final ImageView imageViewQr;

  @NonNull
  public final ImageView imageViewQrHashed;

  @NonNull
  public final ImageView imageViewQrNext;

  @NonNull
  public final ImageView imageViewQrPrev;

  @NonNull
  public final ImageView imageViewQrUnhashed;

  @NonNull
  public final LinearLayout linearLayoutQr;

  @NonNull
  public final LinearLayout linearLayoutQrHashed;

  @NonNull
  public final LinearLayout linearLayoutQrPrevNext;

  @NonNull
  public final LinearLayout linearLayoutQrUnhashed;

  @NonNull
  public final TextView qrLabel;

  @NonNull
  public final TextView qrLabelBarcode;

  @NonNull
  public final TextView textViewJobId;

  @NonNull
  public final TextView textViewOtp;

  @NonNull
  public final TextView textViewQrError;

  @NonNull
  public final TextView textViewQrHeader;

  @NonNull
  public final TextView textViewTrackingId;

  @NonNull
  public final TextView textViewVendorCode;

  /**
   * Only stores references. Many parameters share a type, so their order must match the positional
   * call in bind; swapping two TextView arguments would still compile but would bind the wrong
   * views.
   */
  private ActivityLayoutScanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLayoutQrScanContainer, @NonNull Button buttonQrComplete,
      @NonNull Button buttonQrDecline, @NonNull View centerShim, @NonNull ImageView imageViewQr,
      @NonNull ImageView imageViewQrHashed, @NonNull ImageView imageViewQrNext,
      @NonNull ImageView imageViewQrPrev, @NonNull ImageView imageViewQrUnhashed,
      @NonNull LinearLayout linearLayoutQr, @NonNull LinearLayout linearLayoutQrHashed,
      @NonNull LinearLayout linearLayoutQrPrevNext, @NonNull LinearLayout linearLayoutQrUnhashed,
      @NonNull TextView qrLabel, @NonNull TextView qrLabelBarcode, @NonNull TextView textViewJobId,
      @NonNull TextView textViewOtp, @NonNull TextView textViewQrError,
      @NonNull TextView textViewQrHeader, @NonNull TextView textViewTrackingId,
      @NonNull TextView textViewVendorCode) {
    this.rootView = rootView;
    this.activityLayoutQrScanContainer = activityLayoutQrScanContainer;
    this.buttonQrComplete = buttonQrComplete;
    this.buttonQrDecline = buttonQrDecline;
    this.centerShim = centerShim;
    this.imageViewQr = imageViewQr;
    this.imageViewQrHashed = imageViewQrHashed;
    this.imageViewQrNext = imageViewQrNext;
    this.imageViewQrPrev = imageViewQrPrev;
    this.imageViewQrUnhashed = imageViewQrUnhashed;
    this.linearLayoutQr = linearLayoutQr;
    this.linearLayoutQrHashed = linearLayoutQrHashed;
    this.linearLayoutQrPrevNext = linearLayoutQrPrevNext;
    this.linearLayoutQrUnhashed = linearLayoutQrUnhashed;
    this.qrLabel = qrLabel;
    this.qrLabelBarcode = qrLabelBarcode;
    this.textViewJobId = textViewJobId;
    this.textViewOtp = textViewOtp;
    this.textViewQrError = textViewQrError;
    this.textViewQrHeader = textViewQrHeader;
    this.textViewTrackingId = textViewTrackingId;
    this.textViewVendorCode = textViewVendorCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent layout params and no attachment; the caller adds getRoot() to
    // the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of the parent, which is
    // what bind casts and searches. The parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_layout_scan, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing id is reported.
      RelativeLayout activityLayoutQrScanContainer = (RelativeLayout) rootView;

      id = R.id.button_qr_complete;
      // The generic result of findViewById is cast to Button on assignment. A view of some other
      // type under this id throws ClassCastException instead of taking the missing-id path.
      Button buttonQrComplete = rootView.findViewById(id);
      if (buttonQrComplete == null) {
        break missingId;
      }

      id = R.id.button_qr_decline;
      Button buttonQrDecline = rootView.findViewById(id);
      if (buttonQrDecline == null) {
        break missingId;
      }

      id = R.id.center_shim;
      // Typed as plain View, so any kind of view under center_shim passes; only its absence fails.
      View centerShim = rootView.findViewById(id);
      if (centerShim == null) {
        break missingId;
      }

      id = R.id.image_view_qr;
      ImageView imageViewQr = rootView.findViewById(id);
      if (imageViewQr == null) {
        break missingId;
      }

      id = R.id.image_view_qr_hashed;
      ImageView imageViewQrHashed = rootView.findViewById(id);
      if (imageViewQrHashed == null) {
        break missingId;
      }

      id = R.id.image_view_qr_next;
      ImageView imageViewQrNext = rootView.findViewById(id);
      if (imageViewQrNext == null) {
        break missingId;
      }

      id = R.id.image_view_qr_prev;
      ImageView imageViewQrPrev = rootView.findViewById(id);
      if (imageViewQrPrev == null) {
        break missingId;
      }

      id = R.id.image_view_qr_unhashed;
      ImageView imageViewQrUnhashed = rootView.findViewById(id);
      if (imageViewQrUnhashed == null) {
        break missingId;
      }

      id = R.id.linear_layout_qr;
      LinearLayout linearLayoutQr = rootView.findViewById(id);
      if (linearLayoutQr == null) {
        break missingId;
      }

      id = R.id.linear_layout_qr_hashed;
      LinearLayout linearLayoutQrHashed = rootView.findViewById(id);
      if (linearLayoutQrHashed == null) {
        break missingId;
      }

      id = R.id.linear_layout_qr_prev_next;
      LinearLayout linearLayoutQrPrevNext = rootView.findViewById(id);
      if (linearLayoutQrPrevNext == null) {
        break missingId;
      }

      id = R.id.linear_layout_qr_unhashed;
      LinearLayout linearLayoutQrUnhashed = rootView.findViewById(id);
      if (linearLayoutQrUnhashed == null) {
        break missingId;
      }

      id = R.id.qr_label;
      TextView qrLabel = rootView.findViewById(id);
      if (qrLabel == null) {
        break missingId;
      }

      id = R.id.qr_label_barcode;
      TextView qrLabelBarcode = rootView.findViewById(id);
      if (qrLabelBarcode == null) {
        break missingId;
      }

      id = R.id.text_view_job_id;
      TextView textViewJobId = rootView.findViewById(id);
      if (textViewJobId == null) {
        break missingId;
      }

      id = R.id.text_view_otp;
      TextView textViewOtp = rootView.findViewById(id);
      if (textViewOtp == null) {
        break missingId;
      }

      id = R.id.text_view_qr_error;
      TextView textViewQrError = rootView.findViewById(id);
      if (textViewQrError == null) {
        break missingId;
      }

      id = R.id.text_view_qr_header;
      TextView textViewQrHeader = rootView.findViewById(id);
      if (textViewQrHeader == null) {
        break missingId;
      }

      id = R.id.text_view_tracking_id;
      TextView textViewTrackingId = rootView.findViewById(id);
      if (textViewTrackingId == null) {
        break missingId;
      }

      id = R.id.text_view_vendor_code;
      TextView textViewVendorCode = rootView.findViewById(id);
      if (textViewVendorCode == null) {
        break missingId;
      }

      // The arguments are positional. Same-typed neighbours such as qrLabel and qrLabelBarcode, or
      // the four LinearLayouts, would swap silently if reordered here or in the constructor.
      return new ActivityLayoutScanBinding((RelativeLayout) rootView,
          activityLayoutQrScanContainer, buttonQrComplete, buttonQrDecline, centerShim, imageViewQr,
          imageViewQrHashed, imageViewQrNext, imageViewQrPrev, imageViewQrUnhashed, linearLayoutQr,
          linearLayoutQrHashed, linearLayoutQrPrevNext, linearLayoutQrUnhashed, qrLabel,
          qrLabelBarcode, textViewJobId, textViewOtp, textViewQrError, textViewQrHeader,
          textViewTrackingId, textViewVendorCode);
    }
    // Reached only by a break, when id still holds the id that was not found. getResourceName
    // turns that number into its resource name so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
