/*
 * Gson-mapped message id and ticket pair, both defaulting to empty strings.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

data class ChatRoomTicketModel(
    @SerializedName("message_id") var messageId: String = "",
    @SerializedName("ticket") var ticket: String = "",
)
