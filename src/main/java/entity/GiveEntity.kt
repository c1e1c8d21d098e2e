package entity

/**
 * A row of tb_give: a user (uid, column user_id) has given a gift in a room (extra, column room_id).
 * An id of 0 lets the insert assign one.
 */
data class GiveEntity(
    val id: Int = 0,
    val uid: String?,
    val extra: String?
)
