/*
 * Looks up the six views of a PhotoGalleryListAdapterV2.ViewHolder (photo image, take-photo
 * layout, spinner, overlay, clear-photo layout, rotate icon) by id in the cell view and assigns
 * them to the holder's fields. unbind nulls all six fields and drops the holder reference.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class PhotoGalleryListAdapterV2$ViewHolder_ViewBinding implements Unbinder {
  private PhotoGalleryListAdapterV2.ViewHolder target;

  @UiThread
  public PhotoGalleryListAdapterV2$ViewHolder_ViewBinding(
      PhotoGalleryListAdapterV2.ViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required, so the cell layout must contain all six ids or construction
    // throws with the quoted field name.
    target.mImageViewPhotoTaken = Utils.findRequiredViewAsType(source, R.id.image_photo_taken, "field 'mImageViewPhotoTaken'", ImageView.class);
    target.mLayoutTakePhoto = Utils.findRequiredViewAsType(source, R.id.layout_take_photo, "field 'mLayoutTakePhoto'", LinearLayout.class);
    target.mProgressLoading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'mProgressLoading'", ProgressBar.class);
    // The overlay is kept as a plain View, so it is looked up without a type check.
    target.mViewOverlay = Utils.findRequiredView(source, R.id.view_overlay_clear_photo, "field 'mViewOverlay'");
    target.mLayoutClearPhoto = Utils.findRequiredViewAsType(source, R.id.layout_clear_photo, "field 'mLayoutClearPhoto'", LinearLayout.class);
    target.mImageRotatePhoto = Utils.findRequiredViewAsType(source, R.id.image_rotate_photo, "field 'mImageRotatePhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoGalleryListAdapterV2.ViewHolder target = this.target;
    // After the first unbind the target is null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewPhotoTaken = null;
    target.mLayoutTakePhoto = null;
    target.mProgressLoading = null;
    target.mViewOverlay = null;
    target.mLayoutClearPhoto = null;
    target.mImageRotatePhoto = null;
  }
}
