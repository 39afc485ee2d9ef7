/*
 * Binds the activity_recipient_details_view layout's views to typed fields under a DrawerLayout
 * root. inflate builds the tree from that layout and passes it to bind. bind checks each required
 * id in turn, wraps app_bar in an AppBarBinding, and uses the root itself as drawerLayout. The
 * first id not found stops bind with a NullPointerException naming it, so no binding is returned
 * with a view missing.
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

public final class ActivityRecipientDetailsViewBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it, and drawerLayout holds the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding made by AppBarBinding.bind over the app_bar view.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerViewDrawer;

  @NonNull
  public final TextView textHeaderSelectRecipient;

  private ActivityRecipientDetailsViewBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout fragmentContainer, @NonNull LinearLayout layoutContent,
      @NonNull RecyclerView recyclerViewDrawer, @NonNull TextView textHeaderSelectRecipient) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.layoutContent = layoutContent;
    this.recyclerViewDrawer = recyclerViewDrawer;
    this.textHeaderSelectRecipient = textHeaderSelectRecipient;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipientDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipientDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with attaching done by hand so the returned root is the layout root. A
    // true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_recipient_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipientDetailsViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // No lookup for the drawer: the root is cast directly, which throws ClassCastException
      // instead of the missing-id error if the layout root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragment_container;
      LinearLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // Takes its id from the co.weldadex.swiftninja_solutions R class rather than this package's
      // R.
      id = co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer;
      // If this lookup fails, id keeps the other R class's value, and the message below names
      // whatever resource the resources map that value to.
      RecyclerView recyclerViewDrawer = rootView.findViewById(id);
      if (recyclerViewDrawer == null) {
        break missingId;
      }

      id = R.id.text_header_select_recipient;
      TextView textHeaderSelectRecipient = rootView.findViewById(id);
      if (textHeaderSelectRecipient == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is passed both as rootView and as
      // drawerLayout.
      return new ActivityRecipientDetailsViewBinding((DrawerLayout) rootView, binding_appBar,
          drawerLayout, fragmentContainer, layoutContent, recyclerViewDrawer,
          textHeaderSelectRecipient);
    }
    // Runs only after a break; id is the lookup that failed, turned into its package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
