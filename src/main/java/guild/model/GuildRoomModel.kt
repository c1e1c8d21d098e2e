package guild.model

import TxaJ5.zi
import app.model.LocaleModel
import app.user2.UserProfile

/**
 * Both parts default to null; callers must check each before use.
 */
data class GuildRoomModel(
    @field:zi("room_info")
    var room: Room? = null,
    @field:zi("user_info")
    var user: User? = null,
) {
    data class Room(
        @field:zi("id")
        var roomId: String = "",

        @field:zi("numid")
        var roomCode: String = "",

        @field:zi("uid")
        var roomUserId: String = "",

        @field:zi("room_name")
        var roomName: String = "",

        @field:zi("room_cover")
        var roomCover: String = "",

        @field:zi("hot")
        var hot: String = ""
    )

    /**
     * Generated equals and hashCode cover only locale, never inherited profile fields.
     */
    data class User(
        @field:zi("locale_info")
        var locale: LocaleModel? = null,
    ) : UserProfile()
}
