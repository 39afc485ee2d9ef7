/*
 * Wraps the scan screen layout, whose root is a DrawerLayout, and keeps a direct reference to each
 * view the screen code reads or updates. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both routes end in bind, which looks
 * up every required ID and fails fast with the name of the first ID it cannot find. The
 * constructor is private and bind is its only caller, so every field of a returned binding refers
 * to a view that was found. The app bar is held as a nested AppBarBinding rather than a plain
 * view.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
 * All fields are final and set once in the constructor, so a binding is a fixed snapshot of the
 * views found at bind time; later changes to the hierarchy do not update these references.
 */
public final class ActivityScanBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; it is the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding created by AppBarBinding.bind from the view with ID app_bar during bind.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonActionEndScan;

  @NonNull
  public final Button buttonQrComplete;

  @NonNull
  public final Button buttonQrDecline;

  @NonNull
  public final View centerShim;

  /**
   * Not looked up by ID: bind casts the root itself to DrawerLayout, so this is the root under a
   * second name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageViewQr;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCustomTabsHeader;

  @NonNull
  public final LinearLayout layoutFragmentActionEndScan;

  @NonNull
  public final RelativeLayout layoutTabScanned;

  @NonNull
  public final RelativeLayout layoutTabToScan;

  @NonNull
  public final TextView qrLabel;

  @NonNull
  public final RecyclerView recyclerViewScannedList;

  @NonNull
  public final RelativeLayout relativeLayoutQrContainer;

  @NonNull
  public final SlidingTabLayoutOnDemand slidingTabLayout;

  @NonNull
  public final TextView textScannedCount;

  @NonNull
  public final TextView textToScanCount;

  @NonNull
  public final TextView textViewJobId;

  @NonNull
  public final TextView textViewListUnavailable;

  @NonNull
  public final TextView textViewOtp;

  @NonNull
  public final TextView textViewQrError;

  @NonNull
  public final TextView textViewQrHeader;

  @NonNull
  public final TextView textViewVendorCode;

  @NonNull
  public final ViewPagerOnDemand viewPager;

  @NonNull
  public final View viewScannedCountHighlight;

  @NonNull
  public final View viewUnScannedCountHighlight;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * it only stores the references and performs no lookups.
   */
  private ActivityScanBinding(@NonNull DrawerLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull Button buttonActionEndScan, @NonNull Button buttonQrComplete,
      @NonNull Button buttonQrDecline, @NonNull View centerShim, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imageViewQr, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutCustomTabsHeader,
      @NonNull LinearLayout layoutFragmentActionEndScan,
      @NonNull RelativeLayout layoutTabScanned, @NonNull RelativeLayout layoutTabToScan,
      @NonNull TextView qrLabel, @NonNull RecyclerView recyclerViewScannedList,
      @NonNull RelativeLayout relativeLayoutQrContainer,
      @NonNull SlidingTabLayoutOnDemand slidingTabLayout, @NonNull TextView textScannedCount,
      @NonNull TextView textToScanCount, @NonNull TextView textViewJobId,
      @NonNull TextView textViewListUnavailable, @NonNull TextView textViewOtp,
      @NonNull TextView textViewQrError, @NonNull TextView textViewQrHeader,
      @NonNull TextView textViewVendorCode, @NonNull ViewPagerOnDemand viewPager,
      @NonNull View viewScannedCountHighlight, @NonNull View viewUnScannedCountHighlight) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonActionEndScan = buttonActionEndScan;
    this.buttonQrComplete = buttonQrComplete;
    this.buttonQrDecline = buttonQrDecline;
    this.centerShim = centerShim;
    this.drawerLayout = drawerLayout;
    this.imageViewQr = imageViewQr;
    this.layoutContent = layoutContent;
    this.layoutCustomTabsHeader = layoutCustomTabsHeader;
    this.layoutFragmentActionEndScan = layoutFragmentActionEndScan;
    this.layoutTabScanned = layoutTabScanned;
    this.layoutTabToScan = layoutTabToScan;
    this.qrLabel = qrLabel;
    this.recyclerViewScannedList = recyclerViewScannedList;
    this.relativeLayoutQrContainer = relativeLayoutQrContainer;
    this.slidingTabLayout = slidingTabLayout;
    this.textScannedCount = textScannedCount;
    this.textToScanCount = textToScanCount;
    this.textViewJobId = textViewJobId;
    this.textViewListUnavailable = textViewListUnavailable;
    this.textViewOtp = textViewOtp;
    this.textViewQrError = textViewQrError;
    this.textViewQrHeader = textViewQrHeader;
    this.textViewVendorCode = textViewVendorCode;
    this.viewPager = viewPager;
    this.viewScannedCountHighlight = viewScannedCountHighlight;
    this.viewUnScannedCountHighlight = viewUnScannedCountHighlight;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout so callers need no cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the layout is inflated detached, so its root's layout_ attributes get no parent
   * to build layout params from.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and passes parent only so the root's layout params are
   * built from it; the view is then added by hand when attachToParent is true, and in that case
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout missing any required ID fails right after inflation.
    return bind(root);
  }

  /**
   * Checks the required IDs in a fixed order and stops at the first one that is absent. For
   * example, if center_shim is missing, id still holds R.id.center_shim when the block is left,
   * the views after it are never looked up, and the exception names center_shim.
   */
  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the labeled block can tell which
    // one failed.
    int id;
    // Each break leaves this block early; reaching the return at its end means every lookup
    // succeeded.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the app bar view is found, so it runs even when a
      // later lookup fails and bind throws.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_action_end_scan;
      Button buttonActionEndScan = rootView.findViewById(id);
      if (buttonActionEndScan == null) {
        break missingId;
      }

      id = R.id.button_qr_complete;
      Button buttonQrComplete = rootView.findViewById(id);
      if (buttonQrComplete == null) {
        break missingId;
      }

      id = R.id.button_qr_decline;
      Button buttonQrDecline = rootView.findViewById(id);
      if (buttonQrDecline == null) {
        break missingId;
      }

      id = R.id.center_shim;
      View centerShim = rootView.findViewById(id);
      if (centerShim == null) {
        break missingId;
      }

      // No ID is assigned or checked here; a root that is not a DrawerLayout throws
      // ClassCastException at this cast instead of the missing-ID exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.image_view_qr;
      ImageView imageViewQr = rootView.findViewById(id);
      if (imageViewQr == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_custom_tabs_header;
      LinearLayout layoutCustomTabsHeader = rootView.findViewById(id);
      if (layoutCustomTabsHeader == null) {
        break missingId;
      }

      id = R.id.layout_fragment_action_end_scan;
      LinearLayout layoutFragmentActionEndScan = rootView.findViewById(id);
      if (layoutFragmentActionEndScan == null) {
        break missingId;
      }

      id = R.id.layout_tab_scanned;
      RelativeLayout layoutTabScanned = rootView.findViewById(id);
      if (layoutTabScanned == null) {
        break missingId;
      }

      id = R.id.layout_tab_to_scan;
      RelativeLayout layoutTabToScan = rootView.findViewById(id);
      if (layoutTabToScan == null) {
        break missingId;
      }

      id = R.id.qr_label;
      TextView qrLabel = rootView.findViewById(id);
      if (qrLabel == null) {
        break missingId;
      }

      id = R.id.recycler_view_scanned_list;
      RecyclerView recyclerViewScannedList = rootView.findViewById(id);
      if (recyclerViewScannedList == null) {
        break missingId;
      }

      id = R.id.relative_layout_qr_container;
      RelativeLayout relativeLayoutQrContainer = rootView.findViewById(id);
      if (relativeLayoutQrContainer == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayoutOnDemand slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.text_scanned_count;
      TextView textScannedCount = rootView.findViewById(id);
      if (textScannedCount == null) {
        break missingId;
      }

      id = R.id.text_to_scan_count;
      TextView textToScanCount = rootView.findViewById(id);
      if (textToScanCount == null) {
        break missingId;
      }

      id = R.id.text_view_job_id;
      TextView textViewJobId = rootView.findViewById(id);
      if (textViewJobId == null) {
        break missingId;
      }

      id = R.id.text_view_list_unavailable;
      TextView textViewListUnavailable = rootView.findViewById(id);
      if (textViewListUnavailable == null) {
        break missingId;
      }

      id = R.id.text_view_otp;
      TextView textViewOtp = rootView.findViewById(id);
      if (textViewOtp == null) {
        break missingId;
      }

      id = R.id.text_view_qr_error;
      TextView textViewQrError = rootView.findViewById(id);
      if (textViewQrError == null) {
        break missingId;
      }

      id = R.id.text_view_qr_header;
      TextView textViewQrHeader = rootView.findViewById(id);
      if (textViewQrHeader == null) {
        break missingId;
      }

      id = R.id.text_view_vendor_code;
      TextView textViewVendorCode = rootView.findViewById(id);
      if (textViewVendorCode == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerOnDemand viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_scanned_count_highlight;
      View viewScannedCountHighlight = rootView.findViewById(id);
      if (viewScannedCountHighlight == null) {
        break missingId;
      }

      id = R.id.view_un_scanned_count_highlight;
      View viewUnScannedCountHighlight = rootView.findViewById(id);
      if (viewUnScannedCountHighlight == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and drawerLayout refer to
      // the same object.
      return new ActivityScanBinding((DrawerLayout) rootView, binding_appBar, buttonActionEndScan,
          buttonQrComplete, buttonQrDecline, centerShim, drawerLayout, imageViewQr, layoutContent,
          layoutCustomTabsHeader, layoutFragmentActionEndScan, layoutTabScanned, layoutTabToScan,
          qrLabel, recyclerViewScannedList, relativeLayoutQrContainer, slidingTabLayout,
          textScannedCount, textToScanCount, textViewJobId, textViewListUnavailable, textViewOtp,
          textViewQrError, textViewQrHeader, textViewVendorCode, viewPager,
          viewScannedCountHighlight, viewUnScannedCountHighlight);
    }
    // Reached only through a break; getResourceName maps the numeric ID back to its
    // package-qualified resource name, so the message shows a readable ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
