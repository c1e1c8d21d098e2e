/*
 * Parcelable.Creator for FriendModel that reads four strings and then two ints, turning any null
 * string into an empty one instead of failing.
 */
package app.relationship

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.cp.model.FriendModel

class FriendModelCreator : Parcelable.Creator<FriendModel> {
    /**
     * Returns an array of the given size whose entries all start null.
     */
    override fun newArray(size: Int): Array<FriendModel?> = arrayOfNulls(size)

    /**
     * Reads the fields in the order FriendModel.writeToParcel writes them.
     */
    override fun createFromParcel(parcel: Parcel): FriendModel = FriendModel(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt()
    )
}
