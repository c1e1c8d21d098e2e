/*
 * Gson model extending BuyableWares with target, expiry and dress fields; desc and day have no
 * annotations, so their JSON keys are the property names.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The generated equals, hashCode and copy cover only these seven properties, never the inherited
 * ones.
 */
data class UserWares(
    @SerializedName("target_id") var targetId: Long = 0,
    @SerializedName("headimgurl") var headimgurl: String = "",
    @SerializedName("expire") var expire: Long = 0,
    @SerializedName("is_expire") var isExpire: Int = 0,
    @SerializedName("is_dress") var isDress: Int = 0,
    var desc: String = "",
    var day: Int = 0,
) : BuyableWares() {
    override fun toString(): String =
        "UserWaresModel(targetId=$targetId, headimgurl=$headimgurl, expire=$expire, isExpire=$isExpire, isDress=$isDress, desc=$desc, day=$day)"
}
