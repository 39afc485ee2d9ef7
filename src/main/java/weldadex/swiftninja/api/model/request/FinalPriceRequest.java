package weldadex.swiftninja.api.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the Grab final price call: the booking id and the cost of each parcel.
 */
public class FinalPriceRequest {

    @SerializedName("grab")
    private Grab grab;

    public void setGrab(Grab grab) {
        this.grab = grab;
    }

    public static class Grab {

        @SerializedName("grab_booking_id")
        private String grabBookingId;

        @SerializedName("parcels")
        private List<Parcel> parcels;

        public void setGrabBookingId(String grabBookingId) {
            this.grabBookingId = grabBookingId;
        }

        public void setParcels(List<Parcel> parcels) {
            this.parcels = parcels;
        }
    }

    /**
     * Boxed, so a parcel with no cost sends no price key.
     */
    public static class Parcel {

        @SerializedName("price")
        private Double price;

        public void setPrice(Double price) {
            this.price = price;
        }
    }
}
