package weldadex.swiftninja.api.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One order barcode of a distribution point job; read through its public fields.
 */
public class OrderBarcodeResponse {

    @SerializedName("id")
    public Long id;

    @SerializedName("barcode")
    public String barcode;

    @SerializedName("hashedBarcode")
    public String hashedBarcode;
}
