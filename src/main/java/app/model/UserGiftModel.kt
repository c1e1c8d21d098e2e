package app.model

import java.io.Serializable

/**
 * Values map from server keys through NameAlias; receive_count stays a String, not a number.
 */
data class UserGiftModel(
    @ApiField.NameAlias("id")
    var id: Long = 0,

    @ApiField.NameAlias("name")
    var name: String = "",

    @ApiField.NameAlias("img")
    var img: String = "",

    @ApiField.NameAlias("is_light")
    var isLight: Boolean = false,

    @ApiField.NameAlias("receive_count")
    var count: String = ""
) : Serializable
