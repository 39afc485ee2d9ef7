/*
 * Binds the QR scan screen, whose root LinearLayout also serves as layoutContent, and nests the
 * binding for a sub-layout. bind finds the qr_scan_layout view and passes it to
 * ActivityLayoutScanBinding.bind. That call handles the child's own views, which are exposed
 * through the qrScanLayout field.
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

public final class FragmentQrScanScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ActivityLayoutScanBinding qrScanLayout;

  private FragmentQrScanScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull ActivityLayoutScanBinding qrScanLayout) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.qrScanLayout = qrScanLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrScanScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrScanScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qr_scan_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrScanScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutContent is the root itself, cast rather than looked up, so it cannot be missing and
      // is the same object that getRoot returns.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.qr_scan_layout;
      View qrScanLayout = rootView.findViewById(id);
      if (qrScanLayout == null) {
        break missingId;
      }
      // Only the sub-layout's root is checked here. Lookups inside it are left to
      // ActivityLayoutScanBinding.bind and do not pass through this method's missingId path.
      ActivityLayoutScanBinding binding_qrScanLayout = ActivityLayoutScanBinding.bind(qrScanLayout);

      return new FragmentQrScanScreenBinding((LinearLayout) rootView, layoutContent,
          binding_qrScanLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
