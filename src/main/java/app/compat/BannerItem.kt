/*
 * Gson-mapped, serializable banner record; the JSON key img fills image, and the other keys match
 * their field names.
 */
package app.compat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BannerItem : Serializable {
    @SerializedName("title")
    var title = ""

    @SerializedName("content")
    var content = ""

    @SerializedName("img")
    var image = ""

    @SerializedName("link")
    var link = ""


}
