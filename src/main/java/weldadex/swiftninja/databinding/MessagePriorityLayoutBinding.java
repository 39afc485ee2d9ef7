/*
 * Gives typed access to the icon and text of the message_priority_layout layout. inflate builds
 * the tree and passes the root to bind, which finds both children by id and wraps them with the
 * root. If a child is missing, bind throws NullPointerException naming that child's id. The root
 * must be a LinearLayout.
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

public final class MessagePriorityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewPriorityIcon;

  @NonNull
  public final TextView textViewPriorityLevel;

  private MessagePriorityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewPriorityIcon, @NonNull TextView textViewPriorityLevel) {
    this.rootView = rootView;
    this.imageViewPriorityIcon = imageViewPriorityIcon;
    this.textViewPriorityLevel = textViewPriorityLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static MessagePriorityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePriorityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent;
    // attaching then happens only through addView.
    View root = inflater.inflate(R.layout.message_priority_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePriorityLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // The icon is checked first, so if both children are absent the message names
    // image_view_priority_icon.
    missingId: {
      id = R.id.image_view_priority_icon;
      ImageView imageViewPriorityIcon = (ImageView) rootView.findViewById(id);
      if (imageViewPriorityIcon == null) {
        break missingId;
      }

      id = R.id.text_view_priority_level;
      TextView textViewPriorityLevel = (TextView) rootView.findViewById(id);
      if (textViewPriorityLevel == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type can throw ClassCastException.
      return new MessagePriorityLayoutBinding((LinearLayout) rootView, imageViewPriorityIcon,
          textViewPriorityLevel);
    }
    // Builds the text from the full resource name of the id that failed, which has the form
    // <package>:id/<entry>.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
