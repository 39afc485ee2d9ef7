/*
 * Holds typed references to the four children of the retrieve-parcel layout, whose root is a
 * LinearLayout. inflate creates the tree and passes its root to bind, which finds each child by id
 * and either returns a filled holder or throws a NullPointerException naming the first id it could
 * not find.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class FragmentRetrieveParcelBinding implements ViewBinding {
  /**
   * Root LinearLayout given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonShowCodeText;

  @NonNull
  public final ImageView imageQrCode;

  @NonNull
  public final TextView textCodeText;

  @NonNull
  public final TextView textHeaderRetrieveParcel;

  private FragmentRetrieveParcelBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonShowCodeText, @NonNull ImageView imageQrCode,
      @NonNull TextView textCodeText, @NonNull TextView textHeaderRetrieveParcel) {
    this.rootView = rootView;
    this.buttonShowCodeText = buttonShowCodeText;
    this.imageQrCode = imageQrCode;
    this.textCodeText = textCodeText;
    this.textHeaderRetrieveParcel = textHeaderRetrieveParcel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetrieveParcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetrieveParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so parent only supplies layout parameters; the addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_retrieve_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetrieveParcelBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id is still known after a break.
    int id;
    missingId: {
      // Checked in order: button, QR image, code text, header; the first null one ends the search
      // and is the one reported.
      id = R.id.button_show_code_text;
      Button buttonShowCodeText = rootView.findViewById(id);
      if (buttonShowCodeText == null) {
        break missingId;
      }

      id = R.id.image_qr_code;
      ImageView imageQrCode = rootView.findViewById(id);
      if (imageQrCode == null) {
        break missingId;
      }

      id = R.id.text_code_text;
      TextView textCodeText = rootView.findViewById(id);
      if (textCodeText == null) {
        break missingId;
      }

      id = R.id.text_header_retrieve_parcel;
      TextView textHeaderRetrieveParcel = rootView.findViewById(id);
      if (textHeaderRetrieveParcel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups, so a root of another
      // type throws ClassCastException at this point.
      return new FragmentRetrieveParcelBinding((LinearLayout) rootView, buttonShowCodeText,
          imageQrCode, textCodeText, textHeaderRetrieveParcel);
    }
    // getResourceName turns the numeric id into a readable name, such as
    // <package>:id/text_code_text, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
