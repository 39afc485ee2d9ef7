/*
 * Connects HyperlocalParcelCostFragment to its inflated layout. The constructor finds each view by
 * id and stores it in the fragment's fields, wires the value field and the insurance checkbox to
 * the fragment's handlers, and loads the colours and strings the fragment formats with. It keeps
 * the two wired views and the text watcher so unbind can detach exactly those listeners. unbind
 * works once: it clears the view fields and listeners, and a second call throws.
 */
package weldadex.swiftninja.views.fragments.hyperlocalcreateparcel;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

/**
 * Implements ButterKnife's Unbinder so the holder of this object can release the bindings when the
 * view goes away.
 */
public class HyperlocalParcelCostFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private HyperlocalParcelCostFragment target;

  /**
   * Value field view, kept so its watcher can be removed in unbind.
   */
  private View view7f090127;

  /**
   * Watcher attached to the value field, kept so unbind removes that same instance.
   */
  private TextWatcher view7f090127TextWatcher;

  /**
   * Checkbox view, kept so its listener can be cleared in unbind.
   */
  private View view7f0900ce;

  public HyperlocalParcelCostFragment_ViewBinding(final HyperlocalParcelCostFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup passes a description naming the field, so a view that is absent or of the wrong
    // type is reported by field name.
    target.mTableRowInsuranceCost = Utils.findRequiredViewAsType(source, R.id.table_row_insurance_cost, "field 'mTableRowInsuranceCost'", TableRow.class);
    target.mTextViewParcelInsurance = Utils.findRequiredViewAsType(source, R.id.text_view_parcel_insurance, "field 'mTextViewParcelInsurance'", TextView.class);
    target.mTextViewParcelValue = Utils.findRequiredViewAsType(source, R.id.text_view_parcel_value, "field 'mTextViewParcelValue'", TextView.class);
    target.mTextViewParcelInsuranceCost = Utils.findRequiredViewAsType(source, R.id.text_view_parcel_insurance_cost, "field 'mTextViewParcelInsuranceCost'", TextView.class);
    target.mLayoutParcelCost = Utils.findRequiredViewAsType(source, R.id.linear_layout_parcel_cost, "field 'mLayoutParcelCost'", LinearLayout.class);
    target.mLayoutTotalCost = Utils.findRequiredViewAsType(source, R.id.table_layout_total_cost, "field 'mLayoutTotalCost'", TableLayout.class);
    // The value field is found, cast and stored in the fragment, and also kept here so its watcher
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.edit_text_parcel_value, "field 'mEditTextParcelValue' and method 'onParcelValueChanged'");
    target.mEditTextParcelValue = Utils.castView(view, R.id.edit_text_parcel_value, "field 'mEditTextParcelValue'", EditText.class);
    view7f090127 = view;
    // Only onTextChanged forwards, passing the full current text. Every keystroke, paste, setText
    // or clear therefore reaches onParcelValueChanged.
    view7f090127TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onParcelValueChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f090127TextWatcher);
    target.mTextViewCurrency = Utils.findRequiredViewAsType(source, R.id.text_view_currency, "field 'mTextViewCurrency'", TextView.class);
    target.mTextViewTotalCost = Utils.findRequiredViewAsType(source, R.id.text_view_total_parcel_cost, "field 'mTextViewTotalCost'", TextView.class);
    target.mTextViewParcelDetails = Utils.findRequiredViewAsType(source, R.id.text_view_parcel_details, "field 'mTextViewParcelDetails'", TextView.class);
    target.mLayoutEditParcelValue = Utils.findRequiredViewAsType(source, R.id.layout_edit_text_parcel_value, "field 'mLayoutEditParcelValue'", RelativeLayout.class);
    target.mCardViewIncludeInsurance = Utils.findRequiredViewAsType(source, R.id.card_view_include_insurance, "field 'mCardViewIncludeInsurance'", CardView.class);
    view = Utils.findRequiredView(source, R.id.checkbox_include_insurance, "field 'mCheckBoxIncludeInsurance' and method 'onCheckIncludeInsurance'");
    target.mCheckBoxIncludeInsurance = Utils.castView(view, R.id.checkbox_include_insurance, "field 'mCheckBoxIncludeInsurance'", AppCompatCheckBox.class);
    view7f0900ce = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckIncludeInsurance(isChecked);
      }
    });
    target.mScrollViewParcelCost = Utils.findRequiredViewAsType(source, R.id.scroll_view_parcel_cost, "field 'mScrollViewParcelCost'", ScrollView.class);
    target.mLayoutInsurance = Utils.findRequiredViewAsType(source, R.id.linear_layout_insurance, "field 'mLayoutInsurance'", LinearLayout.class);
    // Colours and strings are resolved once from the layout's context and stored on the fragment
    // as plain values.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resColorDarkGreen = ContextCompat.getColor(context, R.color.bg_dark_green);
    target.resColorWhite = ContextCompat.getColor(context, R.color.background_white);
    target.resColorTextDark = ContextCompat.getColor(context, R.color.text_color_primary_dark);
    target.resColorTextWhite = ContextCompat.getColor(context, R.color.text_color_primary);
    target.resStringInsuranceItem = res.getString(R.string.text_view_insurance_item);
    target.resStringWeightKg = res.getString(R.string.text_weight_kg);
    target.resStringParcelSummary = res.getString(R.string.text_view_parcel_summary_with_size_type_address);
    target.resStringErrorMaxGoodsValue = res.getString(R.string.dialog_message_error_max_goods_value);
  }

  /**
   * Rejects a second call. Otherwise it detaches the target first, then nulls every view field and
   * removes the two listeners so the views no longer call into the fragment. Colour and string
   * fields are left as they are.
   */
  @Override
  public void unbind() {
    HyperlocalParcelCostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTableRowInsuranceCost = null;
    target.mTextViewParcelInsurance = null;
    target.mTextViewParcelValue = null;
    target.mTextViewParcelInsuranceCost = null;
    target.mLayoutParcelCost = null;
    target.mLayoutTotalCost = null;
    target.mEditTextParcelValue = null;
    target.mTextViewCurrency = null;
    target.mTextViewTotalCost = null;
    target.mTextViewParcelDetails = null;
    target.mLayoutEditParcelValue = null;
    target.mCardViewIncludeInsurance = null;
    target.mCheckBoxIncludeInsurance = null;
    target.mScrollViewParcelCost = null;
    target.mLayoutInsurance = null;

    ((TextView) view7f090127).removeTextChangedListener(view7f090127TextWatcher);
    view7f090127TextWatcher = null;
    view7f090127 = null;
    ((CompoundButton) view7f0900ce).setOnCheckedChangeListener(null);
    view7f0900ce = null;
  }
}
