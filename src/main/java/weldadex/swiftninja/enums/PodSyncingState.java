/*
 * POD sync states, with a greenDAO converter that writes the constant name to the database column
 * and maps it back through valueOf.
 */
package weldadex.swiftninja.enums;

import org.greenrobot.greendao.converter.PropertyConverter;

public enum PodSyncingState {
    OFFLINE("OFFLINE"),
    SYNC_ERROR("SYNC_ERROR");

    private String value;
    PodSyncingState(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    public static class PodSyncingStateConverter implements PropertyConverter<PodSyncingState, String>{

        @Override
        public PodSyncingState convertToEntityProperty(String s) {
            // Any stored text other than exactly OFFLINE or SYNC_ERROR makes valueOf throw
            // IllegalArgumentException.
            return PodSyncingState.valueOf(s);
        }

        @Override
        public String convertToDatabaseValue(PodSyncingState podSyncingState) {
            return podSyncingState.name();
        }
    }

}
