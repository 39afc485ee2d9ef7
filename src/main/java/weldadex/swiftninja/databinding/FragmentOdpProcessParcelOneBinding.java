/*
 * Binds the parcel size and weight layout, whose root is a ScrollView rather than a
 * RelativeLayout. inflate builds R.layout.fragment_odp_process_parcel_one and passes the root to
 * bind. bind resolves eighteen child views by id and stores them in final fields: five size
 * buttons, a CardView, a weight EditText, five LinearLayouts and six TextViews. Lookups run in a
 * fixed order, and the first missing id aborts binding with a NullPointerException that names it.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class FragmentOdpProcessParcelOneBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind casts to it. A layout whose
   * root is anything else fails that cast with ClassCastException.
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
  public final CardView cardViewReziseCost;

  /**
   * The weight field is only bound here. This class never reads or parses its text, so it applies
   * no numeric checks or ranges.
   */
  @NonNull
  public final EditText editTextInputWeight;

  @NonNull
  public final LinearLayout layoutParcelSizeToggle;

  @NonNull
  public final LinearLayout layoutResizeCostIncurred;

  @NonNull
  public final LinearLayout layoutResizeCostLower;

  @NonNull
  public final LinearLayout linearLayoutSizeSelection;

  @NonNull
  public final LinearLayout linearLayoutWeightSelection;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewResizeCost;

  @NonNull
  public final TextView textViewResizeCostFooter;

  @NonNull
  public final TextView textViewResizeCostHeader;

  @NonNull
  public final TextView textViewResizeLowerCost;

  @NonNull
  public final TextView textViewSizeSelected;

  /**
   * Takes the root plus eighteen views in the same order that bind resolves them. To add a view,
   * change the field, this parameter list, the assignment and the argument list in bind together.
   */
  private FragmentOdpProcessParcelOneBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonSelectExtraExtraLarge, @NonNull Button buttonSelectExtraLarge,
      @NonNull Button buttonSelectLarge, @NonNull Button buttonSelectMedium,
      @NonNull Button buttonSelectSmall, @NonNull CardView cardViewReziseCost,
      @NonNull EditText editTextInputWeight, @NonNull LinearLayout layoutParcelSizeToggle,
      @NonNull LinearLayout layoutResizeCostIncurred, @NonNull LinearLayout layoutResizeCostLower,
      @NonNull LinearLayout linearLayoutSizeSelection,
      @NonNull LinearLayout linearLayoutWeightSelection, @NonNull TextView textView3,
      @NonNull TextView textViewResizeCost, @NonNull TextView textViewResizeCostFooter,
      @NonNull TextView textViewResizeCostHeader, @NonNull TextView textViewResizeLowerCost,
      @NonNull TextView textViewSizeSelected) {
    this.rootView = rootView;
    this.buttonSelectExtraExtraLarge = buttonSelectExtraExtraLarge;
    this.buttonSelectExtraLarge = buttonSelectExtraLarge;
    this.buttonSelectLarge = buttonSelectLarge;
    this.buttonSelectMedium = buttonSelectMedium;
    this.buttonSelectSmall = buttonSelectSmall;
    this.cardViewReziseCost = cardViewReziseCost;
    this.editTextInputWeight = editTextInputWeight;
    this.layoutParcelSizeToggle = layoutParcelSizeToggle;
    this.layoutResizeCostIncurred = layoutResizeCostIncurred;
    this.layoutResizeCostLower = layoutResizeCostLower;
    this.linearLayoutSizeSelection = linearLayoutSizeSelection;
    this.linearLayoutWeightSelection = linearLayoutWeightSelection;
    this.textView3 = textView3;
    this.textViewResizeCost = textViewResizeCost;
    this.textViewResizeCostFooter = textViewResizeCostFooter;
    this.textViewResizeCostHeader = textViewResizeCostHeader;
    this.textViewResizeLowerCost = textViewResizeLowerCost;
    this.textViewSizeSelected = textViewSizeSelected;
  }

  /**
   * Covariant override: it returns the ScrollView itself, so scrolling methods are available
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOdpProcessParcelOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOdpProcessParcelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means a true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_odp_process_parcel_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOdpProcessParcelOneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies exactly which view
    // was missing.
    int id;
    missingId: {
      // Buttons are checked from extra-extra-large down to small. When several ids are missing,
      // only the first in this sequence is reported. For example, with both button_select_large
      // and text_view_size_selected absent, the error names button_select_large.
      id = R.id.button_select_extra_extra_large;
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

      id = R.id.card_view_rezise_cost;
      CardView cardViewReziseCost = rootView.findViewById(id);
      if (cardViewReziseCost == null) {
        break missingId;
      }

      // The generic findViewById result is cast on assignment, so the view at
      // edit_text_input_weight must be an EditText or subclass; any other type throws
      // ClassCastException.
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

      id = R.id.layout_resize_cost_incurred;
      LinearLayout layoutResizeCostIncurred = rootView.findViewById(id);
      if (layoutResizeCostIncurred == null) {
        break missingId;
      }

      id = R.id.layout_resize_cost_lower;
      LinearLayout layoutResizeCostLower = rootView.findViewById(id);
      if (layoutResizeCostLower == null) {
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

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view_resize_cost;
      TextView textViewResizeCost = rootView.findViewById(id);
      if (textViewResizeCost == null) {
        break missingId;
      }

      id = R.id.text_view_resize_cost_footer;
      TextView textViewResizeCostFooter = rootView.findViewById(id);
      if (textViewResizeCostFooter == null) {
        break missingId;
      }

      id = R.id.text_view_resize_cost_header;
      TextView textViewResizeCostHeader = rootView.findViewById(id);
      if (textViewResizeCostHeader == null) {
        break missingId;
      }

      id = R.id.text_view_resize_lower_cost;
      TextView textViewResizeLowerCost = rootView.findViewById(id);
      if (textViewResizeLowerCost == null) {
        break missingId;
      }

      id = R.id.text_view_size_selected;
      TextView textViewSizeSelected = rootView.findViewById(id);
      if (textViewSizeSelected == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. Keep the argument order exactly as the
      // constructor declares it, because neighbouring parameters share types, such as five Buttons
      // in a row, and a swap would still compile.
      return new FragmentOdpProcessParcelOneBinding((ScrollView) rootView,
          buttonSelectExtraExtraLarge, buttonSelectExtraLarge, buttonSelectLarge,
          buttonSelectMedium, buttonSelectSmall, cardViewReziseCost, editTextInputWeight,
          layoutParcelSizeToggle, layoutResizeCostIncurred, layoutResizeCostLower,
          linearLayoutSizeSelection, linearLayoutWeightSelection, textView3, textViewResizeCost,
          textViewResizeCostFooter, textViewResizeCostHeader, textViewResizeLowerCost,
          textViewSizeSelected);
    }
    // getResourceName maps the saved id back to its name. For a missing
    // text_view_resize_cost_footer, the message ends with id/text_view_resize_cost_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
