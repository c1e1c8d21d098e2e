/*
 * Reads a MicUserModel back in a fixed order. It reads strings and an int, then a nested
 * AvatarFrameModel through its own CREATOR from the same parcel, more strings, three booleans
 * stored as ints, and a final int.
 */
package parcelcreators

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.live.model.AvatarFrameModel
import com.calmedor.live.modules.live.model.MicUserModel

class MicUserModelCreator : Parcelable.Creator<MicUserModel> {
    override fun createFromParcel(parcel: Parcel): MicUserModel {
        // readString()!! throws on a null, so every string must have been written non-null. A
        // boolean is true only when its int is 1.
        return MicUserModel(
            parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            AvatarFrameModel.CREATOR.createFromParcel(parcel), parcel.readString()!!, parcel.readString()!!,
            parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<MicUserModel?> {
        return arrayOfNulls(size)
    }
}
