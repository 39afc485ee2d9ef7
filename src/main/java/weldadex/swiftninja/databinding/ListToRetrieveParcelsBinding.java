/*
 * Gives typed access to the views of the list_to_retrieve_parcels layout. The inflate overloads
 * create the tree and delegate to bind. bind resolves five children by id in a fixed order and
 * reuses the root as layoutParcelToRetrieve. The resulting binding holds final references, so a
 * tree is bound once and read many times. A root that is not a RelativeLayout fails with
 * ClassCastException.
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

public final class ListToRetrieveParcelsBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same view that layoutParcelToRetrieve holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageParcelToRetrieve;

  /**
   * Filled from the root itself in bind, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutParcelToRetrieve;

  @NonNull
  public final TextView textParcelDoneToRetrieve;

  @NonNull
  public final TextView textParcelIdLabelToRetrieve;

  @NonNull
  public final TextView textParcelIdToRetrieve;

  @NonNull
  public final TextView textParcelNameToRetrieve;

  private ListToRetrieveParcelsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageParcelToRetrieve, @NonNull RelativeLayout layoutParcelToRetrieve,
      @NonNull TextView textParcelDoneToRetrieve,
      @NonNull TextView textParcelIdLabelToRetrieve, @NonNull TextView textParcelIdToRetrieve,
      @NonNull TextView textParcelNameToRetrieve) {
    this.rootView = rootView;
    this.imageParcelToRetrieve = imageParcelToRetrieve;
    this.layoutParcelToRetrieve = layoutParcelToRetrieve;
    this.textParcelDoneToRetrieve = textParcelDoneToRetrieve;
    this.textParcelIdLabelToRetrieve = textParcelIdLabelToRetrieve;
    this.textParcelIdToRetrieve = textParcelIdToRetrieve;
    this.textParcelNameToRetrieve = textParcelNameToRetrieve;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without container layout params, so the caller must add
   * getRoot() to a parent.
   */
  @NonNull
  public static ListToRetrieveParcelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListToRetrieveParcelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching happens only through addView below, so the
    // view is never added twice.
    View root = inflater.inflate(R.layout.list_to_retrieve_parcels, parent, false);
    // parent is used without a null check on this path, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListToRetrieveParcelsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A break leaves id pointing at the child that was not found, and the code after the block
    // reports that id.
    missingId: {
      id = R.id.image_parcel_to_retrieve;
      ImageView imageParcelToRetrieve = (ImageView) rootView.findViewById(id);
      if (imageParcelToRetrieve == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step never breaks to the missing-id
      // path; a wrong root type throws ClassCastException instead.
      RelativeLayout layoutParcelToRetrieve = (RelativeLayout) rootView;

      id = R.id.text_parcel_done_to_retrieve;
      TextView textParcelDoneToRetrieve = (TextView) rootView.findViewById(id);
      if (textParcelDoneToRetrieve == null) {
        break missingId;
      }

      id = R.id.text_parcel_id_label_to_retrieve;
      TextView textParcelIdLabelToRetrieve = (TextView) rootView.findViewById(id);
      if (textParcelIdLabelToRetrieve == null) {
        break missingId;
      }

      id = R.id.text_parcel_id_to_retrieve;
      TextView textParcelIdToRetrieve = (TextView) rootView.findViewById(id);
      if (textParcelIdToRetrieve == null) {
        break missingId;
      }

      id = R.id.text_parcel_name_to_retrieve;
      TextView textParcelNameToRetrieve = (TextView) rootView.findViewById(id);
      if (textParcelNameToRetrieve == null) {
        break missingId;
      }

      return new ListToRetrieveParcelsBinding((RelativeLayout) rootView, imageParcelToRetrieve,
          layoutParcelToRetrieve, textParcelDoneToRetrieve, textParcelIdLabelToRetrieve,
          textParcelIdToRetrieve, textParcelNameToRetrieve);
    }
    // For example, if both text_parcel_id_to_retrieve and text_parcel_name_to_retrieve are absent,
    // the id lookup runs first and breaks, so only text_parcel_id_to_retrieve appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
