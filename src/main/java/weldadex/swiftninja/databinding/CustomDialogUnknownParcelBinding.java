/*
 * Gives typed access to the unknown parcel dialog layout, an OK button and an instruction text
 * under a LinearLayout root. Both inflate methods end in bind, which looks up the two children and
 * throws NullPointerException naming the first missing id; otherwise it returns a binding with
 * final references.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class CustomDialogUnknownParcelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView textUnknownParcelInstruction;

  private CustomDialogUnknownParcelBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonOk, @NonNull TextView textUnknownParcelInstruction) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.textUnknownParcelInstruction = textUnknownParcelInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogUnknownParcelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogUnknownParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_unknown_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogUnknownParcelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before the instruction text, so if both are missing the message names button_ok.
      id = R.id.button_ok;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.text_unknown_parcel_instruction;
      TextView textUnknownParcelInstruction = rootView.findViewById(id);
      if (textUnknownParcelInstruction == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new CustomDialogUnknownParcelBinding((LinearLayout) rootView, buttonOk,
          textUnknownParcelInstruction);
    }
    // id is left at the lookup that failed, so the message ends in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
