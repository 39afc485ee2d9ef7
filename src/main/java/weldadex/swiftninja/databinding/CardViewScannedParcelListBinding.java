/*
 * Binds the scanned parcel list item: a LinearLayout root that also acts as the card container,
 * with a scan icon, a parcel info layout, a text holder and five text views beneath it. inflate
 * builds the tree from its layout resource and passes the root to bind. bind casts the root to
 * cardParcel first, then looks up eight children by ID in a fixed order. Every found view is
 * stored in a final field; the first ID that cannot be found ends binding with a
 * NullPointerException naming its resource.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class CardViewScannedParcelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same view as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout cardParcel;

  @NonNull
  public final ImageView imageViewScanIcon;

  @NonNull
  public final LinearLayout layoutParcelInfo;

  @NonNull
  public final RelativeLayout relativeLayoutTextHolder;

  @NonNull
  public final TextView textOrderTagPrior;

  @NonNull
  public final TextView textRemoveParcel;

  @NonNull
  public final TextView textViewParcelSize;

  @NonNull
  public final TextView textViewScannedParcelCustomerName;

  @NonNull
  public final TextView textViewScannedParcelTrackingId;

  private CardViewScannedParcelListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardParcel, @NonNull ImageView imageViewScanIcon,
      @NonNull LinearLayout layoutParcelInfo, @NonNull RelativeLayout relativeLayoutTextHolder,
      @NonNull TextView textOrderTagPrior, @NonNull TextView textRemoveParcel,
      @NonNull TextView textViewParcelSize, @NonNull TextView textViewScannedParcelCustomerName,
      @NonNull TextView textViewScannedParcelTrackingId) {
    this.rootView = rootView;
    this.cardParcel = cardParcel;
    this.imageViewScanIcon = imageViewScanIcon;
    this.layoutParcelInfo = layoutParcelInfo;
    this.relativeLayoutTextHolder = relativeLayoutTextHolder;
    this.textOrderTagPrior = textOrderTagPrior;
    this.textRemoveParcel = textRemoveParcel;
    this.textViewParcelSize = textViewParcelSize;
    this.textViewScannedParcelCustomerName = textViewScannedParcelCustomerName;
    this.textViewScannedParcelTrackingId = textViewScannedParcelTrackingId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewScannedParcelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no root layout params are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewScannedParcelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. false makes inflate return the inflated root
    // for bind instead of the parent, and the root is attached below when requested.
    View root = inflater.inflate(R.layout.card_view_scanned_parcel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewScannedParcelListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast needs no ID lookup and runs before any search, so a root that is not a
      // LinearLayout fails with ClassCastException rather than with the missing-view exception.
      LinearLayout cardParcel = (LinearLayout) rootView;

      id = R.id.image_view_scan_icon;
      ImageView imageViewScanIcon = rootView.findViewById(id);
      if (imageViewScanIcon == null) {
        break missingId;
      }

      // findViewById returns the first match in the tree, so if the layout repeated an ID, the
      // binding would hold only that first view.
      id = R.id.layout_parcel_info;
      LinearLayout layoutParcelInfo = rootView.findViewById(id);
      if (layoutParcelInfo == null) {
        break missingId;
      }

      id = R.id.relative_layout_text_holder;
      RelativeLayout relativeLayoutTextHolder = rootView.findViewById(id);
      if (relativeLayoutTextHolder == null) {
        break missingId;
      }

      id = R.id.text_order_tag_prior;
      TextView textOrderTagPrior = rootView.findViewById(id);
      if (textOrderTagPrior == null) {
        break missingId;
      }

      id = R.id.text_remove_parcel;
      TextView textRemoveParcel = rootView.findViewById(id);
      if (textRemoveParcel == null) {
        break missingId;
      }

      id = R.id.text_view_parcel_size;
      TextView textViewParcelSize = rootView.findViewById(id);
      if (textViewParcelSize == null) {
        break missingId;
      }

      id = R.id.text_view_scanned_parcel_customer_name;
      TextView textViewScannedParcelCustomerName = rootView.findViewById(id);
      if (textViewScannedParcelCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_scanned_parcel_tracking_id;
      TextView textViewScannedParcelTrackingId = rootView.findViewById(id);
      if (textViewScannedParcelTrackingId == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root is passed twice, once as rootView
      // and once as cardParcel.
      return new CardViewScannedParcelListBinding((LinearLayout) rootView, cardParcel,
          imageViewScanIcon, layoutParcelInfo, relativeLayoutTextHolder, textOrderTagPrior,
          textRemoveParcel, textViewParcelSize, textViewScannedParcelCustomerName,
          textViewScannedParcelTrackingId);
    }
    // Reached only through a break, so id is the first ID in lookup order whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
