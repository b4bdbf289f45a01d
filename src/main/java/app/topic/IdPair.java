/*
 * Holds an immutable pair of long values, start and end, and writes them into a Parcel as two
 * numbered fields inside a header. Reading back is handled by the CREATOR supplied by
 * ParcelCreator.
 */
package app.topic;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableData;
import app.parcel.ParcelCreator;
import writer.ParcelWriter;

public final class IdPair implements ParcelableData {

    public static final Parcelable.Creator<IdPair> CREATOR = new ParcelCreator(7);
    public final long start;
    public final long end;

    public IdPair(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value returned by beginHeader must be passed to endHeader after the last field, so
        // every field write goes between the two calls; tags 1 and 2 identify start and end.
        int header = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeLong(out, 1, start);
        ParcelWriter.writeLong(out, 2, end);
        ParcelWriter.endHeader(out, header);
    }
}
