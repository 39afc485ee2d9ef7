/*
 * Gives typed, direct access to the views of the activity_pickup_management layout through one
 * object with a final field per view. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or from bind on a root they have already inflated. bind looks
 * up each required ID under that root in a fixed order and builds the object only when every
 * lookup succeeds. At the first null it throws instead, naming that ID. The app bar section is
 * wrapped in its own AppBarExtendingActivityBinding, and the root serves both as getRoot() and as
 * layoutContent.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import weldadex.swiftninja.R;

/**
 * Instances are immutable holders: every field is final and set once by the private constructor,
 * which only bind calls, so the fields can be read freely after construction without null checks.
 */
public final class ActivityPickupManagementBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object bind stores in layoutContent,
   * because both come from casting the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View: reach the app bar's own views through its fields, and the
   * app bar view itself through its getRoot.
   */
  @NonNull
  public final AppBarExtendingActivityBinding appBarExtendingActivity;

  /**
   * Like every View field except rootView and layoutContent, this one is filled from a
   * findViewById lookup in bind, so a layout without the matching ID makes bind throw instead of
   * leaving the field null.
   */
  @NonNull
  public final CardView cardViewAddStamp;

  @NonNull
  public final CardView cardViewCreatedParcel;

  @NonNull
  public final CardView cardViewExpectedParcel;

  @NonNull
  public final CardView cardViewToRetrieve;

  @NonNull
  public final CardView cardViewToRetrieveAndStamp;

  @NonNull
  public final ImageView imageViewAddStamp;

  @NonNull
  public final ImageView imageViewCreatedParcel;

  /**
   * The imageViewExpand fields are required views like the rest; bind only finds them, and any
   * click handling or icon change has to be attached by the caller.
   */
  @NonNull
  public final ImageView imageViewExpandAddStamp;

  @NonNull
  public final ImageView imageViewExpandCreatedParcel;

  @NonNull
  public final ImageView imageViewExpandExpectedParcel;

  @NonNull
  public final ImageView imageViewExpandToRetrieve;

  @NonNull
  public final ImageView imageViewExpandToRetrieveAndStamp;

  @NonNull
  public final ImageView imageViewExpectedParcel;

  @NonNull
  public final ImageView imageViewExpectedParcelBulkFailure;

  @NonNull
  public final ImageView imageViewExpectedParcelInfo;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewPodLogoMorocco;

  @NonNull
  public final ImageView imageViewToRetrieve;

  @NonNull
  public final ImageView imageViewToRetrieveAndStamp;

  @NonNull
  public final LinearLayout layoutBottomButtons;

  @NonNull
  public final LinearLayout layoutButtonCreateParcel;

  @NonNull
  public final LinearLayout layoutButtonScanMoreParcel;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so layoutContent and getRoot()
   * are the same RelativeLayout and a change made through one is seen through the other.
   */
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutPanelAddStamp;

  @NonNull
  public final RelativeLayout layoutPanelCreatedParcel;

  @NonNull
  public final RelativeLayout layoutPanelExpectedParcel;

  @NonNull
  public final RelativeLayout layoutPanelExpectedParcelBulkFailure;

  @NonNull
  public final RelativeLayout layoutPanelExpectedParcelInfo;

  @NonNull
  public final RelativeLayout layoutPanelToRetrieve;

  @NonNull
  public final RelativeLayout layoutPanelToRetrieveAndStamp;

  @NonNull
  public final LinearLayout layoutParcelState;

  @NonNull
  public final LinearLayout layoutViewLocationDoneRedirect;

  /**
   * bind only finds the RecyclerView fields and sets no adapter or layout manager on them, so the
   * caller must attach those before a list can show items.
   */
  @NonNull
  public final RecyclerView listParcelsAddStamp;

  @NonNull
  public final RecyclerView listParcelsCreatedParcel;

  @NonNull
  public final RecyclerView listParcelsExpectedParcel;

  @NonNull
  public final RecyclerView listParcelsToRetrieve;

  @NonNull
  public final RecyclerView listParcelsToRetrieveAndStamp;

  @NonNull
  public final TextView textBodyNoParcelsToProcess;

  @NonNull
  public final TextView textHeaderNoParcelsToProcess;

  @NonNull
  public final TextView textLocationDone;

  /**
   * The count text views show whatever the layout defines until a caller sets their text; nothing
   * in this class writes to any view.
   */
  @NonNull
  public final TextView textParcelCreatedCount;

  @NonNull
  public final TextView textParcelCreatedParcel;

  @NonNull
  public final TextView textParcelExpectedParcel;

  @NonNull
  public final TextView textParcelExpectedParcelBulkFailure;

  @NonNull
  public final TextView textParcelExpectedParcelInfo;

  @NonNull
  public final TextView textParcelProcessedCount;

  @NonNull
  public final TextView textParcelScannedCount;

  @NonNull
  public final TextView textParcelToAddStamp;

  @NonNull
  public final TextView textParcelToRetrieve;

  @NonNull
  public final TextView textParcelToRetrieveAndStamp;

  @NonNull
  public final TextView textReminderProcessOrdersToContinue;

  /**
   * Kept under the name textView6 as it stands; it is required like the others and is the last ID
   * bind checks before building the object.
   */
  @NonNull
  public final TextView textView6;

  private ActivityPickupManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarExtendingActivityBinding appBarExtendingActivity,
      @NonNull CardView cardViewAddStamp, @NonNull CardView cardViewCreatedParcel,
      @NonNull CardView cardViewExpectedParcel, @NonNull CardView cardViewToRetrieve,
      @NonNull CardView cardViewToRetrieveAndStamp, @NonNull ImageView imageViewAddStamp,
      @NonNull ImageView imageViewCreatedParcel, @NonNull ImageView imageViewExpandAddStamp,
      @NonNull ImageView imageViewExpandCreatedParcel, @NonNull ImageView imageViewExpandExpectedParcel,
      @NonNull ImageView imageViewExpandToRetrieve, @NonNull ImageView imageViewExpandToRetrieveAndStamp,
      @NonNull ImageView imageViewExpectedParcel, @NonNull ImageView imageViewExpectedParcelBulkFailure,
      @NonNull ImageView imageViewExpectedParcelInfo, @NonNull ImageView imageViewLogo,
      @NonNull ImageView imageViewPodLogoMorocco, @NonNull ImageView imageViewToRetrieve,
      @NonNull ImageView imageViewToRetrieveAndStamp, @NonNull LinearLayout layoutBottomButtons,
      @NonNull LinearLayout layoutButtonCreateParcel,
      @NonNull LinearLayout layoutButtonScanMoreParcel, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout layoutPanelAddStamp, @NonNull RelativeLayout layoutPanelCreatedParcel,
      @NonNull RelativeLayout layoutPanelExpectedParcel,
      @NonNull RelativeLayout layoutPanelExpectedParcelBulkFailure,
      @NonNull RelativeLayout layoutPanelExpectedParcelInfo,
      @NonNull RelativeLayout layoutPanelToRetrieve,
      @NonNull RelativeLayout layoutPanelToRetrieveAndStamp, @NonNull LinearLayout layoutParcelState,
      @NonNull LinearLayout layoutViewLocationDoneRedirect,
      @NonNull RecyclerView listParcelsAddStamp, @NonNull RecyclerView listParcelsCreatedParcel,
      @NonNull RecyclerView listParcelsExpectedParcel,
      @NonNull RecyclerView listParcelsToRetrieve,
      @NonNull RecyclerView listParcelsToRetrieveAndStamp,
      @NonNull TextView textBodyNoParcelsToProcess, @NonNull TextView textHeaderNoParcelsToProcess,
      @NonNull TextView textLocationDone, @NonNull TextView textParcelCreatedCount,
      @NonNull TextView textParcelCreatedParcel, @NonNull TextView textParcelExpectedParcel,
      @NonNull TextView textParcelExpectedParcelBulkFailure,
      @NonNull TextView textParcelExpectedParcelInfo, @NonNull TextView textParcelProcessedCount,
      @NonNull TextView textParcelScannedCount, @NonNull TextView textParcelToAddStamp,
      @NonNull TextView textParcelToRetrieve, @NonNull TextView textParcelToRetrieveAndStamp,
      @NonNull TextView textReminderProcessOrdersToContinue, @NonNull TextView textView6) {
    // Plain reference assignments in parameter order, so each field points at the exact view
    // object bind found, with nothing derived or rebuilt.
    this.rootView = rootView;
    this.appBarExtendingActivity = appBarExtendingActivity;
    this.cardViewAddStamp = cardViewAddStamp;
    this.cardViewCreatedParcel = cardViewCreatedParcel;
    this.cardViewExpectedParcel = cardViewExpectedParcel;
    this.cardViewToRetrieve = cardViewToRetrieve;
    this.cardViewToRetrieveAndStamp = cardViewToRetrieveAndStamp;
    this.imageViewAddStamp = imageViewAddStamp;
    this.imageViewCreatedParcel = imageViewCreatedParcel;
    this.imageViewExpandAddStamp = imageViewExpandAddStamp;
    this.imageViewExpandCreatedParcel = imageViewExpandCreatedParcel;
    this.imageViewExpandExpectedParcel = imageViewExpandExpectedParcel;
    this.imageViewExpandToRetrieve = imageViewExpandToRetrieve;
    this.imageViewExpandToRetrieveAndStamp = imageViewExpandToRetrieveAndStamp;
    this.imageViewExpectedParcel = imageViewExpectedParcel;
    this.imageViewExpectedParcelBulkFailure = imageViewExpectedParcelBulkFailure;
    this.imageViewExpectedParcelInfo = imageViewExpectedParcelInfo;
    this.imageViewLogo = imageViewLogo;
    this.imageViewPodLogoMorocco = imageViewPodLogoMorocco;
    this.imageViewToRetrieve = imageViewToRetrieve;
    this.imageViewToRetrieveAndStamp = imageViewToRetrieveAndStamp;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutButtonCreateParcel = layoutButtonCreateParcel;
    this.layoutButtonScanMoreParcel = layoutButtonScanMoreParcel;
    this.layoutContent = layoutContent;
    this.layoutPanelAddStamp = layoutPanelAddStamp;
    this.layoutPanelCreatedParcel = layoutPanelCreatedParcel;
    this.layoutPanelExpectedParcel = layoutPanelExpectedParcel;
    this.layoutPanelExpectedParcelBulkFailure = layoutPanelExpectedParcelBulkFailure;
    this.layoutPanelExpectedParcelInfo = layoutPanelExpectedParcelInfo;
    this.layoutPanelToRetrieve = layoutPanelToRetrieve;
    this.layoutPanelToRetrieveAndStamp = layoutPanelToRetrieveAndStamp;
    this.layoutParcelState = layoutParcelState;
    this.layoutViewLocationDoneRedirect = layoutViewLocationDoneRedirect;
    this.listParcelsAddStamp = listParcelsAddStamp;
    this.listParcelsCreatedParcel = listParcelsCreatedParcel;
    this.listParcelsExpectedParcel = listParcelsExpectedParcel;
    this.listParcelsToRetrieve = listParcelsToRetrieve;
    this.listParcelsToRetrieveAndStamp = listParcelsToRetrieveAndStamp;
    this.textBodyNoParcelsToProcess = textBodyNoParcelsToProcess;
    this.textHeaderNoParcelsToProcess = textHeaderNoParcelsToProcess;
    this.textLocationDone = textLocationDone;
    this.textParcelCreatedCount = textParcelCreatedCount;
    this.textParcelCreatedParcel = textParcelCreatedParcel;
    this.textParcelExpectedParcel = textParcelExpectedParcel;
    this.textParcelExpectedParcelBulkFailure = textParcelExpectedParcelBulkFailure;
    this.textParcelExpectedParcelInfo = textParcelExpectedParcelInfo;
    this.textParcelProcessedCount = textParcelProcessedCount;
    this.textParcelScannedCount = textParcelScannedCount;
    this.textParcelToAddStamp = textParcelToAddStamp;
    this.textParcelToRetrieve = textParcelToRetrieve;
    this.textParcelToRetrieveAndStamp = textParcelToRetrieveAndStamp;
    this.textReminderProcessOrdersToContinue = textReminderProcessOrdersToContinue;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater cannot resolve
   * the root's layout_ attributes against one, which suits a root that becomes an activity's
   * content view.
   */
  @NonNull
  public static ActivityPickupManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws a NullPointerException after the layout has already been
   * inflated.
   */
  @NonNull
  public static ActivityPickupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater builds layout params for the root from it, but
    // attachToRoot stays false: with true, inflate would return the parent instead of the layout's
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_pickup_management, parent, false);
    if (attachToParent) {
      // Attachment happens before binding, so if bind then throws for a missing view, the inflated
      // root stays added to parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so every check and cast in bind applies to freshly inflated
    // layouts as well.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing every required ID; findViewById searches the
   * whole subtree, root included, and takes the first match. A root of another type can pass every
   * ID lookup and still fail with a ClassCastException when layoutContent is cast, before the
   * constructor is reached.
   */
  @NonNull
  public static ActivityPickupManagementBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one aborts with its ID.
    int id;
    // The labeled block gives one exit for all failures: break missingId skips the return and
    // lands on the throw below. The label and the String named missingId after the block do not
    // clash, since Java keeps labels and local variables in separate namespaces.
    missingId: {
      // id is reassigned just before each lookup, so at any break it names the view that was not
      // found. Example: if the app bar is found but R.id.card_view_add_stamp returns null, id
      // holds that constant and the exception message names card_view_add_stamp.
      id = R.id.app_bar_extending_activity;
      View appBarExtendingActivity = rootView.findViewById(id);
      if (appBarExtendingActivity == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding before any later ID is checked, so an
      // exception thrown inside that call leaves this method at once, without the missing-ID
      // message below.
      AppBarExtendingActivityBinding binding_appBarExtendingActivity = AppBarExtendingActivityBinding.bind(appBarExtendingActivity);

      id = R.id.card_view_add_stamp;
      // findViewById is generic, so the result is assigned to CardView without a written cast; if
      // a view with this ID exists but is not a CardView, the implicit cast throws
      // ClassCastException here rather than producing the missing-ID error.
      CardView cardViewAddStamp = rootView.findViewById(id);
      if (cardViewAddStamp == null) {
        break missingId;
      }

      id = R.id.card_view_created_parcel;
      CardView cardViewCreatedParcel = rootView.findViewById(id);
      if (cardViewCreatedParcel == null) {
        break missingId;
      }

      id = R.id.card_view_expected_parcel;
      CardView cardViewExpectedParcel = rootView.findViewById(id);
      if (cardViewExpectedParcel == null) {
        break missingId;
      }

      id = R.id.card_view_to_retrieve;
      CardView cardViewToRetrieve = rootView.findViewById(id);
      if (cardViewToRetrieve == null) {
        break missingId;
      }

      id = R.id.card_view_to_retrieve_and_stamp;
      CardView cardViewToRetrieveAndStamp = rootView.findViewById(id);
      if (cardViewToRetrieveAndStamp == null) {
        break missingId;
      }

      id = R.id.image_view_add_stamp;
      ImageView imageViewAddStamp = rootView.findViewById(id);
      if (imageViewAddStamp == null) {
        break missingId;
      }

      id = R.id.image_view_created_parcel;
      ImageView imageViewCreatedParcel = rootView.findViewById(id);
      if (imageViewCreatedParcel == null) {
        break missingId;
      }

      id = R.id.image_view_expand_add_stamp;
      ImageView imageViewExpandAddStamp = rootView.findViewById(id);
      if (imageViewExpandAddStamp == null) {
        break missingId;
      }

      id = R.id.image_view_expand_created_parcel;
      ImageView imageViewExpandCreatedParcel = rootView.findViewById(id);
      if (imageViewExpandCreatedParcel == null) {
        break missingId;
      }

      id = R.id.image_view_expand_expected_parcel;
      ImageView imageViewExpandExpectedParcel = rootView.findViewById(id);
      if (imageViewExpandExpectedParcel == null) {
        break missingId;
      }

      id = R.id.image_view_expand_to_retrieve;
      ImageView imageViewExpandToRetrieve = rootView.findViewById(id);
      if (imageViewExpandToRetrieve == null) {
        break missingId;
      }

      id = R.id.image_view_expand_to_retrieve_and_stamp;
      ImageView imageViewExpandToRetrieveAndStamp = rootView.findViewById(id);
      if (imageViewExpandToRetrieveAndStamp == null) {
        break missingId;
      }

      id = R.id.image_view_expected_parcel;
      ImageView imageViewExpectedParcel = rootView.findViewById(id);
      if (imageViewExpectedParcel == null) {
        break missingId;
      }

      id = R.id.image_view_expected_parcel_bulk_failure;
      ImageView imageViewExpectedParcelBulkFailure = rootView.findViewById(id);
      if (imageViewExpectedParcelBulkFailure == null) {
        break missingId;
      }

      id = R.id.image_view_expected_parcel_info;
      ImageView imageViewExpectedParcelInfo = rootView.findViewById(id);
      if (imageViewExpectedParcelInfo == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.image_view_pod_logo_morocco;
      ImageView imageViewPodLogoMorocco = rootView.findViewById(id);
      if (imageViewPodLogoMorocco == null) {
        break missingId;
      }

      id = R.id.image_view_to_retrieve;
      ImageView imageViewToRetrieve = rootView.findViewById(id);
      if (imageViewToRetrieve == null) {
        break missingId;
      }

      id = R.id.image_view_to_retrieve_and_stamp;
      ImageView imageViewToRetrieveAndStamp = rootView.findViewById(id);
      if (imageViewToRetrieveAndStamp == null) {
        break missingId;
      }

      // The lookup order is fixed by this method. When several views are missing, only the first
      // in this sequence is reported, so after fixing it the next run may report another.
      id = R.id.layout_bottom_buttons;
      LinearLayout layoutBottomButtons = rootView.findViewById(id);
      if (layoutBottomButtons == null) {
        break missingId;
      }

      id = R.id.layout_button_create_parcel;
      LinearLayout layoutButtonCreateParcel = rootView.findViewById(id);
      if (layoutButtonCreateParcel == null) {
        break missingId;
      }

      id = R.id.layout_button_scan_more_parcel;
      LinearLayout layoutButtonScanMoreParcel = rootView.findViewById(id);
      if (layoutButtonScanMoreParcel == null) {
        break missingId;
      }

      // layoutContent needs no lookup or null check because it is the root itself. This cast is
      // where a root that is not a RelativeLayout fails, and it runs only after all the lookups
      // above have succeeded.
      RelativeLayout layoutContent = (RelativeLayout) rootView;

      id = R.id.layout_panel_add_stamp;
      // Each panel is a RelativeLayout found by ID; a view with one of these IDs but a different
      // type fails at the implicit cast, just as for the card views.
      RelativeLayout layoutPanelAddStamp = rootView.findViewById(id);
      if (layoutPanelAddStamp == null) {
        break missingId;
      }

      id = R.id.layout_panel_created_parcel;
      RelativeLayout layoutPanelCreatedParcel = rootView.findViewById(id);
      if (layoutPanelCreatedParcel == null) {
        break missingId;
      }

      id = R.id.layout_panel_expected_parcel;
      RelativeLayout layoutPanelExpectedParcel = rootView.findViewById(id);
      if (layoutPanelExpectedParcel == null) {
        break missingId;
      }

      id = R.id.layout_panel_expected_parcel_bulk_failure;
      RelativeLayout layoutPanelExpectedParcelBulkFailure = rootView.findViewById(id);
      if (layoutPanelExpectedParcelBulkFailure == null) {
        break missingId;
      }

      id = R.id.layout_panel_expected_parcel_info;
      RelativeLayout layoutPanelExpectedParcelInfo = rootView.findViewById(id);
      if (layoutPanelExpectedParcelInfo == null) {
        break missingId;
      }

      id = R.id.layout_panel_to_retrieve;
      RelativeLayout layoutPanelToRetrieve = rootView.findViewById(id);
      if (layoutPanelToRetrieve == null) {
        break missingId;
      }

      id = R.id.layout_panel_to_retrieve_and_stamp;
      RelativeLayout layoutPanelToRetrieveAndStamp = rootView.findViewById(id);
      if (layoutPanelToRetrieveAndStamp == null) {
        break missingId;
      }

      // layoutParcelState and layoutViewLocationDoneRedirect are typed LinearLayout, unlike the
      // RelativeLayout panels just before them, so the views with these IDs must be LinearLayouts
      // or subclasses of it.
      id = R.id.layout_parcel_state;
      LinearLayout layoutParcelState = rootView.findViewById(id);
      if (layoutParcelState == null) {
        break missingId;
      }

      id = R.id.layout_view_location_done_redirect;
      LinearLayout layoutViewLocationDoneRedirect = rootView.findViewById(id);
      if (layoutViewLocationDoneRedirect == null) {
        break missingId;
      }

      id = R.id.list_parcels_add_stamp;
      RecyclerView listParcelsAddStamp = rootView.findViewById(id);
      if (listParcelsAddStamp == null) {
        break missingId;
      }

      id = R.id.list_parcels_created_parcel;
      RecyclerView listParcelsCreatedParcel = rootView.findViewById(id);
      if (listParcelsCreatedParcel == null) {
        break missingId;
      }

      id = R.id.list_parcels_expected_parcel;
      RecyclerView listParcelsExpectedParcel = rootView.findViewById(id);
      if (listParcelsExpectedParcel == null) {
        break missingId;
      }

      id = R.id.list_parcels_to_retrieve;
      RecyclerView listParcelsToRetrieve = rootView.findViewById(id);
      if (listParcelsToRetrieve == null) {
        break missingId;
      }

      id = R.id.list_parcels_to_retrieve_and_stamp;
      RecyclerView listParcelsToRetrieveAndStamp = rootView.findViewById(id);
      if (listParcelsToRetrieveAndStamp == null) {
        break missingId;
      }

      // From here on every lookup targets a TextView; a TextView subclass in the layout also
      // passes the implicit cast.
      id = R.id.text_body_no_parcels_to_process;
      TextView textBodyNoParcelsToProcess = rootView.findViewById(id);
      if (textBodyNoParcelsToProcess == null) {
        break missingId;
      }

      id = R.id.text_header_no_parcels_to_process;
      TextView textHeaderNoParcelsToProcess = rootView.findViewById(id);
      if (textHeaderNoParcelsToProcess == null) {
        break missingId;
      }

      id = R.id.text_location_done;
      TextView textLocationDone = rootView.findViewById(id);
      if (textLocationDone == null) {
        break missingId;
      }

      id = R.id.text_parcel_created_count;
      TextView textParcelCreatedCount = rootView.findViewById(id);
      if (textParcelCreatedCount == null) {
        break missingId;
      }

      id = R.id.text_parcel_created_parcel;
      TextView textParcelCreatedParcel = rootView.findViewById(id);
      if (textParcelCreatedParcel == null) {
        break missingId;
      }

      id = R.id.text_parcel_expected_parcel;
      TextView textParcelExpectedParcel = rootView.findViewById(id);
      if (textParcelExpectedParcel == null) {
        break missingId;
      }

      id = R.id.text_parcel_expected_parcel_bulk_failure;
      TextView textParcelExpectedParcelBulkFailure = rootView.findViewById(id);
      if (textParcelExpectedParcelBulkFailure == null) {
        break missingId;
      }

      id = R.id.text_parcel_expected_parcel_info;
      TextView textParcelExpectedParcelInfo = rootView.findViewById(id);
      if (textParcelExpectedParcelInfo == null) {
        break missingId;
      }

      id = R.id.text_parcel_processed_count;
      TextView textParcelProcessedCount = rootView.findViewById(id);
      if (textParcelProcessedCount == null) {
        break missingId;
      }

      id = R.id.text_parcel_scanned_count;
      TextView textParcelScannedCount = rootView.findViewById(id);
      if (textParcelScannedCount == null) {
        break missingId;
      }

      id = R.id.text_parcel_to_add_stamp;
      TextView textParcelToAddStamp = rootView.findViewById(id);
      if (textParcelToAddStamp == null) {
        break missingId;
      }

      id = R.id.text_parcel_to_retrieve;
      TextView textParcelToRetrieve = rootView.findViewById(id);
      if (textParcelToRetrieve == null) {
        break missingId;
      }

      id = R.id.text_parcel_to_retrieve_and_stamp;
      TextView textParcelToRetrieveAndStamp = rootView.findViewById(id);
      if (textParcelToRetrieveAndStamp == null) {
        break missingId;
      }

      id = R.id.text_reminder_process_orders_to_continue;
      TextView textReminderProcessOrdersToContinue = rootView.findViewById(id);
      if (textReminderProcessOrdersToContinue == null) {
        break missingId;
      }

      // Last required lookup; once it succeeds no break can occur, so the return below always
      // runs.
      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order exactly;
      // swapping two of the same type, such as two TextViews, still compiles but binds each field
      // to the other's view. The root is cast a second time here, which cannot fail because the
      // cast for layoutContent already passed.
      return new ActivityPickupManagementBinding((RelativeLayout) rootView,
          binding_appBarExtendingActivity, cardViewAddStamp, cardViewCreatedParcel,
          cardViewExpectedParcel, cardViewToRetrieve, cardViewToRetrieveAndStamp, imageViewAddStamp,
          imageViewCreatedParcel, imageViewExpandAddStamp, imageViewExpandCreatedParcel,
          imageViewExpandExpectedParcel, imageViewExpandToRetrieve,
          imageViewExpandToRetrieveAndStamp, imageViewExpectedParcel,
          imageViewExpectedParcelBulkFailure, imageViewExpectedParcelInfo, imageViewLogo,
          imageViewPodLogoMorocco, imageViewToRetrieve, imageViewToRetrieveAndStamp,
          layoutBottomButtons, layoutButtonCreateParcel, layoutButtonScanMoreParcel, layoutContent,
          layoutPanelAddStamp, layoutPanelCreatedParcel, layoutPanelExpectedParcel,
          layoutPanelExpectedParcelBulkFailure, layoutPanelExpectedParcelInfo,
          layoutPanelToRetrieve, layoutPanelToRetrieveAndStamp, layoutParcelState,
          layoutViewLocationDoneRedirect, listParcelsAddStamp, listParcelsCreatedParcel,
          listParcelsExpectedParcel, listParcelsToRetrieve, listParcelsToRetrieveAndStamp,
          textBodyNoParcelsToProcess, textHeaderNoParcelsToProcess, textLocationDone,
          textParcelCreatedCount, textParcelCreatedParcel, textParcelExpectedParcel,
          textParcelExpectedParcelBulkFailure, textParcelExpectedParcelInfo,
          textParcelProcessedCount, textParcelScannedCount, textParcelToAddStamp,
          textParcelToRetrieve, textParcelToRetrieveAndStamp, textReminderProcessOrdersToContinue,
          textView6);
    }
    // This is reached only by a break out of the block above, so id still holds the resource whose
    // lookup returned null. The name has the package:type/entry form, such as
    // weldadex.swiftninja:id/text_location_done.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so inflate and bind need no throws clause. No
    // binding exists when it fires, and on the inflate paths the inflated root is never returned
    // to the caller, though it stays in parent if it was already added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
