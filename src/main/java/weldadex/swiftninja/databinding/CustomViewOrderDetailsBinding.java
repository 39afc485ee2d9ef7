/*
 * Binds the order details layout, giving callers direct references to an image, a nested
 * LinearLayout and three text views for a parcel's name, address and tracking id. inflate creates
 * the tree and bind resolves the five children under the root, returning a binding only when every
 * one of them is present.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class CustomViewOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewViewParcelDetails;

  @NonNull
  public final LinearLayout linearLayoutParcelDetails;

  @NonNull
  public final TextView textViewParcelAddress;

  @NonNull
  public final TextView textViewParcelName;

  @NonNull
  public final TextView textViewTrackingId;

  /**
   * Stores references as given; every value has passed bind's null checks, and private access
   * keeps other callers from skipping them.
   */
  private CustomViewOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewViewParcelDetails,
      @NonNull LinearLayout linearLayoutParcelDetails, @NonNull TextView textViewParcelAddress,
      @NonNull TextView textViewParcelName, @NonNull TextView textViewTrackingId) {
    this.rootView = rootView;
    this.imageViewViewParcelDetails = imageViewViewParcelDetails;
    this.linearLayoutParcelDetails = linearLayoutParcelDetails;
    this.textViewParcelAddress = textViewParcelAddress;
    this.textViewParcelName = textViewParcelName;
    this.textViewTrackingId = textViewTrackingId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's top view because attachToRoot is false, and bind's
    // LinearLayout cast depends on that.
    View root = inflater.inflate(R.layout.custom_view_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match, so if the
      // layout repeats an id, only the first such view is bound.
      id = R.id.image_view_view_parcel_details;
      ImageView imageViewViewParcelDetails = rootView.findViewById(id);
      if (imageViewViewParcelDetails == null) {
        break missingId;
      }

      id = R.id.linear_layout_parcel_details;
      LinearLayout linearLayoutParcelDetails = rootView.findViewById(id);
      if (linearLayoutParcelDetails == null) {
        break missingId;
      }

      id = R.id.text_view_parcel_address;
      TextView textViewParcelAddress = rootView.findViewById(id);
      if (textViewParcelAddress == null) {
        break missingId;
      }

      id = R.id.text_view_parcel_name;
      TextView textViewParcelName = rootView.findViewById(id);
      if (textViewParcelName == null) {
        break missingId;
      }

      id = R.id.text_view_tracking_id;
      TextView textViewTrackingId = rootView.findViewById(id);
      if (textViewTrackingId == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, which is what lets every field carry
      // @NonNull.
      return new CustomViewOrderDetailsBinding((LinearLayout) rootView, imageViewViewParcelDetails,
          linearLayoutParcelDetails, textViewParcelAddress, textViewParcelName, textViewTrackingId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller catching that type also catches a
    // layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
