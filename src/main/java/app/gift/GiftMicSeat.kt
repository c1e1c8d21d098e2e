package app.gift

import app.annotations.JsonAnnotations

/**
 * position stays -1 when the JSON has no position field.
 */
data class GiftMicSeat(
    @JsonAnnotations.NameAlias("position")
    var position: Int = -1,
    @JsonAnnotations.NameAlias("user_info")
    var user: RoomMessageUserModel = RoomMessageUserModel()
) {
    override fun toString(): String = "GiftMicModel(position=$position, user=$user)"
}
