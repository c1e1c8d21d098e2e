package app.live.parcel

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.live.model.CateModel

/**
 * Reads the five strings CateModel.writeToParcel writes, in the same order.
 */
class CateModelCreator : Parcelable.Creator<CateModel> {
    override fun createFromParcel(parcel: Parcel): CateModel =
        CateModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

    override fun newArray(size: Int): Array<CateModel?> = arrayOfNulls(size)
}
