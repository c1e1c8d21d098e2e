/*
 * Gson fills this class from a chat gift payload: gift image, count per send, amount as text and
 * the list of recipient profiles.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName
import app.user2.UserProfile

data class ChatGiftModel(
    var desc: CharSequence = "",
    @field:SerializedName("img")
    var staticImg: String = "",
    @field:SerializedName("send_one_num")
    var count: Int = 0,
    @field:SerializedName("amount")
    var amount: String = "",
    @field:SerializedName("to_user_list")
    var toUser: List<UserProfile> = emptyList()
)
