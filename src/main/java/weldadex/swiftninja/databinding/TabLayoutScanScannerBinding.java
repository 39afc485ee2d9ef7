/*
 * Gives typed access to the scan tab layout, whose root is a FrameLayout holding an
 * emoji-filtering input field, two LinearLayout sections and a greeting TextView. Both inflate
 * overloads end in bind, and bind also serves views inflated elsewhere. bind looks up every child
 * by id and throws before construction if any is absent, so each public field of a live binding is
 * non-null.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public final class TabLayoutScanScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilterEmojiEditText editTextScanInput;

  @NonNull
  public final LinearLayout layoutGreeting;

  @NonNull
  public final LinearLayout layoutStartRoute;

  @NonNull
  public final TextView textViewScannerGreeting;

  private TabLayoutScanScannerBinding(@NonNull FrameLayout rootView,
      @NonNull FilterEmojiEditText editTextScanInput, @NonNull LinearLayout layoutGreeting,
      @NonNull LinearLayout layoutStartRoute, @NonNull TextView textViewScannerGreeting) {
    this.rootView = rootView;
    this.editTextScanInput = editTextScanInput;
    this.layoutGreeting = layoutGreeting;
    this.layoutStartRoute = layoutStartRoute;
    this.textViewScannerGreeting = textViewScannerGreeting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutScanScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutScanScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout parameters are built for
    // that parent, while the returned view stays the layout's own root, which bind must receive;
    // attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.tab_layout_scan_scanner, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutScanScannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break id holds the first absent
      // view; for example, if layout_start_route is missing, id keeps that value and
      // text_view_scanner_greeting is never searched.
      id = R.id.edit_text_scan_input;
      FilterEmojiEditText editTextScanInput = rootView.findViewById(id);
      if (editTextScanInput == null) {
        break missingId;
      }

      id = R.id.layout_greeting;
      LinearLayout layoutGreeting = rootView.findViewById(id);
      if (layoutGreeting == null) {
        break missingId;
      }

      id = R.id.layout_start_route;
      LinearLayout layoutStartRoute = rootView.findViewById(id);
      if (layoutStartRoute == null) {
        break missingId;
      }

      id = R.id.text_view_scanner_greeting;
      TextView textViewScannerGreeting = rootView.findViewById(id);
      if (textViewScannerGreeting == null) {
        break missingId;
      }

      // When the bound view is not a FrameLayout, this cast throws ClassCastException rather than
      // the missing-view error.
      return new TabLayoutScanScannerBinding((FrameLayout) rootView, editTextScanInput,
          layoutGreeting, layoutStartRoute, textViewScannerGreeting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
