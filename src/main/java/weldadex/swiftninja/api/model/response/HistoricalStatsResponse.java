/*
 * Daily delivery statistics that Gson reads from JSON and that can be passed between Android
 * components as Parcelables. The top-level object holds the "nv" flag and a list of Data entries.
 * Each entry is a date with delivered, picked-up, on-route and reservation counts, plus two
 * per-size breakdowns. Each class writes its fields in writeToParcel and reads them back in its
 * Parcel constructor in the same order. That order alone ties bytes to fields, so a new field must
 * go in at the same position in both methods.
 */
package weldadex.swiftninja.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HistoricalStatsResponse implements Parcelable {
    @SerializedName("nv")
    public boolean nv;

    @SerializedName("data")
    public List<Data> data;

    /**
     * Reads fields in the order writeToParcel wrote them: first one byte for nv, then the typed
     * list rebuilt through Data.CREATOR.
     */
    protected HistoricalStatsResponse(Parcel in) {
        // nv travels as a single byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        nv = in.readByte() != 0;
        // createTypedArrayList pairs with writeTypedList. A list written as null comes back null,
        // and each element is created by Data.CREATOR.
        data = in.createTypedArrayList(Data.CREATOR);
    }

    /**
     * CREATOR is the static field the Parcelable contract requires; the framework looks it up to
     * rebuild single instances and arrays of this type.
     */
    public static final Creator<HistoricalStatsResponse> CREATOR = new Creator<HistoricalStatsResponse>() {
        @Override
        public HistoricalStatsResponse createFromParcel(Parcel in) {
            return new HistoricalStatsResponse(in);
        }

        @Override
        public HistoricalStatsResponse[] newArray(int size) {
            return new HistoricalStatsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (nv ? 1 : 0));
        dest.writeTypedList(data);
    }

    /**
     * Data is a static nested class, so it needs no outer instance. It implements both
     * Serializable and Parcelable, so either mechanism can carry one day's statistics.
     */
    public static class Data implements Serializable, Parcelable {

        @SerializedName("date")
        public String date;

        @SerializedName("parcels_delivered")
        public int parcelsDelivered;

        @SerializedName("parcels_picked_up")
        public int parcelsPickedUp;

        @SerializedName("parcels_on_route")
        public int parcelsOnRoute;

        @SerializedName("successful_reservations")
        public int successfulReservations;

        @SerializedName("parcels_delivered_by_size")
        public ParcelsDeliveredBySize parcelsDeliveredBySize;

        @SerializedName("parcels_picked_up_by_size")
        public ParcelsPickedUpBySize parcelsPickedUpBySize;

        /**
         * Holds delivered parcel counts for six size buckets, xs through xxl, each an int that
         * defaults to 0 when its key is absent from the JSON.
         */
        public static class ParcelsDeliveredBySize implements Serializable, Parcelable {

            @SerializedName("xs")
            public int xs;

            @SerializedName("s")
            public int s;

            @SerializedName("m")
            public int m;

            @SerializedName("l")
            public int l;

            @SerializedName("xl")
            public int xl;

            @SerializedName("xxl")
            public int xxl;

            /**
             * Reads six ints in the order xs, s, m, l, xl, xxl, matching writeToParcel. Swapping
             * two lines here would not raise an error, because every value is an int; it would
             * silently mix up the sizes.
             */
            protected ParcelsDeliveredBySize(Parcel in) {
                xs = in.readInt();
                s = in.readInt();
                m = in.readInt();
                l = in.readInt();
                xl = in.readInt();
                xxl = in.readInt();
            }

            public static final Creator<ParcelsDeliveredBySize> CREATOR = new Creator<ParcelsDeliveredBySize>() {
                @Override
                public ParcelsDeliveredBySize createFromParcel(Parcel in) {
                    return new ParcelsDeliveredBySize(in);
                }

                @Override
                public ParcelsDeliveredBySize[] newArray(int size) {
                    return new ParcelsDeliveredBySize[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(xs);
                dest.writeInt(s);
                dest.writeInt(m);
                dest.writeInt(l);
                dest.writeInt(xl);
                dest.writeInt(xxl);
            }
        }

        /**
         * The pick-up breakdown has no xs bucket, so its parcel layout is five ints, s through
         * xxl. Its bytes must never be read with the six-int delivered type, or the reads fall out
         * of step.
         */
        public static class ParcelsPickedUpBySize implements Serializable, Parcelable {

            @SerializedName("s")
            public int s;

            @SerializedName("m")
            public int m;

            @SerializedName("l")
            public int l;

            @SerializedName("xl")
            public int xl;

            @SerializedName("xxl")
            public int xxl;

            /**
             * Reads s, m, l, xl, xxl in exactly the order writeToParcel below writes them.
             */
            protected ParcelsPickedUpBySize(Parcel in) {
                s = in.readInt();
                m = in.readInt();
                l = in.readInt();
                xl = in.readInt();
                xxl = in.readInt();
            }

            public static final Creator<ParcelsPickedUpBySize> CREATOR = new Creator<ParcelsPickedUpBySize>() {
                @Override
                public ParcelsPickedUpBySize createFromParcel(Parcel in) {
                    return new ParcelsPickedUpBySize(in);
                }

                @Override
                public ParcelsPickedUpBySize[] newArray(int size) {
                    return new ParcelsPickedUpBySize[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(s);
                dest.writeInt(m);
                dest.writeInt(l);
                dest.writeInt(xl);
                dest.writeInt(xxl);
            }
        }

        /**
         * Reads in order: the date string, four counts, then the delivered breakdown and the
         * pick-up breakdown. Each breakdown is read with its own class loader so readParcelable
         * can find the matching CREATOR.
         */
        protected Data(Parcel in) {
            date = in.readString();
            parcelsDelivered = in.readInt();
            parcelsPickedUp = in.readInt();
            parcelsOnRoute = in.readInt();
            successfulReservations = in.readInt();
            // readParcelable returns null when null was written, so a day whose JSON lacked a
            // breakdown stays null after the round trip.
            parcelsDeliveredBySize = in.readParcelable(ParcelsDeliveredBySize.class.getClassLoader());
            parcelsPickedUpBySize = in.readParcelable(ParcelsPickedUpBySize.class.getClassLoader());
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the Data(Parcel) constructor field for field: date,
            // the four counts, then the delivered breakdown before the pick-up breakdown.
            dest.writeString(date);
            dest.writeInt(parcelsDelivered);
            dest.writeInt(parcelsPickedUp);
            dest.writeInt(parcelsOnRoute);
            dest.writeInt(successfulReservations);
            // The caller's flags are passed down so the nested objects are written in the same
            // context as their parent.
            dest.writeParcelable(parcelsDeliveredBySize, flags);
            dest.writeParcelable(parcelsPickedUpBySize, flags);
        }
    }
}
