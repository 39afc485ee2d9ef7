/*
 * Binds the fragment_grab_photo_taking layout, rooted in a RelativeLayout, exposing a CardView, a
 * LinearLayout, a RecyclerView and two text views. inflate inflates the layout and passes its root
 * to bind. bind looks up five child ids in order and either returns a binding with all five set or
 * throws a NullPointerException naming the first missing id.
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

public final class FragmentGrabPhotoTakingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewDeleteButton;

  @NonNull
  public final LinearLayout layoutMaxLimitReached;

  /**
   * This is the RecyclerView found under recycler_view_photos. The binding only holds the
   * reference, and any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final TextView textHeaderTakePhoto;

  @NonNull
  public final TextView textMaxLimitReached;

  /**
   * Private, so instances come only from bind once all five lookups have succeeded.
   */
  private FragmentGrabPhotoTakingBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewDeleteButton, @NonNull LinearLayout layoutMaxLimitReached,
      @NonNull RecyclerView recyclerViewPhotos, @NonNull TextView textHeaderTakePhoto,
      @NonNull TextView textMaxLimitReached) {
    this.rootView = rootView;
    this.cardViewDeleteButton = cardViewDeleteButton;
    this.layoutMaxLimitReached = layoutMaxLimitReached;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.textHeaderTakePhoto = textHeaderTakePhoto;
    this.textMaxLimitReached = textMaxLimitReached;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrabPhotoTakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrabPhotoTakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the RelativeLayout root as inflate's result for bind. The attach step runs only
    // when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_grab_photo_taking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrabPhotoTakingBinding bind(@NonNull View rootView) {
    // The id of each required view is kept before the lookup so a missing one can be reported.
    int id;
    // The first null leaves the block with id set to that view's id. For example, a missing
    // recycler_view_photos stops the search before the two text views.
    missingId: {
      id = R.id.card_view_delete_button;
      CardView cardViewDeleteButton = rootView.findViewById(id);
      if (cardViewDeleteButton == null) {
        break missingId;
      }

      id = R.id.layout_max_limit_reached;
      LinearLayout layoutMaxLimitReached = rootView.findViewById(id);
      if (layoutMaxLimitReached == null) {
        break missingId;
      }

      id = R.id.recycler_view_photos;
      // The result is cast to RecyclerView on assignment, so a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
      RecyclerView recyclerViewPhotos = rootView.findViewById(id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      id = R.id.text_header_take_photo;
      TextView textHeaderTakePhoto = rootView.findViewById(id);
      if (textHeaderTakePhoto == null) {
        break missingId;
      }

      id = R.id.text_max_limit_reached;
      TextView textMaxLimitReached = rootView.findViewById(id);
      if (textMaxLimitReached == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout, and it is checked only
      // after every child lookup has passed.
      return new FragmentGrabPhotoTakingBinding((RelativeLayout) rootView, cardViewDeleteButton,
          layoutMaxLimitReached, recyclerViewPhotos, textHeaderTakePhoto, textMaxLimitReached);
    }
    // getResourceName maps the kept int id to its resource name so that the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
