package app.model

import app.annotations.NameAlias
import java.io.Serializable

/**
 * img's type must stay Serializable too, or serializing this fails.
 */
data class AnchorStarLevel(
    @NameAlias("level")
    var level: Int = 0,

    @NameAlias("img")
    var img: UserLevelModel? = null
) : Serializable
