/*
 * Holds a level number and its UserLevelModel images, bound to JSON through Gson.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AnchorStarLevel(
    @SerializedName("level")
    var level: Int = 0,

    @SerializedName("img")
    var img: UserLevelModel? = null
) : Serializable
