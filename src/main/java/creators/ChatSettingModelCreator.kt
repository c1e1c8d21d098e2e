/*
 * Rebuilds a ChatSettingModel from fourteen ints read one after another and passed to its
 * constructor by position. The read order must match the model's write order, or values land in
 * the wrong fields.
 */
package creators

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.live.model.ChatSettingModel

class ChatSettingModelCreator : Parcelable.Creator<ChatSettingModel> {
    override fun createFromParcel(parcel: Parcel): ChatSettingModel {
        return ChatSettingModel(
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<ChatSettingModel?> {
        return arrayOfNulls(size)
    }
}
