/*
 * Collects a parcel's weight or size, its service type and a province, city and district zone, and
 * reports each choice to the host through ParcelDetailsListener. The listener also supplies the
 * parcel to restore, the size limit and the zone list, so it must be attached before onCreateView
 * runs. onCreateView subscribes to the RxBus, and a ProvinceSelectionEvent refills the city and
 * district lists and then looks up the matching DPZone. While the page is visible, a delayed
 * handler post asks the host to hint at scrolling.
 */
package weldadex.swiftninja.views.fragments.hyperlocalcreateparcel;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.R;
import weldadex.swiftninja.events.ProvinceSelectionEvent;
import weldadex.swiftninja.models.DPZone;
import weldadex.swiftninja.models.Parcel;
import weldadex.swiftninja.mvvm.bus.RxBus;
import weldadex.swiftninja.sharedpreferences.ISharedPreferencesRepository;
import weldadex.swiftninja.utils.ConfigUtil;
import weldadex.swiftninja.utils.ViewUtil;
import weldadex.swiftninja.views.dialogs.CustomDialogProvinceSelection;
import weldadex.swiftninja.wrappers.Log;

@SuppressWarnings("unused")
public class HyperlocalParcelDetailsFragment extends Fragment {

    /**
     * Set in onAttach from the host context and used with no null check everywhere, so the host
     * must implement ParcelDetailsListener.
     */
    private ParcelDetailsListener mListener;
    /**
     * Created in onCreateView and disposed in onDestroyView, so that bus events stop reaching
     * views that are no longer bound.
     */
    private Disposable busSubscription;
    /**
     * Set once the preferences are injected; when true, the Thai dimension and description strings
     * replace the bound defaults.
     */
    private boolean isThailand;

    @BindView(R.id.scroll_view_parcel_details) ScrollView mScrollViewParcelDetails;
    @BindView(R.id.edit_text_input_weight) EditText mEditTextInputWeight;
    @BindView(R.id.linear_layout_weight_selection) LinearLayout mLinearLayoutWeightSelection;
    @BindView(R.id.linear_layout_size_selection) LinearLayout mLinearLayoutSizeSelection;
    @BindView(R.id.text_view_size_selected) TextView mTextViewSizeSelected;
    @BindView(R.id.text_view_service_type_description) TextView mTextViewServiceTypeDesc;
    @BindView(R.id.button_select_type_1) Button mButtonServiceType1;
    @BindView(R.id.button_select_type_2) Button mButtonServiceType2;
    /**
     * The index order matters: 0 to 4 run from small to extra-extra-large, and both the size-limit
     * switch and the restore switch in onCreateView depend on it.
     */
    @BindViews({R.id.button_select_small,
            R.id.button_select_medium,
            R.id.button_select_large,
            R.id.button_select_extra_large,
            R.id.button_select_extra_extra_large
    }) List<Button> buttonsList;

    @BindString(R.string.text_view_small_size_dimension) String resStringSmallSizeDimension;
    @BindString(R.string.text_view_medium_size_dimension) String resStringMediumSizeDimension;
    @BindString(R.string.text_view_large_size_dimension) String resStringLargeSizeDimension;
    @BindString(R.string.text_view_extra_large_size_dimension) String resStringExtraLargeSizeDimension;
    @BindString(R.string.text_view_extra_extra_large_size_dimension) String resStringExtraExtraLargeSizeDimension;
    @BindString(R.string.text_view_ninja_fast_desc) String resStringNinjaFastDesc;
    @BindString(R.string.text_view_ninja_regular_desc) String resStringNinjaRegularDesc;
    @BindString(R.string.text_view_selected_subheader) String resStringSelected;
    @BindString(R.string.text_view_selected_size_desc) String resStringSelectedDesc;
    @BindColor(R.color.text_color_primary_dark) int resColorTextDark;
    @BindColor(R.color.text_color_primary) int resColorTextWhite;

    @BindView(R.id.layout_spinner_province) LinearLayout mLayoutSpinnerProvince;
    @BindView(R.id.spinner_province_selector) EditText mSpinnerProvince;
    @BindView(R.id.layout_spinner_city) LinearLayout mLayoutSpinnerCity;
    @BindView(R.id.spinner_city_selector) Spinner mSpinnerCity;
    @BindView(R.id.layout_spinner_district) LinearLayout mLayoutSpinnerDistrict;
    @BindView(R.id.spinner_district_selector) Spinner mSpinnerDistrict;

    /**
     * These are the current names, and updateDpZone matches all three against a zone's L1, L2 and
     * L3 names. Each is reset to empty when its list has no options.
     */
    public String province = "";
    public String city = "";
    public String district = "";

    /**
     * The adapters are rebuilt on every refill; the spinner selection handlers read the chosen
     * name from them by position.
     */
    private ArrayAdapter<String> spinnerAdapterProvince;
    private ArrayAdapter<String> spinnerAdapterCity;
    private ArrayAdapter<String> spinnerAdapterDistrict;


    /**
     * Holds only the delayed scroll hint from setUserVisibleHint, so clearing all of its callbacks
     * cancels nothing else.
     */
    private Handler mHandlerScrollForMore = new Handler();

    /**
     * These are the codes sent to updateParcelType, and they are also compared with the parcel's
     * delivery type when the selection is restored.
     */
    public static final String SERVICE_TYPE_NINJA_EXPRESS = "EXPRESS";
    public static final String SERVICE_TYPE_NINJA_NEXT_DAY = "NEXT_DAY";


    @Inject RxBus mBus;
    @Inject ISharedPreferencesRepository mSharedPreferences;


    public HyperlocalParcelDetailsFragment() {
    }

    /**
     * Each size handler follows the same steps: clear all five buttons, highlight the clicked one
     * with its dimension text, then send a size code. The codes must match the cases of the
     * restore switch in onCreateView.
     */
    @OnClick(R.id.button_select_small) void onClickSmall(Button button) {
        resetButtonState();
        updateViewData(button,
                isThailand
                        ?
                        getResources().getString(R.string.text_view_small_size_dimension_th)
                        :
                        resStringSmallSizeDimension);
        mListener.updateParcelSize("SMALL");
    }

    @OnClick(R.id.button_select_medium) void onClickMedium(Button button) {
        resetButtonState();
        updateViewData(button,
                isThailand
                        ?
                        getResources().getString(R.string.text_view_medium_size_dimension_th)
                        :
                        resStringMediumSizeDimension);
        mListener.updateParcelSize("MEDIUM");
    }

    @OnClick(R.id.button_select_large) void onClickLarge(Button button) {
        resetButtonState();
        updateViewData(button,
                isThailand
                        ?
                        getResources().getString(R.string.text_view_large_size_dimension_th)
                        :
                        resStringLargeSizeDimension);
        mListener.updateParcelSize("LARGE");
    }

    @OnClick(R.id.button_select_extra_large) void onClickExtraLarge(Button button) {
        resetButtonState();
        updateViewData(button,
                isThailand
                        ?
                        getResources().getString(R.string.text_view_extra_large_size_dimension_th)
                        :
                        resStringExtraLargeSizeDimension);
        mListener.updateParcelSize("EXTRALARGE");
    }

    @OnClick(R.id.button_select_extra_extra_large) void onClickExtraExtraLarge(Button button) {
        resetButtonState();
        updateViewData(button,
                isThailand ?
                        getResources().getString(R.string.text_view_extra_extra_large_size_dimension_th)
                        :
                        resStringExtraExtraLargeSizeDimension);
        mListener.updateParcelSize("XXLARGE");
    }

    /**
     * The type 1 button sends NEXT_DAY and type 2 sends EXPRESS. onCreateView restores EXPRESS to
     * type 2 and anything else to type 1, so change the two places together.
     */
    @OnClick(R.id.button_select_type_1) void onClickType1(Button button) {
        mButtonServiceType2.setBackgroundResource(R.drawable.button_unselected_transparent);
        mButtonServiceType2.setTextColor(resColorTextDark);
        button.setBackgroundResource(R.drawable.button_selected_black);
        button.setTextColor(resColorTextWhite);
        mTextViewServiceTypeDesc.setText(resStringNinjaFastDesc);
        mListener.updateParcelType(SERVICE_TYPE_NINJA_NEXT_DAY);
    }

    @OnClick(R.id.button_select_type_2) void onClickType2(Button button) {
        mButtonServiceType1.setBackgroundResource(R.drawable.button_unselected_transparent);
        mButtonServiceType1.setTextColor(resColorTextDark);
        button.setBackgroundResource(R.drawable.button_selected_black);
        button.setTextColor(resColorTextWhite);
        mTextViewServiceTypeDesc.setText(resStringNinjaRegularDesc);
        mListener.updateParcelType(SERVICE_TYPE_NINJA_EXPRESS);
    }

    /**
     * An empty or blank string sends no update, so the last weight stays. Math.rint rounds half to
     * even: "2.5" gives 2, "3.5" gives 4 and "2.4" gives 2. Text that is not a number, such as
     * ".", sends no update.
     */
    void onWeightChanged(CharSequence s) {
        String str = s.toString().trim();
        if(str.length() > 0){
            int weight;
            try {
                // A cast from double to int saturates, so "1e10" gives 2147483647, and "NaN"
                // parses and then casts to 0.
                weight = (int) Math.rint(Double.parseDouble(str));
            } catch (NumberFormatException e) {
                return;
            }
            mListener.updateParcelWeight(weight);
        }
    }

    /**
     * Opens the selection dialog only; province itself is set only in onProvinceSelected, from a
     * bus event.
     */
    @OnClick(R.id.spinner_province_selector) void onSpinnerItemSelectedProvince() {
        populateSpinnerProvince(false);
    }

    /**
     * populateSpinnerDistrict does not set district, so the lookup here uses the previous district
     * unless the new list is empty, which resets it to "".
     */
    void onSpinnerItemSelectedCity(int position) {
        city = spinnerAdapterCity.getItem(position);
        populateSpinnerDistrict(province, city);
        updateDpZone();
    }

    /**
     * updateDpZone then reports the first zone whose three names all match.
     */
    void onSpinnerItemSelectedDistrict(int position) {
        district = spinnerAdapterDistrict.getItem(position);
        updateDpZone();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mListener null, and the calls in
        // onCreateView would then fail.
        try {
            mListener = (ParcelDetailsListener) context;
        } catch (ClassCastException ignored) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hyperlocal_parcel_details, container, false);
        // Binding must come before any view use, and injection before the preferences read below.
        ButterKnife.bind(this, view);
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);

        isThailand = mSharedPreferences.getSystemId().equals("th");


        // Every bus event passes through setupEventSubscriptions, which ignores all types except
        // ProvinceSelectionEvent.
        busSubscription = mBus.getObservable()
                .subscribe(this::setupEventSubscriptions);

        // Countries configured for weight show only the weight input. Other countries show the
        // size buttons, trimmed by the host's size limit.
        if (ConfigUtil.isWeightConfigCountry()) {
            mLinearLayoutWeightSelection.setVisibility(View.VISIBLE);
            mLinearLayoutSizeSelection.setVisibility(View.GONE);
        }
        else {
            mLinearLayoutWeightSelection.setVisibility(View.GONE);
            mLinearLayoutSizeSelection.setVisibility(View.VISIBLE);

            // Hide the size buttons above the maximum allowed size
            switch (mListener.getMaxParcelSizeLimit()) {
                // Each case hides the indexes above the limit: "S" leaves only index 0 and "XL"
                // leaves 0 to 3. A value that matches no case hides nothing.
                case "S":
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

        // The type 1 button is always visible; the second type is offered only in dual-type
        // countries.
        if (ConfigUtil.isDualServiceTypeCountry()) {
            mButtonServiceType2.setVisibility(View.VISIBLE);
        }
        else {
            mButtonServiceType2.setVisibility(View.GONE);
        }


        //Retrieve selected from Activity
        Parcel parcel = mListener.getParcel();
        // The weight is shown truncated by intValue, so 2.7 appears as "2".
        if (parcel.getParcelWeight() != null) {
            mEditTextInputWeight.setText(String.valueOf(parcel.getParcelWeight().intValue()));
        }
        // The click handlers are called directly, so restoring also sends the size back to the
        // listener. A null or unknown code falls back to small, which means a size and a type are
        // always sent, even where the size buttons are hidden.
        if (parcel.getParcelSize() != null) {
            String size = parcel.getParcelSize();
            switch (size) {
                case "SMALL":
                    onClickSmall(buttonsList.get(0));
                    break;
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
                    onClickSmall(buttonsList.get(0));
                    break;
            }
        }
        else {
            onClickSmall(buttonsList.get(0));	// Default
        }
        // EXPRESS restores to type 2 even in countries where that button is hidden.
        if (parcel.getDeliveryType() != null) {
            if(parcel.getDeliveryType().equals(SERVICE_TYPE_NINJA_EXPRESS)) {
                onClickType2(mButtonServiceType2);
            } else {
                onClickType1(mButtonServiceType1);
            }
        }
        else {
            onClickType1(mButtonServiceType1);	// Default
        }

        // Done, or an Enter key-down, hides the keyboard and consumes the event. Other key events
        // return false so that default handling runs.
        mEditTextInputWeight.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, int actionId, final KeyEvent event) {
                // A null event for any action other than Done consumes the action without hiding
                // the keyboard.
                if(event == null && actionId != EditorInfo.IME_ACTION_DONE) {
                    return true;
                }

                // The check above guarantees a non-null event unless the action is Done, and the
                // short circuit skips the event in that case.
                if(actionId == EditorInfo.IME_ACTION_DONE
                        || (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });


        // With initiate true, only the row's visibility is set and no dialog opens; the row is
        // hidden when no zone has an L1 name.
        populateSpinnerProvince(true);


        return view;
    }

    private void setupEventSubscriptions(Object event) {
        if (event instanceof ProvinceSelectionEvent) {
            onProvinceSelected((ProvinceSelectionEvent) event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a pending scroll hint so that it cannot fire after the pause.
        mHandlerScrollForMore.removeCallbacksAndMessages(null);
    }

    /**
     * Builds the distinct, trimmed, non-empty L1 names in first-seen order: zones named " A", "A",
     * "B" and "" give [A, B].
     */
    private void populateSpinnerProvince(boolean initiate) {
        List<String> labels = new ArrayList<>();

        List<DPZone> zones = mListener.getDpZones();
        for (DPZone zone : zones) {
            String label = zone.getL1name().trim();
            // Add to list if not contain
            if (!label.isEmpty() && !labels.contains(label)) {
                labels.add(label);
            }
        }

        // The dialog opens only on a user tap, not at creation.
        if (!initiate) {
            CustomDialogProvinceSelection settlementDialog =
                    new CustomDialogProvinceSelection(getActivity(), labels);
            settlementDialog.setCancelable(true);
            settlementDialog.show();
        }

        if (labels.isEmpty()) {
            mLayoutSpinnerProvince.setVisibility(View.GONE);
            province = "";
        }
        else {
            mLayoutSpinnerProvince.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lists the L2 names of zones whose trimmed L1 name equals selectedProvince. L2 names are
     * compared untrimmed, and the first city is stored in city.
     */
    private void populateSpinnerCity(String selectedProvince) {
        List<String> labels = new ArrayList<>();

        List<DPZone> zones = mListener.getDpZones();
        for (DPZone zone : zones) {
            String label = zone.getL2name();
            // Add to list if not contain
            if (!label.isEmpty() && !labels.contains(label)) {
                if(zone.getL1name().trim().equals(selectedProvince)){
                    labels.add(label);
                }
            }
        }

        spinnerAdapterCity = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, labels);
        spinnerAdapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerCity.setAdapter(spinnerAdapterCity);

        if (labels.isEmpty()) {
            // INVISIBLE keeps the row's space in the layout, unlike the province row, which uses
            // GONE.
            mLayoutSpinnerCity.setVisibility(View.INVISIBLE);
            city = "";
        }
        else {
            mLayoutSpinnerCity.setVisibility(View.VISIBLE);
            mSpinnerCity.setSelection(0);
            city = labels.get(0);
        }
    }

    /**
     * Lists the L3 names under both the province and the city. Unlike the city refill, it only
     * moves the spinner to index 0 and leaves district unchanged.
     */
    private void populateSpinnerDistrict(String selectedProvince, String selectedCity) {
        List<String> labels = new ArrayList<>();

        List<DPZone> zones = mListener.getDpZones();
        for (DPZone zone : zones) {
            String label = zone.getL3name();
            // Add to list if not contain
            if (!label.isEmpty() && !labels.contains(label)) {
                if (zone.getL1name().trim().equals(selectedProvince) && zone.getL2name().equals(selectedCity)) {
                    labels.add(label);
                }
            }
        }

        spinnerAdapterDistrict = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, labels);
        spinnerAdapterDistrict.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerDistrict.setAdapter(spinnerAdapterDistrict);

        if (labels.isEmpty()) {
            mLayoutSpinnerDistrict.setVisibility(View.INVISIBLE);
            district = "";
        }
        else {
            mLayoutSpinnerDistrict.setVisibility(View.VISIBLE);
            mSpinnerDistrict.setSelection(0);
        }
    }

    /**
     * Resets all five buttons, hidden ones included, before a single button is highlighted again.
     */
    private void resetButtonState() {
        for (Button b : buttonsList) {
            b.setBackgroundResource(R.drawable.button_unselected_transparent);
            b.setTextColor(resColorTextDark);
        }
    }

    /**
     * Fills the selected-size description with the button's label and the dimension text, using
     * the Thai template when needed. It then wraps the result in the subheader template and
     * renders it as HTML.
     */
    private void updateViewData(Button b, String sizeDimension) {
        b.setBackgroundResource(R.drawable.button_selected_black);
        b.setTextColor(resColorTextWhite);

        String descriptionForView = String.format(resStringSelectedDesc, b.getText().toString(), sizeDimension);

        if (isThailand) {
            //Show Different Description
            descriptionForView = String.format(getResources().getString(R.string.text_view_selected_size_desc_th), b.getText().toString(), sizeDimension);
        }

        String val = String.format(resStringSelected, descriptionForView);
        mTextViewSizeSelected.setText(Html.fromHtml(val));
    }

    /**
     * Reports the first zone matching all three names; L1 is trimmed and L2 and L3 must match
     * exactly. If no zone matches, nothing is sent and the host keeps its earlier zone.
     */
    private void updateDpZone() {
        for (DPZone zone : mListener.getDpZones()) {
            if(province.equals(zone.getL1name().trim())){
                if(city.equals(zone.getL2name())){
                    if(district.equals(zone.getL3name())){
                        mListener.updatedDpZoneSelected(zone);
                        break;
                    }
                }
            }
        }
    }

    /**
     * When the page is shown, a check is posted for 5000 ms later, and hiding the page cancels it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            Log.i("hyperlocalDetails","isVisibleToUser " +isVisibleToUser);
            mHandlerScrollForMore.postDelayed(new Runnable()  {
                @Override
                public void run() {
                    Log.i("hyperlocalDetails","5 seconds is up, run now");
                    int value = mScrollViewParcelDetails.getScrollY();

                    // A scroll position under 10 px on a scrollable view means the user is still
                    // at the top, so the host is asked to prompt a scroll.
                    if (ViewUtil.canScroll(mScrollViewParcelDetails) && value < 10) {
                        mListener.toastScrollDownForMore();
                    }
                }
            }, 5000);
        }
        else {
            Log.i("hyperlocalDetails","isVisibleToUser " +isVisibleToUser);
            mHandlerScrollForMore.removeCallbacksAndMessages(null);
        }

    }

    /**
     * The order matters here: the city refill stores the first city before the district refill
     * reads it, and the lookup runs last.
     */
    public void onProvinceSelected(ProvinceSelectionEvent event) {
        province = event.getProvince();
        mSpinnerProvince.setText(event.getProvince());
        populateSpinnerCity(province);
        populateSpinnerDistrict(province, city);
        updateDpZone();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (busSubscription != null) {
            busSubscription.dispose();
        }
    }

    /**
     * Implemented by the host context. getDpZones is called on every refill and lookup, so the
     * zone list is read fresh each time.
     */
    public interface ParcelDetailsListener {
        String getMaxParcelSizeLimit();
        Parcel getParcel();
        void updateParcelWeight(double parcelWeight);
        void updateParcelSize(@NonNull String parcelSize);
        void updateParcelType(@NonNull String weldaDexType);
        void updatedDpZoneSelected(@NonNull DPZone dpZone);
        List<DPZone> getDpZones();
        void toastScrollDownForMore();
    }
}
