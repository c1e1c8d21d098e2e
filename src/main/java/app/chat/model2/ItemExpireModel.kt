package app.chat.model2

import app.annotations.JsonAnnotations.SerialName

class ItemExpireModel {

    @SerialName("id")
    var id: String = ""

    /**
     * num is a String, not a number; parse it before any arithmetic.
     */
    @SerialName("num")
    var num: String = ""

    @SerialName("name")
    var name: String = ""

    @SerialName("expire_day")
    var day: Int = 0

    @SerialName("type")
    var type: String = ""

    @SerialName("static_img")
    var staticImg: String = ""

    @SerialName("has_buy_forever")
    var hasForever: Boolean = false
}
