package app.chat.model2

import json.JsonName
import app.user2.UserProfile

/**
 * Every property has a default, so the class can be built without arguments.
 */
data class ChatGiftModel(
    var desc: CharSequence = "",
    @field:JsonName("img")
    var staticImg: String = "",
    @field:JsonName("send_one_num")
    var count: Int = 0,
    @field:JsonName("amount")
    var amount: String = "",
    @field:JsonName("to_user_list")
    var toUser: List<UserProfile> = emptyList()
)
