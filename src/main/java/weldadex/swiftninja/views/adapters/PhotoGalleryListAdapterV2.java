/*
 * Shows photo cells with overlay, clear and rotate controls, followed by a take-photo cell while
 * there are fewer than maxPhotos photos. ImageLoader decodes each bitmap off the main thread,
 * shows the spinner before decoding and ignores results for a holder that has since been rebound.
 * A photo whose file was changed in place keeps the same object, so notifyPhotoChanged records it
 * in changedPhotos to force the next bind to reload it despite the tag match. Taps on the controls
 * go to PhotoGalleryAdapterListener with the photo the holder currently shows, except rotate,
 * which is handled inside the holder.
 */
package weldadex.swiftninja.views.adapters;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import weldadex.swiftninja.R;
import weldadex.swiftninja.models.Photo;
import weldadex.swiftninja.utils.CapturePhotoUtil;

public class PhotoGalleryListAdapterV2 extends RecyclerView.Adapter<PhotoGalleryListAdapterV2.ViewHolder> {
    private static final int PHOTO_TYPE = 1;
    private static final int TAKE_PHOTO_TYPE = 2;
    private List<Photo> photos = new ArrayList<>();
    private PhotoGalleryAdapterListener mListener;
    private int maxPhotos;
    /**
     * Photos whose file changed since their bitmap was cached in a cell; an entry is removed by
     * the bind that would otherwise reuse the cached image.
     */
    private final List<Photo> changedPhotos = new ArrayList<>();

    public PhotoGalleryListAdapterV2(List<Photo> photos, PhotoGalleryAdapterListener listener, int maxPhotos) {
        this.photos = photos;
        this.mListener = listener;
        this.maxPhotos = maxPhotos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.image_photo_gallery_v2, parent, false);
        // The viewType is stored in the holder, where onBindViewHolder reads it to choose which
        // controls to show.
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        if (holder.viewType == PHOTO_TYPE) {
            Photo photo = photos.get(position);
            // Stored before loading so both ImageLoader and the click handlers act on the photo
            // bound now.
            holder.currentPhoto = photo;

            holder.mLayoutTakePhoto.setVisibility(View.GONE);
            holder.mViewOverlay.setVisibility(View.VISIBLE);
            holder.mLayoutClearPhoto.setVisibility(View.VISIBLE);
            holder.mImageRotatePhoto.setVisibility(View.VISIBLE);

            // The tag holds the Photo last loaded here and is compared by reference. A match skips
            // the reload unless the photo was marked changed.
            if (holder.mImageViewPhotoTaken.getTag() != null && holder.mImageViewPhotoTaken.getTag() == photo
                    && !changedPhotos.remove(photo)) {
                holder.mImageViewPhotoTaken.setVisibility(View.VISIBLE);
                holder.mProgressLoading.setVisibility(View.GONE);
            } else {
                // Because && short-circuits, a changedPhotos entry is removed only when the tag
                // matched; if the tag differed, the entry stays until a later matching bind.
                new ImageLoader(holder, photo).execute();
            }

        } else if (holder.viewType == TAKE_PHOTO_TYPE) {
            holder.mProgressLoading.setVisibility(View.GONE);
            holder.mImageViewPhotoTaken.setVisibility(View.GONE);
            holder.mLayoutTakePhoto.setVisibility(View.VISIBLE);
            holder.mViewOverlay.setVisibility(View.GONE);
            holder.mLayoutClearPhoto.setVisibility(View.GONE);
            holder.mImageRotatePhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below photos.size() are photos; e.g. with 2 photos, position 2 is the
        // take-photo cell.
        if (position < photos.size()) {
            return PHOTO_TYPE;
        } else {
            return TAKE_PHOTO_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // With 2 photos and maxPhotos 4 this returns 3; at 4 photos it returns 4, with no capture
        // cell.
        if (photos.size() < maxPhotos) {
            return photos.size() + 1;
        }
        return photos.size();
    }

    /**
     * Only the first photo whose path equals the given one is handled, because the loop breaks
     * after it.
     */
    public void notifyPhotoChanged(String path) {
        for (Photo photo : photos) {
            if (photo.getPath().equals(path)) {
                // The path is cleared and set back on the same object, so the Photo reference, and
                // with it any cell tag, is unchanged.
                photo.setPath("");
                photo.setPath(path);
                // The contains check keeps at most one entry per photo even when the same file
                // changes several times before a rebind.
                if (!changedPhotos.contains(photo)) {
                    changedPhotos.add(photo);
                }
                // Rebinds every cell rather than one position; the recorded entry makes the
                // matching cell reload.
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Static nested class, so it holds only the holder and the photo, not the adapter.
     */
    private static class ImageLoader extends AsyncTask<Void, Void, Bitmap> {


        private PhotoGalleryListAdapterV2.ViewHolder viewHolder;
        private Photo photo;

        public ImageLoader(PhotoGalleryListAdapterV2.ViewHolder viewHolder, Photo photo) {
            this.viewHolder = viewHolder;
            this.photo = photo;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, which is why onBindViewHolder does
            // not set these views itself before starting a load.
            viewHolder.mImageViewPhotoTaken.setVisibility(View.GONE);
            viewHolder.mProgressLoading.setVisibility(View.VISIBLE);
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            return CapturePhotoUtil.getBitmapFromPhotoPath(photo.getPath());
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Unlike the first adapter, the spinner is hidden even when decoding yields null,
            // leaving the image view empty.
            if (viewHolder.currentPhoto != photo) {
                return;
            }
            if (bitmap != null) {
                viewHolder.mImageViewPhotoTaken.setImageBitmap(bitmap);
                viewHolder.mImageViewPhotoTaken.setTag(photo);
            } else {
                viewHolder.mImageViewPhotoTaken.setImageBitmap(null);
                viewHolder.mImageViewPhotoTaken.setTag(null);
            }
            viewHolder.mImageViewPhotoTaken.setVisibility(View.VISIBLE);
            viewHolder.mProgressLoading.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_photo_taken)
        ImageView mImageViewPhotoTaken;
        @BindView(R.id.layout_take_photo)
        LinearLayout mLayoutTakePhoto;
        @BindView(R.id.progress_loading)
        ProgressBar mProgressLoading;
        @BindView(R.id.view_overlay_clear_photo)
        View mViewOverlay;
        @BindView(R.id.layout_clear_photo)
        LinearLayout mLayoutClearPhoto;
        @BindView(R.id.image_rotate_photo)
        ImageView mImageRotatePhoto;

        protected Photo currentPhoto;
        protected int viewType;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.viewType = viewType;

            // Listeners are set once per holder; each lambda reads currentPhoto when tapped, so it
            // always acts on the photo bound at that moment.
            mLayoutTakePhoto.setOnClickListener(v -> mListener.onClickCapturePhoto());
            mImageViewPhotoTaken.setOnClickListener(v -> mListener.showPhotoDialog(currentPhoto));
            mLayoutClearPhoto.setOnClickListener(v -> mListener.onClickDeletePhoto(currentPhoto));
            mImageRotatePhoto.setOnClickListener(v ->{
                // The file is rotated on the main thread before the reload starts, so the decode
                // reads the rotated image.
                CapturePhotoUtil.rotatePhoto90DegreeClockwise(currentPhoto.getPath());
                // A plain rebind would skip the reload because the tag still equals currentPhoto,
                // so the holder starts its own load here.
                new ImageLoader(this, currentPhoto).execute();
            });
        }
    }

    /**
     * Callbacks the host provides for starting a capture, showing a photo and deleting a photo.
     */
    public interface PhotoGalleryAdapterListener {
        void onClickCapturePhoto();

        void showPhotoDialog(Photo photo);

        void onClickDeletePhoto(Photo photo);
    }
}
