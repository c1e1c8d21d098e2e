/*
 * Maps a Gson payload of goods and world goods, each with a separate integer list beside it; the
 * field initializers keep lists empty and numbers zero when keys are absent.
 */
package app.gift

import com.google.gson.annotations.SerializedName

class GoodsLists {
    @SerializedName("goods_list")
    var goodsList: List<GoodsItem> = emptyList()

    @SerializedName("num_list")
    var countList: List<Int> = emptyList()

    @SerializedName("world_goods_list")
    var worldGoodsList: List<GoodsItem> = emptyList()

    @SerializedName("world_num_list")
    var worldCountList: List<Int> = emptyList()

    class GoodsItem() {
        @SerializedName("id")
        var id: Long = 0

        @SerializedName("price")
        var price = 0

        @SerializedName("img")
        var img: String = ""
    }
}
