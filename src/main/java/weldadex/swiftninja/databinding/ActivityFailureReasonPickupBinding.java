/*
 * Connects the activity_failure_reason_pickup layout to typed view references. inflate builds the
 * view tree from the layout and passes its root to bind. bind looks up each required child by id
 * and stops at the first one that is absent. Only when every lookup succeeds does the private
 * constructor store the views, so every public field is set once and is final. getRoot returns the
 * same root object that also backs layoutContent.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ActivityFailureReasonPickupBinding implements ViewBinding {
  /**
   * Root of the bound tree, and the same object as layoutContent, so both references point to one
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ListView listViewFailureReasons;

  @NonNull
  public final TextView textHeaderSelectReason;

  @NonNull
  public final TextView textOrderName;

  @NonNull
  public final TextView textOrderTrackingId;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters follow field order, and four of them are TextViews, so swapping two of those
   * arguments would still compile but bind the wrong views.
   */
  private ActivityFailureReasonPickupBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar appBar, @NonNull RelativeLayout layoutContent,
      @NonNull ListView listViewFailureReasons, @NonNull TextView textHeaderSelectReason,
      @NonNull TextView textOrderName, @NonNull TextView textOrderTrackingId,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutContent = layoutContent;
    this.listViewFailureReasons = listViewFailureReasons;
    this.textHeaderSelectReason = textHeaderSelectReason;
    this.textOrderName = textOrderName;
    this.textOrderTrackingId = textOrderTrackingId;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailureReasonPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailureReasonPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than parent, which is what bind needs. A non-null parent still supplies
    // layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_failure_reason_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailureReasonPickupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id into id before searching. If app_bar is found but
    // list_view_failure_reasons is not, the exception names list_view_failure_reasons, and the
    // three text views after it are never searched.
    missingId: {
      id = R.id.app_bar;
      Toolbar appBar = (Toolbar) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as layoutContent, and a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view exception.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.list_view_failure_reasons;
      ListView listViewFailureReasons = (ListView) rootView.findViewById(id);
      if (listViewFailureReasons == null) {
        break missingId;
      }

      id = R.id.text_header_select_reason;
      TextView textHeaderSelectReason = (TextView) rootView.findViewById(id);
      if (textHeaderSelectReason == null) {
        break missingId;
      }

      id = R.id.text_order_name;
      TextView textOrderName = (TextView) rootView.findViewById(id);
      if (textOrderName == null) {
        break missingId;
      }

      id = R.id.text_order_tracking_id;
      TextView textOrderTrackingId = (TextView) rootView.findViewById(id);
      if (textOrderTrackingId == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityFailureReasonPickupBinding((RelativeLayout) rootView, appBar,
          layoutContent, listViewFailureReasons, textHeaderSelectReason, textOrderName,
          textOrderTrackingId, toolbarTitle);
    }
    // Converts the numeric id into its full resource name so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
