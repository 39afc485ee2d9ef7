/*
 * Binds a drawer row layout whose root is a RelativeLayout. inflate builds the tree and passes its
 * root to bind, which looks up an icon and a text child and returns them together with the root.
 * Unlike the other children, relativeLayoutRowId is the root itself, so that field and getRoot
 * return the same object.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class CustomDrawerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final RelativeLayout relativeLayoutRowId;

  @NonNull
  public final TextView textList;

  private CustomDrawerRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull RelativeLayout relativeLayoutRowId,
      @NonNull TextView textList) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.relativeLayoutRowId = relativeLayoutRowId;
    this.textList = textList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDrawerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDrawerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row's own root, which bind requires to be a
    // RelativeLayout.
    View root = inflater.inflate(R.layout.custom_drawer_row, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true leads straight to addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDrawerRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image_view_icon;
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      // Taken from the root rather than found by id; this cast runs before text_list is checked,
      // so a non-RelativeLayout root fails with ClassCastException even when text_list is also
      // missing.
      RelativeLayout relativeLayoutRowId = (RelativeLayout) rootView;

      id = R.id.text_list;
      TextView textList = rootView.findViewById(id);
      if (textList == null) {
        break missingId;
      }

      return new CustomDrawerRowBinding((RelativeLayout) rootView, imageViewIcon,
          relativeLayoutRowId, textList);
    }
    // id can only be image_view_icon or text_list here, the two ids this method actually looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
