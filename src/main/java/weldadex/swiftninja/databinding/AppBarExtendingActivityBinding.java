/*
 * Binds a Toolbar layout holding a back image button, a proceed Button and a title TextView. The
 * binding is created either through inflate, which loads R.layout.app_bar_extending_activity, or
 * from ActivityWaypointMapBinding.bind, which passes in the app bar view found there. In both
 * cases bind checks the three ids in order and casts the given root to Toolbar.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class AppBarExtendingActivityBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton toolbarButtonBackExtendingActivity;

  /**
   * A plain Button, unlike the back control, which is an ImageButton; the casts in bind rely on
   * that difference.
   */
  @NonNull
  public final Button toolbarButtonProceedExtendingActivity;

  @NonNull
  public final TextView toolbarTitleExtendingActivity;

  private AppBarExtendingActivityBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton toolbarButtonBackExtendingActivity,
      @NonNull Button toolbarButtonProceedExtendingActivity,
      @NonNull TextView toolbarTitleExtendingActivity) {
    this.rootView = rootView;
    this.toolbarButtonBackExtendingActivity = toolbarButtonBackExtendingActivity;
    this.toolbarButtonProceedExtendingActivity = toolbarButtonProceedExtendingActivity;
    this.toolbarTitleExtendingActivity = toolbarTitleExtendingActivity;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarExtendingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarExtendingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the Toolbar itself rather than the parent.
    View root = inflater.inflate(R.layout.app_bar_extending_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarExtendingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // When called from ActivityWaypointMapBinding.bind, a missing id here makes that outer bind
      // fail with this method's message instead of its own.
      id = R.id.toolbar_button_back_extending_activity;
      ImageButton toolbarButtonBackExtendingActivity = (ImageButton) rootView.findViewById(id);
      if (toolbarButtonBackExtendingActivity == null) {
        break missingId;
      }

      id = R.id.toolbar_button_proceed_extending_activity;
      Button toolbarButtonProceedExtendingActivity = (Button) rootView.findViewById(id);
      if (toolbarButtonProceedExtendingActivity == null) {
        break missingId;
      }

      id = R.id.toolbar_title_extending_activity;
      TextView toolbarTitleExtendingActivity = (TextView) rootView.findViewById(id);
      if (toolbarTitleExtendingActivity == null) {
        break missingId;
      }

      // When the caller is ActivityWaypointMapBinding.bind, the root here is the view found under
      // app_bar_extending_activity, so that view must itself be a Toolbar.
      return new AppBarExtendingActivityBinding((Toolbar) rootView,
          toolbarButtonBackExtendingActivity, toolbarButtonProceedExtendingActivity,
          toolbarTitleExtendingActivity);
    }
    // Example: without the proceed button the message names
    // weldadex.swiftninja:id/toolbar_button_proceed_extending_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
