// Stand-in for AndroidPicker's DateEntity (com.github.gzu-liyujiang.AndroidPicker, not served): a year, month (1-12) and day.
package com.github.gzuliyujiang.wheelpicker.entity

data class DateEntity(val year: Int, val month: Int, val day: Int) : Comparable<DateEntity> {
    override fun compareTo(other: DateEntity) = compareValuesBy(this, other, { it.year }, { it.month }, { it.day })

    companion object {
        @JvmStatic
        fun target(year: Int, month: Int, day: Int) = DateEntity(year, month, day)
    }
}
