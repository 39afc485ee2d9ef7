/*
 * Wraps the drawer_row layout, rooted in a FrameLayout, so callers reach its icon and text views
 * through final fields instead of repeated lookups. inflate builds the view tree and hands its
 * root to bind, which can also be called on a tree inflated elsewhere. bind resolves each required
 * child by id and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding never holds a null field.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class DrawerRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView drawerRowIcon;

  /**
   * This is not a child lookup: bind fills it with the root itself, so it is the same FrameLayout
   * that getRoot returns.
   */
  @NonNull
  public final FrameLayout drawerRowId;

  @NonNull
  public final TextView drawerRowText;

  private DrawerRowBinding(@NonNull FrameLayout rootView, @NonNull ImageView drawerRowIcon,
      @NonNull FrameLayout drawerRowId, @NonNull TextView drawerRowText) {
    this.rootView = rootView;
    this.drawerRowIcon = drawerRowIcon;
    this.drawerRowId = drawerRowId;
    this.drawerRowText = drawerRowText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, while parent still
    // supplies the root's layout params. addView runs only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.drawer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerRowBinding bind(@NonNull View rootView) {
    // The id of each required view is kept before the lookup so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.drawer_row_icon;
      ImageView drawerRowIcon = rootView.findViewById(id);
      if (drawerRowIcon == null) {
        break missingId;
      }

      // The root doubles as this view, so the cast assumes bind was given a FrameLayout and throws
      // ClassCastException otherwise.
      FrameLayout drawerRowId = (FrameLayout) rootView;

      id = R.id.drawer_row_text;
      TextView drawerRowText = rootView.findViewById(id);
      if (drawerRowText == null) {
        break missingId;
      }

      return new DrawerRowBinding((FrameLayout) rootView, drawerRowIcon, drawerRowId,
          drawerRowText);
    }
    // id still holds the last id assigned before the break. For example, when drawer_row_icon is
    // absent the message names it, and drawer_row_text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
