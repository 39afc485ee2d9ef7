/*
 * Wires the fragment's annotated view fields to the inflated layout and routes widget events to
 * its handlers. Text changes in the weight field go to onWeightChanged, and item selections on the
 * three spinners go to their onSpinnerItemSelected methods. The constructor does every lookup and
 * registration at once and keeps each listened-to view in a field so that unbind can detach it
 * later. unbind clears the fragment's view fields and those listeners, and it can run only once.
 */
package weldadex.swiftninja.views.fragments.grabprocessparcel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class GrabParcelInfoFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a second unbind sees null and throws.
     */
    private GrabParcelInfoFragment target;

    /**
     * These keep the views that have listeners, so unbind can detach the listeners from those same
     * views after the fragment's own fields are cleared.
     */
    private View view7f090122;
    private TextWatcher view7f090122TextWatcher;
    private View view7f09034b;
    private View view7f090349;
    private View view7f09034a;

    public GrabParcelInfoFragment_ViewBinding(final GrabParcelInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description when the id is missing from the layout, so
        // a mismatched layout fails at bind time.
        view = Utils.findRequiredView(source, R.id.edit_text_input_weight, "field 'mEditTextInputWeight' and method 'onWeightChanged'");
        // castView checks that the found view is an EditText before assigning the field.
        target.mEditTextInputWeight = Utils.castView(view, R.id.edit_text_input_weight, "field 'mEditTextInputWeight'", EditText.class);
        view7f090122 = view;
        view7f090122TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Fires on every change, programmatic setText included, and passes the full new
                // text rather than the changed range.
                target.onWeightChanged(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(view7f090122TextWatcher);
        view = Utils.findRequiredView(source, R.id.spinner_province_selector, "field 'mSpinnerProvince' and method 'onSpinnerItemSelectedProvince'");
        target.mSpinnerProvince = Utils.castView(view, R.id.spinner_province_selector, "field 'mSpinnerProvince'", Spinner.class);
        view7f09034b = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position is passed on, and the fragment looks the item up in its
                // current adapter. A cleared selection is ignored.
                target.onSpinnerItemSelectedProvince(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        view = Utils.findRequiredView(source, R.id.spinner_city_selector, "field 'mSpinnerCity' and method 'onSpinnerItemSelectedCity'");
        target.mSpinnerCity = Utils.castView(view, R.id.spinner_city_selector, "field 'mSpinnerCity'", Spinner.class);
        view7f090349 = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                target.onSpinnerItemSelectedCity(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        view = Utils.findRequiredView(source, R.id.spinner_district_selector, "field 'mSpinnerDistrict' and method 'onSpinnerItemSelectedDistrict'");
        target.mSpinnerDistrict = Utils.castView(view, R.id.spinner_district_selector, "field 'mSpinnerDistrict'", Spinner.class);
        view7f09034a = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                target.onSpinnerItemSelectedDistrict(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The layout rows get no listeners, so they need no stored view fields.
        target.mLayoutSpinnerProvince = Utils.findRequiredViewAsType(source, R.id.layout_spinner_province, "field 'mLayoutSpinnerProvince'", LinearLayout.class);
        target.mLayoutSpinnerCity = Utils.findRequiredViewAsType(source, R.id.layout_spinner_city, "field 'mLayoutSpinnerCity'", LinearLayout.class);
        target.mLayoutSpinnerDistrict = Utils.findRequiredViewAsType(source, R.id.layout_spinner_district, "field 'mLayoutSpinnerDistrict'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GrabParcelInfoFragment target = this.target;
        // This guard makes a repeated unbind an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields are nulled first. The listener removal below uses the stored
        // views, not these fields.
        target.mEditTextInputWeight = null;
        target.mSpinnerProvince = null;
        target.mSpinnerCity = null;
        target.mSpinnerDistrict = null;
        target.mLayoutSpinnerProvince = null;
        target.mLayoutSpinnerCity = null;
        target.mLayoutSpinnerDistrict = null;

        ((TextView) view7f090122).removeTextChangedListener(view7f090122TextWatcher);
        view7f090122TextWatcher = null;
        view7f090122 = null;
        ((AdapterView<?>) view7f09034b).setOnItemSelectedListener(null);
        // Each stored view is dropped only after its listener is removed from it.
        view7f09034b = null;
        ((AdapterView<?>) view7f090349).setOnItemSelectedListener(null);
        view7f090349 = null;
        ((AdapterView<?>) view7f09034a).setOnItemSelectedListener(null);
        view7f09034a = null;
    }
}
