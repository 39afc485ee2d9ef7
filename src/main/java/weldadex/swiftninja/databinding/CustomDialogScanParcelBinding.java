/*
 * Gives typed access to the scan parcel dialog layout: a cancel button, a SlidingTabLayoutOnDemand
 * and a ViewPagerOnDemand under a RelativeLayout root. Callers either inflate the layout or pass a
 * tree they already have to bind. bind looks up the three children in a fixed order and throws
 * NullPointerException, naming the first id it cannot find. The references are final once built.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.slidingtab.SlidingTabLayoutOnDemand;
import weldadex.swiftninja.views.slidingtab.ViewPagerOnDemand;

public final class CustomDialogScanParcelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button scanDialogCancelButton;

  @NonNull
  public final SlidingTabLayoutOnDemand scanDialogSlidingTabLayout;

  @NonNull
  public final ViewPagerOnDemand scanDialogViewPager;

  private CustomDialogScanParcelBinding(@NonNull RelativeLayout rootView,
      @NonNull Button scanDialogCancelButton,
      @NonNull SlidingTabLayoutOnDemand scanDialogSlidingTabLayout,
      @NonNull ViewPagerOnDemand scanDialogViewPager) {
    this.rootView = rootView;
    this.scanDialogCancelButton = scanDialogCancelButton;
    this.scanDialogSlidingTabLayout = scanDialogSlidingTabLayout;
    this.scanDialogViewPager = scanDialogViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogScanParcelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only the layout params declared in its own layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogScanParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done by the explicit addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.custom_dialog_scan_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogScanParcelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.scan_dialog_cancel_button;
      Button scanDialogCancelButton = rootView.findViewById(id);
      if (scanDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.scan_dialog_sliding_tab_layout;
      // The result of findViewById is assigned straight to the custom type, so a view of another
      // class under this id throws ClassCastException here, not the missing-view exception.
      SlidingTabLayoutOnDemand scanDialogSlidingTabLayout = rootView.findViewById(id);
      if (scanDialogSlidingTabLayout == null) {
        break missingId;
      }

      id = R.id.scan_dialog_view_pager;
      ViewPagerOnDemand scanDialogViewPager = rootView.findViewById(id);
      if (scanDialogViewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a RelativeLayout fails
      // at this cast.
      return new CustomDialogScanParcelBinding((RelativeLayout) rootView, scanDialogCancelButton,
          scanDialogSlidingTabLayout, scanDialogViewPager);
    }
    // id is the one from the lookup that returned null, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
