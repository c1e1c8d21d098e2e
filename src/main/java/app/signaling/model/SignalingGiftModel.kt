package app.signaling.model

import app.annotations.JsonAnnotations

/**
 *@Description 礼物
 */
data class SignalingGiftModel(
    /** 礼物图标 url */
    @JsonAnnotations.NameAlias(value = ["static_img"])
    var icon: String = "",
    /** 数量 */
    @JsonAnnotations.NameAlias(value = ["send_one_num"])
    var count: Int = 0,
)
