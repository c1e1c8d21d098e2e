/*
 * Describes a user's noble status, read by Gson. The JSON key title fills name, noble_level fills
 * level, and privilege_permissions fills permissions, which defaults to an empty list.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class UserNobleModel(
    @SerializedName("title")
    var name: String = "",

    @SerializedName("noble_level")
    var level: Int = 0,

    @SerializedName("badge_img")
    var badgeImg: String = "",

    @SerializedName("cover_bg")
    var coverBackg: String = "",

    @SerializedName("list_cover_bg")
    var coverBackg2: String = "",

    @SerializedName("privilege_permissions")
    var permissions: List<String> = emptyList()
) : Serializable
