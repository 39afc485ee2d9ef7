/*
 * Gives typed access to the views of the dialog_corona_virus_warning layout: an OK action text, an
 * icon, a message and a title under a RelativeLayout root. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up each required child by id and calls the private
 * constructor only after every lookup succeeds, so none of the public fields can hold null. Code
 * that already holds an inflated tree can call bind directly.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class DialogCoronaVirusWarningBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogActionOk;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  private DialogCoronaVirusWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogActionOk, @NonNull ImageView dialogIcon,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogActionOk = dialogActionOk;
    this.dialogIcon = dialogIcon;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoronaVirusWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoronaVirusWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned value is the inflated root itself and
    // not parent; parent still lets the inflater turn the root's layout attributes into layout
    // params for that container.
    View root = inflater.inflate(R.layout.dialog_corona_virus_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoronaVirusWarningBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves id naming the first absent view;
    // with dialog_action_ok present and dialog_icon absent, the exception message ends in the
    // resource name of dialog_icon.
    missingId: {
      id = R.id.dialog_action_ok;
      TextView dialogActionOk = rootView.findViewById(id);
      if (dialogActionOk == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      ImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogCoronaVirusWarningBinding((RelativeLayout) rootView, dialogActionOk,
          dialogIcon, dialogMessage, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
