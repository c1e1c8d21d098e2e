/*
 * Pairs an integer type code with a MuteStateModel payload; neither has a default.
 */
package app.event

import app.chat.model2.MuteStateModel

data class ChatGroupChangeAdminEvent(
    val type: Int,
    val data: MuteStateModel
)
