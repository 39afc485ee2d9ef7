/*
 * Binds the activity_messenger layout to typed fields covering its app bar, content area, count
 * containers, swipe-refresh wrapper, two recycler lists and count text views. inflate creates the
 * tree and passes its root to bind. bind looks up each required id in a fixed order, wraps app_bar
 * in an AppBarBinding, and builds the instance only after every lookup succeeds. The root must be
 * a DrawerLayout, serving as both the private rootView returned by getRoot and the public
 * drawerLayout field. A failed lookup ends in a NullPointerException naming the missing resource.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls after all
 * lookups pass.
 */
public final class ActivityMessengerBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; bind passes the cast root view for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayoutMessagesCountContainer;

  @NonNull
  public final LinearLayout linearLayoutUnreadCountContainer;

  @NonNull
  public final SwipeRefreshLayout messageListSwipeRefreshLayout;

  /**
   * Found through an id from a different package's R class; see the lookup in bind.
   */
  @NonNull
  public final RecyclerView recyclerViewDrawer;

  @NonNull
  public final RecyclerView recyclerViewMessageList;

  @NonNull
  public final TextView textViewMessageCount;

  @NonNull
  public final TextView textViewMessageDivider;

  @NonNull
  public final TextView textViewUnreadCount;

  private ActivityMessengerBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout linearLayoutMessagesCountContainer,
      @NonNull LinearLayout linearLayoutUnreadCountContainer,
      @NonNull SwipeRefreshLayout messageListSwipeRefreshLayout,
      @NonNull RecyclerView recyclerViewDrawer, @NonNull RecyclerView recyclerViewMessageList,
      @NonNull TextView textViewMessageCount, @NonNull TextView textViewMessageDivider,
      @NonNull TextView textViewUnreadCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.layoutContent = layoutContent;
    this.linearLayoutMessagesCountContainer = linearLayoutMessagesCountContainer;
    this.linearLayoutUnreadCountContainer = linearLayoutUnreadCountContainer;
    this.messageListSwipeRefreshLayout = messageListSwipeRefreshLayout;
    this.recyclerViewDrawer = recyclerViewDrawer;
    this.recyclerViewMessageList = recyclerViewMessageList;
    this.textViewMessageCount = textViewMessageCount;
    this.textViewMessageDivider = textViewMessageDivider;
    this.textViewUnreadCount = textViewUnreadCount;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params unless attachToParent is true, in which case it must be
   * non-null.
   */
  @NonNull
  public static ActivityMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, the view bind must
    // search, rather than parent.
    View root = inflater.inflate(R.layout.activity_messenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of an activity_messenger tree and is a DrawerLayout.
   */
  @NonNull
  public static ActivityMessengerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // Runs only after app_bar is found, so a non-DrawerLayout root with an app bar throws
      // ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.linear_layout_messages_count_container;
      LinearLayout linearLayoutMessagesCountContainer = rootView.findViewById(id);
      if (linearLayoutMessagesCountContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_unread_count_container;
      LinearLayout linearLayoutUnreadCountContainer = rootView.findViewById(id);
      if (linearLayoutUnreadCountContainer == null) {
        break missingId;
      }

      id = R.id.message_list_swipe_refresh_layout;
      SwipeRefreshLayout messageListSwipeRefreshLayout = rootView.findViewById(id);
      if (messageListSwipeRefreshLayout == null) {
        break missingId;
      }

      // This id comes from the R class of co.weldadex.swiftninja_solutions, not
      // weldadex.swiftninja. Renaming or removing it there changes this lookup, not the ones
      // around it.
      id = co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer;
      RecyclerView recyclerViewDrawer = rootView.findViewById(id);
      if (recyclerViewDrawer == null) {
        break missingId;
      }

      // The last four lookups return to this package's R class.
      id = R.id.recycler_view_message_list;
      RecyclerView recyclerViewMessageList = rootView.findViewById(id);
      if (recyclerViewMessageList == null) {
        break missingId;
      }

      id = R.id.text_view_message_count;
      TextView textViewMessageCount = rootView.findViewById(id);
      if (textViewMessageCount == null) {
        break missingId;
      }

      id = R.id.text_view_message_divider;
      TextView textViewMessageDivider = rootView.findViewById(id);
      if (textViewMessageDivider == null) {
        break missingId;
      }

      id = R.id.text_view_unread_count;
      TextView textViewUnreadCount = rootView.findViewById(id);
      if (textViewUnreadCount == null) {
        break missingId;
      }

      // Reached only after all ten lookups pass.
      return new ActivityMessengerBinding((DrawerLayout) rootView, binding_appBar, drawerLayout,
          layoutContent, linearLayoutMessagesCountContainer, linearLayoutUnreadCountContainer,
          messageListSwipeRefreshLayout, recyclerViewDrawer, recyclerViewMessageList,
          textViewMessageCount, textViewMessageDivider, textViewUnreadCount);
    }
    // id is the value of the lookup that failed; for example, a missing text_view_unread_count
    // gives a message ending in its full resource name with id/text_view_unread_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
