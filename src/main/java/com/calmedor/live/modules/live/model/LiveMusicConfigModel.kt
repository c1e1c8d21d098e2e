/*
 * Carries the background music limits that Gson reads from the music_file_max_volume and
 * music_file_max_duration keys, and passes them between components as a Parcelable. Both values
 * default to 0 when the keys are absent.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveMusicConfigModel(
    @SerializedName("music_file_max_volume") val musicFileMaxVolume: Long = 0L,
    @SerializedName("music_file_max_duration") val musicFileMaxDuration: Int = 0,
) : Parcelable {
    /**
     * Reads the long and then the int, the same order writeToParcel uses; swapping them would
     * misread the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(musicFileMaxVolume)
        parcel.writeInt(musicFileMaxDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveMusicConfigModel> {
        override fun createFromParcel(parcel: Parcel): LiveMusicConfigModel {
            return LiveMusicConfigModel(parcel)
        }

        override fun newArray(size: Int): Array<LiveMusicConfigModel?> {
            return arrayOfNulls(size)
        }
    }
}
