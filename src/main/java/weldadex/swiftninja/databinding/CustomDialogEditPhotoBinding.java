/*
 * Binds the custom_dialog_edit_photo layout, a ConstraintLayout root with a photo image, a rotate
 * image and a done text view, to typed final fields. inflate produces the view tree and passes it
 * to bind. bind finds the three children in order or throws, naming the first absent ID.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * Construction goes only through bind, since the constructor is private.
 */
public final class CustomDialogEditPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final ImageView imageViewRotatePhoto;

  @NonNull
  public final TextView textViewDoneButton;

  private CustomDialogEditPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewPhoto, @NonNull ImageView imageViewRotatePhoto,
      @NonNull TextView textViewDoneButton) {
    this.rootView = rootView;
    this.imageViewPhoto = imageViewPhoto;
    this.imageViewRotatePhoto = imageViewRotatePhoto;
    this.textViewDoneButton = textViewDoneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that a caller shows or places in a container.
    return rootView;
  }

  @NonNull
  public static CustomDialogEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The constant false keeps the inflater from attaching; a requested attachment is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogEditPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break leaves id on the failed lookup. For example, with image_view_rotate_photo absent,
    // the block exits at the second lookup, and text_view_done_button is never searched.
    missingId: {
      id = R.id.image_view_photo;
      ImageView imageViewPhoto = rootView.findViewById(id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.image_view_rotate_photo;
      ImageView imageViewRotatePhoto = rootView.findViewById(id);
      if (imageViewRotatePhoto == null) {
        break missingId;
      }

      id = R.id.text_view_done_button;
      TextView textViewDoneButton = rootView.findViewById(id);
      if (textViewDoneButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after all
      // three lookups pass.
      return new CustomDialogEditPhotoBinding((ConstraintLayout) rootView, imageViewPhoto,
          imageViewRotatePhoto, textViewDoneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
