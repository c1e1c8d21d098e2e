package app.model2

import app.annotations.NameAlias
import app.compat.CommonTagModel
import java.io.Serializable

/**
 * Every parameter has a default, which gives the no-argument constructor BuyableWares calls, so
 * subclasses start with an empty name and summary, zero id and price, and the preset colours.
 */
open class NobleException(
    @NameAlias("id") var id: Long = 0,
    @NameAlias("name") var name: String = "",
    @NameAlias("price") var price: Int = 0,
    @NameAlias("summary") var summary: String = "",
    @NameAlias("bg_color_top") var bgColorTop: String = "#E8DFFF",
    @NameAlias("bg_color_bottom") var bgColorBottom: String = "#F4F0FF",
    @NameAlias("price_list") var priceList: List<WaresPrice> = listOf(),
    @NameAlias("img_ratio") var ratio: Float = 0f,
    @NameAlias("tag") var tag: CommonTagModel? = null
) : WaresModel(), Serializable {
    data class WaresPrice(
        @NameAlias("id") var id: Long = 0,
        @NameAlias("wares_id") var waresId: String = "",
        @NameAlias("day") var day: Int = 0,
        @NameAlias("price") var price: Int = 0,
    ) : Serializable
}
