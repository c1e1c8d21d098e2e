package guild.model

import com.google.gson.annotations.SerializedName

/** The guild's data summary (/guild/guild_summary): amounts and new broadcaster counts. */
data class GuildDataSummary(
    @SerializedName("month_amount")
    var monthAmount: Long = 0,
    @SerializedName("last_month_amount")
    var lastMonthAmount: Long = 0,
    @SerializedName("today_host")
    var todayHost: Int = 0,
    @SerializedName("month_host")
    var monthHost: Int = 0,
    @SerializedName("apply_num")
    var applyNum: Int = 0,
    @SerializedName("applying_num")
    var applyingNum: Int = 0,
)
