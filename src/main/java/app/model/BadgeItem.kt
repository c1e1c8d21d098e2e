package app.model

import app.annotations.JsonAnnotations
import app.compat.RankTabModels

class BadgeItem {
    @JsonAnnotations.NameAlias("tag") var tag: RankTabModels.CommonTagModel? = null
    @JsonAnnotations.NameAlias("type") var type: Int = 0
    @JsonAnnotations.NameAlias("name") val name: String = ""
    @JsonAnnotations.NameAlias("expire") val expire: String = ""
    @JsonAnnotations.NameAlias("static_img") val staticImg: String = ""
    @JsonAnnotations.NameAlias("dynamic_img") var dynamicImg: String = ""


    /**
     * Has no JSON name alias, unlike expire; both are strings and default to empty.
     */
    var expireDate: String = ""
}
