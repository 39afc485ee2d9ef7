/*
 * Binds the views of the activity_cash_to_collect layout, including an included app bar, to typed
 * fields. The inflate methods inflate the layout and pass its root to bind. bind looks each view
 * up by id and wraps the app bar in its own binding. It then either returns a complete binding or
 * throws with the name of the first view it could not find.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

@SuppressWarnings("all")
public final class ActivityCashToCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the included app bar rather than that bar's raw root view.
   */
  @NonNull
  public final AppBarExtendingActivityBinding appBarExtendingActivity;

  @NonNull
  public final Button buttonActionContinue;

  @NonNull
  public final CardView cardViewButtonContinue;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutListHeader;

  @NonNull
  public final RecyclerView recyclerViewOrders;

  @NonNull
  public final TextView textViewHeaderCollectCash;

  private ActivityCashToCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarExtendingActivityBinding appBarExtendingActivity,
      @NonNull Button buttonActionContinue, @NonNull CardView cardViewButtonContinue,
      @NonNull RelativeLayout layoutContent, @NonNull RelativeLayout layoutListHeader,
      @NonNull RecyclerView recyclerViewOrders, @NonNull TextView textViewHeaderCollectCash) {
    this.rootView = rootView;
    this.appBarExtendingActivity = appBarExtendingActivity;
    this.buttonActionContinue = buttonActionContinue;
    this.cardViewButtonContinue = cardViewButtonContinue;
    this.layoutContent = layoutContent;
    this.layoutListHeader = layoutListHeader;
    this.recyclerViewOrders = recyclerViewOrders;
    this.textViewHeaderCollectCash = textViewHeaderCollectCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root, which the caller must attach, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCashToCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashToCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The root is added to it only when
    // attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_cash_to_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast to that type twice below.
   */
  @NonNull
  public static ActivityCashToCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.app_bar_extending_activity;
      View appBarExtendingActivity = rootView.findViewById(id);
      if (appBarExtendingActivity == null) {
        break missingId;
      }
      // Reached only once the app bar view exists. That view is passed to
      // AppBarExtendingActivityBinding.bind, and the result replaces it in the returned binding.
      AppBarExtendingActivityBinding binding_appBarExtendingActivity = AppBarExtendingActivityBinding.bind(appBarExtendingActivity);

      id = R.id.button_action_continue;
      Button buttonActionContinue = rootView.findViewById(id);
      if (buttonActionContinue == null) {
        break missingId;
      }

      id = R.id.card_view_button_continue;
      CardView cardViewButtonContinue = rootView.findViewById(id);
      if (cardViewButtonContinue == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so layoutContent and getRoot return the
      // same RelativeLayout.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.layout_list_header;
      RelativeLayout layoutListHeader = rootView.findViewById(id);
      if (layoutListHeader == null) {
        break missingId;
      }

      // If recycler_view_orders is missing, for example, id still holds R.id.recycler_view_orders
      // at the break, so the exception below names that view and the later text view is never
      // checked.
      id = R.id.recycler_view_orders;
      RecyclerView recyclerViewOrders = rootView.findViewById(id);
      if (recyclerViewOrders == null) {
        break missingId;
      }

      id = R.id.text_view_header_collect_cash;
      TextView textViewHeaderCollectCash = rootView.findViewById(id);
      if (textViewHeaderCollectCash == null) {
        break missingId;
      }

      return new ActivityCashToCollectBinding((RelativeLayout) rootView,
          binding_appBarExtendingActivity, buttonActionContinue, cardViewButtonContinue,
          layoutContent, layoutListHeader, recyclerViewOrders, textViewHeaderCollectCash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
