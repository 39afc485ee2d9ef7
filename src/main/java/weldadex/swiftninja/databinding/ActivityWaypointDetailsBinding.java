/*
 * Binds the views of the waypoint details layout, whose root is a DrawerLayout, to typed final
 * fields so callers reach each widget without their own id lookups. Control enters through either
 * inflate overload, which inflates the layout and hands its root to bind, or through bind directly
 * when the view tree already exists. bind looks up every required id in a fixed order and binds
 * the included app bar through AppBarBinding. It calls the private constructor only when every
 * lookup succeeds. The first absent id ends the process with a NullPointerException naming that
 * id, so a half-filled binding is never returned.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * Holds one reference per required view of the layout. Instances come only from bind, so each
 * public field is set once and is non-null for the binding's lifetime. The fields are public and
 * final, so callers read them directly but cannot swap in another view after binding.
 */
public final class ActivityWaypointDetailsBinding implements ViewBinding {
  /**
   * The top of the tree, exposed through getRoot. bind stores the same object here and in
   * drawerLayout, so the two fields always refer to one DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout actionSeparator;

  /**
   * A nested binding for the included app bar rather than a plain view. Its own fields come from
   * AppBarBinding.bind applied to the view found under the app_bar id.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LinearLayout buttonCall;

  @NonNull
  public final LinearLayout buttonGps;

  @NonNull
  public final ImageView buttonHelp;

  @NonNull
  public final LinearLayout buttonMsg;

  @NonNull
  public final LinearLayout buttonProblem;

  @NonNull
  public final LinearLayout buttonProceed;

  @NonNull
  public final TextView collectionCounterInteger;

  @NonNull
  public final TextView collectionCounterLinePickups;

  @NonNull
  public final TextView deliveryCounterInteger;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayoutCodCollection;

  @NonNull
  public final FrameLayout frameLayoutGrabPickups;

  @NonNull
  public final FrameLayout frameLayoutPickups711My;

  @NonNull
  public final FrameLayout frameLayoutReservationToCollect;

  @NonNull
  public final FrameLayout frameLayoutToCollect;

  @NonNull
  public final FrameLayout frameLayoutToDeliver;

  @NonNull
  public final TextView grabPickupsCounterInteger;

  @NonNull
  public final CardView itemJobCardView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout layoutNinjaBoxDeliveryInstructions;

  @NonNull
  public final LinearLayout linearLayoutActionButtons;

  @NonNull
  public final LinearLayout linearLayoutCodContainer;

  @NonNull
  public final LinearLayout linearLayoutGrabPickupsContainer;

  @NonNull
  public final LinearLayout linearLayoutLinePickupsContainer;

  @NonNull
  public final LinearLayout linearLayoutLockedJob;

  @NonNull
  public final LinearLayout linearLayoutPickupsContainer711My;

  @NonNull
  public final LinearLayout linearLayoutReservationBadge;

  @NonNull
  public final LinearLayout linearLayoutReservationToCollectContainer;

  @NonNull
  public final LinearLayout linearLayoutToCollectContainer;

  @NonNull
  public final LinearLayout linearLayoutToDeliverContainer;

  @NonNull
  public final ListView listViewGrabPickups;

  @NonNull
  public final ListView listViewLinePickups;

  @NonNull
  public final ListView listViewPickups711My;

  @NonNull
  public final ListView listViewToCollect;

  @NonNull
  public final ListView listViewToDeliver;

  @NonNull
  public final RelativeLayout lodgedListHeader;

  @NonNull
  public final TextView pickupsCounterInteger711My;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textReservationId;

  @NonNull
  public final TextView textViewApproxVolume;

  @NonNull
  public final TextView textViewCashCollected;

  @NonNull
  public final TextView textViewContact;

  @NonNull
  public final TextView textViewCustomerAddress;

  @NonNull
  public final TextView textViewCustomerComments;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewCustomerTimeslot;

  @NonNull
  public final TextView textViewLockedStatusBar;

  @NonNull
  public final TextView textViewReservationLabel;

  @NonNull
  public final TextView textViewSeeLocation;

  @NonNull
  public final TextView textViewShipperLabel;

  @NonNull
  public final TextView textViewShipperName;

  /**
   * Private so that bind is the only way to build a binding, which keeps the non-null promise on
   * every field. It stores each argument without checking it and relies on bind to have rejected
   * absent views first.
   */
  private ActivityWaypointDetailsBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout actionSeparator, @NonNull AppBarBinding appBar,
      @NonNull LinearLayout buttonCall, @NonNull LinearLayout buttonGps,
      @NonNull ImageView buttonHelp, @NonNull LinearLayout buttonMsg,
      @NonNull LinearLayout buttonProblem, @NonNull LinearLayout buttonProceed,
      @NonNull TextView collectionCounterInteger, @NonNull TextView collectionCounterLinePickups,
      @NonNull TextView deliveryCounterInteger, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frameLayoutCodCollection, @NonNull FrameLayout frameLayoutGrabPickups,
      @NonNull FrameLayout frameLayoutPickups711My,
      @NonNull FrameLayout frameLayoutReservationToCollect,
      @NonNull FrameLayout frameLayoutToCollect, @NonNull FrameLayout frameLayoutToDeliver,
      @NonNull TextView grabPickupsCounterInteger, @NonNull CardView itemJobCardView,
      @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout layoutNinjaBoxDeliveryInstructions,
      @NonNull LinearLayout linearLayoutActionButtons,
      @NonNull LinearLayout linearLayoutCodContainer,
      @NonNull LinearLayout linearLayoutGrabPickupsContainer,
      @NonNull LinearLayout linearLayoutLinePickupsContainer,
      @NonNull LinearLayout linearLayoutLockedJob,
      @NonNull LinearLayout linearLayoutPickupsContainer711My,
      @NonNull LinearLayout linearLayoutReservationBadge,
      @NonNull LinearLayout linearLayoutReservationToCollectContainer,
      @NonNull LinearLayout linearLayoutToCollectContainer,
      @NonNull LinearLayout linearLayoutToDeliverContainer, @NonNull ListView listViewGrabPickups,
      @NonNull ListView listViewLinePickups, @NonNull ListView listViewPickups711My,
      @NonNull ListView listViewToCollect, @NonNull ListView listViewToDeliver,
      @NonNull RelativeLayout lodgedListHeader, @NonNull TextView pickupsCounterInteger711My,
      @NonNull ScrollView scroll, @NonNull TextView textReservationId,
      @NonNull TextView textViewApproxVolume, @NonNull TextView textViewCashCollected,
      @NonNull TextView textViewContact, @NonNull TextView textViewCustomerAddress,
      @NonNull TextView textViewCustomerComments, @NonNull TextView textViewCustomerName,
      @NonNull TextView textViewCustomerTimeslot, @NonNull TextView textViewLockedStatusBar,
      @NonNull TextView textViewReservationLabel, @NonNull TextView textViewSeeLocation,
      @NonNull TextView textViewShipperLabel, @NonNull TextView textViewShipperName) {
    // Plain field assignments with no side effects, so their order carries no meaning. A new field
    // needs a matching parameter, an assignment here and a lookup in bind.
    this.rootView = rootView;
    this.actionSeparator = actionSeparator;
    this.appBar = appBar;
    this.buttonCall = buttonCall;
    this.buttonGps = buttonGps;
    this.buttonHelp = buttonHelp;
    this.buttonMsg = buttonMsg;
    this.buttonProblem = buttonProblem;
    this.buttonProceed = buttonProceed;
    this.collectionCounterInteger = collectionCounterInteger;
    this.collectionCounterLinePickups = collectionCounterLinePickups;
    this.deliveryCounterInteger = deliveryCounterInteger;
    this.drawerLayout = drawerLayout;
    this.frameLayoutCodCollection = frameLayoutCodCollection;
    this.frameLayoutGrabPickups = frameLayoutGrabPickups;
    this.frameLayoutPickups711My = frameLayoutPickups711My;
    this.frameLayoutReservationToCollect = frameLayoutReservationToCollect;
    this.frameLayoutToCollect = frameLayoutToCollect;
    this.frameLayoutToDeliver = frameLayoutToDeliver;
    this.grabPickupsCounterInteger = grabPickupsCounterInteger;
    this.itemJobCardView = itemJobCardView;
    this.layoutContent = layoutContent;
    this.layoutNinjaBoxDeliveryInstructions = layoutNinjaBoxDeliveryInstructions;
    this.linearLayoutActionButtons = linearLayoutActionButtons;
    this.linearLayoutCodContainer = linearLayoutCodContainer;
    this.linearLayoutGrabPickupsContainer = linearLayoutGrabPickupsContainer;
    this.linearLayoutLinePickupsContainer = linearLayoutLinePickupsContainer;
    this.linearLayoutLockedJob = linearLayoutLockedJob;
    this.linearLayoutPickupsContainer711My = linearLayoutPickupsContainer711My;
    this.linearLayoutReservationBadge = linearLayoutReservationBadge;
    this.linearLayoutReservationToCollectContainer = linearLayoutReservationToCollectContainer;
    this.linearLayoutToCollectContainer = linearLayoutToCollectContainer;
    this.linearLayoutToDeliverContainer = linearLayoutToDeliverContainer;
    this.listViewGrabPickups = listViewGrabPickups;
    this.listViewLinePickups = listViewLinePickups;
    this.listViewPickups711My = listViewPickups711My;
    this.listViewToCollect = listViewToCollect;
    this.listViewToDeliver = listViewToDeliver;
    this.lodgedListHeader = lodgedListHeader;
    this.pickupsCounterInteger711My = pickupsCounterInteger711My;
    this.scroll = scroll;
    this.textReservationId = textReservationId;
    this.textViewApproxVolume = textViewApproxVolume;
    this.textViewCashCollected = textViewCashCollected;
    this.textViewContact = textViewContact;
    this.textViewCustomerAddress = textViewCustomerAddress;
    this.textViewCustomerComments = textViewCustomerComments;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewCustomerTimeslot = textViewCustomerTimeslot;
    this.textViewLockedStatusBar = textViewLockedStatusBar;
    this.textViewReservationLabel = textViewReservationLabel;
    this.textViewSeeLocation = textViewSeeLocation;
    this.textViewShipperLabel = textViewShipperLabel;
    this.textViewShipperName = textViewShipperName;
  }

  /**
   * Satisfies ViewBinding with the return type narrowed from View to DrawerLayout, so callers can
   * use drawer methods on the root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree is built detached and bound. The caller must attach the
   * returned root wherever it belongs.
   */
  @NonNull
  public static ActivityWaypointDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the three-argument form from calling addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null, since addView is called on it directly. When parent is given but
   * attachToParent is false, the parent only shapes the root's layout parameters, and the root
   * stays detached.
   */
  @NonNull
  public static ActivityWaypointDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attaching on, LayoutInflater returns the
    // parent instead of the inflated view. Attaching by hand below keeps root pointing at the
    // DrawerLayout that bind expects.
    View root = inflater.inflate(R.layout.activity_waypoint_details, parent, false);
    // addView without an index places the root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root is already inside parent when the
    // NullPointerException propagates.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView, which must be the DrawerLayout at the top of this
   * layout; the tree may come from inflate or from elsewhere. Lookups stop at the first absent id.
   * Example: if both button_call and scroll are absent, button_call is checked first, so the
   * message names button_call and scroll is never searched.
   */
  @NonNull
  public static ActivityWaypointDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    // The block ends in a return, so leaving it is possible only through a break. The code after
    // it therefore runs only when a view is absent.
    missingId: {
      // findViewById searches rootView and all its descendants, including the root itself. An id
      // that appears more than once resolves to whichever view the search meets first.
      id = R.id.action_separator;
      LinearLayout actionSeparator = rootView.findViewById(id);
      if (actionSeparator == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence matters here. Its children are resolved
      // by the nested binding on the next step.
      id = R.id.app_bar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // Bound as soon as it is found, so any failure inside AppBarBinding.bind surfaces before the
      // remaining ids of this layout are searched.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.button_call;
      LinearLayout buttonCall = rootView.findViewById(id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.button_gps;
      LinearLayout buttonGps = rootView.findViewById(id);
      if (buttonGps == null) {
        break missingId;
      }

      // findViewById infers its return type from the variable. A view under button_help that is
      // not an ImageView therefore fails with ClassCastException on this assignment rather than
      // being reported as missing. The same holds for every typed lookup in this method.
      id = R.id.button_help;
      ImageView buttonHelp = rootView.findViewById(id);
      if (buttonHelp == null) {
        break missingId;
      }

      id = R.id.button_msg;
      LinearLayout buttonMsg = rootView.findViewById(id);
      if (buttonMsg == null) {
        break missingId;
      }

      id = R.id.button_problem;
      LinearLayout buttonProblem = rootView.findViewById(id);
      if (buttonProblem == null) {
        break missingId;
      }

      id = R.id.button_proceed;
      LinearLayout buttonProceed = rootView.findViewById(id);
      if (buttonProceed == null) {
        break missingId;
      }

      id = R.id.collection_counter_integer;
      TextView collectionCounterInteger = rootView.findViewById(id);
      if (collectionCounterInteger == null) {
        break missingId;
      }

      id = R.id.collection_counter_line_pickups;
      TextView collectionCounterLinePickups = rootView.findViewById(id);
      if (collectionCounterLinePickups == null) {
        break missingId;
      }

      id = R.id.delivery_counter_integer;
      TextView deliveryCounterInteger = rootView.findViewById(id);
      if (deliveryCounterInteger == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a DrawerLayout fails here with
      // ClassCastException after the earlier lookups have already succeeded, so this step never
      // takes the missing-id path.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.frame_layout_cod_collection;
      FrameLayout frameLayoutCodCollection = rootView.findViewById(id);
      if (frameLayoutCodCollection == null) {
        break missingId;
      }

      id = R.id.frame_layout_grab_pickups;
      FrameLayout frameLayoutGrabPickups = rootView.findViewById(id);
      if (frameLayoutGrabPickups == null) {
        break missingId;
      }

      id = R.id.frame_layout_pickups_711_my;
      FrameLayout frameLayoutPickups711My = rootView.findViewById(id);
      if (frameLayoutPickups711My == null) {
        break missingId;
      }

      id = R.id.frame_layout_reservation_to_collect;
      FrameLayout frameLayoutReservationToCollect = rootView.findViewById(id);
      if (frameLayoutReservationToCollect == null) {
        break missingId;
      }

      id = R.id.frame_layout_to_collect;
      FrameLayout frameLayoutToCollect = rootView.findViewById(id);
      if (frameLayoutToCollect == null) {
        break missingId;
      }

      id = R.id.frame_layout_to_deliver;
      FrameLayout frameLayoutToDeliver = rootView.findViewById(id);
      if (frameLayoutToDeliver == null) {
        break missingId;
      }

      id = R.id.grab_pickups_counter_integer;
      TextView grabPickupsCounterInteger = rootView.findViewById(id);
      if (grabPickupsCounterInteger == null) {
        break missingId;
      }

      // The view under item_job_card_view must be the androidx CardView or a subclass, or the
      // typed assignment fails as described above.
      id = R.id.item_job_card_view;
      CardView itemJobCardView = rootView.findViewById(id);
      if (itemJobCardView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_ninja_box_delivery_instructions;
      LinearLayout layoutNinjaBoxDeliveryInstructions = rootView.findViewById(id);
      if (layoutNinjaBoxDeliveryInstructions == null) {
        break missingId;
      }

      id = R.id.linear_layout_action_buttons;
      LinearLayout linearLayoutActionButtons = rootView.findViewById(id);
      if (linearLayoutActionButtons == null) {
        break missingId;
      }

      id = R.id.linear_layout_cod_container;
      LinearLayout linearLayoutCodContainer = rootView.findViewById(id);
      if (linearLayoutCodContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_grab_pickups_container;
      LinearLayout linearLayoutGrabPickupsContainer = rootView.findViewById(id);
      if (linearLayoutGrabPickupsContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_line_pickups_container;
      LinearLayout linearLayoutLinePickupsContainer = rootView.findViewById(id);
      if (linearLayoutLinePickupsContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_locked_job;
      LinearLayout linearLayoutLockedJob = rootView.findViewById(id);
      if (linearLayoutLockedJob == null) {
        break missingId;
      }

      id = R.id.linear_layout_pickups_container_711_my;
      LinearLayout linearLayoutPickupsContainer711My = rootView.findViewById(id);
      if (linearLayoutPickupsContainer711My == null) {
        break missingId;
      }

      id = R.id.linear_layout_reservation_badge;
      LinearLayout linearLayoutReservationBadge = rootView.findViewById(id);
      if (linearLayoutReservationBadge == null) {
        break missingId;
      }

      id = R.id.linear_layout_reservation_to_collect_container;
      LinearLayout linearLayoutReservationToCollectContainer = rootView.findViewById(id);
      if (linearLayoutReservationToCollectContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_to_collect_container;
      LinearLayout linearLayoutToCollectContainer = rootView.findViewById(id);
      if (linearLayoutToCollectContainer == null) {
        break missingId;
      }

      id = R.id.linear_layout_to_deliver_container;
      LinearLayout linearLayoutToDeliverContainer = rootView.findViewById(id);
      if (linearLayoutToDeliverContainer == null) {
        break missingId;
      }

      // The ListView lookups fetch only the widgets. Adapters and list contents are left to
      // whoever uses the binding.
      id = R.id.list_view_grab_pickups;
      ListView listViewGrabPickups = rootView.findViewById(id);
      if (listViewGrabPickups == null) {
        break missingId;
      }

      id = R.id.list_view_line_pickups;
      ListView listViewLinePickups = rootView.findViewById(id);
      if (listViewLinePickups == null) {
        break missingId;
      }

      id = R.id.list_view_pickups_711_my;
      ListView listViewPickups711My = rootView.findViewById(id);
      if (listViewPickups711My == null) {
        break missingId;
      }

      id = R.id.list_view_to_collect;
      ListView listViewToCollect = rootView.findViewById(id);
      if (listViewToCollect == null) {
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

      id = R.id.pickups_counter_integer_711_my;
      TextView pickupsCounterInteger711My = rootView.findViewById(id);
      if (pickupsCounterInteger711My == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_reservation_id;
      TextView textReservationId = rootView.findViewById(id);
      if (textReservationId == null) {
        break missingId;
      }

      id = R.id.text_view_approx_volume;
      TextView textViewApproxVolume = rootView.findViewById(id);
      if (textViewApproxVolume == null) {
        break missingId;
      }

      id = R.id.text_view_cash_collected;
      TextView textViewCashCollected = rootView.findViewById(id);
      if (textViewCashCollected == null) {
        break missingId;
      }

      id = R.id.text_view_contact;
      TextView textViewContact = rootView.findViewById(id);
      if (textViewContact == null) {
        break missingId;
      }

      id = R.id.text_view_customer_address;
      TextView textViewCustomerAddress = rootView.findViewById(id);
      if (textViewCustomerAddress == null) {
        break missingId;
      }

      id = R.id.text_view_customer_comments;
      TextView textViewCustomerComments = rootView.findViewById(id);
      if (textViewCustomerComments == null) {
        break missingId;
      }

      id = R.id.text_view_customer_name;
      TextView textViewCustomerName = rootView.findViewById(id);
      if (textViewCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_customer_timeslot;
      TextView textViewCustomerTimeslot = rootView.findViewById(id);
      if (textViewCustomerTimeslot == null) {
        break missingId;
      }

      id = R.id.text_view_locked_status_bar;
      TextView textViewLockedStatusBar = rootView.findViewById(id);
      if (textViewLockedStatusBar == null) {
        break missingId;
      }

      id = R.id.text_view_reservation_label;
      TextView textViewReservationLabel = rootView.findViewById(id);
      if (textViewReservationLabel == null) {
        break missingId;
      }

      id = R.id.text_view_see_location;
      TextView textViewSeeLocation = rootView.findViewById(id);
      if (textViewSeeLocation == null) {
        break missingId;
      }

      id = R.id.text_view_shipper_label;
      TextView textViewShipperLabel = rootView.findViewById(id);
      if (textViewShipperLabel == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required id in this layout was found.
      id = R.id.text_view_shipper_name;
      TextView textViewShipperName = rootView.findViewById(id);
      if (textViewShipperName == null) {
        break missingId;
      }

      // The root is cast again rather than reusing drawerLayout, and both yield the same object,
      // so rootView and drawerLayout always match. Arguments must follow the constructor's
      // parameter order exactly: many share a type, so a swapped pair would still compile.
      return new ActivityWaypointDetailsBinding((DrawerLayout) rootView, actionSeparator,
          binding_appBar, buttonCall, buttonGps, buttonHelp, buttonMsg, buttonProblem, buttonProceed,
          collectionCounterInteger, collectionCounterLinePickups, deliveryCounterInteger,
          drawerLayout, frameLayoutCodCollection, frameLayoutGrabPickups,
          frameLayoutPickups711My, frameLayoutReservationToCollect, frameLayoutToCollect,
          frameLayoutToDeliver, grabPickupsCounterInteger, itemJobCardView, layoutContent,
          layoutNinjaBoxDeliveryInstructions, linearLayoutActionButtons, linearLayoutCodContainer,
          linearLayoutGrabPickupsContainer, linearLayoutLinePickupsContainer, linearLayoutLockedJob,
          linearLayoutPickupsContainer711My, linearLayoutReservationBadge,
          linearLayoutReservationToCollectContainer, linearLayoutToCollectContainer,
          linearLayoutToDeliverContainer, listViewGrabPickups, listViewLinePickups,
          listViewPickups711My, listViewToCollect, listViewToDeliver, lodgedListHeader,
          pickupsCounterInteger711My, scroll, textReservationId, textViewApproxVolume,
          textViewCashCollected, textViewContact, textViewCustomerAddress, textViewCustomerComments,
          textViewCustomerName, textViewCustomerTimeslot, textViewLockedStatusBar,
          textViewReservationLabel, textViewSeeLocation, textViewShipperLabel, textViewShipperName);
    }
    // getResourceName turns the numeric id into its full name, of the form package:type/entry,
    // such as weldadex.swiftninja:id/button_call. The message then says which view is absent
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a binding with an unset
    // field. The exception is unchecked, so callers need not declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
