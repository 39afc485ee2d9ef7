/*
 * Wraps the activity_message layout so callers reach each of its views through typed final fields
 * instead of repeated lookups. inflate builds the view tree and hands its root to bind. bind finds
 * every required child by id and wraps the app bar and priority sections in their own binding
 * objects. Only after all of that does bind call the private constructor. The root must be a
 * DrawerLayout; it is kept both as rootView, which getRoot returns, and as the public drawerLayout
 * field. A failed lookup stops binding with a NullPointerException naming the missing view, so an
 * instance exists only when every view was found.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * Instances are fixed holders: every field is final and is set once by the constructor, which only
 * bind calls.
 */
public final class ActivityMessageBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, because bind passes the cast root view for both constructor
   * arguments.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds a nested binding built by AppBarBinding.bind from the view with id app_bar, not the raw
   * view itself.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageViewBackArrow;

  @NonNull
  public final ImageView imageViewDeleteMessage;

  @NonNull
  public final ImageView imageViewForwardArrow;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayoutDeleteMessage;

  @NonNull
  public final LinearLayout linearLayoutMessageNextContainer;

  @NonNull
  public final LinearLayout linearLayoutMessagePreviousContainer;

  /**
   * Despite the LinearLayout-style name, this is a MessagePriorityLayoutBinding wrapped around the
   * view found at linear_layout_message_priority.
   */
  @NonNull
  public final MessagePriorityLayoutBinding linearLayoutMessagePriority;

  @NonNull
  public final LinearLayout linearLayoutMessageSenderContainer;

  @NonNull
  public final LinearLayout linearLayoutMessageSentDateContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewMessageSender;

  @NonNull
  public final TextView textViewMessageSentDate;

  @NonNull
  public final TextView textViewMessageSubject;

  @NonNull
  public final TextView textViewNext;

  @NonNull
  public final TextView textViewPrevious;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * argument has been checked non-null.
   */
  private ActivityMessageBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView imageViewBackArrow,
      @NonNull ImageView imageViewDeleteMessage, @NonNull ImageView imageViewForwardArrow,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout linearLayoutDeleteMessage,
      @NonNull LinearLayout linearLayoutMessageNextContainer,
      @NonNull LinearLayout linearLayoutMessagePreviousContainer,
      @NonNull MessagePriorityLayoutBinding linearLayoutMessagePriority,
      @NonNull LinearLayout linearLayoutMessageSenderContainer,
      @NonNull LinearLayout linearLayoutMessageSentDateContainer, @NonNull ScrollView scrollView,
      @NonNull TextView textViewMessage, @NonNull TextView textViewMessageSender,
      @NonNull TextView textViewMessageSentDate, @NonNull TextView textViewMessageSubject,
      @NonNull TextView textViewNext, @NonNull TextView textViewPrevious) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.imageViewBackArrow = imageViewBackArrow;
    this.imageViewDeleteMessage = imageViewDeleteMessage;
    this.imageViewForwardArrow = imageViewForwardArrow;
    this.layoutContent = layoutContent;
    this.linearLayoutDeleteMessage = linearLayoutDeleteMessage;
    this.linearLayoutMessageNextContainer = linearLayoutMessageNextContainer;
    this.linearLayoutMessagePreviousContainer = linearLayoutMessagePreviousContainer;
    this.linearLayoutMessagePriority = linearLayoutMessagePriority;
    this.linearLayoutMessageSenderContainer = linearLayoutMessageSenderContainer;
    this.linearLayoutMessageSentDateContainer = linearLayoutMessageSentDateContainer;
    this.scrollView = scrollView;
    this.textViewMessage = textViewMessage;
    this.textViewMessageSender = textViewMessageSender;
    this.textViewMessageSentDate = textViewMessageSentDate;
    this.textViewMessageSubject = textViewMessageSubject;
    this.textViewNext = textViewNext;
    this.textViewPrevious = textViewPrevious;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent-supplied layout
   * params and the caller must place getRoot() into the window itself.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. parent, when given, then only
    // supplies layout params, and inflate returns the layout's own root. With true, inflate would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // When attachToParent is true, parent must be non-null; calling the one-argument inflate path
    // never reaches this, since it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of an activity_message tree and is a DrawerLayout;
   * findViewById searches rootView and its descendants.
   */
  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // The cast runs only after app_bar is found. A root that is not a DrawerLayout therefore
      // throws ClassCastException here, while a root lacking app_bar gets the missing-view error
      // instead.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.image_view_back_arrow;
      ImageView imageViewBackArrow = rootView.findViewById(id);
      if (imageViewBackArrow == null) {
        break missingId;
      }

      id = R.id.image_view_delete_message;
      ImageView imageViewDeleteMessage = rootView.findViewById(id);
      if (imageViewDeleteMessage == null) {
        break missingId;
      }

      id = R.id.image_view_forward_arrow;
      ImageView imageViewForwardArrow = rootView.findViewById(id);
      if (imageViewForwardArrow == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.linear_layout_delete_message;
      LinearLayout linearLayoutDeleteMessage = rootView.findViewById(id);
      if (linearLayoutDeleteMessage == null) {
        break missingId;
      }

      id = R.id.linear_layout_message_next_container;
      LinearLayout linearLayoutMessageNextContainer = rootView.findViewById(id);
      if (linearLayoutMessageNextContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_message_previous_container;
      LinearLayout linearLayoutMessagePreviousContainer = rootView.findViewById(id);
      if (linearLayoutMessagePreviousContainer == null) {
        break missingId;
      }

      // Fetched as a plain View, like app_bar, and null-checked before
      // MessagePriorityLayoutBinding.bind receives it.
      id = R.id.linear_layout_message_priority;
      View linearLayoutMessagePriority = rootView.findViewById(id);
      if (linearLayoutMessagePriority == null) {
        break missingId;
      }
      MessagePriorityLayoutBinding binding_linearLayoutMessagePriority = MessagePriorityLayoutBinding.bind(linearLayoutMessagePriority);

      id = R.id.linear_layout_message_sender_container;
      LinearLayout linearLayoutMessageSenderContainer = rootView.findViewById(id);
      if (linearLayoutMessageSenderContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_message_sent_date_container;
      LinearLayout linearLayoutMessageSentDateContainer = rootView.findViewById(id);
      if (linearLayoutMessageSentDateContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.text_view_message_sender;
      TextView textViewMessageSender = rootView.findViewById(id);
      if (textViewMessageSender == null) {
        break missingId;
      }

      id = R.id.text_view_message_sent_date;
      TextView textViewMessageSentDate = rootView.findViewById(id);
      if (textViewMessageSentDate == null) {
        break missingId;
      }

      id = R.id.text_view_message_subject;
      TextView textViewMessageSubject = rootView.findViewById(id);
      if (textViewMessageSubject == null) {
        break missingId;
      }

      id = R.id.text_view_next;
      TextView textViewNext = rootView.findViewById(id);
      if (textViewNext == null) {
        break missingId;
      }

      id = R.id.text_view_previous;
      TextView textViewPrevious = rootView.findViewById(id);
      if (textViewPrevious == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the root appears twice, as rootView and as
      // drawerLayout.
      return new ActivityMessageBinding((DrawerLayout) rootView, binding_appBar, drawerLayout,
          imageViewBackArrow, imageViewDeleteMessage, imageViewForwardArrow, layoutContent,
          linearLayoutDeleteMessage, linearLayoutMessageNextContainer,
          linearLayoutMessagePreviousContainer, binding_linearLayoutMessagePriority,
          linearLayoutMessageSenderContainer, linearLayoutMessageSentDateContainer, scrollView,
          textViewMessage, textViewMessageSender, textViewMessageSentDate, textViewMessageSubject,
          textViewNext, textViewPrevious);
    }
    // id still holds the last id tried, the one whose lookup returned null. For example, if
    // image_view_forward_arrow is missing, the first three lookups pass, and id becomes the
    // resource name ending in id/image_view_forward_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it reaches the caller of inflate or bind without any throws clause; no partly
    // built binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
