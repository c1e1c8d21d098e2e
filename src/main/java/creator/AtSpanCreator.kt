package creator

import android.os.Parcel
import android.os.Parcelable
import com.calmedor.live.widget.xspan.model.AtSpan
import com.calmedor.live.widget.xspan.model.XSpanUser

/**
 * Reads an AtSpan back from what AtSpan.writeToParcel writes: its user only.
 */
class AtSpanCreator : Parcelable.Creator<AtSpan> {
    override fun createFromParcel(parcel: Parcel): AtSpan = AtSpan(XSpanUser.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<AtSpan?> = arrayOfNulls(size)
}
