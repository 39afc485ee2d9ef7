/*
 * Plain data holder for a rescheduled visit: a key, a date kept as text, a time window and a
 * postal address. RescheduleDao maps each field to one column of the Reschedule table. It builds
 * instances with the all-arguments constructor, or fills an existing one through the setters.
 * Unlike Route and Waypoint, it keeps no DAO session, so it has no relation getters and no delete,
 * refresh or update calls of its own.
 */
package weldadex.swiftninja.models;

public class Reschedule {

    /**
     * Database key; null until RescheduleDao inserts the row and writes the generated row id back
     * through setRescheduleId.
     */
    private Long rescheduleId;

    private String date;

    /**
     * Primitive, so it is never null; it backs the NOT NULL time_window column and is 0 after the
     * no-argument constructor.
     */
    private int timeWindow;

    private String address1;

    private String address2;

    private String city;

    private String country;

    private String postalCode;

    public Reschedule(Long rescheduleId, String date, int timeWindow, String address1, String address2, String city, String country, String postalCode) {
        this.rescheduleId = rescheduleId;
        this.date = date;
        this.timeWindow = timeWindow;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.country = country;
        this.postalCode = postalCode;
    }

    public Reschedule() {
    }

    public Long getRescheduleId() {
        return this.rescheduleId;
    }

    public void setRescheduleId(Long rescheduleId) {
        this.rescheduleId = rescheduleId;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getTimeWindow() {
        return this.timeWindow;
    }

    public void setTimeWindow(int timeWindow) {
        this.timeWindow = timeWindow;
    }

    public String getAddress1() {
        return this.address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return this.address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

}
