/*
 * Looks up the four views a PhotoGalleryListAdapter.ViewHolder needs (photo image, take-photo
 * layout, progress spinner, selection check) by id in the cell view and stores each in the
 * holder's matching field. unbind reverses this by nulling all four fields.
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

public class PhotoGalleryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhotoGalleryListAdapter.ViewHolder target;

  @UiThread
  public PhotoGalleryListAdapter$ViewHolder_ViewBinding(PhotoGalleryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if its id is missing from the cell or
    // is not of the requested class, so the layout must contain all four ids.
    target.mImageViewPhotoTaken = Utils.findRequiredViewAsType(source, R.id.image_photo_taken, "field 'mImageViewPhotoTaken'", ImageView.class);
    target.mLayoutTakePhoto = Utils.findRequiredViewAsType(source, R.id.layout_take_photo, "field 'mLayoutTakePhoto'", LinearLayout.class);
    target.mProgressLoading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'mProgressLoading'", ProgressBar.class);
    target.mImageViewCheck = Utils.findRequiredViewAsType(source, R.id.image_selected_check, "field 'mImageViewCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoGalleryListAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; it clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewPhotoTaken = null;
    target.mLayoutTakePhoto = null;
    target.mProgressLoading = null;
    target.mImageViewCheck = null;
  }
}
