/*
 * Binds the delivery settings screen built from R.layout.activity_delivery_settings: a proceed
 * button, a to-deliver list, cash-collection and to-deliver containers, a scroll view and several
 * header and selection layouts under a DrawerLayout root. Every inflation ends in bind, which
 * looks up each child by id, wraps the included app bar in an AppBarBinding, and only then
 * constructs the binding. The lookups stop at the first id that matches no view and throw a
 * NullPointerException carrying that id's resource name. After construction every field is final
 * and non-null, so callers need no null checks.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

public final class ActivityDeliverySettingsBinding implements ViewBinding {
  /**
   * Private root, identical to the drawerLayout field; getRoot is the public way to reach it.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds a nested binding for the included app bar, not a raw view.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final Button buttonProceed;

  /**
   * Set by casting the root in bind, so it is the same DrawerLayout that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayoutCodCollection;

  @NonNull
  public final FrameLayout frameLayoutToDeliver;

  /**
   * Found by id as a LinearLayout child, so it is a separate view from the root.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutSelectAll;

  @NonNull
  public final LinearLayout linearLayoutCodContainer;

  @NonNull
  public final LinearLayout linearLayoutToDeliverContainer;

  @NonNull
  public final ListView listViewToDeliver;

  @NonNull
  public final RelativeLayout lodgedListHeader;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout selectionFailMassDelivery;

  @NonNull
  public final LinearLayout selectionSuccessMassDelivery;

  @NonNull
  public final TextView textViewCashCollected;

  @NonNull
  public final TextView textViewDeliveryBoxHeader;

  /**
   * Private so that instances come only from bind, which ensures each argument was found.
   */
  private ActivityDeliverySettingsBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull Button buttonProceed,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout frameLayoutCodCollection,
      @NonNull FrameLayout frameLayoutToDeliver, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutSelectAll, @NonNull LinearLayout linearLayoutCodContainer,
      @NonNull LinearLayout linearLayoutToDeliverContainer, @NonNull ListView listViewToDeliver,
      @NonNull RelativeLayout lodgedListHeader, @NonNull ScrollView scroll,
      @NonNull LinearLayout selectionFailMassDelivery,
      @NonNull LinearLayout selectionSuccessMassDelivery, @NonNull TextView textViewCashCollected,
      @NonNull TextView textViewDeliveryBoxHeader) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonProceed = buttonProceed;
    this.drawerLayout = drawerLayout;
    this.frameLayoutCodCollection = frameLayoutCodCollection;
    this.frameLayoutToDeliver = frameLayoutToDeliver;
    this.layoutContent = layoutContent;
    this.layoutSelectAll = layoutSelectAll;
    this.linearLayoutCodContainer = linearLayoutCodContainer;
    this.linearLayoutToDeliverContainer = linearLayoutToDeliverContainer;
    this.listViewToDeliver = listViewToDeliver;
    this.lodgedListHeader = lodgedListHeader;
    this.scroll = scroll;
    this.selectionFailMassDelivery = selectionFailMassDelivery;
    this.selectionSuccessMassDelivery = selectionSuccessMassDelivery;
    this.textViewCashCollected = textViewCashCollected;
    this.textViewDeliveryBoxHeader = textViewDeliveryBoxHeader;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root has no container layout
   * params.
   */
  @NonNull
  public static ActivityDeliverySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the explicit addView below attaches it only when attachToParent
    // is true, and in that case parent has to be non-null.
    View root = inflater.inflate(R.layout.activity_delivery_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, so the lookups search only this screen's tree, whether or
    // not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverySettingsBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id, so the code after the labeled block can report which view
    // was missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Built as soon as the app bar view is found, before the proceed button and the rest are
      // checked.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_proceed;
      Button buttonProceed = rootView.findViewById(id);
      if (buttonProceed == null) {
        break missingId;
      }

      // Takes the root itself without a lookup; id still holds R.id.button_proceed here, and a
      // root that is not a DrawerLayout throws ClassCastException at this cast.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frame_layout_cod_collection;
      FrameLayout frameLayoutCodCollection = rootView.findViewById(id);
      if (frameLayoutCodCollection == null) {
        break missingId;
      }

      id = R.id.frame_layout_to_deliver;
      FrameLayout frameLayoutToDeliver = rootView.findViewById(id);
      if (frameLayoutToDeliver == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_select_all;
      LinearLayout layoutSelectAll = rootView.findViewById(id);
      if (layoutSelectAll == null) {
        break missingId;
      }

      id = R.id.linear_layout_cod_container;
      LinearLayout linearLayoutCodContainer = rootView.findViewById(id);
      if (linearLayoutCodContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_to_deliver_container;
      LinearLayout linearLayoutToDeliverContainer = rootView.findViewById(id);
      if (linearLayoutToDeliverContainer == null) {
        break missingId;
      }

      id = R.id.list_view_to_deliver;
      ListView listViewToDeliver = rootView.findViewById(id);
      if (listViewToDeliver == null) {
        break missingId;
      }

      id = R.id.lodged_list_header;
      RelativeLayout lodgedListHeader = rootView.findViewById(id);
      if (lodgedListHeader == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.selection_fail_mass_delivery;
      LinearLayout selectionFailMassDelivery = rootView.findViewById(id);
      if (selectionFailMassDelivery == null) {
        break missingId;
      }

      id = R.id.selection_success_mass_delivery;
      LinearLayout selectionSuccessMassDelivery = rootView.findViewById(id);
      if (selectionSuccessMassDelivery == null) {
        break missingId;
      }

      id = R.id.text_view_cash_collected;
      TextView textViewCashCollected = rootView.findViewById(id);
      if (textViewCashCollected == null) {
        break missingId;
      }

      id = R.id.text_view_delivery_box_header;
      TextView textViewDeliveryBoxHeader = rootView.findViewById(id);
      if (textViewDeliveryBoxHeader == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; several share a type such
      // as LinearLayout or FrameLayout, so a swapped pair would still compile but bind fields to
      // the wrong views.
      return new ActivityDeliverySettingsBinding((DrawerLayout) rootView, binding_appBar,
          buttonProceed, drawerLayout, frameLayoutCodCollection, frameLayoutToDeliver, layoutContent,
          layoutSelectAll, linearLayoutCodContainer, linearLayoutToDeliverContainer, listViewToDeliver,
          lodgedListHeader, scroll, selectionFailMassDelivery, selectionSuccessMassDelivery,
          textViewCashCollected, textViewDeliveryBoxHeader);
    }
    // Example: if lodged_list_header is missing, the break leaves id equal to
    // R.id.lodged_list_header, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
