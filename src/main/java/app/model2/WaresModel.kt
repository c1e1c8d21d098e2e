/*
 * Describes one ware for sale as Gson reads it from snake_case keys: a name, a price, four image
 * strings, a type and a count. Each defaults to empty or zero, and the class is open and
 * Serializable.
 */
package app.model2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class WaresModel(
        @SerializedName("wares_name") var waresName: String = "",
        @SerializedName("wares_price") var waresPrice: Int = 0,
        @SerializedName("static_img") var staticImg: String = "",
        @SerializedName("dynamic_img") var dynamicImg: String = "",
        @SerializedName("cover_img") var coverImg: String = "",
        @SerializedName("large_img") var largeImg: String = "",
        @SerializedName("type") var type: Int = 0,
        @SerializedName("num") var num: Int = 0) : Serializable
