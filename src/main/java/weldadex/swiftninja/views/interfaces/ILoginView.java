/*
 * Login screen contract. The presenter reads the username and password from it, then drives
 * progress indicators, field errors, navigation home, and several error and retry outcomes.
 */
package weldadex.swiftninja.views.interfaces;

public interface ILoginView {

    String getUsername();

    String getPassword();

    void showProgressBar(final boolean show);

    void setUsernameError();

    void setPasswordError();

    void hideProgress();

    void showProgress();

    void reinitialize(final boolean message);

    void navigateToHome();

    void showErrorMessage(String message);

    void onLoginProvisioningError();

    void showSignUpLink(final String displayText);

    void onLoginInvalidCredentials(final String message);

    void onLoginErrorAndTryAgain();

    void showRetryOption();
}
