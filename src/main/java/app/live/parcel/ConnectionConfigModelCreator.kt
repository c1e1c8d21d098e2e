package app.live.parcel

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.live.model.ConnectionConfigModel

class ConnectionConfigModelCreator : Parcelable.Creator<ConnectionConfigModel?> {

    override fun createFromParcel(parcel: Parcel): ConnectionConfigModel {
        // Reads one string from the parcel, null included, and builds the model from it.
        return ConnectionConfigModel(parcel.readString())
    }

    override fun newArray(size: Int): Array<ConnectionConfigModel?> {
        // Slots start null.
        return arrayOfNulls(size)
    }

}
