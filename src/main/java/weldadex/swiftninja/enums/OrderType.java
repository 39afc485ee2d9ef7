package weldadex.swiftninja.enums;

/**
 * Parcel order types; callers compare them with Parcel.getType() ignoring case.
 */
public enum OrderType {
    NORMAL("NORMAL"),
    C2C("C2C"),
    RETURN("RETURN");

    private String value;

    OrderType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
