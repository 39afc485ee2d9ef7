/*
 * Runs the resize step against the host's ResizeParcelListener. onCreateView binds the views,
 * injects the preferences, reads the region, records the pre-resize cost and restores the saved
 * size or weight. After that, every size tap or weight edit goes to the listener through
 * updateParcelSize or updateParcelWeight. onParcelChanged then either restores the original cost
 * or asks the host for a quote, and the host answers by calling updateEstimatedPrice, which stores
 * the new cost and fills the resize cost card. The listener is used without null checks, so the
 * host must implement it before the view is made.
 */
package weldadex.swiftninja.views.fragments.odpprocessparcel;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.List;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.ConfigUtil;
import weldadex.swiftninja.utils.CustomStringUtil;

/**
 * First step of ODP parcel processing: the driver corrects the parcel's size, or its weight in
 * weight countries. A parcel that differs from the one booked needs a new price quote, and the
 * quoted difference is shown as the resize cost. The host activity must implement
 * ResizeParcelListener.
 */
@SuppressWarnings("unused")
public class OdpResizeParcelFragment extends Fragment {

    /**
     * Stays null when the host does not implement ResizeParcelListener, and any call through it
     * then throws NullPointerException.
     */
    private ResizeParcelListener mListener;
    /**
     * True when the stored system id is "th". It swaps in the Thai dimension and description
     * strings.
     */
    private boolean isThailand;
    /**
     * The parcel cost before any resize: its cost less an additional price from an earlier
     * resize. Null when the parcel has no cost.
     */
    private Double mOriginalParcelCost;

    @BindView(R.id.linear_layout_size_selection) LinearLayout mLinearLayoutSizeSelection;
    @BindView(R.id.linear_layout_weight_selection) LinearLayout mLinearLayoutWeightSelection;
    @BindView(R.id.text_view_size_selected) TextView mTextViewSizeSelected;
    @BindView(R.id.edit_text_input_weight) EditText mEditTextInputWeight;
    @BindView(R.id.card_view_rezise_cost) CardView mCardViewResizeCost;
    @BindView(R.id.text_view_resize_cost_header) TextView mTextViewResizeCostHeader;
    @BindView(R.id.text_view_resize_cost) TextView mTextViewResizeCost;
    @BindView(R.id.layout_resize_cost_incurred) LinearLayout mLayoutResizeCostIncurred;
    @BindView(R.id.layout_resize_cost_lower) LinearLayout mLayoutResizeCostLower;
    @BindView(R.id.text_view_resize_lower_cost) TextView mTextViewResizeLowerCost;
    @BindView(R.id.text_view_resize_cost_footer) TextView mTextViewResizeCostFooter;
    /**
     * The list order is the size order, small to extra-extra-large. hideSizesAboveLimit and
     * restoreSize index it by positions 0 to 4.
     */
    @BindViews({R.id.button_select_small,
            R.id.button_select_medium,
            R.id.button_select_large,
            R.id.button_select_extra_large,
            R.id.button_select_extra_extra_large
    }) List<Button> buttonsList;

    /**
     * Applied to the selected button's text, while resColorTextDark goes to all the others.
     */
    @BindColor(R.color.text_color_primary) int resColorTextWhite;
    @BindColor(R.color.text_color_primary_dark) int resColorTextDark;

    @BindString(R.string.text_view_selected_subheader) String resStringSelected;
    @BindString(R.string.text_view_selected_size_desc) String resStringSelectedDesc;
    @BindString(R.string.text_view_small_size_dimension) String resStringSmallSizeDimension;
    @BindString(R.string.text_view_medium_size_dimension) String resStringMediumSizeDimension;
    @BindString(R.string.text_view_large_size_dimension) String resStringLargeSizeDimension;
    @BindString(R.string.text_view_extra_large_size_dimension) String resStringExtraLargeSizeDimension;
    @BindString(R.string.text_view_extra_extra_large_size_dimension) String resStringExtraExtraLargeSizeDimension;
    @BindString(R.string.text_view_resize_weight_cost_header) String resStringResizeWeightCostHeader;
    @BindString(R.string.text_view_resize_cost_footer) String resStringResizeCostFooter;
    @BindString(R.string.text_view_resize_cost_header) String resStringResizeCostHeader;
    @BindString(R.string.text_view_resize_cost_to_collect_header) String resStringResizeCostToCollectHeader;
    @BindString(R.string.text_view_resize_cost_to_collect_footer) String resStringResizeCostToCollectFooter;
    @BindString(R.string.text_view_resize_weight_cost_to_collect_header) String resStringResizeWeightCostToCollectHeader;

    /**
     * Set by the app component's inject call in onCreateView, so it is null before the view is
     * created.
     */
    @Inject ISharedPreferencesRepository mSharedPreferences;

    /**
     * The framework recreates fragments through this public no-argument constructor.
     */
    public OdpResizeParcelFragment() {
    }

    /**
     * Every size handler does the same three steps: it clears all highlights, highlights and
     * describes this button, then sends its size name to the host. The names must match those that
     * restoreSize switches on and that getParcelOriginalSize returns, or the original check never
     * holds.
     */
    @OnClick(R.id.button_select_small) void onClickSmall(Button button) {
        resetButtonState();
        // The Thai dimension text is read from resources on each tap, because only the default
        // strings are bound as fields.
        updateViewData(button,
                isThailand
                        ? getResources().getString(R.string.text_view_small_size_dimension_th)
                        : resStringSmallSizeDimension);
        updateParcelSize("SMALL");
    }

    @OnClick(R.id.button_select_medium) void onClickMedium(Button button) {
        resetButtonState();
        updateViewData(button,
                isThailand
                        ? getResources().getString(R.string.text_view_medium_size_dimension_th)
                        : resStringMediumSizeDimension);
        updateParcelSize("MEDIUM");
    }

    @OnClick(R.id.button_select_large) void onClickLarge(Button button) {
        resetButtonState();
        updateViewData(button,
                isThailand
                        ? getResources().getString(R.string.text_view_large_size_dimension_th)
                        : resStringLargeSizeDimension);
        updateParcelSize("LARGE");
    }

    @OnClick(R.id.button_select_extra_large) void onClickExtraLarge(Button button) {
        resetButtonState();
        updateViewData(button,
                isThailand
                        ? getResources().getString(R.string.text_view_extra_large_size_dimension_th)
                        : resStringExtraLargeSizeDimension);
        updateParcelSize("EXTRALARGE");
    }

    @OnClick(R.id.button_select_extra_extra_large) void onClickExtraExtraLarge(Button button) {
        resetButtonState();
        updateViewData(button,
                isThailand
                        ? getResources().getString(R.string.text_view_extra_extra_large_size_dimension_th)
                        : resStringExtraExtraLargeSizeDimension);
        updateParcelSize("XXLARGE");
    }

    /**
     * Blank input sends nothing, so the last weight stays. Otherwise the value is rounded half to
     * even, as in the other parcel screens: "2.5" gives 2 and "3.5" gives 4.
     */
    @OnTextChanged(R.id.edit_text_input_weight) void onWeightChanged(CharSequence s) {
        // The weight that onCreateView shows is set before the fragment resumes, and leaves the
        // parcel as it is.
        if (!isResumed()) {
            return;
        }
        // Trimmed so that surrounding spaces do not fail the parse.
        String str = s.toString().trim();
        if (str.length() > 0) {
            double value;
            try {
                value = Double.parseDouble(str);
            } catch (NumberFormatException e) {
                // Text that is not a number, such as a lone ".", is ignored, and the parcel keeps
                // its last weight.
                return;
            }
            // For example, "2.6" gives 3, and a typed "2" stays 2.
            int weight = (int) Math.rint(value);
            mListener.updateParcelWeight(weight);
            // The rounded integer is compared with the host's original weight as a double. An
            // original of 2.4 therefore never counts as unchanged once entered as 2, and a quote
            // is always requested.
            onParcelChanged(weight == mListener.getParcelOriginalWeight());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement ResizeParcelListener, mListener stays null.
            mListener = (ResizeParcelListener) context;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_odp_process_parcel_one, container, false);
        // Views and bound strings are set by bind, and the preferences by inject. Both must happen
        // before the region check and the restore below use them.
        ButterKnife.bind(this, view);
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);

        // Must be set before the restore below, because updateViewData picks the Thai strings
        // from it.
        isThailand = mSharedPreferences.getSystemId().equals("th");

        // If the view is recreated after a resize, the stored cost already includes the additional
        // price, so the subtraction below recovers the same pre-resize figure.
        Parcel parcel = mListener.getParcel();
        if (parcel.getParcelCost() != null) {
            double additionalPrice = parcel.getAdditionalPrice() != null ? parcel.getAdditionalPrice() : 0;
            // For example, a cost of 12.0 after a resize that added 3.0 gives 9.0. With no
            // additional price it is just the cost.
            mOriginalParcelCost = parcel.getParcelCost() - additionalPrice;
        }
        // Hidden until updateEstimatedPrice has a non-zero difference to show.
        mCardViewResizeCost.setVisibility(View.GONE);

        if (ConfigUtil.isWeightConfigCountry()) {
            mLinearLayoutWeightSelection.setVisibility(View.VISIBLE);
            mLinearLayoutSizeSelection.setVisibility(View.GONE);

            // Only the integer part is shown, so 2.7 is restored as "2".
            if (parcel.getParcelWeight() != null) {
                mEditTextInputWeight.setText(String.valueOf(parcel.getParcelWeight().intValue()));
            }
        } else {
            mLinearLayoutWeightSelection.setVisibility(View.GONE);
            mLinearLayoutSizeSelection.setVisibility(View.VISIBLE);

            // Hiding runs before the restore. The restore goes through the same click handlers, so
            // a saved size that differs from the original also updates the host and asks for a
            // quote.
            hideSizesAboveLimit(mListener.getMaxParcelSizeLimit());
            restoreSize(parcel.getParcelSize());
        }

        // Only closes the keyboard. The weight itself has already been sent by onWeightChanged as
        // the text changed.
        mEditTextInputWeight.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, int actionId, final KeyEvent event) {
                // A null event other than Done consumes the action without hiding the keyboard.
                if (event == null && actionId != EditorInfo.IME_ACTION_DONE) {
                    return true;
                }

                // When the action is Done the event is not read, so a null event is fine here. An
                // Enter press hides the keyboard and consumes the event, while other keys return
                // false and the framework handles them.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        return view;
    }

    /**
     * Shows the quoted price for the resized parcel. The difference from the original cost is
     * kept on the parcel as its additional price: a higher price shows the cost incurred (to be
     * collected from the shipper when the parcel says so), a lower one shows the amount saved.
     */
    public void updateEstimatedPrice(double estimatedPrice) {
        // With no original cost the whole quote counts as additional, so a quote of 5.0 gives 5.0.
        double originalCost = mOriginalParcelCost != null ? mOriginalParcelCost : 0;
        // For example, an original of 9.0 and a quote of 12.0 give 3.0, shown as a cost. A quote
        // of 7.0 gives -2.0, shown as 2.0 lower.
        double additionalPrice = estimatedPrice - originalCost;
        // Both values are stored before any view is touched, so the parcel holds the quote even
        // when the difference is zero and the card is hidden.
        mListener.setParcelCost(estimatedPrice);
        mListener.setParcelAdditionalPrice(additionalPrice);

        if (additionalPrice > 0) {
            // Only the header and footer depend on this. The amount shown is the same either way.
            boolean isToCollect = mListener.isToCollectCashFromShipper(mListener.getParcel());
            String header;
            if (ConfigUtil.isWeightConfigCountry()) {
                header = isToCollect ? resStringResizeWeightCostToCollectHeader : resStringResizeWeightCostHeader;
            } else {
                header = isToCollect ? resStringResizeCostToCollectHeader : resStringResizeCostHeader;
            }
            mTextViewResizeCostHeader.setText(header);
            mTextViewResizeCost.setText(CustomStringUtil.getCurrencyStringWithSymbol(additionalPrice));
            mTextViewResizeCostFooter.setText(isToCollect ? resStringResizeCostToCollectFooter : resStringResizeCostFooter);
            mLayoutResizeCostIncurred.setVisibility(View.VISIBLE);
            mLayoutResizeCostLower.setVisibility(View.GONE);
            mCardViewResizeCost.setVisibility(View.VISIBLE);
        } else if (additionalPrice < 0) {
            // Negated so the lower-cost line shows a positive amount.
            mTextViewResizeLowerCost.setText(CustomStringUtil.getCurrencyStringWithSymbol(-additionalPrice));
            mLayoutResizeCostIncurred.setVisibility(View.GONE);
            mLayoutResizeCostLower.setVisibility(View.VISIBLE);
            mCardViewResizeCost.setVisibility(View.VISIBLE);
        } else {
            mCardViewResizeCost.setVisibility(View.GONE);
        }
    }

    private void updateParcelSize(String parcelSize) {
        mListener.updateParcelSize(parcelSize);
        // The names are compared with equals, so they must match the host's original size exactly,
        // including case.
        onParcelChanged(parcelSize.equals(mListener.getParcelOriginalSize()));
    }

    /**
     * A parcel back to its booked size or weight needs no quote: the pending retry is cleared and
     * the original cost restored. Any other change asks for a new quote, which blocks the next
     * step until it arrives.
     */
    private void onParcelChanged(boolean isOriginal) {
        // mOriginalParcelCost is null when the parcel had no cost, and the cost fields are then
        // left as they are.
        if (isOriginal) {
            mListener.hideRetrySnackbar();
            if (mOriginalParcelCost != null) {
                mListener.setParcelCost(mOriginalParcelCost);
                mListener.setParcelAdditionalPrice(0);
            }
            mCardViewResizeCost.setVisibility(View.GONE);
        } else {
            // The reply comes back through updateEstimatedPrice, and nothing here waits for it.
            mListener.orderEstimatedPriceApi();
        }
    }

    /**
     * Hides the size buttons above the maximum size allowed, e.g. "M" leaves small and medium.
     */
    private void hideSizesAboveLimit(String maxParcelSizeLimit) {
        // A String switch throws NullPointerException on a null limit. Any value other than these
        // four hides nothing.
        switch (maxParcelSizeLimit) {
            case "S":
                // The indexes follow the buttonsList order: 1 is medium, 2 large, 3 extra large
                // and 4 extra-extra-large.
                buttonsList.get(1).setVisibility(View.GONE);
                buttonsList.get(2).setVisibility(View.GONE);
                buttonsList.get(3).setVisibility(View.GONE);
                buttonsList.get(4).setVisibility(View.GONE);
                break;
            case "M":
                buttonsList.get(2).setVisibility(View.GONE);
                buttonsList.get(3).setVisibility(View.GONE);
                buttonsList.get(4).setVisibility(View.GONE);
                break;
            case "L":
                buttonsList.get(3).setVisibility(View.GONE);
                buttonsList.get(4).setVisibility(View.GONE);
                break;
            case "XL":
                buttonsList.get(4).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Selects the parcel's size; a missing or unknown size selects small.
     */
    private void restoreSize(String size) {
        // Checked first because a null size would throw in the String switch.
        if (size == null) {
            onClickSmall(buttonsList.get(0));
            return;
        }
        switch (size) {
            case "MEDIUM":
                onClickMedium(buttonsList.get(1));
                break;
            case "LARGE":
                onClickLarge(buttonsList.get(2));
                break;
            case "EXTRALARGE":
                onClickExtraLarge(buttonsList.get(3));
                break;
            case "XXLARGE":
                onClickExtraExtraLarge(buttonsList.get(4));
                break;
            default:
                // Any other value, such as "SMALL" or an unknown name, selects small and sends
                // "SMALL" to the host.
                onClickSmall(buttonsList.get(0));
                break;
        }
    }

    /**
     * Clears the highlight from every button, so only one is highlighted after a size handler
     * runs.
     */
    private void resetButtonState() {
        for (Button b : buttonsList) {
            b.setBackgroundResource(R.drawable.button_unselected_transparent);
            b.setTextColor(resColorTextDark);
        }
    }

    private void updateViewData(Button b, String sizeDimension) {
        b.setBackgroundResource(R.drawable.button_selected_black);
        b.setTextColor(resColorTextWhite);

        // Fills the description with the button's label and the dimension text. The Thai variant
        // below replaces it, using the same two arguments.
        String descriptionForView = String.format(resStringSelectedDesc, b.getText().toString(), sizeDimension);

        if (isThailand) {
            descriptionForView = String.format(getResources().getString(R.string.text_view_selected_size_desc_th), b.getText().toString(), sizeDimension);
        }

        // The description is wrapped in the selected header and rendered as HTML, so tags in the
        // string resources show as formatting.
        String val = String.format(resStringSelected, descriptionForView);
        mTextViewSizeSelected.setText(Html.fromHtml(val));
    }

    /**
     * Implemented by the host activity, which holds the parcel being processed and asks for the
     * price quotes.
     */
    public interface ResizeParcelListener {
        Parcel getParcel();
        String getMaxParcelSizeLimit();
        String getParcelOriginalSize();
        /**
         * Compared with the rounded weight in onWeightChanged to decide whether a quote is needed.
         */
        double getParcelOriginalWeight();
        boolean isToCollectCashFromShipper(Parcel parcel);
        void updateParcelSize(@NonNull String parcelSize);
        /**
         * Receives a whole number from onWeightChanged even though it takes a double.
         */
        void updateParcelWeight(double parcelWeight);
        void setParcelCost(double parcelCost);
        void setParcelAdditionalPrice(double additionalPrice);
        /**
         * Called whenever the size or weight moves off the original. The fragment shows a result
         * only through updateEstimatedPrice.
         */
        void orderEstimatedPriceApi();
        void hideRetrySnackbar();
    }
}
