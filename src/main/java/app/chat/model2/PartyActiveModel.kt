/*
 * Read-only Gson model of a party event, holding its title, cover, time and a nested Room that
 * carries the room ID and an integer online flag.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

data class PartyActiveModel(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("cover")
    val cover: String,
    @field:SerializedName("time")
    val time: String,
    @field:SerializedName("room_info")
    val room: Room
) {

    data class Room(
        @field:SerializedName("id")
        val roomId: String,
        @field:SerializedName("is_online")
        val isOnline: Int = 0
    )
}
