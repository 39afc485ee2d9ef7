/*
 * Gives typed access to the rejected tracking id dialog, whose RelativeLayout root holds an image,
 * a title, a message, the tracking id text and a confirm action. Callers either inflate the layout
 * or pass an existing tree to bind. Either way, bind resolves all five children by id once, in
 * field order, and throws a NullPointerException naming the first one that is absent. The fields
 * are final, so the references stay fixed for as long as the binding lives.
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

public final class CustomDialogRejectedTrackingIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDuplicate;

  @NonNull
  public final TextView textActionGotId;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTrackingId;

  private CustomDialogRejectedTrackingIdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageDuplicate, @NonNull TextView textActionGotId,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTrackingId) {
    this.rootView = rootView;
    this.imageDuplicate = imageDuplicate;
    this.textActionGotId = textActionGotId;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
    this.textViewTrackingId = textViewTrackingId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogRejectedTrackingIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout file itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogRejectedTrackingIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the addView call below,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.custom_dialog_rejected_tracking_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogRejectedTrackingIdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This order decides which id the error reports when more than one is absent: with
      // image_duplicate and text_view_title both missing, the message names image_duplicate.
      id = R.id.image_duplicate;
      ImageView imageDuplicate = rootView.findViewById(id);
      if (imageDuplicate == null) {
        break missingId;
      }

      id = R.id.text_action_got_id;
      TextView textActionGotId = rootView.findViewById(id);
      if (textActionGotId == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_tracking_id;
      TextView textViewTrackingId = rootView.findViewById(id);
      if (textViewTrackingId == null) {
        break missingId;
      }

      // Reached only after all five lookups found their views; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new CustomDialogRejectedTrackingIdBinding((RelativeLayout) rootView, imageDuplicate,
          textActionGotId, textViewMessage, textViewTitle, textViewTrackingId);
    }
    // Turns the id of the failed lookup into its resource name, so the message points at the exact
    // missing view and not at a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
