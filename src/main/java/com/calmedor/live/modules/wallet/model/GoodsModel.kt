/*
 * Gson model for wallet amounts and a purchasable goods list, plus a tips text and a banner
 * carousel; several Kotlin names differ from their JSON keys. Each Goods is Parcelable: it is
 * written field by field in writeToParcel and rebuilt through the GoodsCreator held in CREATOR.
 */
package com.calmedor.live.modules.wallet.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.chat.model2.CommonBannerModel

data class GoodsModel(
    @SerializedName("points_dollar")
    var pointsDollar: Double = 0.0,

    @SerializedName("mizuan")
    var diamond: Double = 0.0,

    // 金币
    @SerializedName("mibi")
    var gold: Double = 0.0,

    // 水晶
    @SerializedName("jinbi")
    var crystal: Double = 0.0,

    // 积分
    @SerializedName("points")
    var points: Double = 0.0,

    @SerializedName("goods")
    var list: List<Goods> = listOf(),

    @SerializedName("tips")
    var tips: String = "",

    @SerializedName("carousel")
    var carousel: List<CommonBannerModel> = listOf()
) {

    data class Goods(
        @SerializedName("id")
        var id: String = "",

        @SerializedName("android_goods_id")
        var androidGoodsId: String = "",

        @SerializedName("huawei_goods_id")
        var huaweiGoodsId: String = "",

        @SerializedName("img")
        var icon: String = "",

        // 价格
        @SerializedName("price")
        var price: Double = 0.0,

        // 获得数量
        @SerializedName("get_amount")
        var amount: Int = 0,

        @SerializedName("source")
        var source: String = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order is the parcel format: the creator has to read the same seven values in
         * this order, or each later value lands in the wrong field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(androidGoodsId)
            dest.writeString(huaweiGoodsId)
            dest.writeString(icon)
            dest.writeDouble(price)
            dest.writeInt(amount)
            dest.writeString(source)
        }

        companion object {

            /**
             * JvmField makes CREATOR a real static field, which Android looks up when it unparcels
             * Goods.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Goods> = GoodsCreator()
        }
    }
}
