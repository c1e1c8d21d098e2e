/*
 * Keepsake item mapped from JSON by Gson: id, name, integer price and a static image string.
 */
package app.relationship

import com.google.gson.annotations.SerializedName

data class KeepsakeModel(
    @field:SerializedName("id") val id: String = "",
    @field:SerializedName("name") val name: String = "",
    @field:SerializedName("price") val price: Int = 0,
    @field:SerializedName("static_img") val staticImg: String = "",
)
