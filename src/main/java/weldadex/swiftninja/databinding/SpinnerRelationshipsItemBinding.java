/*
 * Wraps spinner_relationships_item, a layout whose root is itself a TextView with no children to
 * look up. inflate creates it and bind casts the root and stores it.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class SpinnerRelationshipsItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerRelationshipsItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached TextView that the caller must add to a parent.
   */
  @NonNull
  public static SpinnerRelationshipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRelationshipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; adding the view is left to addView.
    View root = inflater.inflate(R.layout.spinner_relationships_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRelationshipsItemBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message rootView, instead of a
    // binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new SpinnerRelationshipsItemBinding((TextView) rootView);
  }
}
