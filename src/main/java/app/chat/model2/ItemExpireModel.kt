/*
 * Describes an expiring item by id, name, type, static image, an expire_day count and whether a
 * permanent one was bought.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

class ItemExpireModel {

    @SerializedName("id")
    var id: String = ""

    /**
     * num arrives as a string, so callers must parse it themselves.
     */
    @SerializedName("num")
    var num: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("expire_day")
    var day: Int = 0

    @SerializedName("type")
    var type: String = ""

    @SerializedName("static_img")
    var staticImg: String = ""

    @SerializedName("has_buy_forever")
    var hasForever: Boolean = false
}
