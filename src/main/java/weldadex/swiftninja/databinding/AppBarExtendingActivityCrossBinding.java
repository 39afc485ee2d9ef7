/*
 * Binds R.layout.app_bar_extending_activity_cross using the same field names, view classes and id
 * lookups as AppBarExtendingActivityBinding; only the layout that inflate loads is different. bind
 * therefore succeeds on a root from either layout, provided that root is a Toolbar holding the
 * three ids. The class a caller picks only decides which layout inflate loads and which type comes
 * back.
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

public final class AppBarExtendingActivityCrossBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Found under the same id as in AppBarExtendingActivityBinding, so code that handles the back
   * button can work with either binding's field in the same way.
   */
  @NonNull
  public final ImageButton toolbarButtonBackExtendingActivity;

  @NonNull
  public final Button toolbarButtonProceedExtendingActivity;

  @NonNull
  public final TextView toolbarTitleExtendingActivity;

  private AppBarExtendingActivityCrossBinding(@NonNull Toolbar rootView,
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
  public static AppBarExtendingActivityCrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarExtendingActivityCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The only line whose resource differs from AppBarExtendingActivityBinding; attachToRoot stays
    // false so the Toolbar root is returned.
    View root = inflater.inflate(R.layout.app_bar_extending_activity_cross, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarExtendingActivityCrossBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run back button, proceed button, then title, so the first of those missing is the
      // one reported.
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

      // Built only after all three lookups return non-null; the root is cast to Toolbar at this
      // point.
      return new AppBarExtendingActivityCrossBinding((Toolbar) rootView,
          toolbarButtonBackExtendingActivity, toolbarButtonProceedExtendingActivity,
          toolbarTitleExtendingActivity);
    }
    // Example: a missing title yields a message naming
    // weldadex.swiftninja:id/toolbar_title_extending_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
