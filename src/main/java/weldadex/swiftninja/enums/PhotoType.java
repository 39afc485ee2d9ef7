/*
 * Five photo categories; each stored string equals its constant's name, so toString output can be
 * parsed back by valueOf.
 */
package weldadex.swiftninja.enums;

public enum PhotoType {
    NORMAL("NORMAL"),
    PLACED_AT_LOCATION("PLACED_AT_LOCATION"),
    PRE_ATL("PRE_ATL"),
    FAILURE_REASON("FAILURE_REASON"),
    COD_RECEIPT("COD_RECEIPT");

    private String value;
    PhotoType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
