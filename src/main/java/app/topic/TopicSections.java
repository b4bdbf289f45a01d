/*
 * Carries two lists and writes them into a Parcel as fields 1 and 2 inside a header. Reading back
 * is handled by the CREATOR that ParcelCreator supplies.
 */
package app.topic;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.BaseParcelable;
import app.parcel.ParcelCreator;
import writer.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class TopicSections extends BaseParcelable {

    public static final Parcelable.Creator<TopicSections> CREATOR = new ParcelCreator(10);

    public final List primaryList;
    public final List secondaryList;

    public TopicSections(ArrayList primaryList, ArrayList secondaryList) {
        // A null argument becomes an empty list, so writeToParcel never writes a null list. A
        // non-null list is kept by reference, so later changes the caller makes to it are seen
        // here.
        this.primaryList = primaryList != null ? primaryList : new ArrayList<>();
        this.secondaryList = secondaryList != null ? secondaryList : new ArrayList<>();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeList(out, 1, primaryList);
        ParcelWriter.writeList(out, 2, secondaryList);
        ParcelWriter.endHeader(out, header);
    }
}
