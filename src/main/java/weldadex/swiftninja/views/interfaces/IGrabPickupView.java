/*
 * Quotation callbacks for a pickup screen, layered on IBaseActivityView, ending in a move to the
 * final price page.
 */
package weldadex.swiftninja.views.interfaces;

public interface IGrabPickupView extends IBaseActivityView {

    void showProgressDialog();

    void dismissProgressDialog();

    void orderQuotationApiFailed();

    void showQuotationErrorMessage(String errorMessage);

    /**
     * The fee parts are boxed Double values, so the language allows null for any of them.
     */
    void proceedToFinalPricePage(Double totalFee, Double baseFee, Double tollFee, Double surgeRate,  String quotationId);
}
