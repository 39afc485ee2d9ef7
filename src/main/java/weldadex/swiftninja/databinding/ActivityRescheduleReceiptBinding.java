/*
 * Binds the activity_reschedule_receipt layout, whose root is a LinearLayout, to typed fields.
 * inflate builds the tree from that layout and passes it to bind. bind takes the root itself as
 * drawerLayout and looks up layout_content and sliding_tab_layout. A missing one ends in a
 * NullPointerException naming it. Unlike the other bindings in this package, it has no app bar or
 * drawer list.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayout;

public final class ActivityRescheduleReceiptBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Of type LinearLayout and set by bind to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  private ActivityRescheduleReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawerLayout, @NonNull LinearLayout layoutContent,
      @NonNull SlidingTabLayout slidingTabLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.layoutContent = layoutContent;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescheduleReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescheduleReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind always gets the layout root; true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_reschedule_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescheduleReceiptBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cast changes no id, so a root that is not a LinearLayout throws ClassCastException
      // here. Only the two lookups below can break out.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root is passed as rootView and as
      // drawerLayout.
      return new ActivityRescheduleReceiptBinding((LinearLayout) rootView, drawerLayout,
          layoutContent, slidingTabLayout);
    }
    // Runs only after a break, with id holding whichever of layout_content or sliding_tab_layout
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
