/*
 * Holds one bag record from JSON, and every value arrives as a String that defaults to empty,
 * stock and counts included.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MyKolBagModel(
    @SerializedName("id") val id: String = "",
    @SerializedName("bag_id")val bagId: String = "",
    @SerializedName("code")val code: String = "",
    @SerializedName("stock") //返回库存
    val stock: String = "",
    @SerializedName("user_count")
    val userCount: String = "",
    @SerializedName("recharge_diamond") val rechargeDiamond: String = "",
)
