package app.signaling.model

/**
 * Read from "remain_count"; var so the count can be updated in place, 0 when absent.
 */
data class RoomRedPacketCountModel(
    @JsonAnnotations.NameAlias("remain_count")
    var count : Int = 0
)
