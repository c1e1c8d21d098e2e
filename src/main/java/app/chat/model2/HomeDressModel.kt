/*
 * Pairs top_left and bg image strings; Serializable, so it can travel through Java serialization.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeDressModel(
    @SerializedName("top_left")
    var top: String = "",

    @SerializedName("bg")
    var back: String = ""
) : Serializable
