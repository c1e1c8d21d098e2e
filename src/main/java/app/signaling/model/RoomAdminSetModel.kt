/*
 * Gson-mapped signaling payload with a single user id field, empty by default.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName

data class RoomAdminSetModel(
    @field:SerializedName("recieve_user_id") val recieveUserId: String = ""
)
