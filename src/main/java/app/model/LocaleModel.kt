/*
 * Serializable title and icon pair read by Gson, both defaulting to empty strings.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LocaleModel(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("icon")
    var icon: String = ""
) : Serializable
