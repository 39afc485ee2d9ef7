/*
 * Binds the photo-gallery item layout, rooted at a CardView, to four typed child references.
 * inflate builds the tree and hands the root to bind; bind looks each child up by id and returns
 * the holder only when all four are present, otherwise throwing with the name of the first missing
 * id.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ImagePhotoGalleryBinding implements ViewBinding {
  /**
   * The CardView root; getRoot returns this exact instance.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imagePhotoTaken;

  @NonNull
  public final ImageView imageSelectedCheck;

  @NonNull
  public final LinearLayout layoutTakePhoto;

  @NonNull
  public final ProgressBar progressLoading;

  private ImagePhotoGalleryBinding(@NonNull CardView rootView,
      @NonNull ImageView imagePhotoTaken, @NonNull ImageView imageSelectedCheck,
      @NonNull LinearLayout layoutTakePhoto, @NonNull ProgressBar progressLoading) {
    this.rootView = rootView;
    this.imagePhotoTaken = imagePhotoTaken;
    this.imageSelectedCheck = imageSelectedCheck;
    this.layoutTakePhoto = layoutTakePhoto;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters to the inflated CardView; attaching is left to
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.image_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePhotoGalleryBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path can name it.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if image_photo_taken and progress_loading are
      // both absent, only image_photo_taken appears in the message.
      id = R.id.image_photo_taken;
      ImageView imagePhotoTaken = rootView.findViewById(id);
      if (imagePhotoTaken == null) {
        break missingId;
      }

      id = R.id.image_selected_check;
      ImageView imageSelectedCheck = rootView.findViewById(id);
      if (imageSelectedCheck == null) {
        break missingId;
      }

      id = R.id.layout_take_photo;
      LinearLayout layoutTakePhoto = rootView.findViewById(id);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      // Cast to CardView after every lookup has passed; a root of another type throws
      // ClassCastException here rather than the missing-id error.
      return new ImagePhotoGalleryBinding((CardView) rootView, imagePhotoTaken, imageSelectedCheck,
          layoutTakePhoto, progressLoading);
    }
    // Maps the int id to its resource name, so the NullPointerException message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
