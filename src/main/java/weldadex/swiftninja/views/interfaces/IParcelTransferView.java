/*
 * Code-display contract: progress, a float-valued timer that starts, updates and finishes, the
 * driver code, or a generation error.
 */
package weldadex.swiftninja.views.interfaces;

public interface IParcelTransferView {

    void showProgressView();

    void hideProgressView();

    void startClockTimer(final float missQuotaCode);

    void updateClockTimer(final float value);

    void showDriverCode(final String driverCode);

    void clockTimerFinished();

    void errorGeneratingCode();
}
