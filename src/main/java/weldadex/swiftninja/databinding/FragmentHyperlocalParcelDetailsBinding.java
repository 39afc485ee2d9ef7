/*
 * Binds the parcel-details screen, whose root must be a ScrollView. `inflate` creates the view
 * tree and passes its root to `bind`. `bind` checks for twenty-three child views by id in a fixed
 * order and stops at the first one that is absent, throwing an exception that names it. When all
 * are present, it stores them, together with the root, in twenty-four public final fields. Callers
 * build a binding once per inflated tree and then read the fields directly. The fields cannot be
 * reassigned, and each one is non-null because of the checks in `bind`.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * Implementing ViewBinding lets shared code handle this binding like any other and fetch its root
 * through `getRoot`.
 */
public final class FragmentHyperlocalParcelDetailsBinding implements ViewBinding {
  /**
   * The same object as `scrollViewParcelDetails`. It is private so it is read through `getRoot`,
   * which returns it typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonSelectExtraExtraLarge;

  @NonNull
  public final Button buttonSelectExtraLarge;

  @NonNull
  public final Button buttonSelectLarge;

  @NonNull
  public final Button buttonSelectMedium;

  @NonNull
  public final Button buttonSelectSmall;

  @NonNull
  public final Button buttonSelectType1;

  @NonNull
  public final Button buttonSelectType2;

  @NonNull
  public final EditText editTextInputWeight;

  @NonNull
  public final LinearLayout layoutParcelSizeToggle;

  @NonNull
  public final LinearLayout layoutParcelTypeToggle;

  @NonNull
  public final LinearLayout layoutSpinnerCity;

  @NonNull
  public final LinearLayout layoutSpinnerDistrict;

  @NonNull
  public final LinearLayout layoutSpinnerProvince;

  @NonNull
  public final LinearLayout linearLayoutDestinationSelection;

  @NonNull
  public final LinearLayout linearLayoutServiceTypeSelection;

  @NonNull
  public final LinearLayout linearLayoutSizeSelection;

  @NonNull
  public final LinearLayout linearLayoutWeightSelection;

  /**
   * Holds the root itself, taken directly in `bind` without a lookup. It therefore always equals
   * what `getRoot` returns.
   */
  @NonNull
  public final ScrollView scrollViewParcelDetails;

  @NonNull
  public final Spinner spinnerCitySelector;

  @NonNull
  public final Spinner spinnerDistrictSelector;

  /**
   * Declared as EditText, so the view with this id in the layout must be an EditText or a subclass
   * of it. Any other class makes `bind` throw ClassCastException when it assigns the lookup
   * result.
   */
  @NonNull
  public final EditText spinnerProvinceSelector;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewServiceTypeDescription;

  @NonNull
  public final TextView textViewSizeSelected;

  /**
   * Private, so every instance passes through `bind`'s checks. The constructor only copies the
   * references into fields and does no further validation.
   */
  private FragmentHyperlocalParcelDetailsBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonSelectExtraExtraLarge, @NonNull Button buttonSelectExtraLarge,
      @NonNull Button buttonSelectLarge, @NonNull Button buttonSelectMedium,
      @NonNull Button buttonSelectSmall, @NonNull Button buttonSelectType1,
      @NonNull Button buttonSelectType2, @NonNull EditText editTextInputWeight,
      @NonNull LinearLayout layoutParcelSizeToggle, @NonNull LinearLayout layoutParcelTypeToggle,
      @NonNull LinearLayout layoutSpinnerCity, @NonNull LinearLayout layoutSpinnerDistrict,
      @NonNull LinearLayout layoutSpinnerProvince,
      @NonNull LinearLayout linearLayoutDestinationSelection,
      @NonNull LinearLayout linearLayoutServiceTypeSelection,
      @NonNull LinearLayout linearLayoutSizeSelection,
      @NonNull LinearLayout linearLayoutWeightSelection, @NonNull ScrollView scrollViewParcelDetails,
      @NonNull Spinner spinnerCitySelector, @NonNull Spinner spinnerDistrictSelector,
      @NonNull EditText spinnerProvinceSelector, @NonNull TextView textView8,
      @NonNull TextView textViewServiceTypeDescription, @NonNull TextView textViewSizeSelected) {
    this.rootView = rootView;
    this.buttonSelectExtraExtraLarge = buttonSelectExtraExtraLarge;
    this.buttonSelectExtraLarge = buttonSelectExtraLarge;
    this.buttonSelectLarge = buttonSelectLarge;
    this.buttonSelectMedium = buttonSelectMedium;
    this.buttonSelectSmall = buttonSelectSmall;
    this.buttonSelectType1 = buttonSelectType1;
    this.buttonSelectType2 = buttonSelectType2;
    this.editTextInputWeight = editTextInputWeight;
    this.layoutParcelSizeToggle = layoutParcelSizeToggle;
    this.layoutParcelTypeToggle = layoutParcelTypeToggle;
    this.layoutSpinnerCity = layoutSpinnerCity;
    this.layoutSpinnerDistrict = layoutSpinnerDistrict;
    this.layoutSpinnerProvince = layoutSpinnerProvince;
    this.linearLayoutDestinationSelection = linearLayoutDestinationSelection;
    this.linearLayoutServiceTypeSelection = linearLayoutServiceTypeSelection;
    this.linearLayoutSizeSelection = linearLayoutSizeSelection;
    this.linearLayoutWeightSelection = linearLayoutWeightSelection;
    this.scrollViewParcelDetails = scrollViewParcelDetails;
    this.spinnerCitySelector = spinnerCitySelector;
    this.spinnerDistrictSelector = spinnerDistrictSelector;
    this.spinnerProvinceSelector = spinnerProvinceSelector;
    this.textView8 = textView8;
    this.textViewServiceTypeDescription = textViewServiceTypeDescription;
    this.textViewSizeSelected = textViewSizeSelected;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHyperlocalParcelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent. The caller adds `getRoot` to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHyperlocalParcelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that fit it. Attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.fragment_hyperlocal_parcel_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The tree is added after
      // inflation, before `bind` runs.
      parent.addView(root);
    }
    // `bind` works the same way on an attached or a detached root, because it searches only the
    // root's own subtree.
    return bind(root);
  }

  @NonNull
  public static FragmentHyperlocalParcelDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is updated before each lookup, so at a break it names the view just looked for. With
      // both button_select_medium and text_view_size_selected missing, for example, the error
      // reports button_select_medium.
      id = R.id.button_select_extra_extra_large;
      // Each result is stored in a typed local. A view found under this id but of another class
      // causes a ClassCastException rather than the missing-view error.
      Button buttonSelectExtraExtraLarge = rootView.findViewById(id);
      if (buttonSelectExtraExtraLarge == null) {
        break missingId;
      }

      id = R.id.button_select_extra_large;
      Button buttonSelectExtraLarge = rootView.findViewById(id);
      if (buttonSelectExtraLarge == null) {
        break missingId;
      }

      id = R.id.button_select_large;
      Button buttonSelectLarge = rootView.findViewById(id);
      if (buttonSelectLarge == null) {
        break missingId;
      }

      id = R.id.button_select_medium;
      Button buttonSelectMedium = rootView.findViewById(id);
      if (buttonSelectMedium == null) {
        break missingId;
      }

      id = R.id.button_select_small;
      Button buttonSelectSmall = rootView.findViewById(id);
      if (buttonSelectSmall == null) {
        break missingId;
      }

      id = R.id.button_select_type_1;
      Button buttonSelectType1 = rootView.findViewById(id);
      if (buttonSelectType1 == null) {
        break missingId;
      }

      id = R.id.button_select_type_2;
      Button buttonSelectType2 = rootView.findViewById(id);
      if (buttonSelectType2 == null) {
        break missingId;
      }

      id = R.id.edit_text_input_weight;
      EditText editTextInputWeight = rootView.findViewById(id);
      if (editTextInputWeight == null) {
        break missingId;
      }

      id = R.id.layout_parcel_size_toggle;
      LinearLayout layoutParcelSizeToggle = rootView.findViewById(id);
      if (layoutParcelSizeToggle == null) {
        break missingId;
      }

      id = R.id.layout_parcel_type_toggle;
      LinearLayout layoutParcelTypeToggle = rootView.findViewById(id);
      if (layoutParcelTypeToggle == null) {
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

      id = R.id.linear_layout_service_type_selection;
      LinearLayout linearLayoutServiceTypeSelection = rootView.findViewById(id);
      if (linearLayoutServiceTypeSelection == null) {
        break missingId;
      }

      id = R.id.linear_layout_size_selection;
      LinearLayout linearLayoutSizeSelection = rootView.findViewById(id);
      if (linearLayoutSizeSelection == null) {
        break missingId;
      }

      id = R.id.linear_layout_weight_selection;
      LinearLayout linearLayoutWeightSelection = rootView.findViewById(id);
      if (linearLayoutWeightSelection == null) {
        break missingId;
      }

      // The cast happens between the lookups. A root that is not a ScrollView throws
      // ClassCastException here, before spinner_city_selector and the ids after it are checked,
      // even if some of those are also missing.
      ScrollView scrollViewParcelDetails = (ScrollView) rootView;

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

      // Looked up as an EditText to match the field's type. This lookup is checked against null
      // like every other.
      id = R.id.spinner_province_selector;
      EditText spinnerProvinceSelector = rootView.findViewById(id);
      if (spinnerProvinceSelector == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.text_view_service_type_description;
      TextView textViewServiceTypeDescription = rootView.findViewById(id);
      if (textViewServiceTypeDescription == null) {
        break missingId;
      }

      id = R.id.text_view_size_selected;
      TextView textViewSizeSelected = rootView.findViewById(id);
      if (textViewSizeSelected == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as scrollViewParcelDetails. Its cast already
      // succeeded before the later lookups, so it cannot fail here.
      return new FragmentHyperlocalParcelDetailsBinding((ScrollView) rootView,
          buttonSelectExtraExtraLarge, buttonSelectExtraLarge, buttonSelectLarge,
          buttonSelectMedium, buttonSelectSmall, buttonSelectType1, buttonSelectType2,
          editTextInputWeight, layoutParcelSizeToggle, layoutParcelTypeToggle, layoutSpinnerCity,
          layoutSpinnerDistrict, layoutSpinnerProvince, linearLayoutDestinationSelection,
          linearLayoutServiceTypeSelection, linearLayoutSizeSelection, linearLayoutWeightSelection,
          scrollViewParcelDetails, spinnerCitySelector, spinnerDistrictSelector,
          spinnerProvinceSelector, textView8, textViewServiceTypeDescription, textViewSizeSelected);
    }
    // Reached only by a break from the labelled block. getResourceName turns the stored numeric id
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the fixed prefix. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
