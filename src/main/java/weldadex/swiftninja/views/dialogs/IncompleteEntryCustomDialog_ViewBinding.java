/*
 * Binds an IncompleteEntryCustomDialog to its layout. It stores the message text view in the
 * dialog and routes debounced clicks on the go-back view to onClickBack and on the proceed view to
 * onClickAcknowledge. Both clickable views are held so unbind can remove their listeners. unbind
 * also clears the text-view field and throws if the bindings were already cleared.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class IncompleteEntryCustomDialog_ViewBinding implements Unbinder {
    private IncompleteEntryCustomDialog target;

    /**
     * Go-back view; nullView2 below is the proceed view.
     */
    private View nullView;
    private View nullView2;

    public IncompleteEntryCustomDialog_ViewBinding(final IncompleteEntryCustomDialog target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a TextView, so a layout mismatch fails at
        // bind time.
        target.mTextViewIncompleteEntry = Utils.findRequiredViewAsType(source, R.id.text_view_incomplete_entry, "field 'mTextViewIncompleteEntry'", TextView.class);
        nullView = Utils.findRequiredView(source, R.id.text_action_go_back, "method 'onClickBack'");
        nullView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        nullView2 = Utils.findRequiredView(source, R.id.text_action_proceed, "method 'onClickAcknowledge'");
        nullView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAcknowledge();
            }
        });
    }

    @Override
    public void unbind() {
        IncompleteEntryCustomDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes every later unbind fail the check above.
        this.target = null;

        target.mTextViewIncompleteEntry = null;

        nullView.setOnClickListener(null);
        nullView = null;
        nullView2.setOnClickListener(null);
        nullView2 = null;
    }
}
