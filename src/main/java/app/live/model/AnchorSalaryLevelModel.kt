package app.live.model

import com.google.gson.annotations.SerializedName

/**
 * 主播薪水档位
 */
data class AnchorSalaryLevelModel(
    /**
     * 档位id
     */
    @SerializedName("id")
    val id: String = "",
    /**
     * 档位名称
     */
    @SerializedName("name")
    val name: String = "",
    /**
     * 档位图标
     */
    @SerializedName("icon")
    val icon: String = "",
    /**
     * 时薪
     */
    @SerializedName("hourly_wage")
    val hourlyWage: Int = 0,
    /**
     * 预期总收入
     */
    @SerializedName("target_income")
    val targetIncome: Int = 0,
    /**
     * 奖励奖状
     */
    @SerializedName("award_icon")
    val awardIcon: String = ""
)
