/*
 * Describes one gift a user has, read by Gson. The JSON key receive_count lands in count, which is
 * kept as a string rather than a number.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class UserGiftModel(
    @SerializedName("id")
    var id: Long = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("img")
    var img: String = "",

    @SerializedName("is_light")
    var isLight: Boolean = false,

    @SerializedName("receive_count")
    var count: String = ""
) : Serializable
