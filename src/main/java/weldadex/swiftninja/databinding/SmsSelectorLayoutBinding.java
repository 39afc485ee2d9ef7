/*
 * Gives typed access to the two image-and-label pairs of the sms_selector_layout layout. inflate
 * builds the tree and passes its root to bind. bind finds the four children by id in a fixed order
 * and wraps them with the LinearLayout root. The first child that is absent ends binding with a
 * NullPointerException that names its id.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class SmsSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSms;

  @NonNull
  public final ImageView imageWhatsapp;

  @NonNull
  public final TextView textViewSms;

  @NonNull
  public final TextView textViewWhatsApp;

  private SmsSelectorLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSms,
      @NonNull ImageView imageWhatsapp, @NonNull TextView textViewSms,
      @NonNull TextView textViewWhatsApp) {
    this.rootView = rootView;
    this.imageSms = imageSms;
    this.imageWhatsapp = imageWhatsapp;
    this.textViewSms = textViewSms;
    this.textViewWhatsApp = textViewWhatsApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, so it gets no container layout params until the caller attaches it.
   */
  @NonNull
  public static SmsSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies the parent's layout params without adding the
    // view; addView below does any attaching.
    View root = inflater.inflate(R.layout.sms_selector_layout, parent, false);
    // A non-null parent is needed whenever attachToParent is true, since nothing checks it before
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsSelectorLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The two images are checked before the two labels, so when an image and a label are both
    // absent, the image's id is reported.
    missingId: {
      id = R.id.image_sms;
      ImageView imageSms = (ImageView) rootView.findViewById(id);
      if (imageSms == null) {
        break missingId;
      }

      id = R.id.image_whatsapp;
      ImageView imageWhatsapp = (ImageView) rootView.findViewById(id);
      if (imageWhatsapp == null) {
        break missingId;
      }

      id = R.id.text_view_sms;
      TextView textViewSms = (TextView) rootView.findViewById(id);
      if (textViewSms == null) {
        break missingId;
      }

      // The id name uses whats_app with an underscore, while the image id above uses whatsapp;
      // each lookup must use the name that is declared for it.
      id = R.id.text_view_whats_app;
      TextView textViewWhatsApp = (TextView) rootView.findViewById(id);
      if (textViewWhatsApp == null) {
        break missingId;
      }

      // Reached only after all four children are found; the root cast can then still throw
      // ClassCastException.
      return new SmsSelectorLayoutBinding((LinearLayout) rootView, imageSms, imageWhatsapp,
          textViewSms, textViewWhatsApp);
    }
    // The thrown message includes the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
