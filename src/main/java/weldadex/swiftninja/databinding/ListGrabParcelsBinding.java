/*
 * Binds the list_grab_parcels layout to typed fields for a parcel image, an ID text, two line
 * texts, a fail-status text, and the root RelativeLayout, which also serves as layoutGrabParcel.
 * bind looks up five views in order and returns an instance only when all are found. Otherwise it
 * throws a NullPointerException whose message carries the resource name of the first missing one.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * Each public field is final and set once in the private constructor, so a binding always refers
 * to the views it was built from.
 */
public final class ListGrabParcelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageParcel;

  @NonNull
  public final RelativeLayout layoutGrabParcel;

  @NonNull
  public final TextView textParcelFailStatus;

  @NonNull
  public final TextView textParcelId;

  @NonNull
  public final TextView textParcelLine1;

  @NonNull
  public final TextView textParcelLine2;

  private ListGrabParcelsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageParcel,
      @NonNull RelativeLayout layoutGrabParcel, @NonNull TextView textParcelFailStatus,
      @NonNull TextView textParcelId, @NonNull TextView textParcelLine1,
      @NonNull TextView textParcelLine2) {
    this.rootView = rootView;
    this.imageParcel = imageParcel;
    this.layoutGrabParcel = layoutGrabParcel;
    this.textParcelFailStatus = textParcelFailStatus;
    this.textParcelId = textParcelId;
    this.textParcelLine1 = textParcelLine1;
    this.textParcelLine2 = textParcelLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGrabParcelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root keeps no layout parameters from its XML
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGrabParcelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment happens below only when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.list_grab_parcels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGrabParcelsBinding bind(@NonNull View rootView) {
    // Set before every findViewById call so that a break leaves the failing ID in place for the
    // message.
    int id;
    missingId: {
      id = R.id.image_parcel;
      ImageView imageParcel = rootView.findViewById(R.id.image_parcel);
      if (imageParcel == null) {
        break missingId;
      }

      // The root is reused as layoutGrabParcel instead of being looked up, which assumes the
      // layout's root is a RelativeLayout.
      RelativeLayout layoutGrabParcel = (RelativeLayout) rootView;

      id = R.id.text_parcel_fail_status;
      TextView textParcelFailStatus = rootView.findViewById(R.id.text_parcel_fail_status);
      if (textParcelFailStatus == null) {
        break missingId;
      }

      id = R.id.text_parcel_id;
      TextView textParcelId = rootView.findViewById(R.id.text_parcel_id);
      if (textParcelId == null) {
        break missingId;
      }

      // The line-one and line-two texts are checked one after the other, so when both are missing
      // only text_parcel_line_1 is reported.
      id = R.id.text_parcel_line_1;
      TextView textParcelLine1 = rootView.findViewById(R.id.text_parcel_line_1);
      if (textParcelLine1 == null) {
        break missingId;
      }

      id = R.id.text_parcel_line_2;
      TextView textParcelLine2 = rootView.findViewById(R.id.text_parcel_line_2);
      if (textParcelLine2 == null) {
        break missingId;
      }

      return new ListGrabParcelsBinding((RelativeLayout) rootView, imageParcel, layoutGrabParcel,
          textParcelFailStatus, textParcelId, textParcelLine1, textParcelLine2);
    }
    // The exception names only the first missing view, because the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
