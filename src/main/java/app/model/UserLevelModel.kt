package app.model

import app.annotations.NameAlias
import java.io.Serializable

/**
 * Every field defaults to "", so a no-argument constructor exists.
 */
data class UserLevelModel(
    @NameAlias("bg")
    var back: String = "",
    @NameAlias("badge")
    var badge: String = ""
) : Serializable
