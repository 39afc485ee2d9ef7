/*
 * Lets the user collect up to five parcel photos, shown in a two-column grid, and remove the ones
 * they select. Photos come from a chooser that offers the gallery picker plus every installed
 * camera activity; the chooser opens only after the storage-permission check passes. Its result
 * becomes a Photo that is reported to the host and added to the local list the adapter displays.
 * The host activity must implement PhotoTakingListener, because onCreateView reads the starting
 * photos from it and every add or delete is reported back to it. Selection state lives in
 * selectedPhotos, which is shared with the adapter, and the delete button shows while selection
 * mode is on.
 */
package weldadex.swiftninja.views.fragments.grabprocessparcel;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.utils.CapturePhotoUtil;
import weldadex.swiftninja.utils.DateTimeUtil;
import weldadex.swiftninja.utils.ToastUtil;
import weldadex.swiftninja.views.adapters.PhotoGalleryListAdapter;

/**
 * The adapter calls back into this fragment through onClickCapturePhoto, updateSelectedPhoto and
 * isSelectionMode, since those overrides come from PhotoGalleryAdapterListener and not from
 * Fragment.
 */
public class GrabOrderPhotosFragment extends Fragment implements PhotoGalleryListAdapter.PhotoGalleryAdapterListener {

    public static final int GRID_NUMBER_OF_COLUMNS = 2;
    /**
     * Passed to the adapter and used by checkPhotoLimit: the limit banner shows only when the
     * count equals this value exactly, so 5 photos show it and 4 hide it.
     */
    public static final int NUMBER_OF_PHOTOS_LIMIT = 5;
    /**
     * Request code for the app-settings screen; onActivityResult acts only on
     * REQUEST_CODE_CAMERA_OR_GALLERY, so returning from settings does not reopen the chooser by
     * itself.
     */
    private static final int ACTIVITY_CODE_PERMISSION = 33;
    private static final int REQUEST_CODE_PERMISSION = 20;
    private static final int REQUEST_CODE_CAMERA_OR_GALLERY = 10;
    /**
     * Replaced in onCreateView by the host's list, and that same list object is handed to the
     * adapter; every add or remove here is followed by notifyDataSetChanged so the grid matches.
     */
    private List<Photo> photos = new ArrayList<>();
    /**
     * Shared with the adapter; updateSelectedPhoto toggles entries in it, and the confirm action
     * of the delete dialog empties it.
     */
    private List<Photo> selectedPhotos = new ArrayList<>();
    private PhotoGalleryListAdapter photoAdapter;

    private Boolean isSelectionMode = false;
    /**
     * Set to a fresh file path before the chooser opens, so a camera result knows where the image
     * was written; a gallery pick overwrites it with the picked file's path.
     */
    private String currentPhotoUrl;

    private PhotoTakingListener mListener;

    public interface PhotoTakingListener {
        List<Photo> getPhotos();
        void updatePhotos(List<Photo> photos);
        void deletePhoto(Photo photo);
        void addPhoto(Photo photo);
        void updateStepperIndicator();
    }


    @BindView(R.id.recycler_view_photos)
    RecyclerView mRecyclerViewPhotos;

    @BindView(R.id.layout_max_limit_reached)
    LinearLayout mLayoutMaxLimitReached;

    @BindView(R.id.card_view_delete_button)
    CardView mCardViewDeleteButton;

    @BindView(R.id.text_max_limit_reached)
    TextView mTextMaxLimit;

    /**
     * Butterknife binded resources
     */
    @BindString(R.string.text_error_taking_photo) String resStringErrorTakingPhoto;
    @BindString(R.string.message_storage_permission_not_granted) String resStringPermissionNotGranted;
    @BindString(R.string.title_permission_not_granted) String resStringPermissionNotGrantedTitle;
    @BindString(R.string.dialog_title_delete_image) String resStringDeleteDialogTitle;
    @BindString(R.string.dialog_message_delete_image) String resStringDeleteDialogMessage;
    @BindString(R.string.text_remove) String resStringRemove;
    @BindString(R.string.button_cancel) String resStringCancel;
    @BindString(R.string.title_select_source) String resStringSelectSource;
    @BindString(R.string.text_reminder_photo_limit) String resStringPhotoLimit;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity is expected to implement PhotoTakingListener; every later call on
            // mListener depends on this cast having succeeded.
            mListener = (PhotoTakingListener) context;
        } catch (ClassCastException e) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grab_photo_taking, container, false);
        ButterKnife.bind(this, view);
        // The grid starts from the host's current photos, so photos added on an earlier visit to
        // this step reappear.
        photos = (List<Photo>) mListener.getPhotos();
        mListener.updatePhotos(photos);
        photoAdapter = new PhotoGalleryListAdapter(photos, selectedPhotos , this, NUMBER_OF_PHOTOS_LIMIT);
        mRecyclerViewPhotos.setLayoutManager(new GridLayoutManager(getActivity(), GRID_NUMBER_OF_COLUMNS));
        mRecyclerViewPhotos.setAdapter(photoAdapter);

        // Fills the reminder text's format placeholder with the limit value.
        mTextMaxLimit.setText(String.format(resStringPhotoLimit,NUMBER_OF_PHOTOS_LIMIT));

        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result arrays are ignored; storagePermissionCheck rereads the real permission state,
        // and only when it is granted does the chooser open again.
        if (requestCode == REQUEST_CODE_PERMISSION && storagePermissionCheck()) {
            onClickCapturePhoto();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAMERA_OR_GALLERY && resultCode == Activity.RESULT_OK) {
            // Camera apps given EXTRA_OUTPUT may return no Intent or no data URI, so missing data
            // counts as a camera result; a gallery pick returns the chosen content URI.
            Boolean isCamera =
                    data == null || data.getData() == null || MediaStore.ACTION_IMAGE_CAPTURE.equals(data.getAction());
            if(isCamera){
                // A camera result is accepted only if the path reserved in onClickCapturePhoto
                // exists and is writable; otherwise a toast is shown and no photo is added.
                if (currentPhotoUrl == null || !CapturePhotoUtil.isFileCanWrite(currentPhotoUrl)) {
                    ToastUtil.launchToast(getActivity(), resStringErrorTakingPhoto, Toast.LENGTH_SHORT);
                    return;
                }
            } else {
                // A gallery pick is turned into a file path through the content resolver and
                // replaces the reserved camera path.
                currentPhotoUrl = CapturePhotoUtil.getRealPathFromURI(data.getData(),
                        getActivity().getContentResolver());
            }

            Photo photo = new Photo();
            photo.setTakenAt(DateTimeUtil.getCurrentTimeMillis());
            photo.setPath(currentPhotoUrl);
            // The new photo is recorded with the host and in the local list, then the grid, the
            // limit banner and the host's stepper are refreshed in that order.
            mListener.addPhoto(photo);
            photos.add(photo);

            photoAdapter.notifyDataSetChanged();
            checkPhotoLimit();
            mListener.updateStepperIndicator();
        }
    }

    @Override
    public void onClickCapturePhoto() {
        if(!initStoragePermissionCheck()){
            return;
        }
        // A new output path is reserved on every launch, before the chooser opens, because each
        // camera intent below carries it as EXTRA_OUTPUT.
        currentPhotoUrl = CapturePhotoUtil.photoPathForWeldaDex();
        Uri outputFileUri = Uri.fromFile(new File(currentPhotoUrl));

        // Gallery intent
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        List<Intent> cameraIntents = new ArrayList<>();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = getActivity().getPackageManager();
        // Collect all camera intents
        List<ResolveInfo> availableCameraIntents = packageManager.queryIntentActivities(cameraIntent, 0);
        for (ResolveInfo res : availableCameraIntents) {
            String packageName = res.activityInfo.packageName;
            Intent intent = new Intent(cameraIntent);
            intent.setComponent(new ComponentName(packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            cameraIntents.add(intent);
        }

        // Open the Camera and Gallery Intent
        Intent chooserIntent = Intent.createChooser(galleryIntent, resStringSelectSource);
        // EXTRA_INITIAL_INTENTS adds the camera intents as extra choices alongside the gallery
        // intent the chooser was built from.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
        startActivityForResult(chooserIntent, REQUEST_CODE_CAMERA_OR_GALLERY);
    }

    /**
     * On API 23 and above a missing permission triggers a request and returns false, and the flow
     * resumes in onRequestPermissionsResult; below 23 the permission is granted at install and
     * this returns true.
     */
    private boolean initStoragePermissionCheck(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }

            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_CODE_PERMISSION);
            return false;
        }
        return true;
    }


    /**
     * Used after a permission answer: if granted it returns true; if the rationale should be shown
     * it asks again; otherwise it sends the user to the settings dialog. Both refusal paths return
     * false.
     */
    private boolean storagePermissionCheck(){
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_CODE_PERMISSION);
        } else {
            showPermissionRequiredDialog();
        }
        return false;
    }

    /**
     * Non-cancelable dialog whose only button opens this app's details page in system settings,
     * where the permission can be granted by hand.
     */
    private void showPermissionRequiredDialog(){
        // Show dialog to go to settings
        String message = resStringPermissionNotGranted;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(resStringPermissionNotGrantedTitle)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.positive_text),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, ACTIVITY_CODE_PERMISSION);
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Toggles the limit banner on equality with the limit, so it is rerun after every add, every
     * delete and each time the page becomes visible.
     */
    private void checkPhotoLimit() {
        if (photos.size() == NUMBER_OF_PHOTOS_LIMIT) {
            mLayoutMaxLimitReached.setVisibility(View.VISIBLE);
        } else {
            mLayoutMaxLimitReached.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.card_view_delete_button)
    void onClickDelete() {
        // With nothing selected the tap does nothing and no dialog appears.
        if (!selectedPhotos.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(resStringDeleteDialogTitle)
                    .setMessage(resStringDeleteDialogMessage)

                    .setCancelable(false)
                    .setPositiveButton(resStringRemove , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removed photos are gathered in a separate list because removing from
                            // selectedPhotos inside this loop would throw
                            // ConcurrentModificationException.
                            List<Photo> photosToRemove = new ArrayList<>();
                            for (Photo photo : selectedPhotos) {
                                mListener.deletePhoto(photo);
                                // Each selected photo is dropped from the host, deleted from
                                // storage at its path, and removed from the grid's list.
                                CapturePhotoUtil.deleteFileFromPhotoPath(getActivity(), photo.getPath());
                                photos.remove(photo);
                                photosToRemove.add(photo);
                            }
                            // Once the selection is emptied, endSelectionMode hides the delete
                            // button and the grid redraws without selection marks.
                            selectedPhotos.removeAll(photosToRemove);
                            endSelectionMode();
                            photoAdapter.notifyDataSetChanged();
                            checkPhotoLimit();
                        }
                    })
                    .setNegativeButton(resStringCancel , null);
            AlertDialog alert = builder.create();
            alert.show();
        }

    }

    /**
     * The adapter reads the flag through isSelectionMode(), so the redraw must follow the flag
     * change to show the new mode.
     */
    private void startSelectionMode() {
        isSelectionMode = true;
        photoAdapter.notifyDataSetChanged();
        updateSelectionView();
    }

    private void endSelectionMode() {
        isSelectionMode = false;
        photoAdapter.notifyDataSetChanged();
        updateSelectionView();
    }

    private void updateSelectionView() {
        if (isSelectionMode) {
            mCardViewDeleteButton.setVisibility(View.VISIBLE);
        } else {
            mCardViewDeleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateSelectedPhoto(Photo photo) {
        // Membership is decided by comparing paths, while the add and remove below go through List
        // methods and so rely on how Photo defines equality.
        boolean contains = false;
        for (Photo selectedPhoto : selectedPhotos) {
            if (selectedPhoto.getPath().equals(photo.getPath())) {
                contains = true;
            }
        }
        if (contains) {
            selectedPhotos.remove(photo);
        } else {
            selectedPhotos.add(photo);
        }
        photoAdapter.notifyDataSetChanged();
        // Mode changes only on edges: selecting A gives size 1 and starts selection mode,
        // selecting B gives size 2 and changes nothing, and deselecting both gives empty and ends
        // it.
        if (selectedPhotos.isEmpty()) {
            endSelectionMode();
        } else if (selectedPhotos.size() == 1) {
            startSelectionMode();
        }
    }

    @Override
    public boolean isSelectionMode() {
        return isSelectionMode;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() keeps this from touching views before they exist; on becoming visible, an
        // empty list opens the chooser at once, and otherwise only the limit banner is refreshed.
        if(isVisible() && isVisibleToUser){
            if (photos.isEmpty()) {
                onClickCapturePhoto();
            } else {
                checkPhotoLimit();
            }
        }
    }
}
