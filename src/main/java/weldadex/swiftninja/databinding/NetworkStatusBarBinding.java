/*
 * Wraps the network_status_bar layout, whose only required child is the TextView
 * messageYouAreOffline. inflate builds the tree and hands its root to bind. bind checks that the
 * child exists before casting the root to LinearLayout and storing both.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class NetworkStatusBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageYouAreOffline;

  private NetworkStatusBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageYouAreOffline) {
    this.rootView = rootView;
    this.messageYouAreOffline = messageYouAreOffline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no container layout params.
   */
  @NonNull
  public static NetworkStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for it; the view is then attached
    // once, through addView.
    View root = inflater.inflate(R.layout.network_status_bar, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkStatusBarBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, it is reported by its id.
    int id;
    // If the TextView is absent, the code breaks out of this block, and id names
    // message_you_are_offline in the exception below.
    missingId: {
      id = R.id.message_you_are_offline;
      TextView messageYouAreOffline = (TextView) rootView.findViewById(id);
      if (messageYouAreOffline == null) {
        break missingId;
      }

      // Reached only after the child is found; the cast then throws ClassCastException if the root
      // is not a LinearLayout.
      return new NetworkStatusBarBinding((LinearLayout) rootView, messageYouAreOffline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
