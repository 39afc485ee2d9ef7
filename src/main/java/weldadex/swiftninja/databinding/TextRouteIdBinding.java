/*
 * Binds a small layout with a LinearLayout root and one route-id TextView. The inflate overloads
 * inflate the layout and pass its root to bind, which throws with the view's resource name if the
 * TextView is absent.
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

public final class TextRouteIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textRouteId;

  private TextRouteIdBinding(@NonNull LinearLayout rootView, @NonNull TextView textRouteId) {
    this.rootView = rootView;
    this.textRouteId = textRouteId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextRouteIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRouteIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root for bind, while a given
    // parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.text_route_id, parent, false);
    // With a true flag the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRouteIdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.text_route_id;
      TextView textRouteId = rootView.findViewById(id);
      if (textRouteId == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new TextRouteIdBinding((LinearLayout) rootView, textRouteId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
