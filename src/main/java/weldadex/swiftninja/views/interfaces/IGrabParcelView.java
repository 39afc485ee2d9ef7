/*
 * Quotation callbacks: show and dismiss progress, then report a failure, error text, or success
 * with a fee.
 */
package weldadex.swiftninja.views.interfaces;

public interface IGrabParcelView {

    void showProgressDialog();

    void dismissProgressDialog();

    void orderQuotationApiFailed();

    void orderQuotationApiSuccess(double fee);

    void showQuotationErrorMessage(String errorMessage);
}
