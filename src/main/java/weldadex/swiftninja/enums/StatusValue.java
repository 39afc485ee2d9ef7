package weldadex.swiftninja.enums;

/**
 * Job, parcel and scan status strings. toString() and getValue() both return the string, which is
 * identical to each constant's name.
 */
public enum StatusValue {
    PENDING("PENDING"),
    SUCCESS("SUCCESS"),
    FAIL("FAIL"),
    REJECT("REJECT"),
    CANCEL("CANCEL"),
    PICKUP_FAIL("PICKUP_FAIL"),
    TRUCK("TRUCK"),
    VAN_FROM_WELDADEX("VAN_FROM_WELDADEX");

    private String value;

    StatusValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
