/*
 * Placement screen contract: progress, job text updates, enabling the resend-SMS button, and
 * resource-id toasts.
 */
package weldadex.swiftninja.views.interfaces;

public interface IPlacedAtLocationView extends IBaseActivityView {

    void showProgress();

    void hideProgress();

    void updateJobs(final String msg);

    void enableResendSmsButton(final boolean isEnakble);

    void toastMessage(final int messageId);
}
