/*
 * Rebuilds a LivePaymentModel from a Parcel: an int, then the nested LivePaymentDataModel read in
 * place through its own CREATOR, then a string.
 */
package app.live.parcel

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.live.model.LivePaymentDataModel
import com.calmedor.live.modules.live.model.LivePaymentModel

/**
 * Helper to create LivePaymentModel Parcelable instances.
 */
class LivePaymentModelCreator : Parcelable.Creator<LivePaymentModel> {

    override fun createFromParcel(parcel: Parcel): LivePaymentModel {
        // No presence flag is read before the nested model, so it must always be present in the
        // parcel.
        return LivePaymentModel(
            parcel.readInt(),
            LivePaymentDataModel.CREATOR.createFromParcel(parcel),
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<LivePaymentModel?> {
        return arrayOfNulls(size)
    }
}
