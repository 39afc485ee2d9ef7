/*
 * Inflates or wraps the activity_handover_scan layout, whose root is a DrawerLayout, and exposes
 * its views as typed non-null fields. inflate hands the inflated root to bind. bind looks up each
 * required view, wraps the included app bar in an AppBarBinding, and builds the binding only if
 * nothing was missing. A missing view ends bind with a NullPointerException that names the first
 * absent ID in lookup order.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayoutOnDemand;
import weldadex.swiftninja.views.slidingtab.ViewPagerOnDemand;

public final class ActivityHandoverScanBinding implements ViewBinding {
  /**
   * The layout's DrawerLayout root; drawerLayout refers to this same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding for the included app bar, obtained through AppBarBinding.bind on the include's
   * root view.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonActionEndScan;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCustomNormalHeader;

  @NonNull
  public final LinearLayout layoutFragmentActionEndScan;

  @NonNull
  public final RecyclerView recyclerViewScannedList;

  @NonNull
  public final SlidingTabLayoutOnDemand slidingTabLayout;

  @NonNull
  public final TextView textViewScannedCount;

  @NonNull
  public final ViewPagerOnDemand viewPager;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityHandoverScanBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull Button buttonActionEndScan, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutCustomNormalHeader,
      @NonNull LinearLayout layoutFragmentActionEndScan,
      @NonNull RecyclerView recyclerViewScannedList,
      @NonNull SlidingTabLayoutOnDemand slidingTabLayout, @NonNull TextView textViewScannedCount,
      @NonNull ViewPagerOnDemand viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonActionEndScan = buttonActionEndScan;
    this.drawerLayout = drawerLayout;
    this.layoutContent = layoutContent;
    this.layoutCustomNormalHeader = layoutCustomNormalHeader;
    this.layoutFragmentActionEndScan = layoutFragmentActionEndScan;
    this.recyclerViewScannedList = recyclerViewScannedList;
    this.slidingTabLayout = slidingTabLayout;
    this.textViewScannedCount = textViewScannedCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandoverScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the layout root, not parent, is returned to bind.
   * When attachToParent is true, the root is added afterwards, and parent must then be non-null.
   */
  @NonNull
  public static ActivityHandoverScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_handover_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be this layout's DrawerLayout root; a root of another type fails the cast
   * with ClassCastException.
   */
  @NonNull
  public static ActivityHandoverScanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // On any null lookup the block is left with id holding that ID, which skips the return. For
    // example, if app_bar is found but button_action_end_scan is not, the error names
    // button_action_end_scan.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_action_end_scan;
      Button buttonActionEndScan = rootView.findViewById(id);
      if (buttonActionEndScan == null) {
        break missingId;
      }

      // Not looked up: drawerLayout is the root itself, so it cannot be missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_custom_normal_header;
      LinearLayout layoutCustomNormalHeader = rootView.findViewById(id);
      if (layoutCustomNormalHeader == null) {
        break missingId;
      }

      id = R.id.layout_fragment_action_end_scan;
      LinearLayout layoutFragmentActionEndScan = rootView.findViewById(id);
      if (layoutFragmentActionEndScan == null) {
        break missingId;
      }

      id = R.id.recycler_view_scanned_list;
      RecyclerView recyclerViewScannedList = rootView.findViewById(id);
      if (recyclerViewScannedList == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayoutOnDemand slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.text_view_scanned_count;
      TextView textViewScannedCount = rootView.findViewById(id);
      if (textViewScannedCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerOnDemand viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; drawerLayout and the cast rootView are the same
      // object passed twice.
      return new ActivityHandoverScanBinding((DrawerLayout) rootView, binding_appBar,
          buttonActionEndScan, drawerLayout, layoutContent, layoutCustomNormalHeader,
          layoutFragmentActionEndScan, recyclerViewScannedList, slidingTabLayout,
          textViewScannedCount, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
