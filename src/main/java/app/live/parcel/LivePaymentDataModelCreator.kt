/*
 * Parcelable.Creator for LivePaymentDataModel that reads string, int, string, int, long, long, an
 * order that must match how the model is written.
 */
package app.live.parcel

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.live.model.LivePaymentDataModel

class LivePaymentDataModelCreator : Parcelable.Creator<LivePaymentDataModel> {
    override fun createFromParcel(parcel: Parcel): LivePaymentDataModel {
        // Each !! fails on a null string.
        return LivePaymentDataModel(
            parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readInt(),
            parcel.readLong(), parcel.readLong()
        )
    }

    override fun newArray(size: Int): Array<LivePaymentDataModel?> {
        return arrayOfNulls(size)
    }
}
