package app.model2

import app.annotations.NameAlias
import java.io.Serializable

/**
 * Unlike the other fields, icon has no NameAlias and defaults to -1 rather than zero.
 */
open class BuyableWares(
    @NameAlias("buy_way") var buyWay: Int = 0,
    @NameAlias("has_buy_forever") var hasForever: Boolean = false,
    var icon: Int = -1
) : NobleException(), Serializable
