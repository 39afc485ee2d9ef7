/*
 * Connects GrabOrderPhotosFragment to its inflated layout: it looks up the four views by id and
 * stores them, cast to their types, in the fragment's fields. It also routes clicks on the delete
 * card to onClickDelete and loads the nine string resources into the fragment's String fields.
 * unbind clears the view fields and the click listener and may run only once, since a second call
 * throws.
 */
package weldadex.swiftninja.views.fragments.grabprocessparcel;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class GrabOrderPhotosFragment_ViewBinding implements Unbinder {
    private GrabOrderPhotosFragment target;

    private View view7f0900b2;

    public GrabOrderPhotosFragment_ViewBinding(final GrabOrderPhotosFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type makes the lookup throw, with the quoted field
        // description in the message.
        target.mRecyclerViewPhotos = Utils.findRequiredViewAsType(source, R.id.recycler_view_photos, "field 'mRecyclerViewPhotos'", RecyclerView.class);
        target.mLayoutMaxLimitReached = Utils.findRequiredViewAsType(source, R.id.layout_max_limit_reached, "field 'mLayoutMaxLimitReached'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.card_view_delete_button, "field 'mCardViewDeleteButton' and method 'onClickDelete'");
        target.mCardViewDeleteButton = Utils.castView(view, R.id.card_view_delete_button, "field 'mCardViewDeleteButton'", CardView.class);
        // The delete card is kept so unbind can detach its click listener later.
        view7f0900b2 = view;
        // DebouncingOnClickListener ignores clicks that arrive right after an earlier one, so
        // rapid taps do not open several delete dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDelete();
            }
        });
        target.mTextMaxLimit = Utils.findRequiredViewAsType(source, R.id.text_max_limit_reached, "field 'mTextMaxLimit'", TextView.class);

        // Strings are read once, at bind time, from the layout's context.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.resStringErrorTakingPhoto = res.getString(R.string.text_error_taking_photo);
        target.resStringPermissionNotGranted = res.getString(R.string.message_storage_permission_not_granted);
        target.resStringPermissionNotGrantedTitle = res.getString(R.string.title_permission_not_granted);
        target.resStringDeleteDialogTitle = res.getString(R.string.dialog_title_delete_image);
        target.resStringDeleteDialogMessage = res.getString(R.string.dialog_message_delete_image);
        target.resStringRemove = res.getString(R.string.text_remove);
        target.resStringCancel = res.getString(R.string.button_cancel);
        target.resStringSelectSource = res.getString(R.string.title_select_source);
        target.resStringPhotoLimit = res.getString(R.string.text_reminder_photo_limit);
    }

    @Override
    public void unbind() {
        GrabOrderPhotosFragment target = this.target;
        // Stops a second unbind, since the fields and listener have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewPhotos = null;
        target.mLayoutMaxLimitReached = null;
        target.mCardViewDeleteButton = null;
        target.mTextMaxLimit = null;

        // Detaching the listener removes the anonymous class's reference to the fragment held by
        // the view.
        view7f0900b2.setOnClickListener(null);
        view7f0900b2 = null;
    }
}
