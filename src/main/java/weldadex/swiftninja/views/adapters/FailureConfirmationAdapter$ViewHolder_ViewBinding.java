/*
 * Binds the four view fields of a FailureConfirmationAdapter.ViewHolder to child views of an
 * inflated row, and clears them again on unbind. The constructor looks up each view by id in the
 * given source and stores it on the holder. unbind may run once per binding, because it drops the
 * holder reference and a second call throws.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class FailureConfirmationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FailureConfirmationAdapter.ViewHolder target;

  public FailureConfirmationAdapter$ViewHolder_ViewBinding(FailureConfirmationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the source, or the view there has another
    // type, construction throws with an error naming the field in the quoted string.
    target.mTextViewTrackingid = Utils.findRequiredViewAsType(source, R.id.text_view_failed_tracking_id, "field 'mTextViewTrackingid'", TextView.class);
    target.mTextViewFailureReason = Utils.findRequiredViewAsType(source, R.id.text_view_failure_reason, "field 'mTextViewFailureReason'", TextView.class);
    target.mImageViewEdit = Utils.findRequiredViewAsType(source, R.id.image_view_edit, "field 'mImageViewEdit'", ImageView.class);
    target.mLinearLayoutFailedJobContainer = Utils.findRequiredViewAsType(source, R.id.linear_layout_failed_job_container, "field 'mLinearLayoutFailedJobContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FailureConfirmationAdapter.ViewHolder target = this.target;
    // The null check makes a repeated unbind fail fast instead of quietly nulling fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTrackingid = null;
    target.mTextViewFailureReason = null;
    target.mImageViewEdit = null;
    target.mLinearLayoutFailedJobContainer = null;
  }
}
