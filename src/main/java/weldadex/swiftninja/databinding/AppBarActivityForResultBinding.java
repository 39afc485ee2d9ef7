/*
 * Binds a Toolbar-rooted app bar layout that holds a cancel image button and a title. inflate
 * loads R.layout.app_bar_activity_for_result and passes the root to bind. bind finds both child
 * views by id, throws on the first one that is missing, and casts the root itself to Toolbar.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class AppBarActivityForResultBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton toolbarButtonCancel;

  @NonNull
  public final TextView toolbarTitle;

  private AppBarActivityForResultBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton toolbarButtonCancel, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarButtonCancel = toolbarButtonCancel;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarActivityForResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarActivityForResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated Toolbar is returned rather than the parent;
    // attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.app_bar_activity_for_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarActivityForResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before toolbar_title, so when both are absent only toolbar_button_cancel is named.
      id = R.id.toolbar_button_cancel;
      ImageButton toolbarButtonCancel = (ImageButton) rootView.findViewById(id);
      if (toolbarButtonCancel == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The Toolbar cast comes after the lookups, so a missing child is reported before a root of
      // the wrong type is.
      return new AppBarActivityForResultBinding((Toolbar) rootView, toolbarButtonCancel,
          toolbarTitle);
    }
    // Example: a layout without toolbar_title produces a message ending in
    // weldadex.swiftninja:id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
