/*
 * Sound state for one mic position, with the user's ids and two separate open-sound flags; the
 * field: target puts each SerializedName on the backing field that Gson reads, not on the
 * constructor parameter.
 */
package app.room.model

import com.google.gson.annotations.SerializedName

data class RoomMicSoundModel(
    @field:SerializedName("position")
    var position: Int = -1,
    @field:SerializedName("user_id")
    var userId: String = "",
    @field:SerializedName("im_user_id")
    var imUserId: String = "",
    @field:SerializedName("person_open_sound")
    var personOpenSound: Boolean = false,
    @field:SerializedName("mic_open_sound")
    var micOpenSound: Boolean = false,
)
