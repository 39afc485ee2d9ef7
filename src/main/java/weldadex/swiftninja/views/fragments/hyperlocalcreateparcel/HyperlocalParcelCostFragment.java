/*
 * Shows the cost step of a hyperlocal parcel flow: a summary of the parcel, its quoted cost, an
 * optional declared goods value with its insurance fee, and the running total. The host supplies
 * parcel data and the quoted cost through ParcelCostListener each time the fragment is shown, and
 * every change to the fee or total goes back through the same listener. Checking the insurance box
 * opens the value field and the keyboard, and each edit of the value recomputes the fee and then
 * the total. A layout listener hides the cost sections while the keyboard covers the screen. A
 * delayed task asks the user to scroll if the page is still at the top after five seconds.
 */
package weldadex.swiftninja.views.fragments.hyperlocalcreateparcel;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.models.DPZone;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.sharedpreferences.SharedPreferencesRepositoryImpl;
import weldadex.swiftninja.utils.ConfigUtil;
import weldadex.swiftninja.utils.CustomStringUtil;
import weldadex.swiftninja.utils.NinjaInsuranceUtil;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.wrappers.Log;

/**
 * The host context must implement ParcelCostListener. The view, colour and string fields below are
 * filled by the binding class when onCreateView binds the inflated layout.
 */
public class HyperlocalParcelCostFragment extends Fragment {

    @BindColor(R.color.bg_dark_green)
    int resColorDarkGreen;

    @BindColor(R.color.background_white)
    int resColorWhite;

    @BindColor(R.color.text_color_primary_dark)
    int resColorTextDark;

    @BindColor(R.color.text_color_primary)
    int resColorTextWhite;

    @BindString(R.string.text_view_insurance_item)
    String resStringInsuranceItem;

    @BindString(R.string.text_weight_kg)
    String resStringWeightKg;

    @BindString(R.string.text_view_parcel_summary_with_size_type_address)
    String resStringParcelSummary;

    @BindString(R.string.dialog_message_error_max_goods_value)
    String resStringErrorMaxGoodsValue;

    // Parcel Cost Tab
    @BindView(R.id.scroll_view_parcel_cost)
    ScrollView mScrollViewParcelCost;

    @BindView(R.id.linear_layout_parcel_cost)
    LinearLayout mLayoutParcelCost;

    @BindView(R.id.linear_layout_insurance)
    LinearLayout mLayoutInsurance;

    @BindView(R.id.text_view_parcel_details)
    TextView mTextViewParcelDetails;

    @BindView(R.id.text_view_parcel_insurance)
    TextView mTextViewParcelInsurance;

    @BindView(R.id.text_view_parcel_value)
    TextView mTextViewParcelValue;

    @BindView(R.id.text_view_parcel_insurance_cost)
    TextView mTextViewParcelInsuranceCost;

    @BindView(R.id.layout_edit_text_parcel_value)
    RelativeLayout mLayoutEditParcelValue;

    @BindView(R.id.edit_text_parcel_value)
    EditText mEditTextParcelValue;

    @BindView(R.id.text_view_currency)
    TextView mTextViewCurrency;

    @BindView(R.id.card_view_include_insurance)
    CardView mCardViewIncludeInsurance;

    @BindView(R.id.checkbox_include_insurance)
    AppCompatCheckBox mCheckBoxIncludeInsurance;

    @BindView(R.id.text_view_total_parcel_cost)
    TextView mTextViewTotalCost;

    @BindView(R.id.table_row_insurance_cost)
    TableRow mTableRowInsuranceCost;

    @BindView(R.id.table_layout_total_cost)
    TableLayout mLayoutTotalCost;

    /**
     * Cost quoted by the host, read again each time the fragment is shown while its view is
     * visible. It is the base of the total.
     */
    private double quotedParcelCost = 0;
    /**
     * Declared goods value parsed from the edit field. It is 0 when the text is empty or not a
     * number.
     */
    private double enteredParcelCost = 0;
    /**
     * Fee for enteredParcelCost, or 0 when no positive value is entered. updateTotalCost adds it
     * to quotedParcelCost.
     */
    private double insuranceFee = 0;

    /**
     * Taken from the host context in onAttach. Every read of parcel data and every report of fee,
     * total or insurance choice goes through it.
     */
    private ParcelCostListener mListener;

    /**
     * Created in onCreateView only if it is still null, and read for the system id in
     * onParcelValueChanged.
     */
    private SharedPreferencesRepositoryImpl mSharedPreferencesRepository;

    public HyperlocalParcelCostFragment() {
        // Required empty public constructor
    }

    /**
     * Contract the host fulfils. The getters supply the parcel, zone, type and quote for the
     * summary, the setters receive the fee, total and insurance choice, and the last two show
     * messages to the user.
     */
    public interface ParcelCostListener {
        DPZone getDpZoneSelected();

        Parcel getParcel();

        String getParcelType();

        double getQuotedParcelCost();

        void setInsuranceFee(double totalValue, double fee);

        void setTotalParcelCost(double totalCost);

        void setIncludeInsurance(boolean checked);

        void showMessage(String errorMsg);

        void toastScrollDownForMore();
    }

    /**
     * Called on every change of the insurance box. Unchecking clears the value text, and the text
     * watcher then reruns onParcelValueChanged with an empty string. That drops the fee to 0 and
     * recomputes the total before the host hears the box is off.
     */
    @OnCheckedChanged(R.id.checkbox_include_insurance)
    void onCheckIncludeInsurance(boolean isChecked) {
        if (isChecked) {
            mLayoutEditParcelValue.setVisibility(View.VISIBLE);
            mCardViewIncludeInsurance.setCardBackgroundColor(resColorDarkGreen);
            mCheckBoxIncludeInsurance.setTextColor(resColorTextWhite);
            showNumberKeyboardHideBottomSection();
        } else {
            mLayoutEditParcelValue.setVisibility(View.GONE);
            mCardViewIncludeInsurance.setCardBackgroundColor(resColorWhite);
            mCheckBoxIncludeInsurance.setTextColor(resColorTextDark);
            mEditTextParcelValue.getText().clear();
            hideNumberKeyboardShowBottomSection();
        }
        mListener.setIncludeInsurance(isChecked);
    }

    /**
     * Runs on every text change of the value field. Typing 1200 parses to 1200.0, shows the
     * insurance row with the fee from NinjaInsuranceUtil, and reports value and fee to the host
     * before the total is refreshed. Text such as "" or "." parses to 0, hides the row and reports
     * a zero fee.
     */
    void onParcelValueChanged(CharSequence s) {
        try {
            enteredParcelCost = Double.parseDouble(s.toString().trim());
        } catch (NumberFormatException e) {
            enteredParcelCost = 0;
        }

        if (enteredParcelCost > 0) {
            // When the system id is "th", values above 50000 are rejected: 50001 shows the message
            // and clears the field. The clear fires this method again with empty text, which
            // resets the fee and total, so this call returns without touching them.
            if (mSharedPreferencesRepository.getSystemId().equals("th") && enteredParcelCost > 50000) {
                String errorMsg = String.format(resStringErrorMaxGoodsValue, CustomStringUtil.getCurrencyStringWithSymbol(50000.00));
                mListener.showMessage(errorMsg);
                mEditTextParcelValue.getText().clear();
                return;
            }
            mTableRowInsuranceCost.setVisibility(View.VISIBLE);
            insuranceFee = NinjaInsuranceUtil.getInsuranceFee(enteredParcelCost);
            String text = String.format(resStringInsuranceItem, CustomStringUtil.getCurrencyStringWithSymbol(enteredParcelCost));
            mTextViewParcelInsurance.setText(text);
            mTextViewParcelInsuranceCost.setText(CustomStringUtil.getCurrencyStringWithoutSymbol(insuranceFee));
        } else {
            mTableRowInsuranceCost.setVisibility(View.GONE);
            insuranceFee = 0;
        }
        mListener.setInsuranceFee(enteredParcelCost, insuranceFee);
        updateTotalCost();
    }

    /**
     * Takes the host context as the listener used by every other method in this class.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (ParcelCostListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_hyperlocal_parcel_cost, container, false);
        ButterKnife.bind(this, rootView);

        mTextViewCurrency.setText(CustomStringUtil.getCurrencySymbol());

        if (mSharedPreferencesRepository == null)
            mSharedPreferencesRepository = new SharedPreferencesRepositoryImpl(NVDriverApplication.getInstance());

        // Done, or an Enter key-down, clears focus and closes the keyboard. Returning true marks
        // the action as handled; any other action falls through to the default handling.
        mEditTextParcelValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_DONE) || ((event != null && event.getAction() == KeyEvent.ACTION_DOWN)
                        && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    hideNumberKeyboardShowBottomSection();
                    return true;
                }
                return false;
            }
        });

        // Runs after each layout pass. The gap between the root view height and the visible window
        // frame measures how much of the window is covered. For example, a 2000 px root with a
        // 1200 px visible frame gives 800, which is above 500, so the parcel cost and total
        // sections are hidden until the gap shrinks again.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);

                // Skips the work when the bound section fields have been cleared.
                if (mLayoutParcelCost != null && mLayoutTotalCost != null) {
                    int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
                    if (heightDiff > 500) { // if more than 500 pixels, its probably a keyboard...
                        mLayoutParcelCost.setVisibility(View.GONE);
                        mLayoutTotalCost.setVisibility(View.GONE);
                    } else {
                        mLayoutParcelCost.setVisibility(View.VISIBLE);
                        mLayoutTotalCost.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // When the config disables insurance, the whole insurance section is hidden, so neither
        // the checkbox nor the value field can be reached.
        if (ConfigUtil.isDisableInsurance()) {
            mLayoutInsurance.setVisibility(View.GONE);
        }

        return rootView;
    }

    /**
     * Drops any pending scroll prompt so it cannot run after the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();

        // Remove Handler scroll for more
        mHandlerScrollForMore.removeCallbacksAndMessages(null);
    }

    /**
     * Focus is requested first so the keyboard opens for the value field, whether or not it was
     * already showing.
     */
    private void showNumberKeyboardHideBottomSection() {
        mEditTextParcelValue.requestFocus();
        // getActivity() must be non-null here, so this only works while the fragment is attached.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditTextParcelValue, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Clears focus and hides the keyboard through the field's window token. The layout listener
     * then sees the window return to full height and shows the cost sections again.
     */
    private void hideNumberKeyboardShowBottomSection() {
        mEditTextParcelValue.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditTextParcelValue.getWindowToken(), 0);
    }

    /**
     * The total is the quoted cost plus the current insurance fee; for example, 80 quoted and a
     * fee of 5 display and report 85. This runs after each fee change and each refresh of the
     * summary.
     */
    private void updateTotalCost() {
        double totalCost = quotedParcelCost + insuranceFee;
        mTextViewTotalCost.setText(CustomStringUtil.getCurrencyStringWithSymbol(totalCost));
        mListener.setTotalParcelCost(totalCost);
    }

    // Handler for 5 seconds to check if the user scrolled down
    private Handler mHandlerScrollForMore = new Handler();

    /**
     * Called when the fragment's user-visible hint changes. The summary is refreshed only when the
     * view is already visible, so a call made before the view exists only touches the scroll
     * timer.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisible()) {
            quotedParcelCost = mListener.getQuotedParcelCost();
            Parcel parcel = mListener.getParcel();
            DPZone dpZoneSelected = mListener.getDpZoneSelected();
            String parcelType = mListener.getParcelType();

            String parcelWeightOrSize;
            // Weight, when present, is used instead of size. A weight of 2 becomes 2 followed by
            // the kg string.
            if (parcel.getParcelWeight() != null)
                parcelWeightOrSize = parcel.getParcelWeight() + resStringWeightKg;
            else
                parcelWeightOrSize = parcel.getParcelSize();

            // A previously insured amount restores the checked box and the value text. Checking
            // the box, if it was unchecked, opens the keyboard, and setting the text recomputes
            // the fee through the text watcher.
            if (parcel.getInsuredAmount() != null && !parcel.getInsuredAmount().equals(0.00)) {
                mCheckBoxIncludeInsurance.setChecked(true);
                mEditTextParcelValue.setText(String.valueOf(parcel.getInsuredAmount()));
            }

            // Without a selected zone, the address part of the summary stays empty.
            String dpZoneText = "";
            if (dpZoneSelected != null) {
                dpZoneText = dpZoneSelected.getL1name() + " " + dpZoneSelected.getL2name() + " " + dpZoneSelected.getL3name();
            }

            String text = String.format(resStringParcelSummary, parcelWeightOrSize, parcelType, dpZoneText);
            mTextViewParcelDetails.setText(text);
            mTextViewParcelValue.setText(CustomStringUtil.getCurrencyStringWithoutSymbol(quotedParcelCost));
            updateTotalCost();
        }

        // Each time the fragment becomes visible, a check is queued for 5000 ms later. If the
        // scroll view can still scroll and sits less than 10 px from the top, the host shows its
        // scroll prompt. Becoming hidden cancels every pending check.
        if (isVisibleToUser) {
            Log.i("hyperlocalDetails", "isVisibleToUser " + isVisibleToUser);
            mHandlerScrollForMore.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.i("hyperlocalDetails", "5 seconds is up, run now");
                    int yPos = mScrollViewParcelCost.getScrollY();
                    if (ViewUtil.canScroll(mScrollViewParcelCost) && yPos < 10) {
                        mListener.toastScrollDownForMore();
                    }
                }
            }, 5000);
        } else {
            Log.i("hyperlocalDetails", "isVisibleToUser " + isVisibleToUser);
            mHandlerScrollForMore.removeCallbacksAndMessages(null);
        }
    }
}
