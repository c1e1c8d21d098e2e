/*
 * Read-only reward entry for a redeem code, mapped by Gson from the static_img and title keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * 兑换码奖励
 */
data class RedeemReward (

    @SerializedName("static_img")
    val image:String = "",

    @SerializedName("title")
    val title:String = "",
) {

    override fun toString(): String {
        return "RedeemCodeRewardModel(image=$image, title=$title)"
    }

}
