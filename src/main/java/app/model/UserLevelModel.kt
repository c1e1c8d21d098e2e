/*
 * Serializable pair of background and badge strings, with the JSON key bg mapped to back.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserLevelModel(
    @SerializedName("bg")
    var back: String = "",
    @SerializedName("badge")
    var badge: String = ""
) : Serializable
