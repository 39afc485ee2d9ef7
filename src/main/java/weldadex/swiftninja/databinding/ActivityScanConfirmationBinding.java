/*
 * Holds references to the views of the scan confirmation layout. Its root is a DrawerLayout
 * holding an app bar, a container header, four tab layouts with four count texts, a parcel list
 * and a start-route button. Both inflate overloads delegate to bind. bind is the only caller of
 * the private constructor and checks each required ID in turn, throwing with the resource name of
 * the first one it does not find. drawerLayout is the root itself rather than a looked-up child.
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

/**
 * Instances are immutable sets of view references; a new binding is needed if the layout is
 * inflated again.
 */
public final class ActivityScanConfirmationBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonActionStartRoute;

  /**
   * Same object as rootView, because bind casts the root instead of searching for an ID.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutContainerHeader;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFragmentActionEndScan;

  @NonNull
  public final LinearLayout layoutTabAccepted;

  @NonNull
  public final LinearLayout layoutTabException;

  @NonNull
  public final LinearLayout layoutTabRemoved;

  @NonNull
  public final LinearLayout layoutTabUnscanned;

  @NonNull
  public final RecyclerView recyclerViewParcels;

  @NonNull
  public final TextView textAcceptedCount;

  @NonNull
  public final TextView textContainerHeader;

  @NonNull
  public final TextView textExceptionCount;

  @NonNull
  public final TextView textRemovedCount;

  @NonNull
  public final TextView textUnscannedCount;

  /**
   * Only bind calls this, after every view has been found, so no argument reaches it as null.
   */
  private ActivityScanConfirmationBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull Button buttonActionStartRoute,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout layoutContainerHeader,
      @NonNull RelativeLayout layoutContent, @NonNull LinearLayout layoutFragmentActionEndScan,
      @NonNull LinearLayout layoutTabAccepted, @NonNull LinearLayout layoutTabException,
      @NonNull LinearLayout layoutTabRemoved, @NonNull LinearLayout layoutTabUnscanned,
      @NonNull RecyclerView recyclerViewParcels, @NonNull TextView textAcceptedCount,
      @NonNull TextView textContainerHeader, @NonNull TextView textExceptionCount,
      @NonNull TextView textRemovedCount, @NonNull TextView textUnscannedCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonActionStartRoute = buttonActionStartRoute;
    this.drawerLayout = drawerLayout;
    this.layoutContainerHeader = layoutContainerHeader;
    this.layoutContent = layoutContent;
    this.layoutFragmentActionEndScan = layoutFragmentActionEndScan;
    this.layoutTabAccepted = layoutTabAccepted;
    this.layoutTabException = layoutTabException;
    this.layoutTabRemoved = layoutTabRemoved;
    this.layoutTabUnscanned = layoutTabUnscanned;
    this.recyclerViewParcels = recyclerViewParcels;
    this.textAcceptedCount = textAcceptedCount;
    this.textContainerHeader = textContainerHeader;
    this.textExceptionCount = textExceptionCount;
    this.textRemovedCount = textRemovedCount;
    this.textUnscannedCount = textUnscannedCount;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached by the inflater itself; parent only supplies layout params, and
   * addView runs only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityScanConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so a missing ID fails at inflation time rather than on
    // first use of a field.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose root is a DrawerLayout; the first missing ID in
   * lookup order ends the search. For example, if layout_tab_removed is absent, the lookups for
   * layout_tab_unscanned and later are skipped and the exception names layout_tab_removed.
   */
  @NonNull
  public static ActivityScanConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed; id then still holds that lookup's ID.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar's nested binding is created as soon as the app bar view is found, before the
      // remaining IDs are checked.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_action_start_route;
      Button buttonActionStartRoute = rootView.findViewById(id);
      if (buttonActionStartRoute == null) {
        break missingId;
      }

      // No ID is set for this step, so a wrong root type surfaces as a ClassCastException, not the
      // missing-ID message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_container_header;
      LinearLayout layoutContainerHeader = rootView.findViewById(id);
      if (layoutContainerHeader == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_fragment_action_end_scan;
      LinearLayout layoutFragmentActionEndScan = rootView.findViewById(id);
      if (layoutFragmentActionEndScan == null) {
        break missingId;
      }

      id = R.id.layout_tab_accepted;
      LinearLayout layoutTabAccepted = rootView.findViewById(id);
      if (layoutTabAccepted == null) {
        break missingId;
      }

      id = R.id.layout_tab_exception;
      LinearLayout layoutTabException = rootView.findViewById(id);
      if (layoutTabException == null) {
        break missingId;
      }

      id = R.id.layout_tab_removed;
      LinearLayout layoutTabRemoved = rootView.findViewById(id);
      if (layoutTabRemoved == null) {
        break missingId;
      }

      id = R.id.layout_tab_unscanned;
      LinearLayout layoutTabUnscanned = rootView.findViewById(id);
      if (layoutTabUnscanned == null) {
        break missingId;
      }

      id = R.id.recycler_view_parcels;
      RecyclerView recyclerViewParcels = rootView.findViewById(id);
      if (recyclerViewParcels == null) {
        break missingId;
      }

      id = R.id.text_accepted_count;
      TextView textAcceptedCount = rootView.findViewById(id);
      if (textAcceptedCount == null) {
        break missingId;
      }

      id = R.id.text_container_header;
      TextView textContainerHeader = rootView.findViewById(id);
      if (textContainerHeader == null) {
        break missingId;
      }

      id = R.id.text_exception_count;
      TextView textExceptionCount = rootView.findViewById(id);
      if (textExceptionCount == null) {
        break missingId;
      }

      id = R.id.text_removed_count;
      TextView textRemovedCount = rootView.findViewById(id);
      if (textRemovedCount == null) {
        break missingId;
      }

      id = R.id.text_unscanned_count;
      TextView textUnscannedCount = rootView.findViewById(id);
      if (textUnscannedCount == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, which is why rootView and
      // drawerLayout always match.
      return new ActivityScanConfirmationBinding((DrawerLayout) rootView, binding_appBar,
          buttonActionStartRoute, drawerLayout, layoutContainerHeader, layoutContent,
          layoutFragmentActionEndScan, layoutTabAccepted, layoutTabException, layoutTabRemoved,
          layoutTabUnscanned, recyclerViewParcels, textAcceptedCount, textContainerHeader,
          textExceptionCount, textRemovedCount, textUnscannedCount);
    }
    // getResourceName gives the package-qualified name of the failing ID, which is more useful in
    // a crash report than the integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
