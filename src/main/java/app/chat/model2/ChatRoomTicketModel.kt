package app.chat.model2

import TxaJ5.zi

/**
 * Being a data class, equality compares both messageId and ticket.
 */
data class ChatRoomTicketModel(
    @zi("message_id") var messageId: String = "",
    @zi("ticket") var ticket: String = "",
)
