/*
 * Holds the room theme list and the optional custom image pricing config, filled from JSON through
 * Gson field names and passed between Android components as a Parcelable. Each class writes its
 * fields in a fixed order, and the creator held in its companion CREATOR must read them back in
 * that same order. The outer model writes the theme count, then each theme, then a presence flag
 * before the config.
 */
package com.calmedor.live.modules.room.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Desc:房间主题
 */
data class RoomThemeModel(
    @SerializedName("list") var list: List<Theme> = emptyList(),
    @SerializedName("custom_img_config") var config: Config? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The count comes first so the creator knows how many Theme records to read before it
        // reaches the config flag.
        writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
        val currentConfig = config
        // Config is nullable, so a flag int marks it: 0 means absent and nothing follows, and 1
        // means its two ints follow.
        if (currentConfig == null) {
            writeInt(0)
        } else {
            writeInt(1)
            currentConfig.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomThemeModel> = RoomThemeModelCreator()
    }

    data class Theme(
        @SerializedName("id") var id: String = "",
        @SerializedName("img") var img: String = "",
        @SerializedName("thumb") var thumb: String = "",
        @SerializedName("used") var used: Int = 0,
        @SerializedName("custom_pay") var customPay: Int = 0,
        @SerializedName("pay_amount") var payAmount: Int = 0,
        @SerializedName("custom_expired_at") var customExpiredAt: Int = 0,
        @SerializedName("enable") var enable: Int = 0,
        var isAdd: Boolean = false,
        @SerializedName("is_gif") var isGif: Int = 0
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(id)
            writeString(img)
            writeString(thumb)
            writeInt(used)
            writeInt(customPay)
            writeInt(payAmount)
            writeInt(customExpiredAt)
            writeInt(enable)
            // isAdd is written as an int, 1 for true and 0 for false.
            writeInt(if (isAdd) 1 else 0)
            writeInt(isGif)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Theme> = ThemeCreator()
        }
    }

    data class Config(
        @SerializedName("price") var price: Int = 0,
        @SerializedName("expire_day") var expireDay: Int = 0
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeInt(price)
            writeInt(expireDay)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Config> = ConfigCreator()
        }
    }
}
