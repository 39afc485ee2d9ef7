/*
 * Wraps one inflated activity_login tree and keeps its required views in final fields, typed as
 * the layout declares them, including the login edit texts and their TextInputLayouts. inflate
 * builds the tree and passes its root to bind. bind checks each id in order, casts the root
 * partway through, and builds an instance only when every view is found. The first missing id ends
 * the checks with a NullPointerException naming it, so the returned binding never holds a null
 * view.
 */
package weldadex.swiftninja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import weldadex.swiftninja.R;
import weldadex.swiftninja.views.custom.FilterEmojiEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final FilterEmojiEditText editLoginPassword;

  @NonNull
  public final FilterEmojiEditText editLoginUsername;

  @NonNull
  public final ImageView imageViewMorocco;

  @NonNull
  public final ImageView imageViewWeldadex;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ProgressBar linkSignupProgressBar;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputLayout textInputLayoutUsername;

  @NonNull
  public final TextView textLinkSignup;

  /**
   * Private; callers must go through bind, which guarantees that every argument is non-null before
   * storing it.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appVersion,
      @NonNull AppCompatButton btnLogin, @NonNull FilterEmojiEditText editLoginPassword,
      @NonNull FilterEmojiEditText editLoginUsername, @NonNull ImageView imageViewMorocco,
      @NonNull ImageView imageViewWeldadex, @NonNull ConstraintLayout layoutContent,
      @NonNull ProgressBar linkSignupProgressBar, @NonNull TextInputLayout textInputLayoutPassword,
      @NonNull TextInputLayout textInputLayoutUsername, @NonNull TextView textLinkSignup) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.btnLogin = btnLogin;
    this.editLoginPassword = editLoginPassword;
    this.editLoginUsername = editLoginUsername;
    this.imageViewMorocco = imageViewMorocco;
    this.imageViewWeldadex = imageViewWeldadex;
    this.layoutContent = layoutContent;
    this.linkSignupProgressBar = linkSignupProgressBar;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutUsername = textInputLayoutUsername;
    this.textLinkSignup = textLinkSignup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attachment, so the caller must add getRoot() to the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned View the layout root that bind
    // expects, even when a parent is given for layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.app_version;
      // First lookup: if several required views are missing, the one reported is whichever comes
      // first in this order, beginning with app_version.
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edit_login_password;
      FilterEmojiEditText editLoginPassword = rootView.findViewById(id);
      if (editLoginPassword == null) {
        break missingId;
      }

      id = R.id.edit_login_username;
      FilterEmojiEditText editLoginUsername = rootView.findViewById(id);
      if (editLoginUsername == null) {
        break missingId;
      }

      id = R.id.image_view_morocco;
      ImageView imageViewMorocco = rootView.findViewById(id);
      if (imageViewMorocco == null) {
        break missingId;
      }

      id = R.id.image_view_weldadex;
      ImageView imageViewWeldadex = rootView.findViewById(id);
      if (imageViewWeldadex == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing app_version through image_view_weldadex is
      // reported before a wrong root type. After that, a root that is not a ConstraintLayout
      // throws ClassCastException before the remaining views are checked.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.link_signup_progress_bar;
      ProgressBar linkSignupProgressBar = rootView.findViewById(id);
      if (linkSignupProgressBar == null) {
        break missingId;
      }

      id = R.id.text_input_layout_password;
      TextInputLayout textInputLayoutPassword = rootView.findViewById(id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.text_input_layout_username;
      TextInputLayout textInputLayoutUsername = rootView.findViewById(id);
      if (textInputLayoutUsername == null) {
        break missingId;
      }

      id = R.id.text_link_signup;
      TextView textLinkSignup = rootView.findViewById(id);
      if (textLinkSignup == null) {
        break missingId;
      }

      // Every argument is passed by position, and the two FilterEmojiEditText and two
      // TextInputLayout arguments share types, so reordering them would compile but swap the
      // fields.
      return new ActivityLoginBinding((ConstraintLayout) rootView, appVersion, btnLogin,
          editLoginPassword, editLoginUsername, imageViewMorocco, imageViewWeldadex, layoutContent,
          linkSignupProgressBar, textInputLayoutPassword, textInputLayoutUsername, textLinkSignup);
    }
    // Reached only through a break, with id still set to the id that was not found.
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
