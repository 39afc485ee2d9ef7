/*
 * Job modes and job types share one enum; toString returns a spaced, human-readable label rather
 * than the name, so valueOf cannot parse its output.
 */
package weldadex.swiftninja.enums;

public enum FailureReasonJobModeAndType {
    JOB_MODE_PICKUP("Pickup"),
    JOB_MODE_DELIVERY("Delivery"),
    JOB_TYPE_NORMAL("Normal"),
    JOB_TYPE_ORDER_DP("Ninja Point Order"),
    JOB_TYPE_WAYPOINT_DP("Ninja Point Waypoint");

    private String value;

    FailureReasonJobModeAndType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
