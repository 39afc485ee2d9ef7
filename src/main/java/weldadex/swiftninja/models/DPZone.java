/*
 * Holds one zone record with a country, three name fields and a latitude/longitude pair; Gson
 * fills it from JSON and DPZoneDao stores it in the DPZone table.
 */
package weldadex.swiftninja.models;

import com.google.gson.annotations.SerializedName;

public class DPZone {

    /**
     * Has no SerializedName, so Gson uses the key dpZoneId; DPZoneDao treats it as the _id primary
     * key, null until a row id is assigned on insert.
     */
    private Long dpZoneId;

    @SerializedName("country")
    private String country;

    @SerializedName("l1_name")
    private String l1name;

    @SerializedName("l2_name")
    private String l2name;

    @SerializedName("l3_name")
    private String l3name;

    /**
     * Boxed Doubles, so a missing coordinate stays null and is stored as SQL NULL rather than 0.0.
     */
    @SerializedName("latitude")
    private Double latitude;

    @SerializedName("longitude")
    private Double longitude;

    /**
     * Argument order matches the column order DPZoneDao reads from a cursor.
     */
    public DPZone(Long dpZoneId, String country, String l1name, String l2name, String l3name, Double latitude, Double longitude) {
        this.dpZoneId = dpZoneId;
        this.country = country;
        this.l1name = l1name;
        this.l2name = l2name;
        this.l3name = l3name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public DPZone() {
    }

    public Long getDpZoneId() {
        return this.dpZoneId;
    }

    public void setDpZoneId(Long dpZoneId) {
        this.dpZoneId = dpZoneId;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getL1name() {
        return this.l1name;
    }

    public void setL1name(String l1name) {
        this.l1name = l1name;
    }

    public String getL2name() {
        return this.l2name;
    }

    public void setL2name(String l2name) {
        this.l2name = l2name;
    }

    public String getL3name() {
        return this.l3name;
    }

    public void setL3name(String l3name) {
        this.l3name = l3name;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

}
