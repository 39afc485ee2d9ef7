/*
 * Two job modes; PICKUP's stored string is PICK_UP, so toString and name() differ for it.
 */
package weldadex.swiftninja.enums;

public enum JobMode {
    DELIVERY("DELIVERY"),
    PICKUP("PICK_UP");

    private String value;

    JobMode(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
