/*
 * Connects a DeliverySettingsAdapter.ViewHolder's view fields to the child views of one inflated
 * row, and disconnects them again. The constructor looks up each field by resource id. Five of the
 * six lookups use ButterKnife's optional lookup, which leaves the field null when the id is absent
 * instead of throwing. unbind nulls every field and may run only once per binding.
 */
package weldadex.swiftninja.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class DeliverySettingsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliverySettingsAdapter.ViewHolder target;

  public DeliverySettingsAdapter$ViewHolder_ViewBinding(DeliverySettingsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTextViewToCollectRow = Utils.findOptionalViewAsType(source, R.id.text_view_to_deliver_row, "field 'mTextViewToCollectRow'", TextView.class);
    target.mTextCod = Utils.findOptionalViewAsType(source, R.id.text_cod_amount, "field 'mTextCod'", TextView.class);
    // The doorstep tag is typed as a plain View, so findViewById needs no cast, and it also yields
    // null when the id is missing.
    target.mViewDoorstepTag = source.findViewById(R.id.view_doorstep_tag);
    target.mItemJobCardView = Utils.findOptionalViewAsType(source, R.id.item_job_card_view, "field 'mItemJobCardView'", CardView.class);
    target.mSelectionSuccess = Utils.findOptionalViewAsType(source, R.id.selection_success, "field 'mSelectionSuccess'", LinearLayout.class);
    target.mSelectionFail = Utils.findOptionalViewAsType(source, R.id.selection_fail, "field 'mSelectionFail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeliverySettingsAdapter.ViewHolder target = this.target;
    // Clearing target before the fields are nulled makes a second unbind call fail here rather
    // than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewToCollectRow = null;
    target.mTextCod = null;
    target.mViewDoorstepTag = null;
    target.mItemJobCardView = null;
    target.mSelectionSuccess = null;
    target.mSelectionFail = null;
  }
}
