/*
 * User identity for mentions, serialized by Gson under 'id' and 'nickname' and parcelable through
 * its creator.
 */
package com.calmedor.live.widget.xspan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import creator.XSpanUserCreator
import java.io.Serializable

data class XSpanUser(
    @SerializedName("id") val userId: String, @SerializedName("nickname") val nickname: String
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XSpanUser> = XSpanUserCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * userId is written before nickname, and XSpanUserCreator must read them back in this same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(nickname)
    }
}
