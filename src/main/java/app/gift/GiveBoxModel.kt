package app.gift

import app.annotations.NameAlias
import app.signaling.model.SignalingPrizesModel

/**
 * Every field has a default, so a no-argument construction gives empty lists and zero counts
 * rather than nulls.
 */
data class GiveBoxModel(
    @NameAlias("all_prizes")
    var prizes: List<Wares> = emptyList(),
    @NameAlias("user_prizes")
    var userPrizes: List<SignalingPrizesModel> = emptyList()
) {

    data class Wares(
        @NameAlias("static_img")
        val icon: String = "",
        @NameAlias("num")
        var num: Int = 0,
        @NameAlias("type")
        var type: Int = 0
    )
}
