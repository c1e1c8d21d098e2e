package app.signaling.model

import app.annotations.JsonAnnotations

/**
 * An absent "recieve_user_id" key leaves recieveUserId as an empty string.
 */
data class RoomUserUnMuteModel(@field:JsonAnnotations.NameAlias(value = "recieve_user_id") val recieveUserId: String = "") {
    
}
