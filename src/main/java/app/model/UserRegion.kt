package app.model

/**
 * 国家信息
 */
data class UserRegion (

    @ApiField.NameAlias("iso_3166_1")
    var iso:String = "",

    @ApiField.NameAlias("code")
    var code:String = "",

    @ApiField.NameAlias("title")
    var title:String = "",

    @ApiField.NameAlias("image")
    var image:String = "",

    @ApiField.NameAlias("isChecked")
    var isChecked:Boolean = false

) {

    /**
     * Logs label this UserRegionModel. isChecked is a constructor property, so toggling selection
     * also changes data class equality and hash.
     */
    override fun toString(): String {
        return "UserRegionModel(iso=$iso, code=$code, title=$title, image=$image, isChecked=$isChecked)"
    }
}
