/*
 * Rebuilds a LiveCateModel from a Parcel by reading two strings and then two nested parcelables,
 * in written order. The nested parcelables are loaded with LiveCateModel's class loader.
 */
package app.live.parcel

import android.os.Parcel
import android.os.Parcelable

import com.calmedor.live.modules.live.model.LiveCateModel

class LiveCateModelCreator : Parcelable.Creator<LiveCateModel> {
    override fun createFromParcel(parcel: Parcel): LiveCateModel {
        // Any null value makes !! throw rather than yield a partly filled model.
        return LiveCateModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(LiveCateModel::class.java.classLoader)!!,
            parcel.readParcelable(LiveCateModel::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<LiveCateModel?> {
        return arrayOfNulls(size)
    }
}
