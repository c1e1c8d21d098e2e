/*
 * Gson-mapped payload that lists prize entries for one user, taking the user from "user_info" and
 * the entries from "prizes", which default to empty.
 */
package app.signaling.model

import com.google.gson.annotations.SerializedName

data class SignalingPrizesModel(@field:SerializedName(value = "user_info") val user: SignalingUserModel = SignalingUserModel(),@field:SerializedName(value = "prizes") var prizes: List<Wares> = emptyList()) {
    
    /**
     * A single prize entry, with its image from "static_img" and its numeric count and type, which
     * both default to 0.
     */
    data class Wares(@field:SerializedName(value = "static_img") val icon: String = "",@field:SerializedName(value = "num") var num: Int = 0,@field:SerializedName(value = "type") var type: Int = 0) {}
}
