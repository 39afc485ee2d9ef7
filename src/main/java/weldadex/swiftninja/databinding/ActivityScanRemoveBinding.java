/*
 * Binds the views of the scan removal layout, a DrawerLayout root holding an app bar, a header, a
 * tab strip with its pager, a scanned list, a scanned-count text and an end-scan button. Inflation
 * through either inflate overload ends in bind, which checks each required ID in order and throws
 * with the name of the first one missing. bind is the only caller of the private constructor, so
 * each returned binding has every field set.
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

/**
 * The fields are final and reflect the views present when bind ran.
 */
public final class ActivityScanRemoveBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonActionEndScan;

  /**
   * Not found by ID: bind uses the root itself here, so it equals rootView.
   */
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

  private ActivityScanRemoveBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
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
  public static ActivityScanRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so the view is added by hand; parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityScanRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the IDs up in a fixed order; if sliding_tab_layout is missing, for example, the lookups
   * for the count text and the pager never run and the exception names sliding_tab_layout.
   */
  @NonNull
  public static ActivityScanRemoveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Created right after the app bar view is found, ahead of the remaining checks.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_action_end_scan;
      Button buttonActionEndScan = rootView.findViewById(id);
      if (buttonActionEndScan == null) {
        break missingId;
      }

      // A root of another type fails with ClassCastException at this cast, since no ID is tracked
      // for this step.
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

      // rootView and drawerLayout receive the same root object.
      return new ActivityScanRemoveBinding((DrawerLayout) rootView, binding_appBar,
          buttonActionEndScan, drawerLayout, layoutContent, layoutCustomNormalHeader,
          layoutFragmentActionEndScan, recyclerViewScannedList, slidingTabLayout,
          textViewScannedCount, viewPager);
    }
    // Reached only after a break; the message carries the package-qualified name of the ID held in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
