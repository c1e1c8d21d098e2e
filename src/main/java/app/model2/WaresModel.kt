package app.model2

import app.annotations.NameAlias
import java.io.Serializable

/**
 * Every field has a default, so an instance can be created with no arguments.
 */
open class WaresModel(
        @NameAlias("wares_name") var waresName: String = "",
        @NameAlias("wares_price") var waresPrice: Int = 0,
        @NameAlias("static_img") var staticImg: String = "",
        @NameAlias("dynamic_img") var dynamicImg: String = "",
        @NameAlias("cover_img") var coverImg: String = "",
        @NameAlias("large_img") var largeImg: String = "",
        @NameAlias("type") var type: Int = 0,
        @NameAlias("num") var num: Int = 0) : Serializable
