/*
 * Gson-mapped event holding an IM user id under JSON key im_user_id; empty string by default.
 */
package app.event

import com.google.gson.annotations.SerializedName

data class C2COpenChatEvent(
    @SerializedName("im_user_id")
    val imUserId: String = ""
)
