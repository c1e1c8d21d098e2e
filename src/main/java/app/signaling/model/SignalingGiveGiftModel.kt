package app.signaling.model

import app.annotations.JsonAnnotations

/**
 * Receivers arrive as a list of user objects, not as an id string.
 */
data class SignalingGiveGiftModel(
    /** 送礼用户 */
    @JsonAnnotations.NameAlias(value = ["from_user_info"])
    var fromUser: UserInfoModel = UserInfoModel(),
    /** 把礼物送给几个用户 */
    @JsonAnnotations.NameAlias(value = ["to_user_list"])
    val userList: List<UserInfoModel> = listOf(),
    /** 礼物属性 */
    @JsonAnnotations.NameAlias(value = ["gift"])
    var gift: SignalingGiftModel = SignalingGiftModel(),
)
