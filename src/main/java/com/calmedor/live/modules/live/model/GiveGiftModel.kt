package com.calmedor.live.modules.live.model

import android.os.Parcel
import android.os.Parcelable
import app.annotations.NameAlias
import app.live.parcel.LiveFeeConfigCreators

data class GiveGiftModel(
    @field:NameAlias("id")
    val id: Long = 0,
    @field:NameAlias("name")
    val name: String = "",
    @field:NameAlias("price")
    val price: Int = 0,
    @field:NameAlias("img")
    var staticImg: String = "",
    @field:NameAlias("show_img")
    var dynamicimg: String = "",
    @field:NameAlias("wares_type")
    val type: Int = -1,
    @field:NameAlias("buy_way")
    val buyWay: Int = 0
):Parcelable {

    override fun describeContents(): Int {

        return 0
    }

    /**
     * These seven fields, in this order, are the wire format. GiveGiftModelCreator in
     * LiveFeeConfigCreators must read them in the same sequence.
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

    /**
     * The creator lives outside this class, so any field change here has to be mirrored there.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiveGiftModel> = LiveFeeConfigCreators.GiveGiftModelCreator()
    }
}
