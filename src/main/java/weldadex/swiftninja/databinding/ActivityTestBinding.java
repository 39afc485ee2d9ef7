/*
 * Binds the activity_test layout, whose root LinearLayout also serves as layoutContent, together
 * with its single connection TextView. bind needs only one lookup and throws, naming
 * tv_connection, if that view is absent.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvConnection;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContent,
      @NonNull TextView tvConnection) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvConnection = tvConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own LinearLayout. A true attachToParent
    // then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Cast of the root, not a lookup, so layoutContent and getRoot return the same LinearLayout.
      // A root of another type fails with ClassCastException before any ID check.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.tv_connection;
      TextView tvConnection = rootView.findViewById(id);
      if (tvConnection == null) {
        break missingId;
      }

      return new ActivityTestBinding((LinearLayout) rootView, layoutContent, tvConnection);
    }
    // Reached only when tv_connection is missing, since that is the sole break in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
