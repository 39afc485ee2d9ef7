/*
 * Wraps the debug screen's view tree in an object that holds direct references to its root and its
 * child views, so callers read fields instead of repeating lookups. Either inflate method builds
 * the tree from R.layout.activity_debug and passes it to bind. bind looks up each child by id in a
 * fixed order and constructs the binding only when every lookup finds a view. The first id that
 * matches no view stops the lookups and throws a NullPointerException naming that id's resource.
 * The binding keeps no state beyond these final references, which never change after construction.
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

public final class ActivityDebugBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as layoutContent, because bind
   * casts the one root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView androidVersionInfo;

  @NonNull
  public final TextView applicationVersionInfo;

  @NonNull
  public final TextView connectionInfo;

  @NonNull
  public final TextView driftInfo;

  @NonNull
  public final TextView driverIdInfo;

  /**
   * Not a separate child: bind assigns the cast root view here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView phoneModelInfo;

  @NonNull
  public final TextView pingInternetInfo;

  @NonNull
  public final TextView pingNvInfo;

  @NonNull
  public final TextView pingRouteSyncInfo;

  @NonNull
  public final TextView routeIdInfo;

  @NonNull
  public final TextView routeSyncInfo;

  @NonNull
  public final TextView systemIdInfo;

  @NonNull
  public final TextView systemTimeInfo;

  @NonNull
  public final TextView textViewDebug;

  @NonNull
  public final TextView textViewInstructions;

  @NonNull
  public final TextView trueTimeInfo;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field holds a real
   * view even though the constructor checks nothing itself.
   */
  private ActivityDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView androidVersionInfo, @NonNull TextView applicationVersionInfo,
      @NonNull TextView connectionInfo, @NonNull TextView driftInfo,
      @NonNull TextView driverIdInfo, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView phoneModelInfo, @NonNull TextView pingInternetInfo,
      @NonNull TextView pingNvInfo, @NonNull TextView pingRouteSyncInfo,
      @NonNull TextView routeIdInfo, @NonNull TextView routeSyncInfo,
      @NonNull TextView systemIdInfo, @NonNull TextView systemTimeInfo,
      @NonNull TextView textViewDebug, @NonNull TextView textViewInstructions,
      @NonNull TextView trueTimeInfo) {
    this.rootView = rootView;
    this.androidVersionInfo = androidVersionInfo;
    this.applicationVersionInfo = applicationVersionInfo;
    this.connectionInfo = connectionInfo;
    this.driftInfo = driftInfo;
    this.driverIdInfo = driverIdInfo;
    this.layoutContent = layoutContent;
    this.phoneModelInfo = phoneModelInfo;
    this.pingInternetInfo = pingInternetInfo;
    this.pingNvInfo = pingNvInfo;
    this.pingRouteSyncInfo = pingRouteSyncInfo;
    this.routeIdInfo = routeIdInfo;
    this.routeSyncInfo = routeSyncInfo;
    this.systemIdInfo = systemIdInfo;
    this.systemTimeInfo = systemTimeInfo;
    this.textViewDebug = textViewDebug;
    this.textViewInstructions = textViewInstructions;
    this.trueTimeInfo = trueTimeInfo;
  }

  /**
   * Returns the top of the bound tree, the same view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below lets the parent supply layout params during
    // inflation, while attaching stays under the caller's flag; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root, so the lookups search this screen's own tree and not the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up; when a lookup fails, the labeled block is left with
    // this still set, which is how the error message names the missing view.
    int id;
    // Each break missingId jumps past the return to the throw below; the block cannot finish
    // normally because it ends in a return.
    missingId: {
      id = R.id.android_version_info;
      TextView androidVersionInfo = rootView.findViewById(id);
      if (androidVersionInfo == null) {
        break missingId;
      }

      id = R.id.application_version_info;
      TextView applicationVersionInfo = rootView.findViewById(id);
      if (applicationVersionInfo == null) {
        break missingId;
      }

      id = R.id.connection_info;
      TextView connectionInfo = rootView.findViewById(id);
      if (connectionInfo == null) {
        break missingId;
      }

      id = R.id.drift_info;
      TextView driftInfo = rootView.findViewById(id);
      if (driftInfo == null) {
        break missingId;
      }

      id = R.id.driver_id_info;
      TextView driverIdInfo = rootView.findViewById(id);
      if (driverIdInfo == null) {
        break missingId;
      }

      // The root itself serves as layoutContent, so there is no lookup and id is not updated; if
      // rootView is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // missing-view exception.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.phone_model_info;
      TextView phoneModelInfo = rootView.findViewById(id);
      if (phoneModelInfo == null) {
        break missingId;
      }

      id = R.id.ping_internet_info;
      TextView pingInternetInfo = rootView.findViewById(id);
      if (pingInternetInfo == null) {
        break missingId;
      }

      id = R.id.ping_nv_info;
      TextView pingNvInfo = rootView.findViewById(id);
      if (pingNvInfo == null) {
        break missingId;
      }

      id = R.id.ping_route_sync_info;
      TextView pingRouteSyncInfo = rootView.findViewById(id);
      if (pingRouteSyncInfo == null) {
        break missingId;
      }

      id = R.id.route_id_info;
      TextView routeIdInfo = rootView.findViewById(id);
      if (routeIdInfo == null) {
        break missingId;
      }

      id = R.id.route_sync_info;
      TextView routeSyncInfo = rootView.findViewById(id);
      if (routeSyncInfo == null) {
        break missingId;
      }

      id = R.id.system_id_info;
      TextView systemIdInfo = rootView.findViewById(id);
      if (systemIdInfo == null) {
        break missingId;
      }

      id = R.id.system_time_info;
      TextView systemTimeInfo = rootView.findViewById(id);
      if (systemTimeInfo == null) {
        break missingId;
      }

      id = R.id.textViewDebug;
      TextView textViewDebug = rootView.findViewById(id);
      if (textViewDebug == null) {
        break missingId;
      }

      id = R.id.textViewInstructions;
      TextView textViewInstructions = rootView.findViewById(id);
      if (textViewInstructions == null) {
        break missingId;
      }

      id = R.id.true_time_info;
      TextView trueTimeInfo = rootView.findViewById(id);
      if (trueTimeInfo == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again for the private
      // rootView field.
      return new ActivityDebugBinding((ConstraintLayout) rootView, androidVersionInfo,
          applicationVersionInfo, connectionInfo, driftInfo, driverIdInfo, layoutContent,
          phoneModelInfo, pingInternetInfo, pingNvInfo, pingRouteSyncInfo, routeIdInfo,
          routeSyncInfo, systemIdInfo, systemTimeInfo, textViewDebug, textViewInstructions,
          trueTimeInfo);
    }
    // Example: if true_time_info is absent from the layout, id still equals R.id.true_time_info,
    // getResourceName turns it into its package:type/name form, and the exception message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
