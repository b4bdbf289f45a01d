/*
 * Parcelable wrapper for a single string, written as field 1 inside a header-framed parcel block.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.firebase_auth_api.m7_2;

import app.parcel.ParcelCreator;
import app.writer.ParcelWriter;

public final class TextParcel extends ParcelBase {
    @NonNull
    public static final Parcelable.Creator<TextParcel> CREATOR = new ParcelCreator(15);
    public final String text;

    public TextParcel(String str) {
        m7_2.a(str);
        this.text = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader takes the value that beginHeader returned, so these two calls must bracket
        // every field write.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.text);
        ParcelWriter.finishHeader(parcel, header);
    }
}
