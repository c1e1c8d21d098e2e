/*
 * Holds a daily star reward chat message, with its text and an integer currency type that default
 * to empty and zero.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class DailyStarRewardModel(
    @SerializedName("currency_type")
    var currencyType: Int = 0,
    @SerializedName("msg")
    val msg: CharSequence = "",
) {

    override fun toString(): String =
        "PublicChatDailyStarRewardModel(currencyType=$currencyType, msg=$msg)"
}
