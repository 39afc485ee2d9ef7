/*
 * Gives typed access to the views of the list_to_retrieve_and_stamp_parcels layout, so callers
 * skip repeated findViewById calls. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by id, stops at the first one that is absent, and otherwise
 * fills the final fields through the private constructor. bind can also wrap a tree that was
 * inflated elsewhere. The root must be a RelativeLayout, because bind casts it and also stores it
 * as layoutParcelToRetrieveAndStamp.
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

public final class ListToRetrieveAndStampParcelsBinding implements ViewBinding {
  /**
   * The top-level view that getRoot returns; it is the same object as
   * layoutParcelToRetrieveAndStamp.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageParcelToRetrieveAndStamp;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final RelativeLayout layoutParcelToRetrieveAndStamp;

  @NonNull
  public final TextView textParcelDoneToRetrieveAndStamp;

  @NonNull
  public final TextView textParcelIdLabelToRetrieveAndStamp;

  @NonNull
  public final TextView textParcelIdToRetrieveAndStamp;

  @NonNull
  public final TextView textParcelNameToRetrieveAndStamp;

  private ListToRetrieveAndStampParcelsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageParcelToRetrieveAndStamp,
      @NonNull RelativeLayout layoutParcelToRetrieveAndStamp,
      @NonNull TextView textParcelDoneToRetrieveAndStamp,
      @NonNull TextView textParcelIdLabelToRetrieveAndStamp,
      @NonNull TextView textParcelIdToRetrieveAndStamp,
      @NonNull TextView textParcelNameToRetrieveAndStamp) {
    this.rootView = rootView;
    this.imageParcelToRetrieveAndStamp = imageParcelToRetrieveAndStamp;
    this.layoutParcelToRetrieveAndStamp = layoutParcelToRetrieveAndStamp;
    this.textParcelDoneToRetrieveAndStamp = textParcelDoneToRetrieveAndStamp;
    this.textParcelIdLabelToRetrieveAndStamp = textParcelIdLabelToRetrieveAndStamp;
    this.textParcelIdToRetrieveAndStamp = textParcelIdToRetrieveAndStamp;
    this.textParcelNameToRetrieveAndStamp = textParcelNameToRetrieveAndStamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no container layout params and is attached nowhere, so the
   * caller must add getRoot() to a parent.
   */
  @NonNull
  public static ListToRetrieveAndStampParcelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListToRetrieveAndStampParcelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without attaching
    // it, so the view is added once, through addView below.
    View root = inflater.inflate(R.layout.list_to_retrieve_and_stamp_parcels, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListToRetrieveAndStampParcelsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this block with id still holding the failing id; reaching
    // the return at the end of the block is the only way to succeed.
    missingId: {
      id = R.id.image_parcel_to_retrieve_and_stamp;
      // findViewById searches the root and its descendants. A view found under this id but of
      // another type throws ClassCastException here instead of taking the missing-id path.
      ImageView imageParcelToRetrieveAndStamp = (ImageView) rootView.findViewById(id);
      if (imageParcelToRetrieveAndStamp == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      RelativeLayout layoutParcelToRetrieveAndStamp = (RelativeLayout) rootView;

      id = R.id.text_parcel_done_to_retrieve_and_stamp;
      TextView textParcelDoneToRetrieveAndStamp = (TextView) rootView.findViewById(id);
      if (textParcelDoneToRetrieveAndStamp == null) {
        break missingId;
      }

      id = R.id.text_parcel_id_label_to_retrieve_and_stamp;
      TextView textParcelIdLabelToRetrieveAndStamp = (TextView) rootView.findViewById(id);
      if (textParcelIdLabelToRetrieveAndStamp == null) {
        break missingId;
      }

      id = R.id.text_parcel_id_to_retrieve_and_stamp;
      TextView textParcelIdToRetrieveAndStamp = (TextView) rootView.findViewById(id);
      if (textParcelIdToRetrieveAndStamp == null) {
        break missingId;
      }

      id = R.id.text_parcel_name_to_retrieve_and_stamp;
      TextView textParcelNameToRetrieveAndStamp = (TextView) rootView.findViewById(id);
      if (textParcelNameToRetrieveAndStamp == null) {
        break missingId;
      }

      return new ListToRetrieveAndStampParcelsBinding((RelativeLayout) rootView,
          imageParcelToRetrieveAndStamp, layoutParcelToRetrieveAndStamp,
          textParcelDoneToRetrieveAndStamp, textParcelIdLabelToRetrieveAndStamp,
          textParcelIdToRetrieveAndStamp, textParcelNameToRetrieveAndStamp);
    }
    // getResourceName turns the int id into its full name. For example, if only
    // text_parcel_done_to_retrieve_and_stamp is absent, id still holds that id and the message
    // ends with <package>:id/text_parcel_done_to_retrieve_and_stamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
