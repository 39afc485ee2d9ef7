/*
 * Wires a FindVerificationCodeCustomDialog to its inflated layout. The constructor looks up the
 * second-point text view and the third table row by id and stores them in the dialog's fields,
 * then hooks the go-back view to the dialog's onClickGoBack. unbind reverses all of this and may
 * only be called once.
 */
package weldadex.swiftninja.views.dialogs;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;

public class FindVerificationCodeCustomDialog_ViewBinding implements Unbinder {
    private FindVerificationCodeCustomDialog target;

    /**
     * Kept only so unbind can detach the click listener it set on the go-back view.
     */
    private View nullView;

    public FindVerificationCodeCustomDialog_ViewBinding(final FindVerificationCodeCustomDialog target, View source) {
        this.target = target;

        target.mTextSecondPoint = Utils.findRequiredViewAsType(source, R.id.text_second_point, "field 'mTextSecondPoint'", TextView.class);
        target.mTableRowThirdPoint = Utils.findRequiredViewAsType(source, R.id.table_row_third, "field 'mTableRowThirdPoint'", TableRow.class);
        nullView = Utils.findRequiredView(source, R.id.text_button_go_back, "method 'onClickGoBack'");
        // DebouncingOnClickListener drops taps that arrive while an earlier one is still being
        // handled, so rapid repeat taps do not each call onClickGoBack.
        nullView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGoBack();
            }
        });
    }

    @Override
    public void unbind() {
        FindVerificationCodeCustomDialog target = this.target;
        // A second unbind throws instead of silently doing nothing; target is cleared just below,
        // so every later call fails this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextSecondPoint = null;
        target.mTableRowThirdPoint = null;

        nullView.setOnClickListener(null);
        nullView = null;
    }
}
