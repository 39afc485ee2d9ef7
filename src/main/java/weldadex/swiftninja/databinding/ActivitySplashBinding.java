/*
 * Binds the splash layout, whose ConstraintLayout root is exposed as layoutContent together with a
 * header and a subheader text. Both inflate overloads end in bind, which checks the two text IDs
 * in order and throws with the name of the first missing one.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, cast in bind, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final TextView textViewSubheader;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView textViewHeader,
      @NonNull TextView textViewSubheader) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.textViewHeader = textViewHeader;
    this.textViewSubheader = textViewSubheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two lookups can fail; the root cast happens before either, so a non-ConstraintLayout root
   * throws ClassCastException before any ID is checked.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is not assigned yet at this point, which is safe because no break can happen before the
      // first lookup sets it.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.text_view_header;
      TextView textViewHeader = rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.text_view_subheader;
      TextView textViewSubheader = rootView.findViewById(id);
      if (textViewSubheader == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, layoutContent, textViewHeader,
          textViewSubheader);
    }
    // id holds whichever of the two text IDs was not found, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
