/*
 * Collects a parcel's weight and its delivery zone for a host that implements ParcelInfoListener,
 * which supplies the parcel and the zone list and receives the results. Weight text is rounded and
 * sent through updateParcelWeight once the fragment is resumed. Zones form a three-level province,
 * city and district hierarchy. The province spinner is filled from all zones, and each selection
 * rebuilds the levels below it from the zones that match the levels above. The three public
 * strings hold the current choice at each level, and after any selection updateDpZone looks up the
 * zone that matches all three.
 */
package weldadex.swiftninja.views.fragments.grabprocessparcel;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.DPZone;
import weldadex.swiftninja.models.Parcel;

public class GrabParcelInfoFragment extends Fragment {

    /**
     * This is the current choice at each level. An empty string means the level's list is empty or
     * nothing is chosen yet, and it then matches only zones whose name at that level is also
     * empty.
     */
    public String province = "";
    public String city = "";
    public String district = "";

    private ParcelInfoListener mListener;

    @BindView(R.id.edit_text_input_weight)
    EditText mEditTextInputWeight;

    @BindView(R.id.spinner_province_selector)
    Spinner mSpinnerProvince;

    @BindView(R.id.spinner_city_selector)
    Spinner mSpinnerCity;

    @BindView(R.id.spinner_district_selector)
    Spinner mSpinnerDistrict;

    @BindView(R.id.layout_spinner_province)
    LinearLayout mLayoutSpinnerProvince;

    @BindView(R.id.layout_spinner_city)
    LinearLayout mLayoutSpinnerCity;

    @BindView(R.id.layout_spinner_district)
    LinearLayout mLayoutSpinnerDistrict;

    /**
     * Each adapter is replaced whenever its list is rebuilt, and the selection handlers read the
     * chosen item by position from whichever adapter is current.
     */
    private ArrayAdapter<String> spinnerAdapterProvince;
    private ArrayAdapter<String> spinnerAdapterCity;
    private ArrayAdapter<String> spinnerAdapterDistrict;

    public interface ParcelInfoListener {
        void updateParcelWeight(double value);
        Parcel getParcel();
        void updatedDpZoneSelected(DPZone dpZone);
        List<DPZone> getDpZones();
    }

    /**
     * Blank input sends nothing. Otherwise the value is rounded to a whole number, half to even:
     * "3.6" sends 4 and "2.5" sends 2. Text that Double.parseDouble rejects, such as ".", sends
     * nothing.
     */
    void onWeightChanged(CharSequence charSequence) {
        // The weight that onCreateView shows is set before the fragment resumes, and leaves the
        // parcel as it is.
        if (!isResumed()) {
            return;
        }
        String inputInteger = charSequence.toString().trim();
        if(inputInteger.length() > 0) {
            double weight;
            try {
                weight = Math.rint(Double.parseDouble(inputInteger));
            } catch (NumberFormatException e) {
                return;
            }
            // The cast saturates. "1e12" sends 2147483647, "-1e12" sends -2147483648, and "NaN",
            // which parseDouble accepts, sends 0.
            mListener.updateParcelWeight((int)weight);
        }
    }

    /**
     * Rebuilds the lower levels top-down so the city and district lists only offer entries under
     * this province. The zone lookup then runs with the new list's first city and whatever
     * district value is held at this point.
     */
    void onSpinnerItemSelectedProvince(int position) {
        province = spinnerAdapterProvince.getItem(position);
        // populateSpinnerCity sets city to the first city of the new list, or to "" if there is
        // none. The district list below is therefore built for that city rather than the one
        // chosen before.
        populateSpinnerCity(province);
        populateSpinnerDistrict(province, city);
        updateDpZone();
    }

    void onSpinnerItemSelectedCity(int position) {
        city = spinnerAdapterCity.getItem(position);
        // The district list is rebuilt for the new city. district keeps its old value unless the
        // new list is empty, in which case it becomes "".
        populateSpinnerDistrict(province, city);
        updateDpZone();
    }

    void onSpinnerItemSelectedDistrict(int position) {
        district = spinnerAdapterDistrict.getItem(position);
        updateDpZone();
    }

    /**
     * Reports the first zone whose three names all match, the province name compared trimmed. If
     * none matches, nothing is reported and the listener keeps its earlier zone.
     */
    private void updateDpZone() {
        for(DPZone dpZone : mListener.getDpZones()) {
            // The zone's L2 and L3 names are compared untrimmed, just as the city and district
            // lists are built. With an empty district list, district is "" and matches a zone
            // whose L3 name is empty, even though such names never appear in the list.
            if(province.equals(dpZone.getL1name().trim())
                    && city.equals(dpZone.getL2name())
                    && district.equals(dpZone.getL3name())) {
                mListener.updatedDpZoneSelected(dpZone);
                break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host activity becomes the listener, and every later step reads the parcel and
            // zones and reports results through mListener.
            mListener = (GrabParcelInfoFragment.ParcelInfoListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_grab_parcel_info, container, false);
        // Binding attaches the weight watcher and the three spinner listeners, so the setText
        // below and the later setSelection calls can reach the handlers.
        ButterKnife.bind(this, view);

        // The stored weight is shown truncated, so 2.7 appears as "2". The text watcher is already
        // bound at this point, but onWeightChanged leaves the parcel's 2.7 as it is.
        Parcel parcel = mListener.getParcel();
        if(parcel.getParcelWeight() != null) {
            mEditTextInputWeight.setText(String.valueOf(parcel.getParcelWeight().intValue()));
        }

        mEditTextInputWeight.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event other than the Done action is consumed and leaves the keyboard
                // open. Done, or an Enter key press, reaches the check below.
                if (event == null && actionId != EditorInfo.IME_ACTION_DONE) {
                    return true;
                } else if (actionId == EditorInfo.IME_ACTION_DONE
                        || event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                // Enter key-up and all other keys fall through with false, which leaves them to
                // the view's default handling.
                return false;
            }
        });

        // Only the province list is filled here. The city and district lists are filled only
        // through onSpinnerItemSelectedProvince, once the province spinner reports a selection.
        populateSpinnerProvince();

        return view;
    }

    private void populateSpinnerProvince() {
        List<String> spinnerListProvince = new ArrayList<>();

        // Builds distinct, non-empty, trimmed province names in first-seen order. For example,
        // zones named " A", "A", "B" and "" give ["A", "B"].
        for(DPZone dpZone : mListener.getDpZones()) {
            String provinceItem = dpZone.getL1name().trim();
            if(!provinceItem.isEmpty()
                    && !spinnerListProvince.contains(provinceItem)) {
                spinnerListProvince.add(provinceItem);
            }
        }

        spinnerAdapterProvince = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, spinnerListProvince);
        spinnerAdapterProvince.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerProvince.setAdapter(spinnerAdapterProvince);

        if(spinnerListProvince.isEmpty()) {
            // INVISIBLE hides the row but keeps its space in the layout.
            mLayoutSpinnerProvince.setVisibility(View.INVISIBLE);
            province = "";
        } else {
            mLayoutSpinnerProvince.setVisibility(View.VISIBLE);
            // The province field is not set here; onSpinnerItemSelectedProvince sets it from the
            // selected position.
            mSpinnerProvince.setSelection(0);
        }
    }

    private void populateSpinnerCity(String selectedProvince) {
        List<String> spinnerListCity = new ArrayList<>();

        for(DPZone dpZone : mListener.getDpZones()) {
            // Only zones under the chosen province contribute. Their city names are kept
            // untrimmed, so "X" and "X " would become two entries.
            String cityItem = dpZone.getL2name();
            if(!cityItem.isEmpty()
                    && !spinnerListCity.contains(cityItem)
                    && dpZone.getL1name().trim().equals(selectedProvince)) {
                spinnerListCity.add(cityItem);
            }
        }

        spinnerAdapterCity = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, spinnerListCity);
        spinnerAdapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerCity.setAdapter(spinnerAdapterCity);

        if(spinnerListCity.isEmpty()) {
            mLayoutSpinnerCity.setVisibility(View.INVISIBLE);
            city = "";
        } else {
            mLayoutSpinnerCity.setVisibility(View.VISIBLE);
            mSpinnerCity.setSelection(0);
            // city is set directly so that the caller can build the district list for it straight
            // away.
            city = spinnerListCity.get(0);
        }

    }

    private void populateSpinnerDistrict(String selectedProvince, String selectedCity) {

        List<String> spinnerListDistrict = new ArrayList<>();

        for(DPZone dpZone : mListener.getDpZones()) {
            // Builds distinct, non-empty district names from zones under both the chosen province
            // and the chosen city, in zone order.
            String districtItem = dpZone.getL3name();
            if(!districtItem.isEmpty()
                    && !spinnerListDistrict.contains(districtItem)
                    && dpZone.getL1name().trim().equals(selectedProvince)
                    && dpZone.getL2name().equals(selectedCity)) {

                spinnerListDistrict.add(districtItem);
            }
        }

        spinnerAdapterDistrict = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, spinnerListDistrict);
        spinnerAdapterDistrict.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerDistrict.setAdapter(spinnerAdapterDistrict);

        if(spinnerListDistrict.isEmpty()) {
            mLayoutSpinnerDistrict.setVisibility(View.INVISIBLE);
            district = "";
        } else {
            mLayoutSpinnerDistrict.setVisibility(View.VISIBLE);
            // Unlike populateSpinnerCity, this method does not assign district here. That field
            // changes only through onSpinnerItemSelectedDistrict or the empty-list case above.
            mSpinnerDistrict.setSelection(0);
        }

    }
}
