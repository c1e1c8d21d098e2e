/*
 * Holds the payment state of a paid live stream, read from JSON by Gson under the SerializedName
 * keys and passed between Android components as a Parcelable. writeToParcel emits the six fields
 * in declaration order, and CREATOR must read them back in that same order, since a parcel stores
 * values by position, not by name.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.live.parcel.LivePaymentDataModelCreator

data class LivePaymentDataModel(
    //价格
    @SerializedName("price") val price: String = "",

    //有效付费人数
    @SerializedName("sold_count") val count: Int = 0,

    //tips
    @SerializedName("buy_tips") val tips: String = "",

    //0未支付  1:已支付
    @SerializedName("has_purchased") val hasPurchased: Int = 0,

    //付费直播到期剩余时间，秒
    @SerializedName("expire_remaining_second") val expireRemainingSecond: Long = 0,

    //预览剩余时间，秒
    @SerializedName("preview_remaining_second") val previewRemainingSecond: Long = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivePaymentDataModel> = LivePaymentDataModelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(price)
        dest.writeInt(count)
        dest.writeString(tips)
        dest.writeInt(hasPurchased)
        dest.writeLong(expireRemainingSecond)
        dest.writeLong(previewRemainingSecond)
    }
}
