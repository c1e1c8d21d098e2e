package app.chat.model2

import json.JsonName

/**
 * box and award default to null, so readers must null-check both.
 */
data class ChatBoxModel(
    var desc: CharSequence = "",
    @field:JsonName("nickname")
    var nickname: String = "",
    @field:JsonName("box")
    var box: BoxModel? = null,
    @field:JsonName("award")
    var award: AwardModel? = null
) {
    data class BoxModel(
        @field:JsonName("show_img")
        var img: String = ""
    )

    /**
     * count is zero unless set.
     */
    data class AwardModel(
        @field:JsonName("wares_static_img")
        var staticImg: String = "",
        @field:JsonName("num")
        var count: Int = 0
    )
}
