/*
 * Rebuilds a RedPacketUserModel from four strings read from a Parcel in written order. newArray
 * supplies null-filled arrays for the Parcelable framework.
 */
package app.live.parcel

import android.os.Parcel
import android.os.Parcelable

import com.calmedor.live.modules.live.model.RedPacketUserModel

class RedPacketUserModelCreator : Parcelable.Creator<RedPacketUserModel> {
    override fun createFromParcel(parcel: Parcel): RedPacketUserModel {
        // A null string makes !! throw.
        return RedPacketUserModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<RedPacketUserModel?> {
        return arrayOfNulls(size)
    }
}
