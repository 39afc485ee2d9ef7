/*
 * Scan results and scan kinds share one enum; toString returns the stored string, equal to the
 * constant's name in all six cases.
 */
package weldadex.swiftninja.enums;

public enum ScanValues {
    VALID("VALID"),
    NON_VALID("NON_VALID"),
    VAN_INBOUND_SCAN("VAN_INBOUND_SCAN"),
    PICKUP_SCAN("PICKUP_SCAN"),
    PICKUP_DP_SCAN("PICKUP_DP_SCAN"),
    DROP_OFF_SCAN("DROP_OFF_SCAN");

    private String value;
    ScanValues(String value) {
        this.value = value;
    }

    public String toString() {
        return this.value;
    }
}
