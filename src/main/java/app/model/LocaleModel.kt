package app.model

import app.annotations.NameAlias
import java.io.Serializable

/**
 * Both fields default to "", giving a no-argument constructor.
 */
data class LocaleModel(
    @NameAlias("title")
    var title: String = "",
    @NameAlias("icon")
    var icon: String = ""
) : Serializable
