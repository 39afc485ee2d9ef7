/*
 * Binds the two-control custom_dialog_call_reminder layout: a LinearLayout used as the call button
 * and a TextView used as cancel. Both inflate overloads produce the tree and pass it to bind,
 * which resolves the two IDs and builds the binding or throws, naming the first missing one.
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

/**
 * Each field is final and non-null once constructed, since bind refuses to build an instance while
 * any lookup returns null.
 */
public final class CustomDialogCallReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonCall;

  @NonNull
  public final TextView buttonCancel;

  private CustomDialogCallReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonCall, @NonNull TextView buttonCancel) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.buttonCancel = buttonCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogCallReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogCallReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the inflater itself never attaches, so addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_call_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogCallReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order, button_call first, so if both views are absent the error
    // names button_call.
    missingId: {
      id = R.id.button_call;
      LinearLayout buttonCall = rootView.findViewById(id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      TextView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups pass.
      return new CustomDialogCallReminderBinding((LinearLayout) rootView, buttonCall, buttonCancel);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
