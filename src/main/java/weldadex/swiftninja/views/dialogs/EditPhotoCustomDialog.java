/*
 * Shows a photo loaded from a file path, lets the user rotate it through a helper, and reports the
 * path to the host when Done is tapped. onAttach takes the hosting activity as an
 * OnEditPhotoCustomDialogListener. Each display, including every reload after a rotation, decodes
 * the bitmap in a background ImageLoader task that holds the ImageView only weakly. On dismiss,
 * the event is forwarded to the activity if it also listens for dismissals.
 */
package weldadex.swiftninja.views.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.ref.WeakReference;

import weldadex.swiftninja.R;
import weldadex.swiftninja.utils.CapturePhotoUtil;

public class EditPhotoCustomDialog extends DialogFragment {

    @BindView(R.id.image_view_photo)
    ImageView imageViewPhoto;

    @BindView(R.id.image_view_rotate_photo)
    ImageView imageViewRotatePhoto;

    @BindView(R.id.text_view_done_button)
    TextView textViewDoneButton;

    /**
     * Host captured in onAttach; the Done handler calls it with the photo path.
     */
    private OnEditPhotoCustomDialogListener mListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            mListener = (OnEditPhotoCustomDialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnArticleSelectedListener");
        }
    }

    /**
     * The path goes into the arguments so it survives recreation of the fragment.
     */
    public static EditPhotoCustomDialog newInstance(String photoPath) {
        EditPhotoCustomDialog fragment = new EditPhotoCustomDialog();

        Bundle args = new Bundle();
        args.putString("photoPath", photoPath);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflate the view
        View mView = getActivity().getLayoutInflater()
                .inflate(R.layout.custom_dialog_edit_photo, null);

        // Set the view in the builder
        builder.setView(mView);

        ButterKnife.bind(this, mView);

        // With no stored path, the empty default is passed to the loader and rotation helper
        // unchanged.
        String photoPath = getArguments().getString("photoPath", "");
        // The first load is asynchronous, so the view is blank until decoding finishes.
        new ImageLoader(photoPath, imageViewPhoto).execute();

        // Calls the rotation helper on the path, then starts a new load so the view shows the file
        // as it now is.
        imageViewRotatePhoto.setOnClickListener((View v) -> {
            CapturePhotoUtil.rotatePhoto90DegreeClockwise(photoPath);
            new ImageLoader(photoPath, imageViewPhoto).execute();
        });

        // The host is told the path before the dialog is dismissed.
        textViewDoneButton.setOnClickListener((View v) -> {
            mListener.onDismissDialog(photoPath);
            dismiss();
        });

        return builder.create();
    }

    /**
     * Passes the dismissal on to the activity only if it implements OnDismissListener; otherwise
     * nothing more happens.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);

        FragmentActivity activity = getActivity();
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialogInterface);
        }
    }

    public interface OnEditPhotoCustomDialogListener {
        public void onDismissDialog(String photoPath);
    }

    /**
     * Static, so the task holds no implicit reference to the dialog; it keeps only the path and a
     * weak view reference.
     */
    private static class ImageLoader extends AsyncTask<Void, Void, Bitmap> {
        private String photoPath;
        /**
         * Weak, so a pending decode does not keep the view alive once the dialog is gone.
         */
        private final WeakReference<View> imageViewReference;

        public ImageLoader(String photoPath, ImageView imageView) {
            this.imageViewReference = new WeakReference<>(imageView);
            this.photoPath = photoPath;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            // Decoding runs on the background thread; the result is handed to onPostExecute on the
            // main thread.
            Bitmap bitmap = CapturePhotoUtil.getBitmapFromPhotoPath(photoPath);
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            View view = imageViewReference.get();
            // Skips the update if decoding returned null or the view has already been collected.
            if (bitmap != null && view instanceof ImageView) {
                ((ImageView) view).setImageBitmap(bitmap);
            }
        }
    }
}
