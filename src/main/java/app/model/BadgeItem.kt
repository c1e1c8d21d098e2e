package app.model

import com.google.gson.annotations.SerializedName
import app.compat.RankTabModels

class BadgeItem {
    @SerializedName("tag") var tag: RankTabModels.CommonTagModel? = null
    @SerializedName("type") var type: Int = 0
    @SerializedName("name") val name: String = ""
    @SerializedName("expire") val expire: String = ""
    @SerializedName("static_img") val staticImg: String = ""
    @SerializedName("dynamic_img") var dynamicImg: String = ""


    /**
     * Has no JSON name alias, unlike expire; both are strings and default to empty.
     */
    var expireDate: String = ""
}
