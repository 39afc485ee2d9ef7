/*
 * Holds one booking reference: a nullable numeric key and a booking id, which Gson fills from the
 * JSON key booking_id and PodJobMetadataGrabDao stores as a table row.
 */
package weldadex.swiftninja.models;

import com.google.gson.annotations.SerializedName;

public class PodJobMetadataGrab {

    /**
     * Stays null until the row is inserted; the DAO then writes the new row id back through the
     * setter.
     */
    private Long podJobMetadataGrabId;

    @SerializedName("booking_id")
    private String bookingId;

    public PodJobMetadataGrab(Long podJobMetadataGrabId, String bookingId) {
        this.podJobMetadataGrabId = podJobMetadataGrabId;
        this.bookingId = bookingId;
    }

    public PodJobMetadataGrab() {
    }

    public Long getPodJobMetadataGrabId() {
        return this.podJobMetadataGrabId;
    }

    public void setPodJobMetadataGrabId(Long podJobMetadataGrabId) {
        this.podJobMetadataGrabId = podJobMetadataGrabId;
    }

    public String getBookingId() {
        return this.bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

}
