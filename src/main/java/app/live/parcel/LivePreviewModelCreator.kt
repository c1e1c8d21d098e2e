package app.live.parcel

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.live.model.LivePreviewModel
import com.calmedor.live.modules.live.utils.LiveType

class LivePreviewModelCreator : Parcelable.Creator<LivePreviewModel> {
    /**
     * type is stored by enum name. A null name throws at !!, and an unknown name makes valueOf
     * throw.
     */
    override fun createFromParcel(parcel: Parcel): LivePreviewModel {
        return LivePreviewModel(
            type = LiveType.valueOf(parcel.readString()!!),
            pkSessionId = parcel.readString(),
            children = ArrayList<LivePreviewModel?>().also {
                // Children are read one by one with readParcelable, so list entries may be null.
                repeat(times = parcel.readInt()) { _ ->
                    it.add(parcel.readParcelable(LivePreviewModel::class.java.classLoader))
                }
            }
        )
    }

    override fun newArray(size: Int): Array<LivePreviewModel?> = arrayOfNulls(size)
}
