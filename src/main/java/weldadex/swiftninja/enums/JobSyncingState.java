/*
 * Job sync states with a greenDAO converter that stores each state as its name text and rebuilds
 * it via valueOf.
 */
package weldadex.swiftninja.enums;

import org.greenrobot.greendao.converter.PropertyConverter;

public enum JobSyncingState {
    DEFAULT("DEFAULT"),
    SYNCING("SYNCING"),
    SYNC_ERROR("SYNC_ERROR");

    private String value;
    JobSyncingState(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    public static class JobSyncingStateConverter implements PropertyConverter<JobSyncingState, String>{

        @Override
        public JobSyncingState convertToEntityProperty(String s) {
            // Stored text that is not an exact constant name makes valueOf throw
            // IllegalArgumentException, and null throws NullPointerException.
            return JobSyncingState.valueOf(s);
        }

        @Override
        public String convertToDatabaseValue(JobSyncingState jobSyncingState) {
            return jobSyncingState.name();
        }
    }

}
