/*
 * Wraps a GroupInfo payload and implements ChannelMessage.HandOnEvent, so it passes as one.
 */
package app.event

import app.chat.model2.GroupInfo

data class ChatGroupInfoChangeEvent(
    val data: GroupInfo
) : ChannelMessage.HandOnEvent
