/*
 * Wraps the paid-stream payment data with an enabled flag and a required-coins string, and writes
 * all of it into one parcel in a fixed order.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.live.parcel.LivePaymentModelCreator

data class LivePaymentModel(
    @SerializedName("enabled") val enabled: Int = 2,

    //付费直播数据
    @SerializedName("payment_data") val paymentData: LivePaymentDataModel = LivePaymentDataModel(),

    //需要金币
    @SerializedName("need_diamond") val needDiamond: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivePaymentModel> = LivePaymentModelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(enabled)
        // The nested fields go inline into this parcel, between enabled and needDiamond, so the
        // reader must decode them at that spot.
        paymentData.writeToParcel(dest, flags)
        dest.writeString(needDiamond)
    }
}
