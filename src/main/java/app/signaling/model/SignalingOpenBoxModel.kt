package app.signaling.model

import app.annotations.NameAlias

/**
 * Every field has a default, so absent values fall back to empty or zero.
 */
data class SignalingOpenBoxModel(
    @NameAlias("from_user_info")
    val fromUser: UserInfoModel = UserInfoModel(),
    @NameAlias("box_img")
    val boxIcon: String = "",
    @NameAlias("send_one_num")
    val count: Int = 0,
    @NameAlias("user_prizes")
    val userPrizes: List<SignalingPrizesModel> = emptyList()
)
