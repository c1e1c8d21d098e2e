/*
 * Gson model for a ware with its id, name, price, colors, optional tag and a nested list of price
 * entries.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import app.compat.CommonTagModel
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for missing keys.
 */
open class Wares(
    @SerializedName("id") var id: Long = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("price") var price: Int = 0,
    @SerializedName("summary") var summary: String = "",
    @SerializedName("bg_color_top") var bgColorTop: String = "#E8DFFF",
    @SerializedName("bg_color_bottom") var bgColorBottom: String = "#F4F0FF",
    @SerializedName("price_list") var priceList: List<WaresPrice> = listOf(),
    @SerializedName("img_ratio") var ratio: Float = 0f,
    @SerializedName("tag") var tag: CommonTagModel? = null
) : WaresModel(), Serializable {
    /**
     * One price_list entry pairing a day count with a price; wares_id is a String while id is a
     * Long.
     */
    data class WaresPrice(
        @SerializedName("id") var id: Long = 0,
        @SerializedName("wares_id") var waresId: String = "",
        @SerializedName("day") var day: Int = 0,
        @SerializedName("price") var price: Int = 0,
    ) : Serializable
}
