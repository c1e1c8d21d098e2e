package app.model

/**
 * 兑换码奖励
 */
data class RedeemReward (

    @ApiField.NameAlias("static_img")
    val image:String = "",

    @ApiField.NameAlias("title")
    val title:String = "",
) {

    /**
     * Logs label this RedeemCodeRewardModel.
     */
    override fun toString(): String {
        return "RedeemCodeRewardModel(image=$image, title=$title)"
    }

}
