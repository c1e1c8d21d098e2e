/*
 * Holds a country's code, icon and title, filled by Gson from same-named JSON keys.
 */
package app.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class CountryModel(

    @SerializedName("code")
    var code: String = "",

    @SerializedName("icon")
    var icon: String = "",

    @SerializedName("title")
    var title: String = ""

) : Serializable
