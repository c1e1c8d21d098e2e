/*
 * Rebuilds a ConnectionModel from a Parcel, reading config, sender id and a count-prefixed mic
 * list in the exact order they were written.
 */
package app.live.parcel

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.live.model.ConnectionConfigModel
import com.calmedor.live.modules.live.model.ConnectionModel
import com.calmedor.live.modules.live.model.MicModel

class ConnectionModelCreator : Parcelable.Creator<ConnectionModel> {
    override fun createFromParcel(parcel: Parcel): ConnectionModel {
        return ConnectionModel(
            config = ConnectionConfigModel.CREATOR.createFromParcel(parcel),
            fromUserId = parcel.readString()!!,
            micList = ArrayList<MicModel>().also {
                // Reads a count, then that many MicModel entries; a count of 0 yields an empty
                // list.
                repeat(times = parcel.readInt()) { _ ->
                    it.add(MicModel.CREATOR.createFromParcel(parcel))
                }
            }
        )
    }

    override fun newArray(size: Int): Array<ConnectionModel?> = arrayOfNulls(size)
}
