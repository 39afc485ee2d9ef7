/*
 * Gson model of a settings response that wraps a Data object under "data" next to an "nv" flag.
 * Data keeps every configuration value as a string, including numeric ones such as the location
 * update interval in milliseconds and the retry count. Callers must parse these values and handle
 * null when a key is absent.
 */
package weldadex.swiftninja.api.model.response;

import com.google.gson.annotations.SerializedName;

public class AppSettingsResponse {

	public AppSettingsResponse() {
	}

	public void setData(Data data) {
		this.data = data;
	}

	public Data getData() {
		return data;
	}

	public void setNv(boolean nv) {
		this.nv = nv;
	}

	public boolean isNv() {
		return nv;
	}

	@SerializedName("data")
	private Data data;

	/**
	 * Because this is a primitive boolean, a missing "nv" key reads as false rather than null.
	 */
	@SerializedName("nv")
	private boolean nv;

	/**
	 * Data is a non-static inner class, so code outside it needs an enclosing instance to create
	 * one, as in response.new Data().
	 */
	public class Data {

		public Data() {
		}

		public void setMaxParcelSizeLimit(String maxParcelSizeLimit) {
			this.maxParcelSizeLimit = maxParcelSizeLimit;
		}

		public String getMaxParcelSizeLimit() {
			return maxParcelSizeLimit;
		}

		public void setRegistrationUrl(String registrationUrl) {
			this.registrationUrl = registrationUrl;
		}

		public String getRegistrationUrl() {
			return registrationUrl;
		}

		public String getStampIdPrefix() {
			return stampIdPrefix;
		}

		public void setStampIdPrefix(String stampIdPrefix) {
			this.stampIdPrefix = stampIdPrefix;
		}

		/**
		 * The first three fields below have getters but no setters, so only deserialization or
		 * reflection fills them.
		 */
		@SerializedName("locationUpdateIntervalInMillis")
		private String locationUpdateIntervalInMillis;

		@SerializedName("maxPodRetryCount")
		private String maxPodRetryCount;

		@SerializedName("podUpdateThresholdInMinutes")
		private String podUpdateThresholdInMinutes;

		@SerializedName("registrationUrl")
		private String registrationUrl;

		@SerializedName("maxParcelSizeLimit")
		private String maxParcelSizeLimit;

		@SerializedName("stampIdPrefix")
		private String stampIdPrefix;

		public String getLocationUpdateIntervalInMillis() {
			return locationUpdateIntervalInMillis;
		}

		public String getMaxPodRetryCount() {
			return maxPodRetryCount;
		}

		public String getPodUpdateThresholdInMinutes() {
			return podUpdateThresholdInMinutes;
		}

	}
}
