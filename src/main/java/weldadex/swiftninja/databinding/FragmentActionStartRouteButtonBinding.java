/*
 * Wraps the fragment_action_start_route_button layout, whose whole tree is a single Button, so
 * there are no children to look up. inflate builds the Button and passes it to bind, which exposes
 * the same object both as the root and as buttonFloatingStartRoute.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class FragmentActionStartRouteButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button buttonFloatingStartRoute;

  private FragmentActionStartRouteButtonBinding(@NonNull Button rootView,
      @NonNull Button buttonFloatingStartRoute) {
    this.rootView = rootView;
    this.buttonFloatingStartRoute = buttonFloatingStartRoute;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionStartRouteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the Button has no container-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionStartRouteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_action_start_route_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionStartRouteButtonBinding bind(@NonNull View rootView) {
    // There is no resource id to report here, so a null root is rejected by naming the parameter
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same Button object is stored twice. A view that is not a Button fails here with
    // ClassCastException.
    Button buttonFloatingStartRoute = (Button) rootView;

    return new FragmentActionStartRouteButtonBinding((Button) rootView,
        buttonFloatingStartRoute);
  }
}
