/*
 * Binds the fragment_grab_parcel_info layout, whose root is a ScrollView, exposing an EditText,
 * three spinners for province, city and district, and the LinearLayouts around them. The root
 * itself is also exposed as scrollViewParcelDetails. inflate inflates the layout and passes its
 * root to bind. bind searches nine child ids in a fixed order and returns a binding only when all
 * nine are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class FragmentGrabParcelInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText editTextInputWeight;

  @NonNull
  public final LinearLayout layoutSpinnerCity;

  @NonNull
  public final LinearLayout layoutSpinnerDistrict;

  @NonNull
  public final LinearLayout layoutSpinnerProvince;

  @NonNull
  public final LinearLayout linearLayoutDestinationSelection;

  @NonNull
  public final LinearLayout linearLayoutWeightSelection;

  /**
   * This is filled with the root ScrollView, so it is the same object getRoot returns.
   */
  @NonNull
  public final ScrollView scrollViewParcelDetails;

  @NonNull
  public final Spinner spinnerCitySelector;

  @NonNull
  public final Spinner spinnerDistrictSelector;

  @NonNull
  public final Spinner spinnerProvinceSelector;

  /**
   * Private, so every instance has passed all nine null checks in bind.
   */
  private FragmentGrabParcelInfoBinding(@NonNull ScrollView rootView,
      @NonNull EditText editTextInputWeight, @NonNull LinearLayout layoutSpinnerCity,
      @NonNull LinearLayout layoutSpinnerDistrict, @NonNull LinearLayout layoutSpinnerProvince,
      @NonNull LinearLayout linearLayoutDestinationSelection,
      @NonNull LinearLayout linearLayoutWeightSelection, @NonNull ScrollView scrollViewParcelDetails,
      @NonNull Spinner spinnerCitySelector, @NonNull Spinner spinnerDistrictSelector,
      @NonNull Spinner spinnerProvinceSelector) {
    this.rootView = rootView;
    this.editTextInputWeight = editTextInputWeight;
    this.layoutSpinnerCity = layoutSpinnerCity;
    this.layoutSpinnerDistrict = layoutSpinnerDistrict;
    this.layoutSpinnerProvince = layoutSpinnerProvince;
    this.linearLayoutDestinationSelection = linearLayoutDestinationSelection;
    this.linearLayoutWeightSelection = linearLayoutWeightSelection;
    this.scrollViewParcelDetails = scrollViewParcelDetails;
    this.spinnerCitySelector = spinnerCitySelector;
    this.spinnerDistrictSelector = spinnerDistrictSelector;
    this.spinnerProvinceSelector = spinnerProvinceSelector;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrabParcelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the ScrollView root is created with no container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrabParcelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the ScrollView root rather than
    // parent. A true flag below requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_grab_parcel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrabParcelInfoBinding bind(@NonNull View rootView) {
    // The id of each required view is kept before the lookup so a missing one can be reported.
    int id;
    // The order below fixes which id is reported when several are missing. For example, with both
    // layout_spinner_city and spinner_city_selector absent, only layout_spinner_city appears in
    // the message, because the first null breaks out.
    missingId: {
      id = R.id.edit_text_input_weight;
      EditText editTextInputWeight = rootView.findViewById(id);
      if (editTextInputWeight == null) {
        break missingId;
      }

      id = R.id.layout_spinner_city;
      LinearLayout layoutSpinnerCity = rootView.findViewById(id);
      if (layoutSpinnerCity == null) {
        break missingId;
      }

      id = R.id.layout_spinner_district;
      LinearLayout layoutSpinnerDistrict = rootView.findViewById(id);
      if (layoutSpinnerDistrict == null) {
        break missingId;
      }

      id = R.id.layout_spinner_province;
      LinearLayout layoutSpinnerProvince = rootView.findViewById(id);
      if (layoutSpinnerProvince == null) {
        break missingId;
      }

      id = R.id.linear_layout_destination_selection;
      LinearLayout linearLayoutDestinationSelection = rootView.findViewById(id);
      if (linearLayoutDestinationSelection == null) {
        break missingId;
      }

      id = R.id.linear_layout_weight_selection;
      LinearLayout linearLayoutWeightSelection = rootView.findViewById(id);
      if (linearLayoutWeightSelection == null) {
        break missingId;
      }

      // This step has no lookup, so id keeps R.id.linear_layout_weight_selection. The cast throws
      // ClassCastException if the root is not a ScrollView, before the three spinner lookups run.
      ScrollView scrollViewParcelDetails = (ScrollView) rootView;

      // Each spinner lookup reassigns id first, so a missing spinner is reported by its own id and
      // not by the previous step's id.
      id = R.id.spinner_city_selector;
      Spinner spinnerCitySelector = rootView.findViewById(id);
      if (spinnerCitySelector == null) {
        break missingId;
      }

      id = R.id.spinner_district_selector;
      Spinner spinnerDistrictSelector = rootView.findViewById(id);
      if (spinnerDistrictSelector == null) {
        break missingId;
      }

      id = R.id.spinner_province_selector;
      Spinner spinnerProvinceSelector = rootView.findViewById(id);
      if (spinnerProvinceSelector == null) {
        break missingId;
      }

      // The root appears twice in the call, as rootView and as scrollViewParcelDetails.
      return new FragmentGrabParcelInfoBinding((ScrollView) rootView, editTextInputWeight,
          layoutSpinnerCity, layoutSpinnerDistrict, layoutSpinnerProvince,
          linearLayoutDestinationSelection, linearLayoutWeightSelection, scrollViewParcelDetails,
          spinnerCitySelector, spinnerDistrictSelector, spinnerProvinceSelector);
    }
    // getResourceName converts the last assigned int id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
