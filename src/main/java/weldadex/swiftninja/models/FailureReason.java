/*
 * Holds one FailureReason row as a plain object that FailureReasonDao reads and writes, and that
 * Android can pass between components as a Parcelable. writeToParcel and the protected Parcel
 * constructor must handle the fields in the same order: failureReasonId, id, parent, type,
 * description, reschedulable, mode, order. The eight-argument constructor takes them in that order
 * too, which is the column order the DAO reads.
 */
package weldadex.swiftninja.models;

import android.os.Parcelable;

/**
 * The Parcelable methods spell out android.os.Parcel because this package also has its own class
 * named Parcel.
 */
public class FailureReason implements Parcelable {

    public FailureReason() {}

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Each boxed field is written as a flag byte, 0 for null and 1 otherwise, then its value
        // only if present. For example, failureReasonId null and id 5 write 0, 1, then the long 5.
        if (failureReasonId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(failureReasonId);
        }
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        if (parent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(parent);
        }
        // Strings need no flag byte because writeString records null itself.
        dest.writeString(type);
        dest.writeString(description);
        if (reschedulable == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeByte(reschedulable);
        }
        dest.writeString(mode);
        if (order == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(order);
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; swapping any two steps here or
     * there shifts every later read and yields wrong values.
     */
    protected FailureReason(android.os.Parcel in) {
        if (in.readByte() == 0) {
            failureReasonId = null;
        } else {
            failureReasonId = in.readLong();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            parent = null;
        } else {
            parent = in.readLong();
        }
        type = in.readString();
        description = in.readString();
        if (in.readByte() == 0) {
            reschedulable = null;
        } else {
            reschedulable = in.readByte();
        }
        mode = in.readString();
        if (in.readByte() == 0) {
            order = null;
        } else {
            order = in.readInt();
        }
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild FailureReason objects from
     * a parcel.
     */
    public static final Parcelable.Creator<FailureReason> CREATOR = new Parcelable.Creator<FailureReason>() {
        @Override
        public FailureReason createFromParcel(android.os.Parcel source) {
            return new FailureReason(source);
        }

        @Override
        public FailureReason[] newArray(int size) {
            return new FailureReason[size];
        }
    };

    public Long getFailureReasonId() {
        return failureReasonId;
    }

    public void setFailureReasonId(Long failureReasonId) {
        this.failureReasonId = failureReasonId;
    }

    public Long getParent() {
        return parent;
    }

    public void setParent(Long parent) {
        this.parent = parent;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Byte getReschedulable() {
        return reschedulable;
    }

    public void setReschedulable(Byte reschedulable) {
        this.reschedulable = reschedulable;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Primary key, which the DAO maps to the "_id" column; it stays null until the entity is
     * inserted.
     */
    private Long failureReasonId;

    /**
     * A column of its own, separate from the primary key above.
     */
    private Long id;
    private Long parent;
    private String type;
    private String description;
    private Byte reschedulable;
    private String mode;
    private Integer order;

    /**
     * FailureReasonDao.readEntity calls this with arguments in column order 0 to 7.
     */
    public FailureReason(Long failureReasonId, Long id, Long parent, String type, String description,
            Byte reschedulable, String mode, Integer order) {
        this.failureReasonId = failureReasonId;
        this.id = id;
        this.parent = parent;
        this.type = type;
        this.description = description;
        this.reschedulable = reschedulable;
        this.mode = mode;
        this.order = order;
    }

}
