/*
 * Binds the failure reason layout, which has a DrawerLayout root. The layout contains an app bar,
 * tracking id and failure reason texts, a ListView of reasons, a show-more CardView and a scroll
 * view. inflate creates the tree from R.layout.activity_failure_reason and passes it to bind. bind
 * looks up each view by id and throws on the first absent one, so a returned instance has no null
 * fields.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ActivityFailureReasonBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  /**
   * An AndroidX CardView; bind casts the view with id card_view_show_more to it at assignment.
   */
  @NonNull
  public final CardView cardViewShowMore;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ListView listViewFailureReasons;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final TextView textViewFailureReason;

  @NonNull
  public final TextView textViewFailureReasonHeader;

  @NonNull
  public final TextView textViewTrackingId;

  private ActivityFailureReasonBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull CardView cardViewShowMore,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout layoutContent,
      @NonNull ListView listViewFailureReasons, @NonNull ScrollView mainScrollView,
      @NonNull TextView textViewFailureReason, @NonNull TextView textViewFailureReasonHeader,
      @NonNull TextView textViewTrackingId) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardViewShowMore = cardViewShowMore;
    this.drawerLayout = drawerLayout;
    this.layoutContent = layoutContent;
    this.listViewFailureReasons = listViewFailureReasons;
    this.mainScrollView = mainScrollView;
    this.textViewFailureReason = textViewFailureReason;
    this.textViewFailureReasonHeader = textViewFailureReasonHeader;
    this.textViewTrackingId = textViewTrackingId;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailureReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, with no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailureReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens below only when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_failure_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailureReasonBinding bind(@NonNull View rootView) {
    int id;
    // Any failed check breaks out of this block with id set to the missing view's id; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.card_view_show_more;
      CardView cardViewShowMore = rootView.findViewById(id);
      if (cardViewShowMore == null) {
        break missingId;
      }

      // The drawer is the root cast, so this binding fails with ClassCastException on a layout
      // whose root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.list_view_failure_reasons;
      ListView listViewFailureReasons = rootView.findViewById(id);
      if (listViewFailureReasons == null) {
        break missingId;
      }

      id = R.id.main_scroll_view;
      ScrollView mainScrollView = rootView.findViewById(id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.text_view_failure_reason;
      TextView textViewFailureReason = rootView.findViewById(id);
      if (textViewFailureReason == null) {
        break missingId;
      }

      id = R.id.text_view_failure_reason_header;
      TextView textViewFailureReasonHeader = rootView.findViewById(id);
      if (textViewFailureReasonHeader == null) {
        break missingId;
      }

      id = R.id.text_view_tracking_id;
      TextView textViewTrackingId = rootView.findViewById(id);
      if (textViewTrackingId == null) {
        break missingId;
      }

      // rootView supplies both the private root and drawerLayout, so the two are the same
      // instance.
      return new ActivityFailureReasonBinding((DrawerLayout) rootView, binding_appBar,
          cardViewShowMore, drawerLayout, layoutContent, listViewFailureReasons, mainScrollView,
          textViewFailureReason, textViewFailureReasonHeader, textViewTrackingId);
    }
    // If text_view_tracking_id were missing, every earlier lookup would pass, id would still be
    // R.id.text_view_tracking_id, and the message would carry its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
