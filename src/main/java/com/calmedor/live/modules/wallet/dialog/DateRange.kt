package com.calmedor.live.modules.wallet.dialog

/**
 * 日期范围数据类
 */
data class DateRange(
    val months: List<TimeModel>,
    val monthDaysMap: Map<String, List<TimeModel>>
)
