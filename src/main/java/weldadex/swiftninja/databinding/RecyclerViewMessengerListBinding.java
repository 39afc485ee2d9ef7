/*
 * Gives typed access to the views of one recycler_view_messenger_list row. inflate creates the row
 * and delegates to bind. bind resolves eight children by id, stopping at the first absent one. The
 * order of the checks decides which missing id is reported, so reordering them changes the error
 * text but not a successful result. image_view_priority_icon is also the id name used by
 * MessagePriorityLayoutBinding.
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

public final class RecyclerViewMessengerListBinding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns; unlike the parcel bindings, no public field refers to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the Btn suffix, the id must resolve to a LinearLayout, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout binBtn;

  @NonNull
  public final ImageView imageViewPriorityIcon;

  @NonNull
  public final LinearLayout linearLayoutMessageContainer;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewMessageDivider;

  @NonNull
  public final TextView textViewSender;

  @NonNull
  public final TextView textViewSubject;

  private RecyclerViewMessengerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout binBtn, @NonNull ImageView imageViewPriorityIcon,
      @NonNull LinearLayout linearLayoutMessageContainer, @NonNull TextView textViewDate,
      @NonNull TextView textViewMessage, @NonNull TextView textViewMessageDivider,
      @NonNull TextView textViewSender, @NonNull TextView textViewSubject) {
    this.rootView = rootView;
    this.binBtn = binBtn;
    this.imageViewPriorityIcon = imageViewPriorityIcon;
    this.linearLayoutMessageContainer = linearLayoutMessageContainer;
    this.textViewDate = textViewDate;
    this.textViewMessage = textViewMessage;
    this.textViewMessageDivider = textViewMessageDivider;
    this.textViewSender = textViewSender;
    this.textViewSubject = textViewSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The row is returned unattached, so the caller must place getRoot() in a parent.
   */
  @NonNull
  public static RecyclerViewMessengerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewMessengerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, while false leaves
    // attaching to addView alone.
    View root = inflater.inflate(R.layout.recycler_view_messenger_list, parent, false);
    // Calling this with attachToParent true and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewMessengerListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each check sets id before searching, so a break always leaves id naming the child that was
    // just searched for.
    missingId: {
      // bin_btn is checked first, so a row with no required children at all is reported as missing
      // bin_btn.
      id = R.id.bin_btn;
      LinearLayout binBtn = (LinearLayout) rootView.findViewById(id);
      if (binBtn == null) {
        break missingId;
      }

      id = R.id.image_view_priority_icon;
      ImageView imageViewPriorityIcon = (ImageView) rootView.findViewById(id);
      if (imageViewPriorityIcon == null) {
        break missingId;
      }

      id = R.id.linear_layout_message_container;
      LinearLayout linearLayoutMessageContainer = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutMessageContainer == null) {
        break missingId;
      }

      // For example, if both text_view_date and text_view_subject are absent, this check breaks
      // first and text_view_subject is never searched for.
      id = R.id.text_view_date;
      TextView textViewDate = (TextView) rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = (TextView) rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.text_view_message_divider;
      TextView textViewMessageDivider = (TextView) rootView.findViewById(id);
      if (textViewMessageDivider == null) {
        break missingId;
      }

      id = R.id.text_view_sender;
      TextView textViewSender = (TextView) rootView.findViewById(id);
      if (textViewSender == null) {
        break missingId;
      }

      id = R.id.text_view_subject;
      TextView textViewSubject = (TextView) rootView.findViewById(id);
      if (textViewSubject == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so any missing child is reported
      // before a wrong root type fails the cast.
      return new RecyclerViewMessengerListBinding((LinearLayout) rootView, binBtn,
          imageViewPriorityIcon, linearLayoutMessageContainer, textViewDate, textViewMessage,
          textViewMessageDivider, textViewSender, textViewSubject);
    }
    // Converts the failing id to its <package>:id/<entry> name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
