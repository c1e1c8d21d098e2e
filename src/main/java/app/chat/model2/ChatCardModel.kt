/*
 * Mutable chat card state: a ticket list plus four string-id sets for confirmed and rejected guild
 * invites, in dist and plain variants.
 */
package app.chat.model2

data class ChatCardModel(
    val tickets: MutableList<ChatRoomTicketModel> = mutableListOf(),
    val inviteGuildDistConfirmIds: MutableSet<String> = mutableSetOf(),
    val inviteGuildDistRejectIds: MutableSet<String> = mutableSetOf(),
    val inviteGuildConfirmIds: MutableSet<String> = mutableSetOf(),
    val inviteGuildRejectIds: MutableSet<String> = mutableSetOf(),
)
