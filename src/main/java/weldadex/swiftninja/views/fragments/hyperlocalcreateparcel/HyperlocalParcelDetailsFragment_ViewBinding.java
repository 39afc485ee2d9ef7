/*
 * Connects a parcel-details fragment to its inflated layout. The constructor looks up each view by
 * ID, stores it in the fragment's fields, and attaches listeners that forward text edits, clicks
 * and spinner selections to the fragment's handler methods. It then loads colors and strings into
 * further fields. For each view given a listener, this class also keeps its own reference, so
 * unbind can detach those listeners after it has nulled the fragment's fields. The constructor
 * must run before the fragment reads any bound field, and unbind may run only once per binding: a
 * second call throws.
 */
package weldadex.swiftninja.views.fragments.hyperlocalcreateparcel;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

/**
 * Binds the views, resources and listeners of {@link HyperlocalParcelDetailsFragment}.
 */
public class HyperlocalParcelDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private HyperlocalParcelDetailsFragment target;
    
    /**
     * Each of these fields holds a view that received a listener and is kept only so unbind can
     * remove it. The weight watcher is stored too, because removeTextChangedListener needs the
     * same instance that was added.
     */
    private View editTextInputWeightView;
    private TextWatcher editTextInputWeightWatcher;
    private View buttonSelectType1View;
    private View buttonSelectType2View;
    private View spinnerProvinceView;
    private View spinnerCityView;
    private View spinnerDistrictView;
    private View buttonSelectSmallView;
    private View buttonSelectMediumView;
    private View buttonSelectLargeView;
    private View buttonSelectExtraLargeView;
    private View buttonSelectExtraExtraLargeView;
    
    /**
     * Every lookup goes through ButterKnife's required-view helpers, which throw when the ID is
     * absent from source or the view has another type. A layout missing any of these IDs therefore
     * fails here rather than later with a null field. The quoted string passed with each lookup
     * only names the field or method in that error message.
     */
    public HyperlocalParcelDetailsFragment_ViewBinding(final HyperlocalParcelDetailsFragment target, View source) {
        this.target = target;
        
        View view;
        target.mLinearLayoutSizeSelection = Utils.findRequiredViewAsType(source, R.id.linear_layout_size_selection, "field 'mLinearLayoutSizeSelection'", LinearLayout.class);
        target.mLinearLayoutWeightSelection = Utils.findRequiredViewAsType(source, R.id.linear_layout_weight_selection, "field 'mLinearLayoutWeightSelection'", LinearLayout.class);
        target.mTextViewSizeSelected = Utils.findRequiredViewAsType(source, R.id.text_view_size_selected, "field 'mTextViewSizeSelected'", TextView.class);
        // The weight field both fills mEditTextInputWeight and gets a watcher, so it is fetched
        // once as a plain View and cast afterwards.
        view = Utils.findRequiredView(source, R.id.edit_text_input_weight, "field 'mEditTextInputWeight' and method 'onWeightChanged'");
        target.mEditTextInputWeight = Utils.castView(view, R.id.edit_text_input_weight, "field 'mEditTextInputWeight'", EditText.class);
        editTextInputWeightView = view;
        // Only onTextChanged forwards anything, handing the fragment the field's whole current
        // text on each edit. For example, typing 1 then 2 calls onWeightChanged with 1 and then
        // with 12. The other two callbacks do nothing.
        editTextInputWeightWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onWeightChanged(p0);
            }
            
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }
            
            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(editTextInputWeightWatcher);
        view = Utils.findRequiredView(source, R.id.button_select_type_1, "field 'mButtonServiceType1' and method 'onClickType1'");
        target.mButtonServiceType1 = Utils.castView(view, R.id.button_select_type_1, "field 'mButtonServiceType1'", Button.class);
        buttonSelectType1View = view;
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until a
        // runnable it posts after the click has run on the main thread, so a fast double tap calls
        // onClickType1 once. castParam casts the clicked view to Button and throws if it is some
        // other type.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickType1(Utils.castParam(p0, "doClick", 0, "onClickType1", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.button_select_type_2, "field 'mButtonServiceType2' and method 'onClickType2'");
        target.mButtonServiceType2 = Utils.castView(view, R.id.button_select_type_2, "field 'mButtonServiceType2'", Button.class);
        buttonSelectType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickType2(Utils.castParam(p0, "doClick", 0, "onClickType2", 0, Button.class));
            }
        });
        target.mTextViewServiceTypeDesc = Utils.findRequiredViewAsType(source, R.id.text_view_service_type_description, "field 'mTextViewServiceTypeDesc'", TextView.class);
        // The province selector is bound as an EditText with a click listener, not an
        // item-selected listener. onSpinnerItemSelectedProvince is therefore called on each tap
        // and receives no position.
        view = Utils.findRequiredView(source, R.id.spinner_province_selector, "field 'mSpinnerProvince' and method 'onSpinnerItemSelectedProvince'");
        target.mSpinnerProvince = Utils.castView(view, R.id.spinner_province_selector, "field 'mSpinnerProvince'", EditText.class);
        spinnerProvinceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpinnerItemSelectedProvince();
            }
        });
        // City and district are real spinners: each selection forwards only the position, p2, and
        // losing the selection is ignored. Android spinners can also report a selection when their
        // adapter is first laid out, and that reaches the fragment the same way.
        view = Utils.findRequiredView(source, R.id.spinner_city_selector, "field 'mSpinnerCity' and method 'onSpinnerItemSelectedCity'");
        target.mSpinnerCity = Utils.castView(view, R.id.spinner_city_selector, "field 'mSpinnerCity'", Spinner.class);
        spinnerCityView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onSpinnerItemSelectedCity(p2);
            }
            
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        view = Utils.findRequiredView(source, R.id.spinner_district_selector, "field 'mSpinnerDistrict' and method 'onSpinnerItemSelectedDistrict'");
        target.mSpinnerDistrict = Utils.castView(view, R.id.spinner_district_selector, "field 'mSpinnerDistrict'", Spinner.class);
        spinnerDistrictView = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onSpinnerItemSelectedDistrict(p2);
            }
            
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        target.mLayoutSpinnerProvince = Utils.findRequiredViewAsType(source, R.id.layout_spinner_province, "field 'mLayoutSpinnerProvince'", LinearLayout.class);
        target.mLayoutSpinnerCity = Utils.findRequiredViewAsType(source, R.id.layout_spinner_city, "field 'mLayoutSpinnerCity'", LinearLayout.class);
        target.mLayoutSpinnerDistrict = Utils.findRequiredViewAsType(source, R.id.layout_spinner_district, "field 'mLayoutSpinnerDistrict'", LinearLayout.class);
        target.mScrollViewParcelDetails = Utils.findRequiredViewAsType(source, R.id.scroll_view_parcel_details, "field 'mScrollViewParcelDetails'", ScrollView.class);
        // The five size buttons get no field of their own here; they are bound only for clicks,
        // then collected into buttonsList below.
        view = Utils.findRequiredView(source, R.id.button_select_small, "method 'onClickSmall'");
        buttonSelectSmallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        // The same five buttons are looked up again and gathered in order: small, medium, large,
        // extra large, extra extra large. listFilteringNull drops null entries, but the required
        // lookups throw before a null could reach it, so the list always holds five buttons.
        target.buttonsList = Utils.listFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.button_select_small, "field 'buttonsList'", Button.class), 
            Utils.findRequiredViewAsType(source, R.id.button_select_medium, "field 'buttonsList'", Button.class), 
            Utils.findRequiredViewAsType(source, R.id.button_select_large, "field 'buttonsList'", Button.class), 
            Utils.findRequiredViewAsType(source, R.id.button_select_extra_large, "field 'buttonsList'", Button.class), 
            Utils.findRequiredViewAsType(source, R.id.button_select_extra_extra_large, "field 'buttonsList'", Button.class));
        // Colors and strings are resolved once, from the source view's context at bind time.
        // Colors go through ContextCompat so they resolve on older API levels as well.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.resColorTextWhite = ContextCompat.getColor(context, R.color.text_color_primary);
        target.resColorTextDark = ContextCompat.getColor(context, R.color.text_color_primary_dark);
        target.resStringSelected = res.getString(R.string.text_view_selected_subheader);
        target.resStringSelectedDesc = res.getString(R.string.text_view_selected_size_desc);
        target.resStringSmallSizeDimension = res.getString(R.string.text_view_small_size_dimension);
        target.resStringMediumSizeDimension = res.getString(R.string.text_view_medium_size_dimension);
        target.resStringLargeSizeDimension = res.getString(R.string.text_view_large_size_dimension);
        target.resStringExtraLargeSizeDimension = res.getString(R.string.text_view_extra_large_size_dimension);
        target.resStringExtraExtraLargeSizeDimension = res.getString(R.string.text_view_extra_extra_large_size_dimension);
        target.resStringNinjaFastDesc = res.getString(R.string.text_view_ninja_fast_desc);
        target.resStringNinjaRegularDesc = res.getString(R.string.text_view_ninja_regular_desc);
        
    }
    
    /**
     * Nulls the fragment's fields first, then detaches every listener through the references this
     * class kept. Nulling this.target up front makes a second call throw instead of touching
     * released views.
     */
    @Override
    public void unbind() {
        HyperlocalParcelDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.mLinearLayoutSizeSelection = null;
        target.mLinearLayoutWeightSelection = null;
        target.mTextViewSizeSelected = null;
        target.mEditTextInputWeight = null;
        target.mButtonServiceType1 = null;
        target.mButtonServiceType2 = null;
        target.mTextViewServiceTypeDesc = null;
        target.mSpinnerProvince = null;
        target.mSpinnerCity = null;
        target.mSpinnerDistrict = null;
        target.mLayoutSpinnerProvince = null;
        target.mLayoutSpinnerCity = null;
        target.mLayoutSpinnerDistrict = null;
        target.mScrollViewParcelDetails = null;
        target.buttonsList = null;
        
        ((TextView) editTextInputWeightView).removeTextChangedListener(editTextInputWeightWatcher);
        editTextInputWeightWatcher = null;
        editTextInputWeightView = null;
        buttonSelectType1View.setOnClickListener(null);
        buttonSelectType1View = null;
        buttonSelectType2View.setOnClickListener(null);
        buttonSelectType2View = null;
        // Each view is cleared with the same kind of listener it was given: click listeners for
        // the province field and buttons, item-selected listeners for the two spinners.
        spinnerProvinceView.setOnClickListener(null);
        spinnerProvinceView = null;
        ((AdapterView<?>) spinnerCityView).setOnItemSelectedListener(null);
        spinnerCityView = null;
        ((AdapterView<?>) spinnerDistrictView).setOnItemSelectedListener(null);
        spinnerDistrictView = null;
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
