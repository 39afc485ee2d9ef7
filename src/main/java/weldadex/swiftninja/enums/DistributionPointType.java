/*
 * Two distribution point kinds whose toString returns a stored string identical to each constant's
 * name.
 */
package weldadex.swiftninja.enums;

public enum DistributionPointType {
    NINJA_POINT("NINJA_POINT"),
    NINJA_BOX("NINJA_BOX");

    private String value;
    DistributionPointType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
