/*
 * Holds one mic seat's position and user as read by Gson from position and user_info; position
 * stays -1 when absent.
 */
package app.gift

import com.google.gson.annotations.SerializedName

data class GiftMicSeat(
    @SerializedName("position")
    var position: Int = -1,
    @SerializedName("user_info")
    var user: RoomMessageUserModel = RoomMessageUserModel()
) {
    override fun toString(): String = "GiftMicModel(position=$position, user=$user)"
}
