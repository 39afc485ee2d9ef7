/*
 * Binds the custom_dialog_duplicate_tracking_id layout, a RelativeLayout root with an image, a
 * title, a tracking-ID text and a got-it action, to typed final fields. Both inflate overloads
 * finish in bind. bind resolves the four children in a fixed order and throws on the first one
 * absent, so a returned binding has every field set.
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

/**
 * The private constructor leaves bind and inflate as the only ways to obtain an instance.
 */
public final class CustomDialogDuplicateTrackingIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDuplicate;

  @NonNull
  public final TextView textActionGotId;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTrackingId;

  private CustomDialogDuplicateTrackingIdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageDuplicate, @NonNull TextView textActionGotId,
      @NonNull TextView textViewTitle, @NonNull TextView textViewTrackingId) {
    this.rootView = rootView;
    this.imageDuplicate = imageDuplicate;
    this.textActionGotId = textActionGotId;
    this.textViewTitle = textViewTitle;
    this.textViewTrackingId = textViewTrackingId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogDuplicateTrackingIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogDuplicateTrackingIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters to the root, but attachment goes through addView below,
    // which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.custom_dialog_duplicate_tracking_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogDuplicateTrackingIdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookups run image_duplicate, text_action_got_id, text_view_title, then
    // text_view_tracking_id. If, say, the title and tracking-ID views are both absent, the break
    // at text_view_title means only that ID is reported.
    missingId: {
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

      // The cast to RelativeLayout is checked only at this point, after every lookup succeeds.
      return new CustomDialogDuplicateTrackingIdBinding((RelativeLayout) rootView, imageDuplicate,
          textActionGotId, textViewTitle, textViewTrackingId);
    }
    // Resolves the failing numeric ID to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
