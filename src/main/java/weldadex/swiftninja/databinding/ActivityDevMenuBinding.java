/*
 * Binds the developer menu layout R.layout.activity_dev_menu, whose ConstraintLayout root also
 * serves as layoutContent and which must contain a true-time toggle switch and a text view.
 * Inflation feeds bind, which finds those two children by id and throws a NullPointerException
 * naming the first one absent.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ActivityDevMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, so this field and getRoot refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final Switch switchTrueTimeToggle;

  @NonNull
  public final TextView textView7;

  private ActivityDevMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull Switch switchTrueTimeToggle,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.switchTrueTimeToggle = switchTrueTimeToggle;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the view is added to parent afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dev_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.switch_true_time_toggle;
      Switch switchTrueTimeToggle = rootView.findViewById(id);
      if (switchTrueTimeToggle == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      return new ActivityDevMenuBinding((ConstraintLayout) rootView, layoutContent,
          switchTrueTimeToggle, textView7);
    }
    // Reached only through a break, with id naming whichever of the switch or the text view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
