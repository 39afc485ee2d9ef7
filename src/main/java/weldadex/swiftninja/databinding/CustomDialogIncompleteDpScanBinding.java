/*
 * Inflates or wraps the custom_dialog_incomplete_dp_scan layout and gives typed access to its
 * RelativeLayout root and four TextViews. Control runs from inflate through bind, which performs
 * each lookup once and then builds the immutable binding.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * Each instance wraps one inflated tree. getRoot returns the exact view that was passed to bind,
 * and the four fields point into that tree.
 */
public final class CustomDialogIncompleteDpScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView incompleteScanMessage;

  @NonNull
  public final TextView incompleteScanTitle;

  @NonNull
  public final TextView textContinueScan;

  @NonNull
  public final TextView textEndScan;

  private CustomDialogIncompleteDpScanBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView incompleteScanMessage, @NonNull TextView incompleteScanTitle,
      @NonNull TextView textContinueScan, @NonNull TextView textEndScan) {
    this.rootView = rootView;
    this.incompleteScanMessage = incompleteScanMessage;
    this.incompleteScanTitle = incompleteScanTitle;
    this.textContinueScan = textContinueScan;
    this.textEndScan = textEndScan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogIncompleteDpScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogIncompleteDpScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout's own root. When
    // attachToParent is set, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.custom_dialog_incomplete_dp_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogIncompleteDpScanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The lookups run in the order of the constructor's parameters, and the first null result
    // stops the chain. For example, a missing text_continue_scan leaves id at that value, and
    // text_end_scan is never searched.
    missingId: {
      id = R.id.incomplete_scan_message;
      TextView incompleteScanMessage = rootView.findViewById(id);
      if (incompleteScanMessage == null) {
        break missingId;
      }

      id = R.id.incomplete_scan_title;
      TextView incompleteScanTitle = rootView.findViewById(id);
      if (incompleteScanTitle == null) {
        break missingId;
      }

      id = R.id.text_continue_scan;
      TextView textContinueScan = rootView.findViewById(id);
      if (textContinueScan == null) {
        break missingId;
      }

      id = R.id.text_end_scan;
      TextView textEndScan = rootView.findViewById(id);
      if (textEndScan == null) {
        break missingId;
      }

      return new CustomDialogIncompleteDpScanBinding((RelativeLayout) rootView,
          incompleteScanMessage, incompleteScanTitle, textContinueScan, textEndScan);
    }
    // getResourceName yields a readable package:type/entry name, so the exception text names the
    // ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
