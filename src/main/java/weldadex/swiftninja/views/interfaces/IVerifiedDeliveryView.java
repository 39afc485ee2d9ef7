/*
 * Verified delivery contract: resource-id toasts and progress show or hide.
 */
package weldadex.swiftninja.views.interfaces;

public interface IVerifiedDeliveryView {

    void toastMessage(int resourceId);

    void showProgress();

    void hideProgress();
}
