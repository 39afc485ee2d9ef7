/*
 * Gives typed access to the drawer_layout views under a RelativeLayout root: a RecyclerView, a
 * tutorial tooltip block with its texts, info icon and triangle, and four dim-overlay views.
 * inflate builds the tree and hands it to bind. bind looks up the ten children in a fixed order,
 * throws an exception naming the first absent id, and otherwise builds the binding through the
 * private constructor. Every lookup searches from the root, so the nesting of these views inside
 * the layout does not matter to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewInfoOnDrawer;

  /**
   * The tooltip texts and triangle are looked up from rootView, not from this container, so bind
   * only requires them somewhere in the tree.
   */
  @NonNull
  public final RelativeLayout layoutTutorialTooltipOnDrawer;

  @NonNull
  public final RecyclerView recyclerViewDrawer;

  @NonNull
  public final TextView textTooltipActionOnDrawer;

  @NonNull
  public final TextView textTooltipOnDrawer;

  @NonNull
  public final ImageView tutorialDownwardTriangle;

  /**
   * The four overlay fields are typed as plain View, so a view of any class under these ids passes
   * the lookup; bind checks only that each one is present.
   */
  @NonNull
  public final View viewTutorialDimOverlayDrawerBottom;

  @NonNull
  public final View viewTutorialDimOverlayDrawerLeft;

  @NonNull
  public final View viewTutorialDimOverlayDrawerRight;

  @NonNull
  public final View viewTutorialDimOverlayDrawerTop;

  /**
   * Reached only from bind after all ten lookups succeed. The four View-typed overlay parameters
   * share one type, so their order must match the call in bind, or the wrong edge view lands in
   * each field.
   */
  private DrawerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewInfoOnDrawer,
      @NonNull RelativeLayout layoutTutorialTooltipOnDrawer,
      @NonNull RecyclerView recyclerViewDrawer, @NonNull TextView textTooltipActionOnDrawer,
      @NonNull TextView textTooltipOnDrawer, @NonNull ImageView tutorialDownwardTriangle,
      @NonNull View viewTutorialDimOverlayDrawerBottom,
      @NonNull View viewTutorialDimOverlayDrawerLeft,
      @NonNull View viewTutorialDimOverlayDrawerRight,
      @NonNull View viewTutorialDimOverlayDrawerTop) {
    this.rootView = rootView;
    this.imageViewInfoOnDrawer = imageViewInfoOnDrawer;
    this.layoutTutorialTooltipOnDrawer = layoutTutorialTooltipOnDrawer;
    this.recyclerViewDrawer = recyclerViewDrawer;
    this.textTooltipActionOnDrawer = textTooltipActionOnDrawer;
    this.textTooltipOnDrawer = textTooltipOnDrawer;
    this.tutorialDownwardTriangle = tutorialDownwardTriangle;
    this.viewTutorialDimOverlayDrawerBottom = viewTutorialDimOverlayDrawerBottom;
    this.viewTutorialDimOverlayDrawerLeft = viewTutorialDimOverlayDrawerLeft;
    this.viewTutorialDimOverlayDrawerRight = viewTutorialDimOverlayDrawerRight;
    this.viewTutorialDimOverlayDrawerTop = viewTutorialDimOverlayDrawerTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given layout params by a
    // container; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException; the view is attached only after inflation finishes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // After a break this holds the id of the first view not found, which may be the RecyclerView
    // id that is taken from the other package.
    int id;
    missingId: {
      id = R.id.image_view_info_on_drawer;
      ImageView imageViewInfoOnDrawer = rootView.findViewById(id);
      if (imageViewInfoOnDrawer == null) {
        break missingId;
      }

      id = R.id.layout_tutorial_tooltip_on_drawer;
      RelativeLayout layoutTutorialTooltipOnDrawer = rootView.findViewById(id);
      if (layoutTutorialTooltipOnDrawer == null) {
        break missingId;
      }

      // This id comes from co.weldadex.swiftninja_solutions.R, not from the R imported here, so
      // changes to this package's R do not affect it. Its value must match the id the inflated
      // layout actually carries, or the lookup returns null and bind throws.
      id = co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer;
      // The element under this id must be an androidx RecyclerView or a subclass; any other class
      // makes the typed assignment throw ClassCastException.
      RecyclerView recyclerViewDrawer = rootView.findViewById(id);
      if (recyclerViewDrawer == null) {
        break missingId;
      }

      id = R.id.text_tooltip_action_on_drawer;
      TextView textTooltipActionOnDrawer = rootView.findViewById(id);
      if (textTooltipActionOnDrawer == null) {
        break missingId;
      }

      id = R.id.text_tooltip_on_drawer;
      TextView textTooltipOnDrawer = rootView.findViewById(id);
      if (textTooltipOnDrawer == null) {
        break missingId;
      }

      id = R.id.tutorial_downward_triangle;
      ImageView tutorialDownwardTriangle = rootView.findViewById(id);
      if (tutorialDownwardTriangle == null) {
        break missingId;
      }

      id = R.id.view_tutorial_dim_overlay_drawer_bottom;
      View viewTutorialDimOverlayDrawerBottom = rootView.findViewById(id);
      if (viewTutorialDimOverlayDrawerBottom == null) {
        break missingId;
      }

      id = R.id.view_tutorial_dim_overlay_drawer_left;
      View viewTutorialDimOverlayDrawerLeft = rootView.findViewById(id);
      if (viewTutorialDimOverlayDrawerLeft == null) {
        break missingId;
      }

      id = R.id.view_tutorial_dim_overlay_drawer_right;
      View viewTutorialDimOverlayDrawerRight = rootView.findViewById(id);
      if (viewTutorialDimOverlayDrawerRight == null) {
        break missingId;
      }

      id = R.id.view_tutorial_dim_overlay_drawer_top;
      View viewTutorialDimOverlayDrawerTop = rootView.findViewById(id);
      if (viewTutorialDimOverlayDrawerTop == null) {
        break missingId;
      }

      // All ten children are non-null here; the cast to RelativeLayout throws ClassCastException
      // if the root passed to bind is of another type.
      return new DrawerLayoutBinding((RelativeLayout) rootView, imageViewInfoOnDrawer,
          layoutTutorialTooltipOnDrawer, recyclerViewDrawer, textTooltipActionOnDrawer,
          textTooltipOnDrawer, tutorialDownwardTriangle, viewTutorialDimOverlayDrawerBottom,
          viewTutorialDimOverlayDrawerLeft, viewTutorialDimOverlayDrawerRight,
          viewTutorialDimOverlayDrawerTop);
    }
    // For example, a tree that lacks view_tutorial_dim_overlay_drawer_left but holds every earlier
    // view reaches here with that id, and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
