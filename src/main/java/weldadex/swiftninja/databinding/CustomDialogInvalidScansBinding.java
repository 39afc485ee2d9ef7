/*
 * Inflates or wraps the custom_dialog_invalid_scans layout, whose root is a LinearLayout, and
 * exposes a nested LinearLayout and a RecyclerView. inflate passes the new root to bind, which
 * checks both children and either builds the binding or throws.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class CustomDialogInvalidScansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout because bind casts the view found under button_proceed to that type.
   */
  @NonNull
  public final LinearLayout buttonProceed;

  /**
   * Only the view is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewInvalidScans;

  private CustomDialogInvalidScansBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonProceed, @NonNull RecyclerView recyclerViewInvalidScans) {
    this.rootView = rootView;
    this.buttonProceed = buttonProceed;
    this.recyclerViewInvalidScans = recyclerViewInvalidScans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogInvalidScansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogInvalidScansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added by hand below, so the returned view stays
    // the layout's root. Passing true for attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.custom_dialog_invalid_scans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogInvalidScansBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_proceed;
      LinearLayout buttonProceed = rootView.findViewById(id);
      if (buttonProceed == null) {
        break missingId;
      }

      // Reached only when button_proceed was found. If this lookup fails, id equals
      // recycler_view_invalid_scans, and that is the name reported.
      id = R.id.recycler_view_invalid_scans;
      RecyclerView recyclerViewInvalidScans = rootView.findViewById(id);
      if (recyclerViewInvalidScans == null) {
        break missingId;
      }

      return new CustomDialogInvalidScansBinding((LinearLayout) rootView, buttonProceed,
          recyclerViewInvalidScans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
