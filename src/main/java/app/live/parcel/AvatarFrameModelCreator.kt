/*
 * Rebuilds an AvatarFrameModel from a Parcel by reading a string and then a float, in the order
 * they were written.
 */
package app.live.parcel

import android.os.Parcel
import android.os.Parcelable

import com.calmedor.live.modules.live.model.AvatarFrameModel

class AvatarFrameModelCreator : Parcelable.Creator<AvatarFrameModel> {
    override fun createFromParcel(parcel: Parcel): AvatarFrameModel {
        // A null string makes !! throw instead of producing a model.
        return AvatarFrameModel(parcel.readString()!!, parcel.readFloat())
    }

    override fun newArray(size: Int): Array<AvatarFrameModel?> {
        return arrayOfNulls(size)
    }
}
