package app.model

import java.io.Serializable

/**
 * Property names differ from server keys: title maps to name, noble_level to level, list_cover_bg
 * to coverBackg2.
 */
data class UserNobleModel(
    @ApiField.NameAlias("title")
    var name: String = "",

    @ApiField.NameAlias("noble_level")
    var level: Int = 0,

    @ApiField.NameAlias("badge_img")
    var badgeImg: String = "",

    @ApiField.NameAlias("cover_bg")
    var coverBackg: String = "",

    @ApiField.NameAlias("list_cover_bg")
    var coverBackg2: String = "",

    @ApiField.NameAlias("privilege_permissions")
    var permissions: List<String> = emptyList()
) : Serializable
