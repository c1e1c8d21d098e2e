/*
 * Gson payload carrying only a recipient user id, empty by default.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName

data class RoomAdminUnSetModel(
    /** recipient */
    @SerializedName("recieve_user_id")
    val recieveUserId: String = "",
)
