/*
 * A write-only tree that a caller fills through setters and Gson turns into JSON. PodRequest sits
 * at the top and holds a list of JobsData; each job holds a Metadata (with LineData lines and a
 * GrabData), a list of PhysicalItems and a RescheduleData. Nothing here validates values or links
 * fields to each other, so which keys are sent depends only on what the caller set. Lists and
 * nested objects are kept by reference, so changes made after a setter call but before
 * serialization still appear in the JSON.
 */
package weldadex.swiftninja.api.model.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the waypoint pods call: one proof of delivery with its jobs, their parcels
 * (physical items), metadata and reschedule. Fields are boxed, so any left unset stay null and
 * Gson leaves them out of the JSON.
 */
public class PodRequest {

    /**
     * Sent as whatever string the caller gives; nothing here encodes it or checks its size.
     */
    @SerializedName("signature_image")
    private String signatureImage;

    /**
     * Boxed, so "not set" differs from zero: setCommitDate(0L) writes "commit_date":0, while null
     * leaves the key out.
     */
    @SerializedName("commit_date")
    private Long commitDate;

    @SerializedName("name")
    private String name;

    @SerializedName("contact")
    private String contact;

    @SerializedName("ic_number")
    private String icNumber;

    /**
     * The same holds for both quantities: setPickupQuantity(0) sends 0 and null sends nothing.
     * Neither quantity is checked against the number of physical items.
     */
    @SerializedName("pickup_quantity")
    private Integer pickupQuantity;

    @SerializedName("delivered_quantity")
    private Integer deliveredQuantity;

    /**
     * The same key also exists on JobsData and LineData. Each is written inside its own JSON
     * object, so setting this one fills neither of the others.
     */
    @SerializedName("confirmation_code")
    private String confirmationCode;

    @SerializedName("hidden_location")
    private String hiddenLocation;

    /**
     * Latitude and longitude have separate setters; setting only one sends only that key.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    @SerializedName("relationship")
    private String relationship;

    @SerializedName("imei")
    private String imei;

    @SerializedName("rejection_reason")
    private String rejectionReason;

    @SerializedName("dp_id")
    private Integer dpId;

    /**
     * An empty list is written as [], while null drops the key.
     */
    @SerializedName("cancelled_tracking_ids")
    private List<String> cancelledTrackingIds;

    /**
     * Each JobsData becomes a nested object, in the order of the list.
     */
    @SerializedName("jobs")
    private List<JobsData> jobs;

    public void setSignatureImage(String signatureImage) {
        this.signatureImage = signatureImage;
    }

    public void setCommitDate(Long commitDate) {
        this.commitDate = commitDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setIcNumber(String icNumber) {
        this.icNumber = icNumber;
    }

    public void setPickupQuantity(Integer pickupQuantity) {
        this.pickupQuantity = pickupQuantity;
    }

    public void setDeliveredQuantity(Integer deliveredQuantity) {
        this.deliveredQuantity = deliveredQuantity;
    }

    public void setConfirmationCode(String confirmationCode) {
        this.confirmationCode = confirmationCode;
    }

    public void setHiddenLocation(String hiddenLocation) {
        this.hiddenLocation = hiddenLocation;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public void setDpId(Integer dpId) {
        this.dpId = dpId;
    }

    public void setCancelledTrackingIds(List<String> cancelledTrackingIds) {
        this.cancelledTrackingIds = cancelledTrackingIds;
    }

    public void setJobs(List<JobsData> jobs) {
        this.jobs = jobs;
    }

    /**
     * One job of the Pod; its action is read back to check that it is set.
     */
    public static class JobsData {

        @SerializedName("id")
        private Long id;

        @SerializedName("type")
        private String type;

        @SerializedName("mode")
        private String mode;

        /**
         * The id and the text of a failure reason are separate keys. Setting one leaves the other
         * null and unsent.
         */
        @SerializedName("failure_reason_id")
        private Integer failureReasonId;

        @SerializedName("failure_reason")
        private String failureReason;

        /**
         * The key approx_volume differs from the field name. Renaming the field leaves the JSON
         * unchanged, but editing the annotation changes the key the server receives.
         */
        @SerializedName("approx_volume")
        private String approximateVolume;

        @SerializedName("comments")
        private String comments;

        @SerializedName("confirmation_code")
        private String confirmationCode;

        /**
         * The only field in the file with a getter, so other code can read back whether an action
         * was set; null means none was.
         */
        @SerializedName("action")
        private String action;

        @SerializedName("status")
        private String status;

        @SerializedName("discount_amount")
        private Double discountAmount;

        @SerializedName("total_collected_amount")
        private Double totalCollectedAmount;

        @SerializedName("pickup_fee")
        private Double pickupFee;

        /**
         * A null metadata leaves the whole metadata object out of the job.
         */
        @SerializedName("metadata")
        private Metadata metadata;

        @SerializedName("physical_items")
        private List<PhysicalItems> physicalItems;

        /**
         * Left null for a job with no reschedule, which leaves the reschedule object out.
         */
        @SerializedName("reschedule")
        private RescheduleData reschedule;

        public void setId(Long id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public void setFailureReasonId(Integer failureReasonId) {
            this.failureReasonId = failureReasonId;
        }

        public void setFailureReason(String failureReason) {
            this.failureReason = failureReason;
        }

        public void setApproximateVolume(String approximateVolume) {
            this.approximateVolume = approximateVolume;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setConfirmationCode(String confirmationCode) {
            this.confirmationCode = confirmationCode;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setDiscountAmount(Double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setTotalCollectedAmount(Double totalCollectedAmount) {
            this.totalCollectedAmount = totalCollectedAmount;
        }

        public void setPickupFee(Double pickupFee) {
            this.pickupFee = pickupFee;
        }

        public void setMetadata(Metadata metadata) {
            this.metadata = metadata;
        }

        public void setPhysicalItems(List<PhysicalItems> physicalItems) {
            this.physicalItems = physicalItems;
        }

        public void setReschedule(RescheduleData reschedule) {
            this.reschedule = reschedule;
        }
    }

    /**
     * One parcel of a job, or an exception parcel of a pickup job (the sender fields are only set for those).
     */
    public static class PhysicalItems {

        @SerializedName("id")
        private Long id;

        @SerializedName("tracking_id")
        private String trackingId;

        @SerializedName("stamp_id")
        private String stampId;

        /**
         * Its setter is spelled setDPJobId, not setDpJobId; the key is still dp_job_id.
         */
        @SerializedName("dp_job_id")
        private Long dpJobId;

        @SerializedName("type")
        private String type;

        @SerializedName("instruction")
        private String instruction;

        @SerializedName("status")
        private String status;

        @SerializedName("action")
        private String action;

        @SerializedName("failure_reason_id")
        private Integer failureReasonId;

        @SerializedName("failure_reason")
        private String failureReason;

        /**
         * The money fields are Double, so Gson writes 12.5 as 12.5 and 10 as 10.0.
         */
        @SerializedName("cod")
        private Double cod;

        @SerializedName("cash_pickup")
        private Double cashPickup;

        @SerializedName("comments")
        private String comments;

        @SerializedName("shipper_id")
        private Integer shipperId;

        /**
         * The field vanInbounded maps to is_van_inbounded. Boolean.FALSE sends false, and null
         * sends nothing.
         */
        @SerializedName("is_van_inbounded")
        private Boolean vanInbounded;

        @SerializedName("parcel_size")
        private String parcelSize;

        @SerializedName("parcel_weight")
        private Double parcelWeight;

        @SerializedName("allow_reschedule")
        private Boolean allowReschedule;

        @SerializedName("source")
        private String source;

        @SerializedName("delivery_type")
        private String deliveryType;

        @SerializedName("verification_method")
        private String verificationMethod;

        @SerializedName("rts")
        private Boolean rts;

        @SerializedName("insured_amount")
        private Double insuredAmount;

        @SerializedName("insurance_fee")
        private Double insuranceFee;

        @SerializedName("total")
        private Double total;

        /**
         * The from_ and to_ groups are filled independently; nothing here copies one into the
         * other.
         */
        @SerializedName("from_name")
        private String fromName;

        @SerializedName("from_contact")
        private String fromContact;

        @SerializedName("from_latitude")
        private Double fromLatitude;

        @SerializedName("from_longitude")
        private Double fromLongitude;

        @SerializedName("from_address1")
        private String fromAddress1;

        @SerializedName("from_address2")
        private String fromAddress2;

        @SerializedName("from_city")
        private String fromCity;

        @SerializedName("from_country")
        private String fromCountry;

        @SerializedName("from_postal_code")
        private String fromPostalCode;

        /**
         * The destination coordinates are separate from from_latitude and from_longitude, and each
         * is sent only if set.
         */
        @SerializedName("to_latitude")
        private Double toLatitude;

        @SerializedName("to_longitude")
        private Double toLongitude;

        @SerializedName("to_address1")
        private String toAddress1;

        @SerializedName("to_address2")
        private String toAddress2;

        @SerializedName("to_district")
        private String toDistrict;

        @SerializedName("to_city")
        private String toCity;

        @SerializedName("to_province")
        private String toProvince;

        public void setId(Long id) {
            this.id = id;
        }

        public void setTrackingId(String trackingId) {
            this.trackingId = trackingId;
        }

        public void setStampId(String stampId) {
            this.stampId = stampId;
        }

        public void setDPJobId(Long dpJobId) {
            this.dpJobId = dpJobId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setFailureReasonId(Integer failureReasonId) {
            this.failureReasonId = failureReasonId;
        }

        public void setFailureReason(String failureReason) {
            this.failureReason = failureReason;
        }

        public void setCod(Double cod) {
            this.cod = cod;
        }

        public void setCashPickup(Double cashPickup) {
            this.cashPickup = cashPickup;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setShipperId(Integer shipperId) {
            this.shipperId = shipperId;
        }

        public void setVanInbounded(Boolean vanInbounded) {
            this.vanInbounded = vanInbounded;
        }

        public void setParcelSize(String parcelSize) {
            this.parcelSize = parcelSize;
        }

        public void setParcelWeight(Double parcelWeight) {
            this.parcelWeight = parcelWeight;
        }

        public void setAllowReschedule(Boolean allowReschedule) {
            this.allowReschedule = allowReschedule;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setDeliveryType(String deliveryType) {
            this.deliveryType = deliveryType;
        }

        public void setVerificationMethod(String verificationMethod) {
            this.verificationMethod = verificationMethod;
        }

        public void setRts(Boolean rts) {
            this.rts = rts;
        }

        public void setInsuredAmount(Double insuredAmount) {
            this.insuredAmount = insuredAmount;
        }

        public void setInsuranceFee(Double insuranceFee) {
            this.insuranceFee = insuranceFee;
        }

        public void setTotal(Double total) {
            this.total = total;
        }

        public void setFromName(String fromName) {
            this.fromName = fromName;
        }

        public void setFromContact(String fromContact) {
            this.fromContact = fromContact;
        }

        public void setFromLatitude(Double fromLatitude) {
            this.fromLatitude = fromLatitude;
        }

        public void setFromLongitude(Double fromLongitude) {
            this.fromLongitude = fromLongitude;
        }

        public void setFromAddress1(String fromAddress1) {
            this.fromAddress1 = fromAddress1;
        }

        public void setFromAddress2(String fromAddress2) {
            this.fromAddress2 = fromAddress2;
        }

        public void setFromCity(String fromCity) {
            this.fromCity = fromCity;
        }

        public void setFromCountry(String fromCountry) {
            this.fromCountry = fromCountry;
        }

        public void setFromPostalCode(String fromPostalCode) {
            this.fromPostalCode = fromPostalCode;
        }

        public void setToLatitude(Double toLatitude) {
            this.toLatitude = toLatitude;
        }

        public void setToLongitude(Double toLongitude) {
            this.toLongitude = toLongitude;
        }

        public void setToAddress1(String toAddress1) {
            this.toAddress1 = toAddress1;
        }

        public void setToAddress2(String toAddress2) {
            this.toAddress2 = toAddress2;
        }

        public void setToDistrict(String toDistrict) {
            this.toDistrict = toDistrict;
        }

        public void setToCity(String toCity) {
            this.toCity = toCity;
        }

        public void setToProvince(String toProvince) {
            this.toProvince = toProvince;
        }
    }

    /**
     * Job metadata: LINE order lines or a Grab booking.
     */
    public static class Metadata {

        /**
         * Both lines and grab may be set at once; nothing here makes them exclusive.
         */
        @SerializedName("lines")
        private List<LineData> lines;

        @SerializedName("grab")
        private GrabData grab;

        public void setLines(List<LineData> lines) {
            this.lines = lines;
        }

        public void setGrab(GrabData grab) {
            this.grab = grab;
        }
    }

    /**
     * One LINE order line.
     */
    public static class LineData {

        @SerializedName("line_order_id")
        private String lineOrderId;

        @SerializedName("confirmation_code")
        private String confirmationCode;

        /**
         * The seller id is boxed, so leaving it null drops the key while 0L sends 0.
         */
        @SerializedName("seller_id")
        private Long sellerId;

        @SerializedName("total_fee")
        private Double totalFee;

        @SerializedName("discounted_fee")
        private Double discountedFee;

        public void setLineOrderId(String lineOrderId) {
            this.lineOrderId = lineOrderId;
        }

        public void setConfirmationCode(String confirmationCode) {
            this.confirmationCode = confirmationCode;
        }

        public void setSellerId(Long sellerId) {
            this.sellerId = sellerId;
        }

        public void setTotalFee(Double totalFee) {
            this.totalFee = totalFee;
        }

        public void setDiscountedFee(Double discountedFee) {
            this.discountedFee = discountedFee;
        }
    }

    /**
     * The Grab booking of a job.
     */
    public static class GrabData {

        @SerializedName("booking_id")
        private String bookingId;

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }
    }

    /**
     * New date, time window and address of a rescheduled job.
     */
    public static class RescheduleData {

        /**
         * The date is a plain string passed through as given, with no format check here.
         */
        @SerializedName("date")
        private String date;

        /**
         * The time window is whatever Integer the caller sets; nothing here checks its range.
         */
        @SerializedName("time_window")
        private Integer timeWindow;

        @SerializedName("address1")
        private String address1;

        @SerializedName("address2")
        private String address2;

        @SerializedName("city")
        private String city;

        @SerializedName("country")
        private String country;

        @SerializedName("postal_code")
        private String postalCode;

        public void setDate(String date) {
            this.date = date;
        }

        public void setTimeWindow(Integer timeWindow) {
            this.timeWindow = timeWindow;
        }

        public void setAddress1(String address1) {
            this.address1 = address1;
        }

        public void setAddress2(String address2) {
            this.address2 = address2;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }
    }
}
