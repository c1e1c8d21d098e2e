/*
 * Describes a giftable item parsed from JSON by Gson and lets it travel in a parcel. writeToParcel
 * lays the fields down in constructor order, and the imported GiveGiftModelCreator has to read
 * them back in exactly that order.
 */
package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.live.parcel.GiveGiftModelCreator

/**
 * staticImg and dynamicimg are var, so their image strings can be replaced after parsing. type
 * defaults to -1, while the other ints default to 0.
 */
data class GiveGiftModel(
    @field:SerializedName("id")
    val id: Long = 0,
    @field:SerializedName("name")
    val name: String = "",
    @field:SerializedName("price")
    val price: Int = 0,
    @field:SerializedName("img")
    var staticImg: String = "",
    @field:SerializedName("show_img")
    var dynamicimg: String = "",
    @field:SerializedName("wares_type")
    val type: Int = -1,
    @field:SerializedName("buy_way")
    val buyWay: Int = 0
):Parcelable {

    override fun describeContents(): Int {

        return 0
    }

    /**
     * Seven values go out as long, string, int, string, string, int, int. Adding a field means
     * changing this sequence and the creator's reads together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeString(this.name)
        parcel.writeInt(this.price)
        parcel.writeString(this.staticImg)
        parcel.writeString(this.dynamicimg)
        parcel.writeInt(this.type)
        parcel.writeInt(this.buyWay)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiveGiftModel> = GiveGiftModelCreator()
    }
}
