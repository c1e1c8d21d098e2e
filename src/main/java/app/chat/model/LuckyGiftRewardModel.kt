/*
 * Holds the text of a lucky gift reward message, read from JSON key msg.
 */
package app.chat.model

import com.google.gson.annotations.SerializedName

data class LuckyGiftRewardModel(
    @SerializedName("msg")
    val msg: CharSequence = "",
) {

    override fun toString(): String = "PublicChatLuckyGiftRewardModel(msg=$msg)"
}
