/*
 * Pickup management callbacks on top of IBaseActivityView, ending with a dialog that shows a total
 * fee as a double.
 */
package weldadex.swiftninja.views.interfaces;

public interface IPickupManagementView extends IBaseActivityView {

    void showProgressDialog();

    void dismissProgressDialog();

    void orderQuotationApiFailed();

    void showQuotationErrorMessage(String errorMessage);

    void showTotalQuotedFeeDialog(double totalFee);
}
