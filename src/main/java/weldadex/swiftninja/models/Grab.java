/*
 * Holds a grab record of a numeric key and a booking id; Gson fills bookingId from the JSON name
 * booking_id, and GrabDao stores both fields as the table's two columns.
 */
package weldadex.swiftninja.models;

import com.google.gson.annotations.SerializedName;

public class Grab {

    private Long grabId;

    @SerializedName("booking_id")
    private String bookingId;

    public Grab(Long grabId, String bookingId) {
        this.grabId = grabId;
        this.bookingId = bookingId;
    }

    public Grab() {
    }

    public Long getGrabId() {
        return this.grabId;
    }

    public void setGrabId(Long grabId) {
        this.grabId = grabId;
    }

    public String getBookingId() {
        return this.bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

}
