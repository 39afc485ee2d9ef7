/*
 * Binds a parcel row layout with a RelativeLayout root, an indicator ImageView and a tracking-id
 * TextView. Both inflate overloads pass the inflated root to bind, which looks up the two children
 * by id and throws if either is absent. The root serves both as the binding's root and as a named
 * layout field.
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

public final class VerifiedDeliveryParcelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageParcelIndicator;

  /**
   * Holds the same object as rootView, since bind fills it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout layoutVerifiedDeliveryParcel;

  @NonNull
  public final TextView textTrackingId;

  private VerifiedDeliveryParcelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageParcelIndicator,
      @NonNull RelativeLayout layoutVerifiedDeliveryParcel, @NonNull TextView textTrackingId) {
    this.rootView = rootView;
    this.imageParcelIndicator = imageParcelIndicator;
    this.layoutVerifiedDeliveryParcel = layoutVerifiedDeliveryParcel;
    this.textTrackingId = textTrackingId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifiedDeliveryParcelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifiedDeliveryParcelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; the inflated root itself goes to bind.
    View root = inflater.inflate(R.layout.verified_delivery_parcel_item, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifiedDeliveryParcelItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_parcel_indicator;
      ImageView imageParcelIndicator = rootView.findViewById(id);
      if (imageParcelIndicator == null) {
        break missingId;
      }

      // The root is taken as this field directly, with no lookup, so id is not updated here and
      // this step cannot break out; a non-RelativeLayout root throws ClassCastException.
      RelativeLayout layoutVerifiedDeliveryParcel = (RelativeLayout) rootView;

      id = R.id.text_tracking_id;
      TextView textTrackingId = rootView.findViewById(id);
      if (textTrackingId == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the first and third arguments are the same
      // view.
      return new VerifiedDeliveryParcelItemBinding((RelativeLayout) rootView,
          imageParcelIndicator, layoutVerifiedDeliveryParcel, textTrackingId);
    }
    // Only the two looked-up ids can reach here, so the message names either
    // image_parcel_indicator or text_tracking_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
