/*
 * Gson model of a device-details response whose "data" object carries app version names and codes
 * and a force_update flag, next to the "nv" flag. Every Data field has both a getter and a setter.
 */
package weldadex.swiftninja.api.model.response;

import com.google.gson.annotations.SerializedName;

public class DeviceDetailsResponse {

	public DeviceDetailsResponse() {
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

	@SerializedName("nv")
	private boolean nv;

	/**
	 * Data is a non-static inner class, so code outside it must create one through an enclosing
	 * instance, as in response.new Data().
	 */
	public class Data {

		public Data() {
		}

		public void setForceUpdate(boolean forceUpdate) {
			this.forceUpdate = forceUpdate;
		}

		public boolean isForceUpdate() {
			return forceUpdate;
		}

		public void setCurrentAppVersionName(String currentAppVersionName) {
			this.currentAppVersionName = currentAppVersionName;
		}

		public String getCurrentAppVersionName() {
			return currentAppVersionName;
		}

		public void setTargetAppVersionCode(int targetAppVersionCode) {
			this.targetAppVersionCode = targetAppVersionCode;
		}

		public int getTargetAppVersionCode() {
			return targetAppVersionCode;
		}

		public void setCurrentAppVersionCode(int currentAppVersionCode) {
			this.currentAppVersionCode = currentAppVersionCode;
		}

		public int getCurrentAppVersionCode() {
			return currentAppVersionCode;
		}

		/**
		 * Primitive fields take defaults when their keys are missing: forceUpdate becomes false
		 * and both version codes become 0. A caller comparing codes therefore cannot tell an
		 * absent value from a real zero.
		 */
		@SerializedName("force_update")
		private boolean forceUpdate;

		@SerializedName("current_app_version_name")
		private String currentAppVersionName;

		@SerializedName("target_app_version_code")
		private int targetAppVersionCode;

		@SerializedName("current_app_version_code")
		private int currentAppVersionCode;
	}
}
