/*
 * Wraps the activity_verified_delivery layout, a DrawerLayout holding the delivery job list,
 * parcel search box, processed-count text and a next button in its own container, plus the nested
 * app bar binding. The inflate methods build the tree and pass it to bind. bind checks each
 * required ID in turn and builds the instance only when all are present, so every public field is
 * non-null afterwards.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ActivityVerifiedDeliveryBinding implements ViewBinding {
  /**
   * Same DrawerLayout as drawerLayout. Both are filled from the one root passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout layoutButtonNext;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerViewVerifiedDeliveryJobs;

  @NonNull
  public final SearchView searchViewParcel;

  @NonNull
  public final TextView textParcelProcessedCount;

  /**
   * Private so every instance has passed bind's checks. Argument order must match bind's call,
   * since several parameters share types.
   */
  private ActivityVerifiedDeliveryBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull Button buttonNext,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout layoutButtonNext,
      @NonNull RelativeLayout layoutContent,
      @NonNull RecyclerView recyclerViewVerifiedDeliveryJobs, @NonNull SearchView searchViewParcel,
      @NonNull TextView textParcelProcessedCount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonNext = buttonNext;
    this.drawerLayout = drawerLayout;
    this.layoutButtonNext = layoutButtonNext;
    this.layoutContent = layoutContent;
    this.recyclerViewVerifiedDeliveryJobs = recyclerViewVerifiedDeliveryJobs;
    this.searchViewParcel = searchViewParcel;
    this.textParcelProcessedCount = textParcelProcessedCount;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifiedDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding for the new layout even when attaching, because attaching happens after
   * inflation rather than through the inflater.
   */
  @NonNull
  public static ActivityVerifiedDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verified_delivery, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedDeliveryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is updated before each lookup, so on a break it names the first view found missing,
    // checked in the order written below.
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built only after the app_bar view is found. Any exception from
      // AppBarBinding.bind propagates unchanged rather than as this method's message.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a non-DrawerLayout root throws ClassCastException
      // at this point.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.layout_button_next;
      LinearLayout layoutButtonNext = rootView.findViewById(id);
      if (layoutButtonNext == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_verified_delivery_jobs;
      RecyclerView recyclerViewVerifiedDeliveryJobs = rootView.findViewById(id);
      if (recyclerViewVerifiedDeliveryJobs == null) {
        break missingId;
      }

      id = R.id.search_view_parcel;
      SearchView searchViewParcel = rootView.findViewById(id);
      if (searchViewParcel == null) {
        break missingId;
      }

      id = R.id.text_parcel_processed_count;
      TextView textParcelProcessedCount = rootView.findViewById(id);
      if (textParcelProcessedCount == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as the public drawerLayout field.
      return new ActivityVerifiedDeliveryBinding((DrawerLayout) rootView, binding_appBar,
          buttonNext, drawerLayout, layoutButtonNext, layoutContent, recyclerViewVerifiedDeliveryJobs,
          searchViewParcel, textParcelProcessedCount);
    }
    // Example: with button_next present but search_view_parcel absent, the first four checks pass,
    // id holds R.id.search_view_parcel, and the message ends with id/search_view_parcel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
