package app.gift

import app.annotations.NameAlias

/**
 * As a data class, equals and hashCode compare propId and packNum.
 */
data class PropUseModel(
    @field:NameAlias("prop_id")
    var propId: String = "",

    @field:NameAlias("pack_num")
    var packNum: Int = 0,
)
