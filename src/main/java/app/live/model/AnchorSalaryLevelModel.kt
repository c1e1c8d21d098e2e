package app.live.model

import app.annotations.NameAlias

/**
 * 主播薪水档位
 */
data class AnchorSalaryLevelModel(
    /**
     * 档位id
     */
    @NameAlias("id")
    val id: String = "",
    /**
     * 档位名称
     */
    @NameAlias("name")
    val name: String = "",
    /**
     * 档位图标
     */
    @NameAlias("icon")
    val icon: String = "",
    /**
     * 时薪
     */
    @NameAlias("hourly_wage")
    val hourlyWage: Int = 0,
    /**
     * 预期总收入
     */
    @NameAlias("target_income")
    val targetIncome: Int = 0,
    /**
     * 奖励奖状
     */
    @NameAlias("award_icon")
    val awardIcon: String = ""
)
