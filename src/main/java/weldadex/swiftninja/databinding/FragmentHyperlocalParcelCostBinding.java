/*
 * Binds the parcel-cost screen, whose root must be a ScrollView. `inflate` creates the tree and
 * passes its root to `bind`. `bind` looks up fifteen child views by id in a fixed order and, on
 * the first failure, throws an exception naming that id. On success it stores all fifteen, plus
 * the root, in public final fields. The root is exposed twice, through `getRoot` and through
 * `scrollViewParcelCost`, and both return the same object. Callers obtain a binding from `inflate`
 * or `bind` and then work with the fields directly.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * Every public field is final and set once, so a binding stays tied to the one tree it was bound
 * to. A newly inflated tree needs a new binding.
 */
public final class FragmentHyperlocalParcelCostBinding implements ViewBinding {
  /**
   * Holds the same object as `scrollViewParcelCost`. It is kept private so that `getRoot` is the
   * way to reach it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardViewIncludeInsurance;

  @NonNull
  public final AppCompatCheckBox checkboxIncludeInsurance;

  @NonNull
  public final EditText editTextParcelValue;

  @NonNull
  public final RelativeLayout layoutEditTextParcelValue;

  @NonNull
  public final LinearLayout linearLayoutInsurance;

  @NonNull
  public final LinearLayout linearLayoutParcelCost;

  /**
   * Not found by id: `bind` stores the root itself here, so this field cannot be reported as
   * missing.
   */
  @NonNull
  public final ScrollView scrollViewParcelCost;

  @NonNull
  public final TableLayout tableLayoutTotalCost;

  @NonNull
  public final TableRow tableRowInsuranceCost;

  @NonNull
  public final TextView textViewCurrency;

  @NonNull
  public final TextView textViewEnterValue;

  @NonNull
  public final TextView textViewParcelDetails;

  @NonNull
  public final TextView textViewParcelInsurance;

  @NonNull
  public final TextView textViewParcelInsuranceCost;

  @NonNull
  public final TextView textViewParcelValue;

  @NonNull
  public final TextView textViewTotalParcelCost;

  /**
   * Private, so only `bind` creates instances, after all of its lookups have succeeded.
   */
  private FragmentHyperlocalParcelCostBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardViewIncludeInsurance,
      @NonNull AppCompatCheckBox checkboxIncludeInsurance, @NonNull EditText editTextParcelValue,
      @NonNull RelativeLayout layoutEditTextParcelValue,
      @NonNull LinearLayout linearLayoutInsurance, @NonNull LinearLayout linearLayoutParcelCost,
      @NonNull ScrollView scrollViewParcelCost, @NonNull TableLayout tableLayoutTotalCost,
      @NonNull TableRow tableRowInsuranceCost, @NonNull TextView textViewCurrency,
      @NonNull TextView textViewEnterValue, @NonNull TextView textViewParcelDetails,
      @NonNull TextView textViewParcelInsurance, @NonNull TextView textViewParcelInsuranceCost,
      @NonNull TextView textViewParcelValue, @NonNull TextView textViewTotalParcelCost) {
    this.rootView = rootView;
    this.cardViewIncludeInsurance = cardViewIncludeInsurance;
    this.checkboxIncludeInsurance = checkboxIncludeInsurance;
    this.editTextParcelValue = editTextParcelValue;
    this.layoutEditTextParcelValue = layoutEditTextParcelValue;
    this.linearLayoutInsurance = linearLayoutInsurance;
    this.linearLayoutParcelCost = linearLayoutParcelCost;
    this.scrollViewParcelCost = scrollViewParcelCost;
    this.tableLayoutTotalCost = tableLayoutTotalCost;
    this.tableRowInsuranceCost = tableRowInsuranceCost;
    this.textViewCurrency = textViewCurrency;
    this.textViewEnterValue = textViewEnterValue;
    this.textViewParcelDetails = textViewParcelDetails;
    this.textViewParcelInsurance = textViewParcelInsurance;
    this.textViewParcelInsuranceCost = textViewParcelInsuranceCost;
    this.textViewParcelValue = textViewParcelValue;
    this.textViewTotalParcelCost = textViewTotalParcelCost;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHyperlocalParcelCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and no attach yields a detached root with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHyperlocalParcelCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the inflater create matching layout params, while attach stays
    // false so the adding happens only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_hyperlocal_parcel_cost, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHyperlocalParcelCostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order matters for error reporting. Only the first absent id reaches the message, even if
      // several are missing.
      id = R.id.card_view_include_insurance;
      // Each lookup's result is assigned to a local of the field's type. If a view with this id
      // exists but has a different class, a ClassCastException is thrown instead of the
      // missing-view error.
      CardView cardViewIncludeInsurance = rootView.findViewById(id);
      if (cardViewIncludeInsurance == null) {
        break missingId;
      }

      id = R.id.checkbox_include_insurance;
      AppCompatCheckBox checkboxIncludeInsurance = rootView.findViewById(id);
      if (checkboxIncludeInsurance == null) {
        break missingId;
      }

      id = R.id.edit_text_parcel_value;
      EditText editTextParcelValue = rootView.findViewById(id);
      if (editTextParcelValue == null) {
        break missingId;
      }

      id = R.id.layout_edit_text_parcel_value;
      RelativeLayout layoutEditTextParcelValue = rootView.findViewById(id);
      if (layoutEditTextParcelValue == null) {
        break missingId;
      }

      id = R.id.linear_layout_insurance;
      LinearLayout linearLayoutInsurance = rootView.findViewById(id);
      if (linearLayoutInsurance == null) {
        break missingId;
      }

      id = R.id.linear_layout_parcel_cost;
      LinearLayout linearLayoutParcelCost = rootView.findViewById(id);
      if (linearLayoutParcelCost == null) {
        break missingId;
      }

      // The cast runs in the middle of the lookups. A root that is not a ScrollView throws
      // ClassCastException here, before table_layout_total_cost and the later ids are checked,
      // even if some of those are also missing.
      ScrollView scrollViewParcelCost = (ScrollView) rootView;

      id = R.id.table_layout_total_cost;
      TableLayout tableLayoutTotalCost = rootView.findViewById(id);
      if (tableLayoutTotalCost == null) {
        break missingId;
      }

      id = R.id.table_row_insurance_cost;
      TableRow tableRowInsuranceCost = rootView.findViewById(id);
      if (tableRowInsuranceCost == null) {
        break missingId;
      }

      id = R.id.text_view_currency;
      TextView textViewCurrency = rootView.findViewById(id);
      if (textViewCurrency == null) {
        break missingId;
      }

      id = R.id.text_view_enter_value;
      TextView textViewEnterValue = rootView.findViewById(id);
      if (textViewEnterValue == null) {
        break missingId;
      }

      id = R.id.text_view_parcel_details;
      TextView textViewParcelDetails = rootView.findViewById(id);
      if (textViewParcelDetails == null) {
        break missingId;
      }

      id = R.id.text_view_parcel_insurance;
      TextView textViewParcelInsurance = rootView.findViewById(id);
      if (textViewParcelInsurance == null) {
        break missingId;
      }

      id = R.id.text_view_parcel_insurance_cost;
      TextView textViewParcelInsuranceCost = rootView.findViewById(id);
      if (textViewParcelInsuranceCost == null) {
        break missingId;
      }

      id = R.id.text_view_parcel_value;
      TextView textViewParcelValue = rootView.findViewById(id);
      if (textViewParcelValue == null) {
        break missingId;
      }

      id = R.id.text_view_total_parcel_cost;
      TextView textViewTotalParcelCost = rootView.findViewById(id);
      if (textViewTotalParcelCost == null) {
        break missingId;
      }

      // The same cast already succeeded above, so it cannot fail at this point. The root is passed
      // twice, once as rootView and once as scrollViewParcelCost.
      return new FragmentHyperlocalParcelCostBinding((ScrollView) rootView,
          cardViewIncludeInsurance, checkboxIncludeInsurance, editTextParcelValue,
          layoutEditTextParcelValue, linearLayoutInsurance, linearLayoutParcelCost,
          scrollViewParcelCost, tableLayoutTotalCost, tableRowInsuranceCost, textViewCurrency,
          textViewEnterValue, textViewParcelDetails, textViewParcelInsurance,
          textViewParcelInsuranceCost, textViewParcelValue, textViewTotalParcelCost);
    }
    // Reached only through a break. id then holds the value set just before the failed lookup, and
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
