package app.chat.model2

import json.JsonField

/**
 * Has no defaults, so title, cover, time and room must all be given.
 */
data class PartyActiveModel(
    @field:JsonField("title")
    val title: String,
    @field:JsonField("cover")
    val cover: String,
    @field:JsonField("time")
    val time: String,
    @field:JsonField("room_info")
    val room: Room
) {

    data class Room(
        @field:JsonField("id")
        val roomId: String,
        @field:JsonField("is_online")
        val isOnline: Int = 0
    )
}
