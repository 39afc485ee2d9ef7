/*
 * Event carrying one province string, which is null until setProvince runs; the field is also
 * package-private.
 */
package weldadex.swiftninja.events;

public class ProvinceSelectionEvent {

    String province;

    public String getProvince() {
        return this.province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
