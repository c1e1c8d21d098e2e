/*
 * Holds one badge parsed by Gson from JSON, with each field bound to the snake_case key in its
 * annotation.
 */
package app.model

import com.google.gson.annotations.SerializedName
import app.compat.CommonTagModel

class BadgeItem {
    @SerializedName("tag") var tag: CommonTagModel? = null
    @SerializedName("type") var type: Int = 0
    @SerializedName("name") val name: String = ""
    @SerializedName("expire") val expire: String = ""
    @SerializedName("static_img") val staticImg: String = ""
    @SerializedName("dynamic_img") var dynamicImg: String = ""


    /**
     * This field has no SerializedName, so Gson reads and writes it under its own field name.
     */
    var expireDate: String = ""
}
