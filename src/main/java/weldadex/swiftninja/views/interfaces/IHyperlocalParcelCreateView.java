package weldadex.swiftninja.views.interfaces;

/**
 * Quotation callbacks of the hyperlocal parcel creation screen. On success the price arrives as
 * a primitive double.
 */
public interface IHyperlocalParcelCreateView {

    void showProgressDialog();

    void dismissProgressDialog();

    void orderQuotationApiFailed();

    void orderQuotationApiSuccess(double parcelPrice);

    void showQuotationErrorMessage(String errorMessage);
}
