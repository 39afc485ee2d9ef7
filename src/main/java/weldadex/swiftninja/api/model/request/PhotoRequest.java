/*
 * Mutable Gson request body carrying a photo as a string plus two Long timestamps. It implements
 * Serializable, so it can also pass through Java serialization.
 */
package weldadex.swiftninja.api.model.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhotoRequest implements Serializable {

    /**
     * Boxed Long fields stay null until set, and Gson's default configuration leaves null fields
     * out of the JSON it writes.
     */
    @SerializedName("commit_date")
    private Long commitDate;

    @SerializedName("taken_at")
    private Long takenAt;

    @SerializedName("image")
    private String image;

    public Long getCommitDate() {
        return commitDate;
    }

    public void setCommitDate(Long commitDate) {
        this.commitDate = commitDate;
    }

    public Long getTakenAt() {
        return takenAt;
    }

    public void setTakenAt(Long takenAt) {
        this.takenAt = takenAt;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
