package app.model

import app.annotations.JsonAnnotations

/**
 * Stock, user count and diamond amounts are held as strings, not numbers; each field defaults to
 * empty.
 */
data class MyKolBagModel(
    @JsonAnnotations.NameAlias("id") val id: String = "",
    @JsonAnnotations.NameAlias("bag_id")val bagId: String = "",
    @JsonAnnotations.NameAlias("code")val code: String = "",
    @JsonAnnotations.NameAlias("stock") //返回库存
    val stock: String = "",
    @JsonAnnotations.NameAlias("user_count")
    val userCount: String = "",
    @JsonAnnotations.NameAlias("recharge_diamond") val rechargeDiamond: String = "",
)
