/*
 * Shows a grid of photos, each decoded off the main thread from its file path, followed by a
 * trailing take-photo cell while there are fewer than maxPhotos photos. The view type comes from
 * the position alone, and both types inflate the same layout; binding then shows or hides its
 * parts. Selection is read from the caller's selectedPhotos list, matched by path, and selection
 * mode is asked of the listener on every bind and click. Taps and long presses go back through
 * PhotoGalleryAdapterListener, which receives the photo the holder currently shows.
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

public class PhotoGalleryListAdapter extends RecyclerView.Adapter<PhotoGalleryListAdapter.ViewHolder> {
    private static final int PHOTO_TYPE = 1;
    private static final int TAKE_PHOTO_TYPE = 2;
    private List<Photo> photos = new ArrayList<>();
    private List<Photo> selectedPhotos = new ArrayList<>();
    private PhotoGalleryAdapterListener mListener;
    /**
     * Upper limit on photos; once photos.size() reaches it, the take-photo cell is no longer
     * counted.
     */
    private int maxPhotos;

    public PhotoGalleryListAdapter(List<Photo> photos, List<Photo> selectedPhotos, PhotoGalleryAdapterListener listener, int maxPhotos) {
        this.photos = photos;
        this.selectedPhotos = selectedPhotos;
        this.mListener = listener;
        this.maxPhotos = maxPhotos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.image_photo_gallery, parent, false);
        // viewType is saved in the holder because onBindViewHolder branches on it rather than on
        // the position.
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (holder.viewType == PHOTO_TYPE) {
            Photo photo = photos.get(position);
            // Recorded before any load starts, so ImageLoader can later tell whether this holder
            // still shows the same photo.
            holder.currentPhoto = photo;
            holder.mLayoutTakePhoto.setVisibility(View.GONE);
            // The tag is set only by ImageLoader after a successful decode, and is compared by
            // reference, so a match means the cell already holds this photo's bitmap and no reload
            // is needed.
            if (holder.mImageViewPhotoTaken.getTag() != null && holder.mImageViewPhotoTaken.getTag() == photo) {
                holder.mImageViewPhotoTaken.setVisibility(View.VISIBLE);
                holder.mProgressLoading.setVisibility(View.GONE);
            } else {
                holder.mProgressLoading.setVisibility(View.VISIBLE);
                holder.mImageViewPhotoTaken.setVisibility(View.GONE);
                // Each bind to a photo not yet shown starts a new task; a task finishing after the
                // holder was rebound is ignored by the currentPhoto check in onPostExecute.
                new ImageLoader(holder, photo).execute();
            }

            if (isPhotoSelected(photo)) {
                holder.mImageViewCheck.setVisibility(View.VISIBLE);
            } else {
                holder.mImageViewCheck.setVisibility(View.GONE);
            }

            // Photo cells are drawn at 60% opacity while selection mode is active and fully opaque
            // otherwise.
            if (mListener.isSelectionMode()) {
                holder.mImageViewPhotoTaken.setAlpha(0.6f);
            } else {
                holder.mImageViewPhotoTaken.setAlpha(1f);
            }
        } else if (holder.viewType == TAKE_PHOTO_TYPE) {
            holder.mProgressLoading.setVisibility(View.GONE);
            holder.mImageViewPhotoTaken.setVisibility(View.GONE);
            holder.mLayoutTakePhoto.setVisibility(View.VISIBLE);

            if (mListener.isSelectionMode()) {
                holder.mLayoutTakePhoto.setAlpha(0.6f);
            } else {
                holder.mLayoutTakePhoto.setAlpha(1f);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 photos and maxPhotos 5, positions 0 to 2 are photos and position 3 is the
        // take-photo cell.
        if (position < photos.size()) {
            return PHOTO_TYPE;
        } else {
            return TAKE_PHOTO_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 photos with maxPhotos 5 give 4 items; 5 or more photos give exactly
        // photos.size() items and no capture cell.
        if (photos.size() < maxPhotos) {
            return photos.size() + 1;
        }
        return photos.size();
    }

    private boolean isPhotoSelected(Photo photo) {
        boolean selected = false;
        for (Photo selectedPhoto : selectedPhotos) {
            // Matching uses String.equals on paths, so a different Photo object with the same path
            // still counts as selected.
            if (selectedPhoto.getPath().equals(photo.getPath())) {
                selected = true;
            }
        }
        return selected;
    }

    /**
     * Inner, non-static class, so it keeps a reference to this adapter while the decode runs.
     */
    private class ImageLoader extends AsyncTask<Void, Void, Bitmap> {


        private PhotoGalleryListAdapter.ViewHolder viewHolder;
        private Photo photo;

        public ImageLoader(PhotoGalleryListAdapter.ViewHolder viewHolder, Photo photo) {
            this.viewHolder = viewHolder;
            this.photo = photo;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            return CapturePhotoUtil.getBitmapFromPhotoPath(photo.getPath());
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // On a null bitmap nothing changes here, so the spinner stays visible and the image
            // stays hidden.
            if (bitmap != null && viewHolder.currentPhoto == photo) {
                viewHolder.mImageViewPhotoTaken.setImageBitmap(bitmap);
                viewHolder.mImageViewPhotoTaken.setTag(photo);
                viewHolder.mProgressLoading.setVisibility(View.GONE);
                viewHolder.mImageViewPhotoTaken.setVisibility(View.VISIBLE);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnClickListener {
        @BindView(R.id.image_photo_taken)
        ImageView mImageViewPhotoTaken;
        @BindView(R.id.layout_take_photo)
        LinearLayout mLayoutTakePhoto;
        @BindView(R.id.progress_loading)
        ProgressBar mProgressLoading;
        @BindView(R.id.image_selected_check)
        ImageView mImageViewCheck;

        /**
         * Set only for photo cells; take-photo cells never assign it.
         */
        protected Photo currentPhoto;
        protected int viewType;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.viewType = viewType;
            // The holder itself handles both tap and long press on the image, plus taps on the
            // take-photo layout; onClick tells them apart by the view passed in.
            mImageViewPhotoTaken.setOnLongClickListener(this);
            mImageViewPhotoTaken.setOnClickListener(this);
            mLayoutTakePhoto.setOnClickListener(this);
        }

        @Override
        public boolean onLongClick(View view) {
            // A long press forwards the photo only outside selection mode; returning false leaves
            // the event unconsumed.
            if (!mListener.isSelectionMode()) {
                mListener.updateSelectedPhoto(currentPhoto);
            }
            return false;
        }

        @Override
        public void onClick(View view) {
            // The capture request is sent only outside selection mode, while a photo tap is
            // forwarded only inside it.
            if (view == mLayoutTakePhoto) {
                if (!mListener.isSelectionMode()) {
                    mListener.onClickCapturePhoto();
                }
            } else if (view == mImageViewPhotoTaken) {
                if (mListener.isSelectionMode()) {
                    mListener.updateSelectedPhoto(currentPhoto);
                }
            }
        }
    }

    /**
     * Callbacks the host provides: it starts a capture, receives the photo a press targets, and
     * reports whether selection mode is on.
     */
    public interface PhotoGalleryAdapterListener {
        void onClickCapturePhoto();

        void updateSelectedPhoto(Photo photo);

        boolean isSelectionMode();
    }
}
