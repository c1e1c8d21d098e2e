package app.chat.model2

import app.annotations.JsonAnnotations.SerialName

data class CornerImageModel(
    @SerialName("top_left")
    var topLeft: String = "",

    @SerialName("top_right")
    val topRight: String = "",

    @SerialName("bottom_left")
    val bottomLeft: String = "",

    @SerialName("bottom_right")
    val bottomRight: String = "",

    @SerialName("bg")
    val image: String = ""
) {
    /**
     * Overrides the data-class toString; output is prefixed LtkModel, so logs show that name.
     */
    override fun toString(): String {
        return "LtkModel(topLeft=$topLeft, topRight=$topRight, bottomLeft=$bottomLeft, bottomRight=$bottomRight, image=$image)"
    }
}
