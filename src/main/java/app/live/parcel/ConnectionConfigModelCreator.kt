package app.live.parcel

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.modules.live.model.ConnectionConfigModel

class ConnectionConfigModelCreator : Parcelable.Creator<ConnectionConfigModel> {

    override fun createFromParcel(parcel: Parcel): ConnectionConfigModel {
        // Reads one string from the parcel and builds the model from it; the writer never writes null.
        return ConnectionConfigModel(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ConnectionConfigModel?> {
        // Slots start null.
        return arrayOfNulls(size)
    }

}
