package weldadex.swiftninja.events;

import java.util.Map;

import weldadex.swiftninja.beans.HandoverRouteBean;

/**
 * Result of a parcel transfer claim. The invalid scan map holds a code per tracking id (1 order
 * not found, 2 any other reason); the valid map holds tracking id to inbound type.
 */
public class HandoverClaimEvent {

    private boolean validResponse;
    private String errorMessage;
    private Map<String, Integer> invalidScanMap;
    private Map<String, String> validTrackingIdsMap;
    private HandoverRouteBean handoverRouteBean;

    public boolean isValidResponse() {
        return validResponse;
    }

    public void setValidResponse(boolean validResponse) {
        this.validResponse = validResponse;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Map<String, Integer> getInvalidScanMap() {
        return invalidScanMap;
    }

    public void setInvalidScanMap(Map<String, Integer> invalidScanMap) {
        this.invalidScanMap = invalidScanMap;
    }

    public Map<String, String> getValidTrackingIdsMap() {
        return validTrackingIdsMap;
    }

    public void setValidTrackingIdsMap(Map<String, String> validTrackingIdsMap) {
        this.validTrackingIdsMap = validTrackingIdsMap;
    }

    public HandoverRouteBean getHandoverRouteBean() {
        return handoverRouteBean;
    }

    public void setHandoverRouteBean(HandoverRouteBean handoverRouteBean) {
        this.handoverRouteBean = handoverRouteBean;
    }
}
