/*
 * Binds the add-stamp parcel list layout, whose RelativeLayout root also fills the
 * layoutParcelAddStamp field. inflate inflates the layout and passes the root to bind. bind looks
 * up one image and five text views by id, and fills the root-backed field by a cast instead of a
 * lookup. It then returns the holder, or throws naming the first missing id. All fields are final
 * and set once through the private constructor.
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

public final class ListAddStampParcelsBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind; getRoot and layoutParcelAddStamp both give this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageParcelAddStamp;

  /**
   * Filled from the root itself rather than from a child lookup, so it can never be reported
   * missing; only the root's type matters.
   */
  @NonNull
  public final RelativeLayout layoutParcelAddStamp;

  @NonNull
  public final TextView textParcelAddressAddStamp;

  @NonNull
  public final TextView textParcelDoneAddStamp;

  @NonNull
  public final TextView textParcelIdAddStamp;

  @NonNull
  public final TextView textParcelIdLabelAddStamp;

  @NonNull
  public final TextView textParcelNameAddStamp;

  private ListAddStampParcelsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageParcelAddStamp, @NonNull RelativeLayout layoutParcelAddStamp,
      @NonNull TextView textParcelAddressAddStamp, @NonNull TextView textParcelDoneAddStamp,
      @NonNull TextView textParcelIdAddStamp, @NonNull TextView textParcelIdLabelAddStamp,
      @NonNull TextView textParcelNameAddStamp) {
    this.rootView = rootView;
    this.imageParcelAddStamp = imageParcelAddStamp;
    this.layoutParcelAddStamp = layoutParcelAddStamp;
    this.textParcelAddressAddStamp = textParcelAddressAddStamp;
    this.textParcelDoneAddStamp = textParcelDoneAddStamp;
    this.textParcelIdAddStamp = textParcelIdAddStamp;
    this.textParcelIdLabelAddStamp = textParcelIdLabelAddStamp;
    this.textParcelNameAddStamp = textParcelNameAddStamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAddStampParcelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAddStampParcelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time; the parent provides layout parameters and the
    // addView below does the attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.list_add_stamp_parcels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAddStampParcelsBinding bind(@NonNull View rootView) {
    // Declared before the block so that the id of the failed lookup outlives the break.
    int id;
    missingId: {
      // The image is looked up first; if it is absent the search stops here and none of the text
      // views are checked.
      id = R.id.image_parcel_add_stamp;
      ImageView imageParcelAddStamp = rootView.findViewById(id);
      if (imageParcelAddStamp == null) {
        break missingId;
      }

      // The root is taken as this layout without a null check; if the root is not a
      // RelativeLayout, the cast throws ClassCastException before the five text lookups run.
      RelativeLayout layoutParcelAddStamp = (RelativeLayout) rootView;

      id = R.id.text_parcel_address_add_stamp;
      TextView textParcelAddressAddStamp = rootView.findViewById(id);
      if (textParcelAddressAddStamp == null) {
        break missingId;
      }

      id = R.id.text_parcel_done_add_stamp;
      TextView textParcelDoneAddStamp = rootView.findViewById(id);
      if (textParcelDoneAddStamp == null) {
        break missingId;
      }

      id = R.id.text_parcel_id_add_stamp;
      TextView textParcelIdAddStamp = rootView.findViewById(id);
      if (textParcelIdAddStamp == null) {
        break missingId;
      }

      id = R.id.text_parcel_id_label_add_stamp;
      TextView textParcelIdLabelAddStamp = rootView.findViewById(id);
      if (textParcelIdLabelAddStamp == null) {
        break missingId;
      }

      id = R.id.text_parcel_name_add_stamp;
      TextView textParcelNameAddStamp = rootView.findViewById(id);
      if (textParcelNameAddStamp == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is cast again for the private field, which is the same
      // object as layoutParcelAddStamp.
      return new ListAddStampParcelsBinding((RelativeLayout) rootView, imageParcelAddStamp,
          layoutParcelAddStamp, textParcelAddressAddStamp, textParcelDoneAddStamp,
          textParcelIdAddStamp, textParcelIdLabelAddStamp, textParcelNameAddStamp);
    }
    // Resolves the failing id to a resource name, such as <package>:id/text_parcel_done_add_stamp,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
