/*
 * Binds the second photo-gallery item layout: a CardView root with six required children,
 * including a rotate image, a clear-photo layout and an overlay view. Callers go through inflate,
 * which inflates the layout and passes the root to bind, or call bind directly on an existing
 * tree. bind finds each id in turn and builds the holder only when none is missing. Three of its
 * ids also appear in ImagePhotoGalleryBinding, but here they are read from this layout's own tree.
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

public final class ImagePhotoGalleryV2Binding implements ViewBinding {
  /**
   * Private CardView root, returned as is by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imagePhotoTaken;

  @NonNull
  public final ImageView imageRotatePhoto;

  @NonNull
  public final LinearLayout layoutClearPhoto;

  @NonNull
  public final LinearLayout layoutTakePhoto;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * Typed as plain View, so any view class with this id satisfies bind, while the other fields
   * need a matching subclass.
   */
  @NonNull
  public final View viewOverlayClearPhoto;

  private ImagePhotoGalleryV2Binding(@NonNull CardView rootView,
      @NonNull ImageView imagePhotoTaken, @NonNull ImageView imageRotatePhoto,
      @NonNull LinearLayout layoutClearPhoto, @NonNull LinearLayout layoutTakePhoto,
      @NonNull ProgressBar progressLoading, @NonNull View viewOverlayClearPhoto) {
    this.rootView = rootView;
    this.imagePhotoTaken = imagePhotoTaken;
    this.imageRotatePhoto = imageRotatePhoto;
    this.layoutClearPhoto = layoutClearPhoto;
    this.layoutTakePhoto = layoutTakePhoto;
    this.progressLoading = progressLoading;
    this.viewOverlayClearPhoto = viewOverlayClearPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePhotoGalleryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePhotoGalleryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off; when attachToParent is true the root is added by the addView
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.image_photo_gallery_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePhotoGalleryV2Binding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that its last value is the id that failed.
    int id;
    missingId: {
      // Six lookups in a fixed order; the first null one breaks out and becomes the reported id,
      // and later ids are never checked.
      id = R.id.image_photo_taken;
      ImageView imagePhotoTaken = rootView.findViewById(id);
      if (imagePhotoTaken == null) {
        break missingId;
      }

      id = R.id.image_rotate_photo;
      ImageView imageRotatePhoto = rootView.findViewById(id);
      if (imageRotatePhoto == null) {
        break missingId;
      }

      id = R.id.layout_clear_photo;
      LinearLayout layoutClearPhoto = rootView.findViewById(id);
      if (layoutClearPhoto == null) {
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

      id = R.id.view_overlay_clear_photo;
      View viewOverlayClearPhoto = rootView.findViewById(id);
      if (viewOverlayClearPhoto == null) {
        break missingId;
      }

      // All six children exist at this point; the root cast throws ClassCastException if the
      // layout's top element is not a CardView.
      return new ImagePhotoGalleryV2Binding((CardView) rootView, imagePhotoTaken, imageRotatePhoto,
          layoutClearPhoto, layoutTakePhoto, progressLoading, viewOverlayClearPhoto);
    }
    // Turns the failing int id back into its resource name, e.g.
    // <package>:id/view_overlay_clear_photo, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
