/*
 * Gives typed access to the province selection dialog layout: its search input, its province list
 * and the root LinearLayout, exposed a second time as linearLayoutMain. Both inflate methods lead
 * to bind, which resolves each required child once and throws, naming the first missing id, if one
 * is absent. The references are final.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class CustomDialogProvinceSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextSearchInput;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final ListView listViewProvinceSelection;

  private CustomDialogProvinceSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextSearchInput, @NonNull LinearLayout linearLayoutMain,
      @NonNull ListView listViewProvinceSelection) {
    this.rootView = rootView;
    this.editTextSearchInput = editTextSearchInput;
    this.linearLayoutMain = linearLayoutMain;
    this.listViewProvinceSelection = listViewProvinceSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogProvinceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogProvinceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached by the explicit addView below
    // when asked for, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_province_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogProvinceSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only two ids are looked up, so the error can name only edit_text_search_input or
      // list_view_province_selection, checked in that order.
      id = R.id.edit_text_search_input;
      EditText editTextSearchInput = rootView.findViewById(id);
      if (editTextSearchInput == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup, so it can never be missing, and it refers to
      // the same object as getRoot(); a root that is not a LinearLayout fails here with
      // ClassCastException before the list is looked up.
      LinearLayout linearLayoutMain = (LinearLayout) rootView;

      id = R.id.list_view_province_selection;
      ListView listViewProvinceSelection = rootView.findViewById(id);
      if (listViewProvinceSelection == null) {
        break missingId;
      }

      return new CustomDialogProvinceSelectionBinding((LinearLayout) rootView, editTextSearchInput,
          linearLayoutMain, listViewProvinceSelection);
    }
    // id holds the id of the lookup that failed, so the message ends in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
