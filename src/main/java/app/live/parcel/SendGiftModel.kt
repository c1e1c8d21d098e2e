/*
 * Holds gift data that Gson binds by JSON key. Only location is a var, so it alone can be
 * reassigned after parsing.
 */
package app.live.parcel

import com.google.gson.annotations.SerializedName

data class SendGiftModel(
    @SerializedName("dynamic_img")
    val dynamicImg : String = "",
    @SerializedName("static_img")
    val staticImg: String = "",
    @SerializedName("send_total")
    val sendTotal: Int = 0,
    @SerializedName("is_sl")
    val isLucky: Int = 0,
    @SerializedName("location")
    var location: Int = 0
)
