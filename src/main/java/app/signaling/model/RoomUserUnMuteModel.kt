/*
 * Gson-mapped signaling payload holding one user id read from "recieve_user_id"; it defaults to an
 * empty string.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName

data class RoomUserUnMuteModel(@field:SerializedName(value = "recieve_user_id") val recieveUserId: String = "") {
    
}
