package app.live.parcel

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.live.model.CateModel
import com.calmedor.live.modules.live.model.PreviewModel
import com.calmedor.live.modules.live.model.RoomModel

/**
 * Helper to create PreviewModel Parcelable instances.
 */
class PreviewModelCreator : Parcelable.Creator<PreviewModel> {

    override fun createFromParcel(parcel: Parcel): PreviewModel {
        // Parse RoomModel field
        var roomModel: RoomModel? = null
        // A nonzero int marks a RoomModel that follows; zero leaves roomModel null and no room
        // data is read.
        if (parcel.readInt() != 0) {
            roomModel = RoomModel.CREATOR.createFromParcel(parcel)
        }

        // Parse listModel list
        val count = parcel.readInt()
        val listModel: ArrayList<CateModel> = ArrayList(count)
        for (i in 0 until count) {
            // readParcelable can return null; a null entry throws at !!.
            listModel.add(parcel.readParcelable(PreviewModel::class.java.classLoader)!!)
        }

        return PreviewModel(roomModel, listModel)
    }

    override fun newArray(size: Int): Array<PreviewModel?> {
        return arrayOfNulls(size)
    }
}
