/*
 * Holds gift box data mapped from JSON by Gson: every prize on offer, each with an icon, count and
 * type, plus the user's own prizes.
 */
package app.gift

import com.google.gson.annotations.SerializedName
import app.signaling.model.SignalingPrizesModel

data class GiveBoxModel(
    @SerializedName("all_prizes")
    var prizes: List<Wares> = emptyList(),
    @SerializedName("user_prizes")
    var userPrizes: List<SignalingPrizesModel> = emptyList()
) {

    data class Wares(
        @SerializedName("static_img")
        val icon: String = "",
        @SerializedName("num")
        var num: Int = 0,
        @SerializedName("type")
        var type: Int = 0
    )
}
