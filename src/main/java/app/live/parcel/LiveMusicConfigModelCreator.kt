/*
 * Rebuilds a LiveMusicConfigModel from a Parcel: a long for the maximum volume, then an int for
 * the maximum duration, in that order.
 */
package app.live.parcel

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.live.model.LiveMusicConfigModel

class LiveMusicConfigModelCreator : Parcelable.Creator<LiveMusicConfigModel> {
    override fun createFromParcel(parcel: Parcel): LiveMusicConfigModel {
        return LiveMusicConfigModel(
            musicFileMaxVolume = parcel.readLong(),
            musicFileMaxDuration = parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<LiveMusicConfigModel?> = arrayOfNulls(size)
}
