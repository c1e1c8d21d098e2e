package app.signaling.model

import app.annotations.JsonAnnotations

/**
 * An absent "user" or "room" key gives a blank default object, never null.
 */
data class SignalingInviteUpMicModel(@field:JsonAnnotations.NameAlias(value = "user") val user: SignalingUserModel = SignalingUserModel(),@field:JsonAnnotations.NameAlias(value = "room") val room: SignalingRoomModel = SignalingRoomModel()) {
    
}
