/*
 * Assigns EditPhotoCustomDialog's photo view, rotate icon and Done text from an inflated layout,
 * and clears them in unbind. The dialog attaches its own click listeners, so none are wired here.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class EditPhotoCustomDialog_ViewBinding implements Unbinder {
  private EditPhotoCustomDialog target;

  @UiThread
  public EditPhotoCustomDialog_ViewBinding(EditPhotoCustomDialog target, View source) {
    // Stored so that unbind can reach the dialog and detect a repeated call.
    this.target = target;

    target.imageViewPhoto = Utils.findRequiredViewAsType(source, R.id.image_view_photo, "field 'imageViewPhoto'", ImageView.class);
    target.imageViewRotatePhoto = Utils.findRequiredViewAsType(source, R.id.image_view_rotate_photo, "field 'imageViewRotatePhoto'", ImageView.class);
    target.textViewDoneButton = Utils.findRequiredViewAsType(source, R.id.text_view_done_button, "field 'textViewDoneButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPhotoCustomDialog target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the dialog's references to the views.
    target.imageViewPhoto = null;
    target.imageViewRotatePhoto = null;
    target.textViewDoneButton = null;
  }
}
