package guild.model

/**
 * Every field defaults to zero, so an unset value reads the same as a real zero.
 */
data class GuildCollectModel(
    @SerializedNames.JsonName("month_amount")
    var monthAmount: Long = 0,
    @SerializedNames.JsonName("last_month_amount")
    var lastMonthAmount: Long = 0,
    @SerializedNames.JsonName("today_host")
    var todayHost: Int = 0,
    @SerializedNames.JsonName("month_host")
    var monthHost: Int = 0,
    @SerializedNames.JsonName("apply_num")
    var applyNum: Int = 0,
    @SerializedNames.JsonName("applying_num")
    var applyingNum: Int = 0,
)
