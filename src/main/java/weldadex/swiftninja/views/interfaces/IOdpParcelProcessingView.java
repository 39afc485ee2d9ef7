package weldadex.swiftninja.views.interfaces;

/**
 * Quotation callbacks of the ODP parcel processing screen. On success the estimated price arrives
 * as a primitive double.
 */
public interface IOdpParcelProcessingView {

    void showProgressDialog();

    void dismissProgressDialog();

    void orderQuotationApiFailed();

    void orderQuotationApiSuccess(double estimatedPrice);

    void showQuotationErrorMessage(String apiErrorMessage);
}
