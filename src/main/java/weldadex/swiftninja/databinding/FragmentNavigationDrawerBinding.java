/*
 * Binds the navigation drawer layout to typed fields. inflate builds
 * R.layout.fragment_navigation_drawer and passes its root to bind. bind looks up the container and
 * the RecyclerView by id and fails with a NullPointerException naming the first id it cannot find.
 * The result holds the RelativeLayout root and those two children in final fields.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout recyclerViewContainer;

  @NonNull
  public final RecyclerView recyclerViewDrawerList;

  private FragmentNavigationDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout recyclerViewContainer,
      @NonNull RecyclerView recyclerViewDrawerList) {
    this.rootView = rootView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.recyclerViewDrawerList = recyclerViewDrawerList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false leaves
    // attaching to the addView below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id at the missing view.
    // For example, with the container found but the list absent, the message names
    // recycler_view_drawer_list.
    missingId: {
      id = R.id.recycler_view_container;
      LinearLayout recyclerViewContainer = rootView.findViewById(id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_drawer_list;
      RecyclerView recyclerViewDrawerList = rootView.findViewById(id);
      if (recyclerViewDrawerList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNavigationDrawerBinding((RelativeLayout) rootView, recyclerViewContainer,
          recyclerViewDrawerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
