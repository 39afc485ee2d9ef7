/*
 * Binds the resize-parcel fragment's views, listeners and resources in one constructor pass, and
 * undoes the view and listener part in unbind. The constructor looks up each required view by id
 * and writes it into the fragment's fields. It wires a text watcher that forwards weight edits to
 * onWeightChanged and attaches debounced click handlers to five size buttons. It then collects
 * those buttons into a list and reads colors and strings from the source view's context. It keeps
 * its own references to the views that carry listeners so unbind can detach them, and unbind may
 * run only once.
 */
package weldadex.swiftninja.views.fragments.odpprocessparcel;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

/**
 * Holds the fragment as target until unbind. A null target marks the bindings as already cleared.
 */
public class OdpResizeParcelFragment_ViewBinding implements Unbinder {
  private OdpResizeParcelFragment target;

  /**
   * Kept, together with the watcher below, so unbind can remove exactly the listener instance the
   * constructor added.
   */
  private View inputWeightView;

  private TextWatcher weightTextWatcher;

  /**
   * Each of the five button views is stored only so unbind can clear its click listener.
   */
  private View buttonSelectSmallView;

  private View buttonSelectMediumView;

  private View buttonSelectLargeView;

  private View buttonSelectExtraLargeView;

  private View buttonSelectExtraExtraLargeView;

  /**
   * Expects source to be the inflated layout root. If any required id is missing, the lookup
   * throws and binding stops part way, leaving earlier fields set.
   */
  public OdpResizeParcelFragment_ViewBinding(final OdpResizeParcelFragment target, View source) {
    this.target = target;

    // The description string is used in the error message if the view is absent or of the wrong
    // type.
    target.mLinearLayoutSizeSelection = Utils.findRequiredViewAsType(source, R.id.linear_layout_size_selection, "field 'mLinearLayoutSizeSelection'", LinearLayout.class);
    target.mLinearLayoutWeightSelection = Utils.findRequiredViewAsType(source, R.id.linear_layout_weight_selection, "field 'mLinearLayoutWeightSelection'", LinearLayout.class);
    target.mTextViewSizeSelected = Utils.findRequiredViewAsType(source, R.id.text_view_size_selected, "field 'mTextViewSizeSelected'", TextView.class);
    View view;
    // The raw view is captured in view before the cast, because the watcher must be added to it
    // and it is saved for unbind.
    target.mEditTextInputWeight = Utils.castView(view = Utils.findRequiredView(source, R.id.edit_text_input_weight, "field 'mEditTextInputWeight' and method 'onWeightChanged'"), R.id.edit_text_input_weight, "field 'mEditTextInputWeight'", EditText.class);
    inputWeightView = view;
    // Only onTextChanged forwards, passing the current text; the before and after callbacks do
    // nothing. onWeightChanged therefore sees every edit, and a cleared field arrives as an empty
    // sequence.
    weightTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onWeightChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(weightTextWatcher);
    // The remaining cost views are plain field bindings with no listeners, so unbind only nulls
    // them.
    target.mCardViewResizeCost = Utils.findRequiredViewAsType(source, R.id.card_view_rezise_cost, "field 'mCardViewResizeCost'", CardView.class);
    target.mTextViewResizeCostHeader = Utils.findRequiredViewAsType(source, R.id.text_view_resize_cost_header, "field 'mTextViewResizeCostHeader'", TextView.class);
    target.mTextViewResizeCost = Utils.findRequiredViewAsType(source, R.id.text_view_resize_cost, "field 'mTextViewResizeCost'", TextView.class);
    target.mLayoutResizeCostIncurred = Utils.findRequiredViewAsType(source, R.id.layout_resize_cost_incurred, "field 'mLayoutResizeCostIncurred'", LinearLayout.class);
    target.mLayoutResizeCostLower = Utils.findRequiredViewAsType(source, R.id.layout_resize_cost_lower, "field 'mLayoutResizeCostLower'", LinearLayout.class);
    target.mTextViewResizeLowerCost = Utils.findRequiredViewAsType(source, R.id.text_view_resize_lower_cost, "field 'mTextViewResizeLowerCost'", TextView.class);
    target.mTextViewResizeCostFooter = Utils.findRequiredViewAsType(source, R.id.text_view_resize_cost_footer, "field 'mTextViewResizeCostFooter'", TextView.class);
    // Each size button gets its own debounced listener, which calls the matching onClick method.
    // The debounce ignores clicks on any such view until a re-enable posted to the main thread has
    // run.
    view = Utils.findRequiredView(source, R.id.button_select_small, "method 'onClickSmall'");
    buttonSelectSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam fails with a descriptive error if the clicked view is not a Button.
        target.onClickSmall(Utils.castParam(p0, "doClick", 0, "onClickSmall", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_select_medium, "method 'onClickMedium'");
    buttonSelectMediumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMedium(Utils.castParam(p0, "doClick", 0, "onClickMedium", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_select_large, "method 'onClickLarge'");
    buttonSelectLargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLarge(Utils.castParam(p0, "doClick", 0, "onClickLarge", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_select_extra_large, "method 'onClickExtraLarge'");
    buttonSelectExtraLargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExtraLarge(Utils.castParam(p0, "doClick", 0, "onClickExtraLarge", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.button_select_extra_extra_large, "method 'onClickExtraExtraLarge'");
    buttonSelectExtraExtraLargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExtraExtraLarge(Utils.castParam(p0, "doClick", 0, "onClickExtraExtraLarge", 0, Button.class));
      }
    });
    // Looks up the same five button ids again, this time typed as Button, and keeps them in small
    // to extra-extra-large order. Required lookups throw rather than return null, so the filtered
    // list holds all five.
    target.buttonsList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.button_select_small, "field 'buttonsList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.button_select_medium, "field 'buttonsList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.button_select_large, "field 'buttonsList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.button_select_extra_large, "field 'buttonsList'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.button_select_extra_extra_large, "field 'buttonsList'", Button.class));
    // Colors and strings are resolved once, from the source view's context, so they reflect that
    // context's configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resColorTextWhite = ContextCompat.getColor(context, R.color.text_color_primary);
    target.resColorTextDark = ContextCompat.getColor(context, R.color.text_color_primary_dark);
    // These strings are copied into the fragment's fields, and unbind does not clear them.
    target.resStringSelected = res.getString(R.string.text_view_selected_subheader);
    target.resStringSelectedDesc = res.getString(R.string.text_view_selected_size_desc);
    target.resStringSmallSizeDimension = res.getString(R.string.text_view_small_size_dimension);
    target.resStringMediumSizeDimension = res.getString(R.string.text_view_medium_size_dimension);
    target.resStringLargeSizeDimension = res.getString(R.string.text_view_large_size_dimension);
    target.resStringExtraLargeSizeDimension = res.getString(R.string.text_view_extra_large_size_dimension);
    target.resStringExtraExtraLargeSizeDimension = res.getString(R.string.text_view_extra_extra_large_size_dimension);
    target.resStringResizeWeightCostHeader = res.getString(R.string.text_view_resize_weight_cost_header);
    target.resStringResizeCostFooter = res.getString(R.string.text_view_resize_cost_footer);
    target.resStringResizeCostHeader = res.getString(R.string.text_view_resize_cost_header);
    target.resStringResizeCostToCollectHeader = res.getString(R.string.text_view_resize_cost_to_collect_header);
    target.resStringResizeCostToCollectFooter = res.getString(R.string.text_view_resize_cost_to_collect_footer);
    target.resStringResizeWeightCostToCollectHeader = res.getString(R.string.text_view_resize_weight_cost_to_collect_header);
  }

  /**
   * Nulls target first so a second call throws, then clears the fragment's view fields, then the
   * text watcher and click listeners. After this, the views no longer call back into the fragment.
   */
  @Override
  public void unbind() {
    OdpResizeParcelFragment target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayoutSizeSelection = null;
    target.mLinearLayoutWeightSelection = null;
    target.mTextViewSizeSelected = null;
    target.mEditTextInputWeight = null;
    target.mCardViewResizeCost = null;
    target.mTextViewResizeCostHeader = null;
    target.mTextViewResizeCost = null;
    target.mLayoutResizeCostIncurred = null;
    target.mLayoutResizeCostLower = null;
    target.mTextViewResizeLowerCost = null;
    target.mTextViewResizeCostFooter = null;
    target.buttonsList = null;

    ((TextView) inputWeightView).removeTextChangedListener(weightTextWatcher);
    // Removing the watcher needs the saved instance, so these references are dropped only after
    // it.
    weightTextWatcher = null;
    inputWeightView = null;
    // Passing null detaches the debounced handler, so late clicks cannot reach the released
    // fragment.
    buttonSelectSmallView.setOnClickListener(null);
    buttonSelectSmallView = null;
    buttonSelectMediumView.setOnClickListener(null);
    buttonSelectMediumView = null;
    buttonSelectLargeView.setOnClickListener(null);
    buttonSelectLargeView = null;
    buttonSelectExtraLargeView.setOnClickListener(null);
    buttonSelectExtraLargeView = null;
    buttonSelectExtraExtraLargeView.setOnClickListener(null);
    buttonSelectExtraExtraLargeView = null;
  }
}
