/*
 * Wraps the activity_route_selection layout, whose root is a DrawerLayout, in typed final fields.
 * The included app bar becomes a nested binding, and the content, transfer button row, route list
 * and header texts are held directly. Either inflate overload creates the tree and passes its root
 * to bind. bind checks six IDs in order and builds the instance only if all are found. Unlike the
 * other bindings, the root here is the drawer, while layoutContent is a separate child found by
 * ID.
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
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ActivityRouteSelectionBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  /**
   * The root itself, cast rather than looked up by ID.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A separate LinearLayout found by ID, not the root as in RelativeLayout-rooted bindings.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayoutButtonCompleteTransfer;

  @NonNull
  public final LinearLayout linearLayoutRouteSelectionParent;

  @NonNull
  public final RecyclerView recyclerViewRouteSelection;

  @NonNull
  public final TextView textViewRouteSelectionHeader;

  @NonNull
  public final TextView textViewRouteSelectionSubheader;

  private ActivityRouteSelectionBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout linearLayoutButtonCompleteTransfer,
      @NonNull LinearLayout linearLayoutRouteSelectionParent,
      @NonNull RecyclerView recyclerViewRouteSelection,
      @NonNull TextView textViewRouteSelectionHeader,
      @NonNull TextView textViewRouteSelectionSubheader) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.layoutContent = layoutContent;
    this.linearLayoutButtonCompleteTransfer = linearLayoutButtonCompleteTransfer;
    this.linearLayoutRouteSelectionParent = linearLayoutRouteSelectionParent;
    this.recyclerViewRouteSelection = recyclerViewRouteSelection;
    this.textViewRouteSelectionHeader = textViewRouteSelectionHeader;
    this.textViewRouteSelectionSubheader = textViewRouteSelectionSubheader;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the DrawerLayout root that bind casts; any attachment
    // happens below.
    View root = inflater.inflate(R.layout.activity_route_selection, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs before later lookups, so its exception propagates before
      // layout_content is checked.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // No lookup and no change to id; a root that is not a DrawerLayout throws ClassCastException
      // here, after the app bar has already bound.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.linear_layout_button_complete_transfer;
      LinearLayout linearLayoutButtonCompleteTransfer = rootView.findViewById(id);
      if (linearLayoutButtonCompleteTransfer == null) {
        break missingId;
      }

      id = R.id.linear_layout_route_selection_parent;
      LinearLayout linearLayoutRouteSelectionParent = rootView.findViewById(id);
      if (linearLayoutRouteSelectionParent == null) {
        break missingId;
      }

      id = R.id.recycler_view_route_selection;
      RecyclerView recyclerViewRouteSelection = rootView.findViewById(id);
      if (recyclerViewRouteSelection == null) {
        break missingId;
      }

      id = R.id.text_view_route_selection_header;
      TextView textViewRouteSelectionHeader = rootView.findViewById(id);
      if (textViewRouteSelectionHeader == null) {
        break missingId;
      }

      id = R.id.text_view_route_selection_subheader;
      TextView textViewRouteSelectionSubheader = rootView.findViewById(id);
      if (textViewRouteSelectionSubheader == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as drawerLayout.
      return new ActivityRouteSelectionBinding((DrawerLayout) rootView, binding_appBar, drawerLayout,
          layoutContent, linearLayoutButtonCompleteTransfer, linearLayoutRouteSelectionParent,
          recyclerViewRouteSelection, textViewRouteSelectionHeader,
          textViewRouteSelectionSubheader);
    }
    // Reached only by break. For example, if only recycler_view_route_selection is missing, id
    // holds that ID and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
