/*
 * Gson-mapped payload that pairs a user under "user" with a room under "room"; each defaults to a
 * fresh instance.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName

data class SignalingInviteUpMicModel(@field:SerializedName(value = "user") val user: SignalingUserModel = SignalingUserModel(),@field:SerializedName(value = "room") val room: SignalingRoomModel = SignalingRoomModel()) {
    
}
