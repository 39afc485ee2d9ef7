/*
 * Wires a PlacedAtLocationActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor finds each required view in a source view tree and stores it in the activity's
 * fields. It attaches click, checked-change and text listeners that call the activity's handler
 * methods, then copies colors and strings from resources into the activity. Each view that
 * received a listener is also kept in a private field here, so that unbind can detach exactly
 * those listeners later. unbind works only once after construction and clears both the activity's
 * fields and this object's.
 */
package weldadex.swiftninja.views.activities;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public class PlacedAtLocationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private PlacedAtLocationActivity target;

  /**
   * Keeps the resend button so unbind can remove its click listener; the other View fields below
   * do the same for their own views.
   */
  private View view7f090097;

  private View view7f090098;

  private View view7f0900a0;

  private View view7f09007f;

  private View view7f09008a;

  private View view7f090124;

  /**
   * The watcher is kept because removeTextChangedListener needs the same instance that was added,
   * and an anonymous instance could not be found again later.
   */
  private TextWatcher view7f090124TextWatcher;

  private View view7f090130;

  private TextWatcher view7f090130TextWatcher;

  private View view7f09007b;

  private View view7f090073;

  private View view7f0904dd;

  /**
   * Binds against the window's decor view, which holds the whole content hierarchy, so it must run
   * after the layout is set or the required lookups throw.
   */
  public PlacedAtLocationActivity_ViewBinding(PlacedAtLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if its id is missing, so a layout lacking any of these views
   * makes construction fail rather than leave a null field; the quoted description only names the
   * field and method in that error.
   */
  public PlacedAtLocationActivity_ViewBinding(final PlacedAtLocationActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRecyclerViewDrawer = Utils.findRequiredViewAsType(source, co.weldadex.swiftninja_solutions.R.id.recycler_view_drawer, "field 'mRecyclerViewDrawer'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    // The view is found once, then cast into the field and wired to the handler; castView throws,
    // naming the field, if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.button_resend_sms, "field 'buttonResendSms' and method 'onResendSms'");
    target.buttonResendSms = Utils.castView(view, R.id.button_resend_sms, "field 'buttonResendSms'", Button.class);
    view7f090097 = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its re-enable callback
    // runs on the main thread, so a rapid double tap reaches onResendSms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onResendSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_riser, "field 'buttonRiser' and method 'onCheck1'");
    target.buttonRiser = Utils.castView(view, R.id.button_riser, "field 'buttonRiser'", ToggleButton.class);
    view7f090098 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheck1(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_shoe_rack, "field 'buttonShoeRack' and method 'onCheck2'");
    target.buttonShoeRack = Utils.castView(view, R.id.button_shoe_rack, "field 'buttonShoeRack'", ToggleButton.class);
    view7f0900a0 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheck2(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_door_gate, "field 'buttonDoorGate' and method 'onCheck3'");
    target.buttonDoorGate = Utils.castView(view, R.id.button_door_gate, "field 'buttonDoorGate'", ToggleButton.class);
    view7f09007f = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheck3(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_other, "field 'buttonOther' and method 'onCheck4'");
    target.buttonOther = Utils.castView(view, R.id.button_other, "field 'buttonOther'", ToggleButton.class);
    view7f09008a = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheck4(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_text_other_location, "field 'editTextOthers' and method 'onTextChanged'");
    target.editTextOthers = Utils.castView(view, R.id.edit_text_other_location, "field 'editTextOthers'", FilterEmojiEditText.class);
    view7f090124 = view;
    // Only afterTextChanged forwards anything, and it passes the whole Editable, meaning the full
    // current text after every edit rather than the changed range. For example, typing "ab" calls
    // onTextChanged twice, first with "a" and then with "ab".
    view7f090124TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // castParam checks the argument's type and names both ends in any error; an Editable is
        // always a CharSequence, so this check passes.
        target.onTextChanged(Utils.castParam(editable, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f090124TextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_text_verification_code, "field 'editTextVerificationCode' and method 'onCodeChanged'");
    target.editTextVerificationCode = Utils.castView(view, R.id.edit_text_verification_code, "field 'editTextVerificationCode'", EditText.class);
    view7f090130 = view;
    // Same pattern as the other field: every edit of the verification code hands the full current
    // text to onCodeChanged.
    view7f090130TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onCodeChanged(Utils.castParam(editable, "afterTextChanged", 0, "onCodeChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f090130TextWatcher);
    view = Utils.findRequiredView(source, R.id.button_complete_delivery, "field 'buttonCompleteDelivery' and method 'onCompleteDelivery'");
    target.buttonCompleteDelivery = Utils.castView(view, R.id.button_complete_delivery, "field 'buttonCompleteDelivery'", Button.class);
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the other click handlers, onCompleteDelivery receives the clicked view.
        target.onCompleteDelivery(clicked);
      }
    });
    // Stored as a plain View with no type check, since no cast is requested.
    target.cardViewOtherLocation = Utils.findRequiredView(source, R.id.card_view_other_location, "field 'cardViewOtherLocation'");
    target.mTextViewNoOfPhotosAdded = Utils.findRequiredViewAsType(source, R.id.text_no_of_photos_added, "field 'mTextViewNoOfPhotosAdded'", TextView.class);
    // The add-photo and back buttons have handlers but no activity field, so only this binding's
    // fields keep them for unbind.
    view = Utils.findRequiredView(source, R.id.button_add_photo, "method 'onClickAddPhotos'");
    view7f090073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAddPhotos();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onClickBack'");
    view7f0904dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBack();
      }
    });
    // Resources come from the source view's context; ContextCompat.getColor resolves each color
    // against that context's theme on newer platforms.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.resColorTextWhite = ContextCompat.getColor(context, R.color.text_color_primary);
    target.resColorGreen = ContextCompat.getColor(context, R.color.positive_green);
    target.resStringSmsContent = res.getString(R.string.text_verification_sms_content);
    target.resStringNumPhotoAttached = res.getString(R.string.snack_bar_num_photo_attached);
    target.resStringClose = res.getString(R.string.close_drawer_string);
  }

  /**
   * Clears the activity's view fields first so it no longer holds the layout, then detaches each
   * listener and drops this binding's references; values copied from resources stay on the
   * activity.
   */
  @Override
  public void unbind() {
    PlacedAtLocationActivity target = this.target;
    // A null target is the only guard, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mRecyclerViewDrawer = null;
    target.mToolbarTitle = null;
    target.layoutContent = null;
    target.buttonResendSms = null;
    target.buttonRiser = null;
    target.buttonShoeRack = null;
    target.buttonDoorGate = null;
    target.buttonOther = null;
    target.editTextOthers = null;
    target.editTextVerificationCode = null;
    target.buttonCompleteDelivery = null;
    target.cardViewOtherLocation = null;
    target.mTextViewNoOfPhotosAdded = null;

    // Nulling the listener removes the view's reference to the anonymous listener, which captures
    // target, so a view that outlives the activity no longer keeps it reachable.
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
    ((CompoundButton) view7f090098).setOnCheckedChangeListener(null);
    view7f090098 = null;
    ((CompoundButton) view7f0900a0).setOnCheckedChangeListener(null);
    view7f0900a0 = null;
    ((CompoundButton) view7f09007f).setOnCheckedChangeListener(null);
    view7f09007f = null;
    ((CompoundButton) view7f09008a).setOnCheckedChangeListener(null);
    view7f09008a = null;
    ((TextView) view7f090124).removeTextChangedListener(view7f090124TextWatcher);
    view7f090124TextWatcher = null;
    view7f090124 = null;
    ((TextView) view7f090130).removeTextChangedListener(view7f090130TextWatcher);
    view7f090130TextWatcher = null;
    view7f090130 = null;
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
    view7f090073.setOnClickListener(null);
    view7f090073 = null;
    view7f0904dd.setOnClickListener(null);
    view7f0904dd = null;
  }
}
