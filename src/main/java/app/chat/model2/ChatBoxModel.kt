/*
 * Gson fills these classes from a chat box payload: a nickname, an optional box image and an
 * optional award with its image and quantity.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson can use the no-arg constructor and missing keys keep these
 * values.
 */
data class ChatBoxModel(
    var desc: CharSequence = "",
    @field:SerializedName("nickname")
    var nickname: String = "",
    @field:SerializedName("box")
    var box: BoxModel? = null,
    @field:SerializedName("award")
    var award: AwardModel? = null
) {
    data class BoxModel(
        @field:SerializedName("show_img")
        var img: String = ""
    )

    data class AwardModel(
        @field:SerializedName("wares_static_img")
        var staticImg: String = "",
        @field:SerializedName("num")
        var count: Int = 0
    )
}
