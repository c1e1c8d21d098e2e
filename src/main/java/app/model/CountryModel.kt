package app.model

import java.io.Serializable

/**
 * Every field defaults to an empty string when its key is absent.
 */
data class CountryModel(

    @ApiField.NameAlias("code")
    var code: String = "",

    @ApiField.NameAlias("icon")
    var icon: String = "",

    @ApiField.NameAlias("title")
    var title: String = ""

) : Serializable
