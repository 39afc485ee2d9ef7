/*
 * Lets the user attach photos for one waypoint in two groups: photos of the parcel at its location
 * (pre-ATL) and, when the launching intent carries a positive "cod" amount, photos of the COD
 * receipt. It then moves the delivery on. onCreate loads both lists from the presenter, and each
 * add button opens PhotoGalleryActivity with its own list and request code. onActivityResult
 * either replaces the stored photos of that group or only trims the local list. After every
 * change, updateNoOfPhotosView refreshes the counts and the soft-enabled flag, which
 * onClickCompleteDelivery checks before passing the incoming extras on to FailureReasonActivity or
 * ReceiptActivity.
 */
package weldadex.swiftninja.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.presenters.impl.DeliverySettingsAddPhotoPresenterImpl;
import weldadex.swiftninja.presenters.interfaces.IDeliverySettingsAddPhotoPresenter;
import weldadex.swiftninja.utils.CustomStringUtil;
import weldadex.swiftninja.utils.ViewUtil;

/**
 * This activity is for taking photo at location
 */
public class DeliverySettingsAddPhotoActivity extends BaseActivity {

  /**
   * onActivityResult uses these codes to tell which gallery is returning, so the two values must
   * stay distinct.
   */
  private static final int REQUEST_PHOTO_GALLERY_PRE_ATL = 12;
  private static final int REQUEST_PHOTO_GALLERY_COD_RECEIPT = 13;

  @BindView(R.id.app_bar) Toolbar mToolbar;
  @BindView(R.id.toolbar_title) TextView mTextTitle;
  @BindView(R.id.drawer_layout) DrawerLayout mDrawerLayout;
  @BindView(co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer) RecyclerView mRecyclerViewDrawer;
  @BindView(R.id.text_no_of_photos_added) TextView mTextNoOfPhotosAdded;
  @BindView(R.id.button_complete_delivery) Button mBtnCompleteDelivery;
  @BindView(R.id.layout_content) View layoutContent;
  @BindView(R.id.layout_cod_photo) View mViewCodPhoto;
  @BindView(R.id.text_upload_receipt_photo) TextView mTextUploadReceiptPhoto;
  @BindView(R.id.text_attach_photo) TextView mTextAttachPhoto;
  @BindView(R.id.text_cod_amount) TextView mTextCodAmount;
  @BindView(R.id.text_no_of_photos_added_cod_receipt) TextView mTextNoOfPhotosAddedCodReceipt;
  @BindString(R.string.title_activity_delivery_settings) String resStringTitle;
  @BindString(R.string.upload_receipt_photo) String resStringUploadReceiptPhoto;
  @BindString(R.string.attach_photo_of_parcel_at_location) String resStringAttachPhotoOfLocation;
  private IDeliverySettingsAddPhotoPresenter mPresenter;
  private int waypointId;
  /**
   * Both lists are replaced by the presenter's lists in onCreate and by the gallery's list on an
   * OK result, so other code must not keep references to them.
   */
  private List<Photo> mPhotosPreAtl = new ArrayList<>();
  private List<Photo> mPhotosCodReceipt = new ArrayList<>();
  /**
   * The button is never truly disabled: this flag only records whether the photo requirements are
   * met, and a click while it is false shows a dialog instead of continuing.
   */
  private boolean completeDeliveryButtonSoftEnabled = false;
  /**
   * Set once in onCreate from the "cod" extra and read when deciding the button state and the
   * dialog text.
   */
  private boolean hasCod = false;

  @Override
  protected View getContentView() {
    return layoutContent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_delivery_settings_add_photo);
    // Must follow setContentView, because binding looks up views in the layout that was just set;
    // every bound field is null before this call.
    ButterKnife.bind(this);

    mPresenter = new DeliverySettingsAddPhotoPresenterImpl();

    setSupportActionBar(mToolbar);
    mTextTitle.setText(resStringTitle);

    // setup navigation drawer
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar,
        R.string.open_drawer_string, R.string.close_drawer_string);
    mDrawerLayout.setDrawerListener(toggle);
    toggle.syncState();

    setNavigationDrawer(mRecyclerViewDrawer);

    // Falls back to 0 when the extra is absent, and that id is still used for the presenter
    // lookups below.
    waypointId = getIntent().getIntExtra("waypointId", 0);

    // The lists must be loaded before updateNoOfPhotosView, which reads their sizes.
    mPhotosPreAtl =  mPresenter.getPreAtlPhotosForWaypoint(waypointId);
    mPhotosCodReceipt = mPresenter.getCodReceiptPhotosForWaypoint(waypointId);

    double cod = getIntent().getDoubleExtra("cod", 0.0);
    // For example, a "cod" of 0.0 or a missing extra gives false, so the COD section is never made
    // visible and receipt photos are not required.
    hasCod = cod > 0;
    if (hasCod) {
      mViewCodPhoto.setVisibility(View.VISIBLE);

      // With COD, the two steps are numbered so the receipt comes first and the location photo
      // second.
      mTextUploadReceiptPhoto.setText("1. " + resStringUploadReceiptPhoto);
      mTextAttachPhoto.setText("2. " + resStringAttachPhotoOfLocation);

      mTextCodAmount.setText(CustomStringUtil.getCurrencyStringWithSymbol(cod));
    }
    // After hasCod is known, which the button's state depends on.
    updateNoOfPhotosView();
  }

  @OnClick(R.id.button_add_photo)
  void onClickAddPhotoPreAtl(View view) {
    goToPhotoGalleryPreAtl();
  }

  @OnClick(R.id.button_add_photo_cod_receipt)
  void onCLickAddphotoCodReceipt(View view) {
    goToPhotoGalleryCodReceipt();
  }

  private void goToPhotoGalleryPreAtl() {
    Intent intent = new Intent(this, PhotoGalleryActivity.class);
    intent.putExtra("waypointId", waypointId);
    // The list is wrapped in a new ArrayList because the parcelable list extra needs an ArrayList
    // and the field is typed as List.
    intent.putParcelableArrayListExtra("photos", new ArrayList<>(mPhotosPreAtl));
    intent.putExtra("photoType", PhotoType.PRE_ATL);
    startActivityForResult(intent, REQUEST_PHOTO_GALLERY_PRE_ATL);
  }

  private void goToPhotoGalleryCodReceipt() {
    Intent intent = new Intent(this, PhotoGalleryActivity.class);
    intent.putExtra("waypointId", waypointId);
    intent.putParcelableArrayListExtra("photos", new ArrayList<>(mPhotosCodReceipt));
    intent.putExtra("photoType", PhotoType.COD_RECEIPT);
    startActivityForResult(intent, REQUEST_PHOTO_GALLERY_COD_RECEIPT);
  }

  /**
   * On OK, the stored photos of that group are cleared before the returned list is added, so
   * photos deleted in the gallery are not left in storage. On CANCELED with data, only the
   * in-memory list is trimmed and storage is left as it was. Any other result code, or a cancel
   * with no data, changes nothing.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == REQUEST_PHOTO_GALLERY_PRE_ATL) {
      if (resultCode == RESULT_OK) {
        mPresenter.clearPreAtlPhotosForWaypoint(waypointId);
        mPhotosPreAtl = data.getParcelableArrayListExtra("photos");
        mPresenter.addPhotosToWaypoint(mPhotosPreAtl, waypointId);
        updateNoOfPhotosView();
      } else if (resultCode == RESULT_CANCELED) {
        if (data != null) {
          removeDeletedPhotosFromImageUrlListForPreAtl(data);
        }
      }
    } else if (requestCode == REQUEST_PHOTO_GALLERY_COD_RECEIPT) {
      if (resultCode == RESULT_OK) {
        mPresenter.clearCodReceiptPhotosForWaypoint(waypointId);
        mPhotosCodReceipt = data.getParcelableArrayListExtra("photos");
        mPresenter.addPhotosToWaypoint(mPhotosCodReceipt, waypointId);
        updateNoOfPhotosView();
      } else if (resultCode == RESULT_CANCELED) {
        if (data != null) {
          removeDeletedPhotosFromImageUrlListForCodReceipt(data);
        }
      }
    }
  }

  /**
   * Each count label is set to INVISIBLE rather than GONE when empty, so it keeps its space. The
   * button is green only when pre-ATL photos exist and, if COD applies, receipt photos exist too.
   */
  private void updateNoOfPhotosView() {
    int pictureCountsPreAtl = mPhotosPreAtl.size();
    int pictureCountsCodReceipt = mPhotosCodReceipt.size();
    boolean preAtlHasPhotos = false;
    boolean codReceiptHasPhotos = false;

    if (pictureCountsPreAtl > 0) {
      mTextNoOfPhotosAdded.setVisibility(View.VISIBLE);
      mTextNoOfPhotosAdded.setText(getResources()
          .getQuantityString(R.plurals.no_of_photos_added, pictureCountsPreAtl,
              pictureCountsPreAtl));
      preAtlHasPhotos = true;
    } else {
      mTextNoOfPhotosAdded.setVisibility(View.INVISIBLE);
    }

    if (pictureCountsCodReceipt > 0) {
      mTextNoOfPhotosAddedCodReceipt.setVisibility(View.VISIBLE);
      mTextNoOfPhotosAddedCodReceipt.setText(getResources()
          .getQuantityString(R.plurals.no_of_photos_added, pictureCountsCodReceipt,
              pictureCountsCodReceipt));
      codReceiptHasPhotos = true;
    } else {
      mTextNoOfPhotosAddedCodReceipt.setVisibility(View.INVISIBLE);
    }

    // Worked example: with 2 pre-ATL photos and 0 receipt photos, hasCod false gives green and
    // soft-enabled, while hasCod true gives grey and not enabled.
    if (preAtlHasPhotos && (!hasCod || codReceiptHasPhotos)) {
      completeDeliveryButtonSoftEnabled = true;

      mBtnCompleteDelivery.setBackground(
          getResources().getDrawable(R.drawable.rounded_corner_background_green));
    } else {

      completeDeliveryButtonSoftEnabled = false;

      mBtnCompleteDelivery.setBackground(
          getResources().getDrawable(R.drawable.rounded_corner_background_grey));
    }
  }

  /**
   * A quick second tap is blocked first, so the dialog or the next screen is not opened twice.
   */
  @OnClick(R.id.button_complete_delivery) void onClickCompleteDelivery(View view) {
    ViewUtil.preventDoubleClicking(view);

    // With COD, the dialog has only a dismiss button, since either group may be missing. Without
    // COD, only the pre-ATL photo can be missing, so the positive button opens that gallery
    // directly, passing null because the view argument is not used.
    if (!completeDeliveryButtonSoftEnabled) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      //set cod recepit photo and pre atl photo soft disabled button
      if (hasCod) {

        builder.setMessage(getResources().getString(R.string.dialog_message_add_photo));
        builder.setPositiveButton(getResources().getString(R.string.positive_text), null);
      } else {
        builder.setMessage(getResources().getString(R.string.dialog_title_cumpolsory_photo));
        builder.setPositiveButton(getResources().getString(R.string.button_add_photo), (dialog, which) -> onClickAddPhotoPreAtl(null));
        builder.setNegativeButton(getResources().getString(R.string.button_cancel), null);
      }
      builder.create().show();
      return;
    }

    //set cod recipt photo and pre atl photo soft enabled button
    Bundle bundle = getIntent().getExtras();
    // The extras that started this screen are reused, plus skipSignature and a null recipientName,
    // so the next screen gets all the original delivery data.
    bundle.putBoolean("skipSignature", true);
    bundle.putString("recipientName", null);
    // A missing "isPartial" extra reads as false, which leads to ReceiptActivity.
    if (bundle.getBoolean("isPartial")) {
      Intent intent = new Intent(DeliverySettingsAddPhotoActivity.this, FailureReasonActivity.class);
      intent.putExtras(bundle);
      startActivity(intent);
    } else {
      Intent intent = new Intent(DeliverySettingsAddPhotoActivity.this, ReceiptActivity.class);
      intent.putExtras(bundle);
      startActivity(intent);
    }
  }

  @OnClick(R.id.toolbar_back_button) void onClickBack() {
    NavUtils.navigateUpFromSameTask(this);
  }

  /**
   * Keeps each local photo whose path matches a path in the returned list and removes the rest,
   * without touching the presenter's storage. For example, local A, B, C and returned A, C remove
   * B and leave a count of 2. Matching is by getPath, and removeAll gets the same instances that
   * were collected from the list itself.
   */
  private void removeDeletedPhotosFromImageUrlListForPreAtl(Intent data) {
    List<Photo> updatedPhotosList = data.getParcelableArrayListExtra("photos");

    List<Photo> deletedPhotos = new ArrayList<>();

    for (Photo photo : mPhotosPreAtl) {
      boolean shouldRemove = true;

      for (Photo updatedPhoto : updatedPhotosList) {
        if (updatedPhoto.getPath().equals(photo.getPath())) {
          shouldRemove = false;
          break;
        }
      }

      if (shouldRemove) {
        deletedPhotos.add(photo);
      }
    }

    mPhotosPreAtl.removeAll(deletedPhotos);

    updateNoOfPhotosView();
  }

  /**
   * Same pruning as the pre-ATL version, applied to the COD receipt list, followed by the same
   * refresh of the counts and button state.
   */
  private void removeDeletedPhotosFromImageUrlListForCodReceipt(Intent data) {
    List<Photo> updatedPhotosList = data.getParcelableArrayListExtra("photos");

    List<Photo> deletedPhotos = new ArrayList<>();

    for (Photo photo : mPhotosCodReceipt) {
      boolean shouldRemove = true;

      for (Photo updatedPhoto : updatedPhotosList) {
        if (updatedPhoto.getPath().equals(photo.getPath())) {
          shouldRemove = false;
          break;
        }
      }

      if (shouldRemove) {
        deletedPhotos.add(photo);
      }
    }

    mPhotosCodReceipt.removeAll(deletedPhotos);

    updateNoOfPhotosView();
  }
}
