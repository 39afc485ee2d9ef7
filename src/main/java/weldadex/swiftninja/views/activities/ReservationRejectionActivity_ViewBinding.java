/*
 * Wires ReservationRejectionActivity's annotated fields and handlers to its views and resources.
 * The constructor looks up each required view, failing if it is missing or has the wrong type. It
 * attaches a text watcher that forwards every change to target.onTextChanged, sets debouncing
 * click listeners on the back and proceed buttons, and reads the integer and string resources.
 * Views that carry listeners are kept in fields so unbind can detach them. unbind nulls the bound
 * view fields, removes the watcher and click listeners, and throws if called a second time.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public class ReservationRejectionActivity_ViewBinding implements Unbinder {
  private ReservationRejectionActivity target;

  private View viewRejectionReason;
  private TextWatcher viewRejectionReasonTextWatcher;
  private View viewButtonBack;
  private View viewButtonProceed;

  public ReservationRejectionActivity_ViewBinding(ReservationRejectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReservationRejectionActivity_ViewBinding(final ReservationRejectionActivity target,
      View source) {
    this.target = target;

    View view;
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar_extending_activity, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_extending_activity, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarButtonProceed = Utils.findRequiredViewAsType(source, R.id.toolbar_button_proceed_extending_activity, "field 'mToolbarButtonProceed'", Button.class);
    target.mTextReasonCharCounter = Utils.findRequiredViewAsType(source, R.id.text_reason_char_counter, "field 'mTextReasonCharCounter'", TextView.class);
    // One lookup serves both the field and the text watcher, which is why the error description
    // names both.
    view = Utils.findRequiredView(source, R.id.text_rejection_reason, "field 'mEditTextReason' and method 'onTextChanged'");
    target.mEditTextReason = Utils.castView(view, R.id.text_rejection_reason, "field 'mEditTextReason'", FilterEmojiEditText.class);
    // Kept, together with the watcher instance, so unbind can remove exactly this listener.
    viewRejectionReason = view;
    viewRejectionReasonTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the new text is forwarded; the start, before and count arguments are dropped.
        target.onTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewRejectionReasonTextWatcher);
    view = Utils.findRequiredView(source, R.id.toolbar_button_back_extending_activity, "method 'onClickBack'");
    viewButtonBack = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a double tap runs onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_action_proceed, "method 'onClickProceed'");
    viewButtonProceed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickProceed(clickedView);
      }
    });
    // Resources come from the source view's context, so they resolve against the activity's
    // current configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.maxLengthRejectionReason = res.getInteger(R.integer.max_length_rejection_reason);
    target.resStringTitle = res.getString(R.string.activity_title_reservation_rejection);
    target.resStringEmptyReason = res.getString(R.string.message_empty_reason);
  }

  @Override
  public void unbind() {
    ReservationRejectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind hits the exception above.
    this.target = null;

    target.layoutContent = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarButtonProceed = null;
    target.mTextReasonCharCounter = null;
    target.mEditTextReason = null;

    ((TextView) viewRejectionReason).removeTextChangedListener(viewRejectionReasonTextWatcher);
    viewRejectionReasonTextWatcher = null;
    viewRejectionReason = null;
    // Detaching the listeners drops the anonymous classes' references to the activity.
    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
    viewButtonProceed.setOnClickListener(null);
    viewButtonProceed = null;
  }
}
