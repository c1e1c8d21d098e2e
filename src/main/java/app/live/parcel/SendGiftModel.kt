package app.live.parcel

import app.annotations.JsonAnnotations

/**
 * Each field has a default, so a missing key leaves an empty string or zero.
 */
data class SendGiftModel(
    @JsonAnnotations.NameAlias("dynamic_img")
    val dynamicImg : String = "",
    @JsonAnnotations.NameAlias("static_img")
    val staticImg: String = "",
    @JsonAnnotations.NameAlias("send_total")
    val sendTotal: Int = 0,
    @JsonAnnotations.NameAlias("is_sl")
    val isLucky: Int = 0,
    @JsonAnnotations.NameAlias("location")
    var location: Int = 0
)
