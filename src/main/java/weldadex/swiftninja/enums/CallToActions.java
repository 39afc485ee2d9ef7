/*
 * Fixed set of call-to-action codes, each holding a string that toString returns; every stored
 * string equals its constant's name, so toString and name() give the same text for all eleven.
 */
package weldadex.swiftninja.enums;

public enum CallToActions {
    USE_GRAB_FLOW("USE_GRAB_FLOW"),
    USE_MY711_FLOW("USE_MY711_FLOW"),
    USE_LINE_FLOW("USE_LINE_FLOW"),
    SCAN("SCAN"),
    VAULT_SCAN("VAULT_SCAN"),
    STAMP("STAMP"),
    REWEIGH("REWEIGH"),
    DISPLAY_HYPERLOCAL_ORDER("DISPLAY_HYPERLOCAL_ORDER"),
    COLLECT_CASH_FROM_SHIPPER("COLLECT_CASH_FROM_SHIPPER"),
    CASH_COLLECT_WITHOUT_PARCEL("CASH_COLLECT_WITHOUT_PARCEL"),
    LOCK_DELIVERY_UNTIL_PICK_UP_COMPLETED("LOCK_DELIVERY_UNTIL_PICK_UP_COMPLETED");

    private String value;
    CallToActions(String value) {this.value = value;}

    @Override
    public String toString() {
        return value;
    }
}
