/*
 * Gives typed access to the drawer_header layout: a CircleImageView, a driver name text and a
 * welcome text under a RelativeLayout root. inflate builds the tree and hands it to bind. bind
 * looks up the children, reuses the root itself for layoutDrawerHeader, and calls the private
 * constructor only when every lookup succeeds.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import weldadex.swiftninja.R;

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; the element with id
   * circleView must be of that class, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final TextView driverName;

  /**
   * Refers to the same object as rootView, so changes made through either field act on one view.
   */
  @NonNull
  public final RelativeLayout layoutDrawerHeader;

  @NonNull
  public final TextView textWelcome;

  private DrawerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView circleView, @NonNull TextView driverName,
      @NonNull RelativeLayout layoutDrawerHeader, @NonNull TextView textWelcome) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.driverName = driverName;
    this.layoutDrawerHeader = layoutDrawerHeader;
    this.textWelcome = textWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circleView;
      CircleImageView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = rootView.findViewById(id);
      if (driverName == null) {
        break missingId;
      }

      // The root view itself is the drawer header layout
      RelativeLayout layoutDrawerHeader = (RelativeLayout) rootView;

      // id is not reassigned for layoutDrawerHeader because no lookup can fail there. The cast
      // above runs first, so a root of another type throws ClassCastException before text_welcome
      // is checked.
      id = R.id.text_welcome;
      TextView textWelcome = rootView.findViewById(id);
      if (textWelcome == null) {
        break missingId;
      }

      return new DrawerHeaderBinding((RelativeLayout) rootView, circleView, driverName,
          layoutDrawerHeader, textWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
