/*
 * Binds the activity_photo_gallery layout, rooted at a RelativeLayout, to typed fields. bind turns
 * the included app bar into an AppBarActivityForResultBinding, looks the remaining views up by id,
 * and throws on the first one that is absent. The inflate overloads inflate the layout and then
 * call bind.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ActivityPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the app_bar_activity_for_result view, so its children are reached
   * through this object and are not looked up here.
   */
  @NonNull
  public final AppBarActivityForResultBinding appBarActivityForResult;

  @NonNull
  public final CardView cardViewSaveButton;

  /**
   * The root view itself, so getRoot() and layoutContent return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutMaxLimitReached;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final TextView textMaxLimitReached;

  private ActivityPhotoGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarActivityForResultBinding appBarActivityForResult,
      @NonNull CardView cardViewSaveButton, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutMaxLimitReached, @NonNull RecyclerView recyclerViewPhotos,
      @NonNull TextView textMaxLimitReached) {
    this.rootView = rootView;
    this.appBarActivityForResult = appBarActivityForResult;
    this.cardViewSaveButton = cardViewSaveButton;
    this.layoutContent = layoutContent;
    this.layoutMaxLimitReached = layoutMaxLimitReached;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.textMaxLimitReached = textMaxLimitReached;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here (last argument false), so parent only supplies
    // LayoutParams. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null ends binding, so views after it are not
    // checked.
    missingId: {
      id = R.id.app_bar_activity_for_result;
      View appBarActivityForResult = rootView.findViewById(id);
      if (appBarActivityForResult == null) {
        break missingId;
      }
      // Built before the remaining lookups, so an exception from the nested bind propagates out of
      // this bind unchanged.
      AppBarActivityForResultBinding binding_appBarActivityForResult = AppBarActivityForResultBinding.bind(appBarActivityForResult);

      id = R.id.card_view_save_button;
      // The cast is checked only at run time: a view with this id of another type throws
      // ClassCastException, not the missing-view error.
      CardView cardViewSaveButton = (CardView) rootView.findViewById(id);
      if (cardViewSaveButton == null) {
        break missingId;
      }

      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.layout_max_limit_reached;
      LinearLayout layoutMaxLimitReached = (LinearLayout) rootView.findViewById(id);
      if (layoutMaxLimitReached == null) {
        break missingId;
      }

      id = R.id.recycler_view_photos;
      RecyclerView recyclerViewPhotos = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      id = R.id.text_max_limit_reached;
      TextView textMaxLimitReached = (TextView) rootView.findViewById(id);
      if (textMaxLimitReached == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is passed both as rootView and as
      // layoutContent.
      return new ActivityPhotoGalleryBinding((RelativeLayout) rootView, binding_appBarActivityForResult,
          cardViewSaveButton, layoutContent, layoutMaxLimitReached, recyclerViewPhotos,
          textMaxLimitReached);
    }
    // id still holds the lookup that returned null, e.g.
    // "weldadex.swiftninja:id/recycler_view_photos".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
