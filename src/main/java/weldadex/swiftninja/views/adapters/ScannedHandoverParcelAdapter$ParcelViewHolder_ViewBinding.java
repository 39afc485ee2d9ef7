/*
 * Finds the tracking-id text and undo button of a scanned handover parcel card, stores them in a
 * ScannedHandoverParcelAdapter.ParcelViewHolder, and clears both on unbind.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class ScannedHandoverParcelAdapter$ParcelViewHolder_ViewBinding implements Unbinder {
  private ScannedHandoverParcelAdapter.ParcelViewHolder target;

  @UiThread
  public ScannedHandoverParcelAdapter$ParcelViewHolder_ViewBinding(
      ScannedHandoverParcelAdapter.ParcelViewHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing from the card or the view is not a
    // TextView.
    target.mTextTrackingId = Utils.findRequiredViewAsType(source, R.id.text_tracking_id, "field 'mTextTrackingId'", TextView.class);
    target.mTextButtonUndo = Utils.findRequiredViewAsType(source, R.id.text_button_undo, "field 'mTextButtonUndo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScannedHandoverParcelAdapter.ParcelViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTrackingId = null;
    target.mTextButtonUndo = null;
  }
}
