/*
 * Lets the user build the photo list for one waypoint. It receives the current photos from the
 * caller, shows them in a two-column grid, opens CameraActivity to add more, and asks before
 * deleting or discarding. The photos list is shared by the adapter, the save and cancel paths and
 * the saved instance state. existingPhotos keeps the list as it was received, so a discard deletes
 * only files added in this session. Storage permission must be granted before the grid is
 * rendered. The activity returns the list with RESULT_OK on save or RESULT_CANCELED on cancel.
 */
package weldadex.swiftninja.views.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.enums.PhotoType;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.presenters.impl.PhotoGalleryPresenterImpl;
import weldadex.swiftninja.utils.CapturePhotoUtil;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.views.adapters.PhotoGalleryListAdapterV2;
import weldadex.swiftninja.views.dialogs.EditPhotoCustomDialog;

public class PhotoGalleryActivity extends BaseActivity implements
    PhotoGalleryListAdapterV2.PhotoGalleryAdapterListener, EditPhotoCustomDialog.OnEditPhotoCustomDialogListener {

  /**
   * Number of columns in the photo grid.
   */
  public static final int GRID_NUMBER_OF_COLUMNS = 2;
  /**
   * Photo cap per waypoint; it is passed to the adapter and shown in the limit reminder text.
   */
  public static final int WAYPOINT_NUMBER_OF_PHOTOS_LIMIT = 200;
  /**
   * These three codes route the results: 1 for the camera activity, 2 for the runtime permission
   * prompt and 3 for the app settings screen.
   */
  private static final int REQUEST_CODE_CAMERA_OR_GALLERY = 1;
  private static final int REQUEST_CODE_PERMISSION = 2;
  private static final int ACTIVITY_CODE_PERMISSION = 3;

  @BindView(R.id.recycler_view_photos) RecyclerView mRecyclerViewPhotos;
  @BindView(R.id.toolbar_title) TextView mTextViewToolbarTitle;
  @BindView(R.id.app_bar_activity_for_result) Toolbar mToolbar;
  @BindView(R.id.layout_content) RelativeLayout mLayoutContent;
  @BindView(R.id.text_max_limit_reached) TextView mTextMaxLimit;
  @BindView(R.id.card_view_save_button) CardView mCardViewButtonSave;
  @BindView(R.id.layout_max_limit_reached) LinearLayout mLayoutMaxLimitReached;
  @BindColor(R.color.accent) int resColorGrey;
  @BindColor(R.color.primary) int resColorPrimaryGrey;
  @BindString(R.string.activity_title_photo_gallery) String resStringActivityTitle;
  @BindString(R.string.text_action_go_back) String resStringGoBack;
  @BindString(R.string.text_error_taking_photo) String resStringErrorTakingPhoto;
  @BindString(R.string.text_error_open_camera) String resStringErrorOpenCamera;
  @BindString(R.string.message_storage_permission_not_granted) String resStringPermissionNotGranted;
  @BindString(R.string.title_permission_not_granted) String resStringPermissionNotGrantedTitle;
  @BindString(R.string.dialog_title_delete_image) String resStringDeleteDialogTitle;
  @BindString(R.string.dialog_message_delete_image) String resStringDeleteDialogMessage;
  @BindString(R.string.text_remove) String resStringRemove;
  @BindString(R.string.button_cancel) String resStringCancel;
  @BindString(R.string.dialog_title_discard_changes) String resStringDiscardDialogTitle;
  @BindString(R.string.dialog_message_discard_changes) String resStringDiscardDialogMessage;
  @BindString(R.string.button_discard) String resStringDiscard;
  @BindString(R.string.title_select_source) String resStringSelectSource;
  @BindString(R.string.text_reminder_photo_limit) String resStringPhotoLimit;

  /**
   * Snapshot of the photos passed in by the caller. It is filled once in onCreate and not changed
   * afterwards, so the discard path can tell new files from ones the caller already had.
   */
  private List<Photo> existingPhotos = new ArrayList<>();
  /**
   * Working list changed by capture and delete; each change here is followed by a notify call on
   * the adapter.
   */
  private List<Photo> photos = new ArrayList<>();
  private PhotoGalleryListAdapterV2 photoAdapter;
  private PhotoType photoType;
  private PhotoGalleryPresenterImpl mPresenter;

  /**
   * Hands the content layout to BaseActivity through its getContentView hook.
   */
  @Override protected View getContentView() {
    return mLayoutContent;
  }

  /**
   * Back goes through the same path as the toolbar cancel button, so unsaved new photos always get
   * the discard prompt.
   */
  @Override public void onBackPressed() {
    onClickTitleCancel();
  }

  @OnClick(R.id.toolbar_button_cancel)  void onClickTitleCancel() {
    // An empty list has nothing to lose, so it returns at once without a dialog.
    if (photos.isEmpty()) {
     backToWaypointDetails();
    } else {
      // The dialog cannot be dismissed by tapping outside it; only Discard or Go back closes it,
      // and Go back leaves the gallery open.
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(resStringDiscardDialogTitle)
          .setMessage(resStringDiscardDialogMessage)
          .setCancelable(false)
          .setPositiveButton(resStringDiscard, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
              mFirebaseAnalytics.logEvent("click_discard_photo_changes", getBasicBundle());

              // A file is deleted only when no received photo has the same path. For example,
              // received A and B plus a captured C deletes only C's file. Photos removed earlier
              // through the delete dialog had their files deleted at that time.
              for (Photo newPhoto: photos) {
                boolean isExisting = false;
                for (Photo existingPhoto : existingPhotos) {
                  if (existingPhoto.getPath().equals(newPhoto.getPath())) {
                    isExisting = true;
                  }
                }

                if (!isExisting) {
                  CapturePhotoUtil.deleteFileFromPhotoPath(PhotoGalleryActivity.this, newPhoto.getPath());
                }
              }

              backToWaypointDetails();
            }
          })
          .setNegativeButton(resStringGoBack, null);
      builder.create().show();

    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_photo_gallery);

    ButterKnife.bind(this);
    mPresenter = new PhotoGalleryPresenterImpl();
    // A missing waypointId falls back to 0 in the title.
    int waypointId = getIntent().getIntExtra("waypointId", 0);
    // The caller must pass a photos extra, because existingPhotos.addAll reads it before any saved
    // state replaces it.
    photos = getIntent().getParcelableArrayListExtra("photos");
    photoType = (PhotoType) getIntent().getSerializableExtra("photoType");

    // The snapshot comes from the intent, not from the saved state, so after a recreation, photos
    // captured before it still count as new for the discard path.
    existingPhotos.addAll(photos);
    // On recreation the saved working list replaces the intent's list, keeping captures and
    // deletions made before the configuration change.
    if (savedInstanceState != null) {
      photos = savedInstanceState.getParcelableArrayList("photos");
    }

    setSupportActionBar(mToolbar);
    mTextViewToolbarTitle.setText(String.format(resStringActivityTitle, waypointId));

    // The adapter is built after the saved list is restored, so it shows the restored photos.
    photoAdapter = new PhotoGalleryListAdapterV2(photos, this, WAYPOINT_NUMBER_OF_PHOTOS_LIMIT);
    mRecyclerViewPhotos.setLayoutManager(new GridLayoutManager(this, GRID_NUMBER_OF_COLUMNS));
    mRecyclerViewPhotos.setAdapter(photoAdapter);

    mTextMaxLimit.setText(String.format(resStringPhotoLimit, WAYPOINT_NUMBER_OF_PHOTOS_LIMIT));

    // Without storage permission, rendering waits; the grant arrives in
    // onRequestPermissionsResult, which calls renderUi itself.
    if (initStoragePermissionCheck()) {
      renderUi();
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Copied into an ArrayList because the Bundle method takes an ArrayList and photos is declared
    // as a List.
    outState.putParcelableArrayList("photos", new ArrayList<>(photos));
  }

  private void renderUi() {
    // An empty gallery goes straight to the camera instead of showing an empty grid.
    if (photos.isEmpty()) {
      onClickCapturePhoto();
    } else {
      checkPhotoLimit();
      photoAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Only the storage prompt's code is handled; if the grant was refused, storagePermissionCheck
    // prompts again or sends the user to settings.
    switch (requestCode) {
      case REQUEST_CODE_PERMISSION:
        if (storagePermissionCheck()) {
          renderUi();
        }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == REQUEST_CODE_CAMERA_OR_GALLERY) {
      // A cancelled capture, or a result without extras, changes nothing.
      if (resultCode == RESULT_OK && data.getExtras() != null) {
        if (data.getExtras().getBoolean("isCamera")) {
          mFirebaseAnalytics.logEvent("photo_from_camera", getBasicBundle());
        } else {
          mFirebaseAnalytics.logEvent("photo_from_file_system", getBasicBundle());
        }
        // A photo is added only when the path is non-empty. It is tagged with the type this
        // gallery was opened for, stored as a string, and takenAt is the time the result arrived.
        String photoUri = data.getStringExtra("currentPhotoUrl");
        if (photoUri != null && !photoUri.isEmpty()) {
          Photo photo = new Photo();
          photo.setTakenAt(DateTimeUtil.getCurrentTimeMillis());
          photo.setPath(photoUri);
          photo.setPhotoType(photoType.toString());
          photos.add(photo);
          photoAdapter.notifyDataSetChanged();
          checkPhotoLimit();
        } else {
          ToastUtil.launchToast(this, resStringErrorTakingPhoto, Toast.LENGTH_SHORT);
        }
      }
    } else if (requestCode == ACTIVITY_CODE_PERMISSION) {
      // Returning from app settings checks the permission again, and the settings dialog appears
      // again if it is still missing.
      if (storagePermissionCheck()) {
        renderUi();
      }
    }
  }

  @Override
  public void onClickCapturePhoto() {
    // CameraActivity's result is handled in onActivityResult, which reads the isCamera and
    // currentPhotoUrl extras.
    Intent intent = new Intent(this, CameraActivity.class);
    startActivityForResult(intent, REQUEST_CODE_CAMERA_OR_GALLERY);
  }

  private boolean initStoragePermissionCheck() {
    // Below Android 6.0 permissions are granted at install time, so the check passes; from 6.0 on,
    // a missing permission triggers the system prompt and returns false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (ContextCompat.checkSelfPermission(this,
          Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
        return true;
      } else {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
        return false;
      }
    }
    return true;
  }

  /**
   * Returns true only when the permission is granted. shouldShowRequestPermissionRationale is
   * false once the user has chosen not to be asked again, so in that case the dialog sends the
   * user to the settings screen instead of prompting.
   */
  private boolean storagePermissionCheck() {
    if (ContextCompat.checkSelfPermission(this,
        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
      return true;
    } else {
      //Ask for permission again
      if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION);
      } else {
        showPermissionRequiredDialog();
      }
    }
    return false;
  }

  /**
   * The dialog cannot be cancelled; its only button opens this app's details screen in system
   * settings, and the return lands in onActivityResult with ACTIVITY_CODE_PERMISSION.
   */
  private void showPermissionRequiredDialog() {
    String message = resStringPermissionNotGranted;

    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(resStringPermissionNotGrantedTitle)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(getResources().getString(R.string.positive_text), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, ACTIVITY_CODE_PERMISSION);
          }
        });

    AlertDialog alertDialog = builder.create();
    alertDialog.show();
  }

  /**
   * The banner shows only when the count equals the limit exactly, so 200 photos show it and 199
   * hide it; it is checked again after each add and delete.
   */
  private void checkPhotoLimit() {
    if (photos.size() == WAYPOINT_NUMBER_OF_PHOTOS_LIMIT) {
      mFirebaseAnalytics.logEvent("photo_limit_reached", getBasicBundle());
      mLayoutMaxLimitReached.setVisibility(View.VISIBLE);
    } else {
      mLayoutMaxLimitReached.setVisibility(View.GONE);
    }
  }

  /**
   * Forwards the string reported through the edit dialog listener to the adapter's
   * notifyPhotoChanged.
   */
  @Override
  public void onDismissDialog(String test) {
    photoAdapter.notifyPhotoChanged(test);
  }

  @OnClick(R.id.card_view_save_button) void onClickSave() {
    Intent intent = new Intent();
    intent.putParcelableArrayListExtra("photos", new ArrayList<>(photos));

    // Counts photos whose type string matches this gallery's type, ignoring case, and skips photos
    // with no type; three matching photos and one of another type give 3.
    int photosAddedOfThisType = 0;
    for (Photo photo : photos) {
      if (photo.getPhotoType() != null) {
        if (photo.getPhotoType().equalsIgnoreCase(photoType.toString())) {
          photosAddedOfThisType++;
        }
      }
    }
    intent.putExtra("photosAddedOfThisType", photosAddedOfThisType);
    setResult(RESULT_OK, intent);
    finish();
  }

  /**
   * Cancel still returns the current list, but with RESULT_CANCELED, so the caller can tell it
   * from a save.
   */
  private void backToWaypointDetails() {
    Intent intent = new Intent();
    intent.putParcelableArrayListExtra("photos", new ArrayList<>(photos));
    setResult(RESULT_CANCELED, intent);
    finish();
  }

  @Override
  public void onClickDeletePhoto(Photo photo) {
    mFirebaseAnalytics.logEvent("click_delete_photo" , getBasicBundle());
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(resStringDeleteDialogTitle)
        .setMessage(resStringDeleteDialogMessage)
        .setCancelable(false)
        .setPositiveButton(resStringRemove, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            // On Remove, the presenter call, the file deletion and the list removal run in that
            // order, then the grid and the limit banner are refreshed; Cancel changes nothing.
            mPresenter.deletePhoto(photo);
            CapturePhotoUtil.deleteFileFromPhotoPath(PhotoGalleryActivity.this, photo.getPath());
            photos.remove(photo);
            photoAdapter.notifyDataSetChanged();
            checkPhotoLimit();
          }
        })
        .setNegativeButton(resStringCancel, null);
    builder.create().show();
  }

  @Override
  public void showPhotoDialog(Photo photo) {
    // Shows the edit dialog for the photo's path in this activity's fragment manager, under the
    // tag EditPhotoCustomDialog.
    EditPhotoCustomDialog
        .newInstance(photo.getPath())
        .show(this.getSupportFragmentManager(), "EditPhotoCustomDialog");
  }
}
