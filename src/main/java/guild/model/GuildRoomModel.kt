/*
 * Maps a JSON pairing of room details with a user profile that is extended by locale info. Both
 * parts default to null, so a response missing either key yields null rather than an empty object.
 */
package guild.model

import com.google.gson.annotations.SerializedName
import app.model.LocaleModel
import app.user2.UserProfile

data class GuildRoomModel(
    @field:SerializedName("room_info")
    var room: Room? = null,
    @field:SerializedName("user_info")
    var user: User? = null,
) {
    data class Room(
        @field:SerializedName("id")
        var roomId: String = "",

        @field:SerializedName("numid")
        var roomCode: String = "",

        @field:SerializedName("uid")
        var roomUserId: String = "",

        @field:SerializedName("room_name")
        var roomName: String = "",

        @field:SerializedName("room_cover")
        var roomCover: String = "",

        @field:SerializedName("hot")
        var hot: String = ""
    )

    /**
     * Inherits the UserProfile fields, but as a data class its equals and hashCode compare only
     * `locale`.
     */
    data class User(
        @field:SerializedName("locale_info")
        var locale: LocaleModel? = null,
    ) : UserProfile()
}
