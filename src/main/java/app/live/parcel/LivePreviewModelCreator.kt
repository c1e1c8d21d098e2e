/*
 * Rebuilds a LivePreviewModel from a Parcel, reading the live type as its enum name, a title and a
 * count-prefixed category list in written order.
 */
package app.live.parcel

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.live.model.CateModel
import com.calmedor.live.modules.live.model.LivePreviewModel
import com.calmedor.live.modules.live.utils.LiveType

class LivePreviewModelCreator : Parcelable.Creator<LivePreviewModel> {
    override fun createFromParcel(parcel: Parcel): LivePreviewModel {
        // LiveType.valueOf throws IllegalArgumentException when the stored name matches no
        // constant, and a null type or title string throws at !!.
        return LivePreviewModel(
            type = LiveType.valueOf(parcel.readString()!!),
            title = parcel.readString()!!,
            categories = ArrayList<CateModel>().also {
                // Categories are read one by one with readParcelable; a null entry throws at !!.
                repeat(times = parcel.readInt()) { _ ->
                    it.add(parcel.readParcelable(CateModel::class.java.classLoader)!!)
                }
            }
        )
    }

    override fun newArray(size: Int): Array<LivePreviewModel?> = arrayOfNulls(size)
}
