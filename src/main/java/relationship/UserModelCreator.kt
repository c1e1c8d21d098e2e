/*
 * Rebuilds a cp UserModel for Android's Parcelable machinery; newArray gives the typed array the
 * platform asks for.
 */
package relationship

import android.os.Parcel
import android.os.Parcelable
import app.model.AvatarFrame
import com.calmedor.live.modules.cp.model.UserModel

class UserModelCreator : Parcelable.Creator<UserModel> {
    /** Five strings, an int, then the serialized avatar frame: the order UserModel.writeToParcel writes. */
    override fun createFromParcel(parcel: Parcel): UserModel {
        // Construction throws if any of the five strings was written as null, or if the serialized
        // object is missing or is not an AvatarFrame.
        return UserModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readSerializable() as AvatarFrame
        )
    }

    override fun newArray(size: Int): Array<UserModel?> = arrayOfNulls(size)
}
