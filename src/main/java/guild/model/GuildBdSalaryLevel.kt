/*
 * Gson maps the snake_case keys onto these fields. Every parameter has a default, so a key absent
 * from the reply leaves an empty string, a zero or an empty Level.
 */
package guild.model

import com.google.gson.annotations.SerializedName

/**
 * The master's BD salary level (/guild/bd_level): current and next level, income and progress.
 */
data class GuildBdSalaryLevel(
    @SerializedName("current_level")
    var currentLevel: Level = Level(),
    @SerializedName("next_level")
    var nextLevel: Level = Level(),
    @SerializedName("current_income")
    var currentIncome: String = "",
    @SerializedName("progress")
    var progress: Int = 0,
    @SerializedName("rules_url")
    var rulesUrl: String = "",
) {
    /**
     * One salary level: its name, target income and dollar salary, all read as strings.
     */
    data class Level(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("target_income")
        var targetIncome: String = "",
        @SerializedName("bd_salary_dollar")
        var bdSalaryDollar: String = "",
    )
}
