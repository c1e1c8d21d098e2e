/*
 * Shows a bottom sheet with a month wheel and a day wheel, and reports the chosen period as start
 * and end strings. On each show, setupData rebuilds the shared months list and monthDaysMap for
 * timeMode, then initializeSelection loads them into the wheels and preselects from startTime and
 * endTime. Picking a month refills the day wheel, and confirm turns both current items into start
 * and end values through getTimeParams before calling callback.
 */
package com.calmedor.live.modules.wallet.dialog

import app.ui.binding.DialogTimeFilterBinding
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import java.util.Calendar

class TimeFilterDialog : BaseBottomSheetDialog<DialogTimeFilterBinding>(
    bindingInflater = DialogTimeFilterBinding::inflate
) {
    /**
     * 起始时间
     */
    var startTime: String = ""

    /**
     * 结束时间
     */
    var endTime: String = ""

    /**
     * 时间模式，默认为月，根据这个算年月
     */
    var timeMode: PeriodType = PeriodType.DEFAULT

    /**
     * dialog callback
     */
    var callback: ((String, String, BaseBottomSheetDialog<*>) -> Unit)? = null

    /**
     * 是否显示月份全部选择，默认显示
     */
    var showMonthAll = true

    /**
     * Entries for the month wheel; after setupData it may begin with a name-only "all" entry ahead
     * of the "yyyy-MM" months.
     */
    private var months: MutableList<TimeModel> = mutableListOf()

    /**
     * Maps each "yyyy-MM" key to its day entries, whose value is "yyyy-MM-dd"; kept as one
     * instance and refilled in place by setupData.
     */
    private val monthDaysMap: MutableMap<String, List<TimeModel>> = mutableMapOf()

    /**
     * Covers the current month and the three before it; if the calendar is at month 01 of year Y,
     * the keys are Y-01, then (Y-1)-12, -11 and -10.
     */
    private fun getDefaultDateRange(): DateRange {
        val calendar = Calendar.getInstance()

        val months = mutableListOf<TimeModel>()
        val monthDaysMap = mutableMapOf<String, List<TimeModel>>()

        // 获取所有的月份：本月+前三个月
        for (i in 0 until 4) {
            val year = calendar[Calendar.YEAR].toString()
            // Calendar.MONTH counts from zero, so one is added, and padding to two digits keeps
            // keys in the "yyyy-MM" form that initializeSelection cuts from startTime.
            val month = (calendar[Calendar.MONTH] + 1).toString().padStart(2, '0')
            val yearMonth = "$year-$month"
            months.add(TimeModel(yearMonth, yearMonth, year, month, ""))

            val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val days = mutableListOf<TimeModel>()

            // 获取该月的所有天
            for (day in 1..daysInMonth) {
                val dayFormatted = day.toString().padStart(2, '0')
                val dayPath = "$year-$month-$dayFormatted"
                days.add(TimeModel(dayFormatted, dayPath, year, month, dayFormatted))
            }

            monthDaysMap[yearMonth] = days
            calendar.add(Calendar.MONTH, -1)
        }

        if (months.size > 1) {
            // 给months排序
            months.sortWith(ValueDescComparator())
        }

        return DateRange(months, monthDaysMap)
    }

    /**
     * A month with no day gives that month's first and last day values, e.g. Y-05-01 and Y-05-31;
     * a chosen day gives that day as both ends; a blank month, or an unknown month with no day,
     * gives two empty strings.
     */
    private fun getTimeParams(month: String, day: String): Pair<String, String> {
        if (month.isBlank()) return Pair("", "")

        // 根据月份获取该月的所有天
        val days = monthDaysMap[month] ?: emptyList()

        return when {
            // 仅月份被选择：全部日期
            day.isBlank() && days.isNotEmpty() -> {
                val startDay = days.first().value
                val endDay = days.last().value
                Pair(startDay, endDay)
            }
            // 月份和日均被选择：当天数据
            day.isNotBlank() -> Pair(day, day)
            // 未选择月份或未选择任何数据：不传递日期参数
            else -> Pair("", "")
        }
    }

    /**
     * The two adds net to minus five days, so the seven days run from five days before today
     * through tomorrow; near a month start this spans two months.
     */
    private fun getWeekDateRange(): DateRange {
        // 从当前日期往前推5天开始，取连续7天
        val calendar = Calendar.getInstance()

        // 前进一天
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        // 向前推6天
        calendar.add(Calendar.DAY_OF_MONTH, -6)

        val months = mutableListOf<TimeModel>()
        val monthDaysMap = mutableMapOf<String, List<TimeModel>>()

        // mutableSetOf keeps insertion order, so months come out earliest first.
        val monthSet = mutableSetOf<String>()

        // 提取日期范围
        val allDates = mutableListOf<TimeModel>()

        // 最近7天，分布在1-2个月内
        for (i in 0 until 7) {
            val year = calendar[Calendar.YEAR].toString()
            val month = (calendar[Calendar.MONTH] + 1).toString().padStart(2, '0')
            val day = calendar[Calendar.DAY_OF_MONTH].toString().padStart(2, '0')
            val yearMonth = "$year-$month"
            val dayCombined = "$year-$month-$day"

            // 添加到集合中
            monthSet.add(yearMonth)
            allDates.add(TimeModel(day, dayCombined, year, month, day))

            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // 将月份转换为 TimeModel 列表
        for (month in monthSet.toList()) {
            val yearMonth = month.split("-")
            months.add(TimeModel(month, month, yearMonth[0], yearMonth[1], ""))

            // 对日期进行排序
            val days = allDates.filter { "${it.year}-${it.month}" == month }
                .sortedWith(DayComparator())

            monthDaysMap[month] = days
        }

        return DateRange(months, monthDaysMap)
    }

    /**
     * startTime is read as "yyyy-MM-dd" text: its first seven characters pick the month, and
     * characters 8 to 10 pick the day only when startTime equals endTime.
     */
    private fun initializeSelection() {
        val defaultMonth = when {
            // 传值时从开始时间中选出年月
            startTime.isNotBlank() && startTime.length >= 7 -> startTime.substring(0, 7)
            // 默认属性且没有全部选择，则使用第一个月份
            timeMode == PeriodType.DEFAULT && !showMonthAll -> months.firstOrNull()?.value ?: ""
            // 其他场景不提供默认值
            else -> ""
        }

        val defaultDay = if (startTime.isNotBlank() && startTime.length >= 10 && startTime == endTime) {
            // 传值时从具体时间中取出天，且开始时间与结束时间相同
            startTime.substring(8, 10)
        } else {
            // 其他场景不做指定
            ""
        }

        binding?.also {
            it.mOptioMonth?.setData(months)
            it.mOptioMonth?.setDefaultValue(defaultMonth)
        }

        // 初始化日期数据
        setDaysData(defaultMonth, defaultDay)
    }

    /**
     * The day wheel always starts with an "all" entry; a month not in monthDaysMap, such as a
     * blank one, leaves only that entry.
     */
    private fun setDaysData(monthValue: String = "", defaultDay: String = "") {
        val daysList = mutableListOf<TimeModel>()

        daysList.add(
            TimeModel(name = StringUtils.getString(R.string.filter_all)),
        )

        monthDaysMap[monthValue]?.let {
            daysList.addAll(it)
        }

        binding?.also {
            it.mOptioDay?.setData(daysList)
            it.mOptioDay?.setDefaultValue(defaultDay)
        }
    }

    private fun setupData() {
        val dateRange: DateRange = when (timeMode) {
            PeriodType.DEFAULT -> getDefaultDateRange()
            else -> getWeekDateRange()
        }

        months = dateRange.months.toMutableList()

        // Clearing first stops months from an earlier show lingering when the dialog is shown
        // again.
        monthDaysMap.clear()
        monthDaysMap.putAll(dateRange.monthDaysMap)

        // Week mode always gets the "all" month entry; showMonthAll only applies in DEFAULT mode.
        val flag = when (timeMode) {
            PeriodType.DEFAULT -> showMonthAll
            else -> true
        }

        if (flag) {
            // 最前面插入全部选项
            months.add(0, TimeModel(name = StringUtils.getString(R.string.filter_all)))
        }
    }

    override fun onCreateDialog() {
        binding?.also { binding ->
            binding.mCancel.setDebouncedOnClickListener {
                dismissSafe()
            }

            binding.mConfirm.setDebouncedOnClickListener {
                val month = (binding.mOptioMonth.wheelView.getCurrentItem<Any>() as? TimeModel)?.value ?: ""
                val day = (binding.mOptioDay.wheelView.getCurrentItem<Any>() as? TimeModel)?.value ?: ""

                // 处理全部的情况
                val (startTimeParam, endTimeParam) = getTimeParams(month, day)
                // The callback receives the dialog so the caller decides when to dismiss it;
                // confirm does not dismiss by itself.
                callback?.invoke(startTimeParam, endTimeParam, this@TimeFilterDialog)
            }

            // Changing month refills the day wheel with no preselected day.
            binding.mOptioMonth.setOnOptionSelectedListener { position, item ->
                if (item is TimeModel) {
                    setDaysData(item.value)
                }
            }
        }
    }

    /**
     * setupData must run first because initializeSelection reads the months and monthDaysMap it
     * builds.
     */
    override fun onShowDialog() {
        setupData()

        initializeSelection()
    }
}
