/*
 * Rebuilds a room red packet from a Parcel by reading two strings in order, then a nested
 * red-packet user through that type's own creator.
 */
package app.signaling.model

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.live.im.model.RoomRedPacketModel
import com.calmedor.live.modules.live.model.RedPacketUserModel

/**
 * 描述： 房间红包实体的 Parcelable 构造器
 */
class RoomRedPacketModelCreator : Parcelable.Creator<RoomRedPacketModel> {
    /**
     * The read order must match the write order, and a null string here throws at the !! check.
     */
    override fun createFromParcel(parcel: Parcel): RoomRedPacketModel =
        RoomRedPacketModel(
            parcel.readString()!!,
            parcel.readString()!!,
            RedPacketUserModel.CREATOR.createFromParcel(parcel)
        )

    /**
     * Returns an array of the given size filled with nulls.
     */
    override fun newArray(size: Int): Array<RoomRedPacketModel?>  = arrayOfNulls(size)
}
