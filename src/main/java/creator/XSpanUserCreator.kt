package creator

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.widget.xspan.model.XSpanUser

/**
 * Reads an XSpanUser back in the order XSpanUser.writeToParcel writes it: userId, then nickname.
 */
class XSpanUserCreator : Parcelable.Creator<XSpanUser> {
    override fun createFromParcel(parcel: Parcel): XSpanUser = XSpanUser(parcel.readString()!!, parcel.readString()!!)

    override fun newArray(size: Int): Array<XSpanUser?> = arrayOfNulls(size)
}
