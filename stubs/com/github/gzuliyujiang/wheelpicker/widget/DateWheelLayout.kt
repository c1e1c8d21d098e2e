// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzu-liyujiang.AndroidPicker, not served): year, month and day wheels within a range.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelview.widget.WheelView
import picker.DateSelectionListener
import java.util.Calendar

open class DateWheelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val yearWheel = WheelView(context)
    private val monthWheel = WheelView(context)
    private val dayWheel = WheelView(context)
    private var start: DateEntity
    private var end: DateEntity
    private var listener: DateSelectionListener? = null

    val selectedYear: Int get() = yearWheel.getCurrentItem()
    val selectedMonth: Int get() = monthWheel.getCurrentItem()
    val selectedDay: Int get() = dayWheel.getCurrentItem()

    init {
        orientation = HORIZONTAL
        for (wheel in listOf(yearWheel, monthWheel, dayWheel)) {
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        val now = Calendar.getInstance()
        val today = DateEntity(now[Calendar.YEAR], now[Calendar.MONTH] + 1, now[Calendar.DAY_OF_MONTH])
        start = today.copy(year = today.year - 100)
        end = today
        yearWheel.onSelected = { fill(DateEntity(selectedYear, selectedMonth, selectedDay)); notifySelected() }
        monthWheel.onSelected = { fill(DateEntity(selectedYear, selectedMonth, selectedDay)); notifySelected() }
        dayWheel.onSelected = { notifySelected() }
        fill(today)
    }

    fun setRange(start: DateEntity, end: DateEntity) {
        this.start = minOf(start, end)
        this.end = maxOf(start, end)
        fill(DateEntity(selectedYear, selectedMonth, selectedDay))
    }

    fun setDefaultValue(date: DateEntity) = fill(date)

    fun setOnDateSelectedListener(listener: DateSelectionListener?) {
        this.listener = listener
    }

    private fun notifySelected() = listener?.onDateSelected(selectedYear, selectedMonth, selectedDay)

    /** Rebuilds the three wheels for the range and selects [date], moved into the range. */
    private fun fill(date: DateEntity) {
        val d = date.coerceIn(start, end)
        yearWheel.setData((start.year..end.year).toList())
        yearWheel.setDefaultValue(d.year)
        val firstMonth = if (d.year == start.year) start.month else 1
        val lastMonth = if (d.year == end.year) end.month else 12
        val month = d.month.coerceIn(firstMonth, lastMonth)
        monthWheel.setData((firstMonth..lastMonth).toList())
        monthWheel.setDefaultValue(month)
        val days = Calendar.getInstance().run {
            clear()
            set(d.year, month - 1, 1)
            getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        val firstDay = if (d.year == start.year && month == start.month) start.day else 1
        val lastDay = if (d.year == end.year && month == end.month) minOf(end.day, days) else days
        dayWheel.setData((firstDay..lastDay).toList())
        dayWheel.setDefaultValue(d.day.coerceIn(firstDay, lastDay))
    }
}
