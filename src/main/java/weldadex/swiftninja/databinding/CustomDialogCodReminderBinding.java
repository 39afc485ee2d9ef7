/*
 * Binds the custom_dialog_cod_reminder layout, a LinearLayout root with a collected button and a
 * TextView, to two typed final fields. The inflate overloads build the tree and hand it to bind,
 * which finds both children or throws, naming the first missing ID.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class CustomDialogCodReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonCollected;

  @NonNull
  public final TextView textViewCod;

  private CustomDialogCodReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonCollected, @NonNull TextView textViewCod) {
    this.rootView = rootView;
    this.buttonCollected = buttonCollected;
    this.textViewCod = textViewCod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogCodReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout parameters, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogCodReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_dialog_cod_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogCodReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id always carries the lookup under way, so a break leaves it naming the absent view:
    // button_collected is checked before text_view_cod.
    missingId: {
      id = R.id.button_collected;
      LinearLayout buttonCollected = rootView.findViewById(id);
      if (buttonCollected == null) {
        break missingId;
      }

      id = R.id.text_view_cod;
      TextView textViewCod = rootView.findViewById(id);
      if (textViewCod == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after both
      // lookups have passed.
      return new CustomDialogCodReminderBinding((LinearLayout) rootView, buttonCollected,
          textViewCod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
