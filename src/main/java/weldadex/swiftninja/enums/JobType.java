/*
 * Two job kinds; toString returns a stored string equal to each constant's name.
 */
package weldadex.swiftninja.enums;

public enum JobType {
    RESERVATION ("RESERVATION"),
    TRANSACTION ("TRANSACTION");

    private String value;

    JobType(String value){
        this.value = value;
    }
    @Override
    public String toString() {
        return value;
    }
}
