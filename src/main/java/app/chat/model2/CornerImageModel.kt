/*
 * Holds four corner image strings plus a background, read by Gson from top_left, top_right,
 * bottom_left, bottom_right and bg, each defaulting to an empty string.
 */
package app.chat.model2

import com.google.gson.annotations.SerializedName

data class CornerImageModel(
    @SerializedName("top_left")
    var topLeft: String = "",

    @SerializedName("top_right")
    val topRight: String = "",

    @SerializedName("bottom_left")
    val bottomLeft: String = "",

    @SerializedName("bottom_right")
    val bottomRight: String = "",

    @SerializedName("bg")
    val image: String = ""
) {
    override fun toString(): String {
        return "LtkModel(topLeft=$topLeft, topRight=$topRight, bottomLeft=$bottomLeft, bottomRight=$bottomRight, image=$image)"
    }
}
