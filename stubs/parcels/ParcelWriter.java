// Stand-in for the Play services Parcel writer: fields as (id, byte size) headers followed by their data; null fields are left out.
package parcels;

import android.os.Parcel;

import java.util.List;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    /** Writes a header whose size finishObject fills in; returns where the content starts. */
    public static int beginObject(Parcel parcel, int id) {
        writeHeader(parcel, id, 0);
        return parcel.dataPosition();
    }

    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginObject(parcel, id);
            parcel.writeString(value);
            finishObject(parcel, start);
        }
    }

    public static void writeList(Parcel parcel, int id, List list) {
        if (list != null) {
            int start = beginObject(parcel, id);
            parcel.writeList(list);
            finishObject(parcel, start);
        }
    }
}
