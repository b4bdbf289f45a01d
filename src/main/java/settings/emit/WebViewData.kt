package settings.emit

import android.os.Parcel
import android.os.Parcelable

/** A page that the settings screen opens in its web view: its title and address. */
data class WebViewData(@JvmField val title: String, @JvmField val url: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WebViewData> {
            override fun createFromParcel(source: Parcel) = WebViewData(source.readString() ?: "", source.readString() ?: "")
            override fun newArray(size: Int) = arrayOfNulls<WebViewData>(size)
        }
    }
}
