/*
 * Country entry parsed by Gson. The isChecked selection flag is also read and written under its
 * own JSON key.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * 国家信息
 */
data class UserRegion (

    @SerializedName("iso_3166_1")
    var iso:String = "",

    @SerializedName("code")
    var code:String = "",

    @SerializedName("title")
    var title:String = "",

    @SerializedName("image")
    var image:String = "",

    @SerializedName("isChecked")
    var isChecked:Boolean = false

) {

    /**
     * The output is labelled UserRegionModel.
     */
    override fun toString(): String {
        return "UserRegionModel(iso=$iso, code=$code, title=$title, image=$image, isChecked=$isChecked)"
    }
}
