/*
 * Holds a barcode, its hashed form and an optional dpJobId link, keyed by orderId. OrderBarcodeDao
 * persists it.
 */
package weldadex.swiftninja.models;

public class OrderBarcode {

    /**
     * orderId is stored as the "_id" primary key. It is null before insert and is then set to the
     * row id SQLite assigns.
     */
    private Long orderId;

    private String barcode;

    private String hashedBarcode;

    /**
     * _queryDPJob_OrderBarcodes matches dpJobId to list barcodes under one job. A null value
     * matches no job.
     */
    private Long dpJobId;

    public OrderBarcode(Long orderId, String barcode, String hashedBarcode, Long dpJobId) {
        this.orderId = orderId;
        this.barcode = barcode;
        this.hashedBarcode = hashedBarcode;
        this.dpJobId = dpJobId;
    }

    public OrderBarcode() {
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getBarcode() {
        return this.barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getHashedBarcode() {
        return this.hashedBarcode;
    }

    public void setHashedBarcode(String hashedBarcode) {
        this.hashedBarcode = hashedBarcode;
    }

    public Long getDpJobId() {
        return this.dpJobId;
    }

    public void setDpJobId(Long dpJobId) {
        this.dpJobId = dpJobId;
    }

}
