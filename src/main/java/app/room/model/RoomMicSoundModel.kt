package app.room.model

import app.annotations.NameAlias

/**
 * Defaults mark an unset entry: position -1, empty ids, both sounds off.
 */
data class RoomMicSoundModel(
    @field:NameAlias("position")
    var position: Int = -1,
    @field:NameAlias("user_id")
    var userId: String = "",
    @field:NameAlias("im_user_id")
    var imUserId: String = "",
    @field:NameAlias("person_open_sound")
    var personOpenSound: Boolean = false,
    @field:NameAlias("mic_open_sound")
    var micOpenSound: Boolean = false,
)
