package app.chat.model

import app.annotations.NameAlias

data class DailyStarRewardModel(
    @NameAlias("currency_type")
    var currencyType: Int = 0,
    @NameAlias("msg")
    val msg: CharSequence = "",
) {

    /**
     * Logs print the PublicChat prefix instead of this class name.
     */
    override fun toString(): String =
        "PublicChatDailyStarRewardModel(currencyType=$currencyType, msg=$msg)"
}
