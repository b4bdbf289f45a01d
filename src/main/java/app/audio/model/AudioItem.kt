package app.audio.model

import android.os.Parcel
import android.os.Parcelable

/** One track of the player: a title, its place in the playlist, the audio URL and its kind. */
data class AudioItem(
    @JvmField var title: String,
    @JvmField var index: Int?,
    @JvmField var url: String,
    @JvmField var type: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeValue(index)
        dest.writeString(url)
        dest.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<AudioItem> {
        override fun createFromParcel(source: Parcel) = AudioItem(
            source.readString() ?: "", source.readValue(Int::class.java.classLoader) as Int?,
            source.readString() ?: "", source.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<AudioItem>(size)
    }
}
