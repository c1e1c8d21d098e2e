package app.chat.model2

import app.annotations.JsonAnnotations.SerialName
import java.io.Serializable

/**
 * Implements java.io.Serializable; both String fields serialize with default Java serialization.
 */
data class HomeDressModel(
    @SerialName("top_left")
    var top: String = "",

    @SerialName("bg")
    var back: String = ""
) : Serializable
