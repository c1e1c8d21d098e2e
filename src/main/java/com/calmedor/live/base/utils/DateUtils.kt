package com.calmedor.live.base.utils

import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {
    /**
     * 格式化Date对象
     * @param targetDate 要格式化的日期
     * @param pattern 格式模式,默认"yyyy-MM-dd"
     * @return 格式化后的日期字符串
     */
    fun format(targetDate: Date, pattern: String = "yyyy-MM-dd"): String {
        // Always formats in GMT+8 whatever the device zone, so an instant at 20:00 UTC prints as
        // the next day.
        val dateFormat = SimpleDateFormat(pattern, Locale.CHINA)
        dateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
        return dateFormat.format(targetDate)
    }

    /**
     * 计算年龄
     * @param year 出生年份
     * @param month 出生月份 (1-12)
     * @param day 出生日
     * @return 年龄(周岁)
     */
    fun calculateAge(year: Int, month: Int, day: Int): Int {
        val today = Calendar.getInstance()
        val birthDate = Calendar.getInstance()
        // Calendar months are 0-based, so month 1 becomes 0. The time of day stays at the current
        // time.
        birthDate.set(year, month - 1, day)
        
        var age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
        // Takes one year off when today's month and day are still before the birth date's
        // month and day.
        if (today.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH))) {
            age--
        }
        return age
    }

    /**
     * 将毫秒转换为 时间格式 HH:mm:ss
     * @param duration 毫秒值
     * @return 时间格式 HH:mm:ss
     */
    fun formatDuration(duration: Long): String {
        // Hours do not wrap at 24. For example, 90061000 ms gives 25:01:01.
        val hours = duration / 3600000
        val minutes = (duration / 60000) % 60
        val seconds = (duration / 1000) % 60
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * 获取指定偏移量后的日期
     * @param amount 偏移量
     * @param field 偏移维度
     * @return 偏移后的日期
     */
    fun getDate(amount: Int = 0, field: Int = Calendar.DAY_OF_YEAR): Date {
        // A negative amount moves backwards. With the defaults this returns the current time.
        val calendar = Calendar.getInstance()
        calendar.add(field, amount)
        return calendar.time
    }

    /**
     * 获取当前日期
     * @param pattern 日期格式, 默认"yyyy-MM-dd"
     * @return 当前日期字符串
     */
    fun getTodayDate(pattern: String = "yyyy-MM-dd"): String {
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
        return dateFormat.format(Date())
    }


    /**
     * 判断两个日期字符串是否是同一天
     * @param date1 日期字符串1
     * @param date2 日期字符串2
     * @param pattern 日期格式,默认 yyyy-MM-dd
     * @return 如果两个日期是同一天返回true,否则返回false
     */
    fun isSameDate(date1: String, date2: String, pattern: String = "yyyy-MM-dd"): Boolean {
        // No zone is set, so both strings parse in the device zone. Dates are compared as exact
        // instants, so any time fields in the pattern must match too. Unparseable input gives
        // false.
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        return try {
            val d1 = dateFormat.parse(date1)
            val d2 = dateFormat.parse(date2)
            d1 != null && d2 != null && d1 == d2
        } catch (e: ParseException) {
            false
        }
    }

    /**
     * 将日期字符串转换为 Date 对象
     *
     * @param targetDate 日期字符串
     * @param pattern    日期格式, 默认 `yyyy-MM-dd`
     * @return Date 对象
     */
    fun string2Date(targetDate: String, pattern: String = "yyyy-MM-dd"): Date {
        val dp = SimpleDateFormat(pattern, Locale.CHINA)
        dp.timeZone = TimeZone.getTimeZone("GMT+8")
       // Unparseable text throws ParseException from parse and is not caught here. The null check
       // only covers a null result.
       return  dp.parse(targetDate) ?: throw IllegalArgumentException("Invalid date format")

    }

    /**
     * 判断日期字符串是否是当天
     * @param date 日期字符串
     * @param pattern 日期格式,默认 yyyy-MM-dd
     * @return 如果是当天返回true,否则返回false
     */
    fun isToday(date: String, pattern: String = "yyyy-MM-dd"): Boolean {
        // This is a plain string comparison, so the input must use the same pattern and
        // zero-padding as the GMT+8 formatted today.
        return date == getTodayDate(pattern)
    }

    /**
     * 将时间转换为友好的时间显示
     * @param time 毫秒时间戳（Long 或 Int 类型）或日期字符串
     *   - 小于1秒：显示"刚刚"
     *   - 1-60秒：显示"X秒前"
     *   - 1-60分钟：显示"X分钟前"
     *   - 1-24小时：显示"X小时前"
     *   - 1-7天：显示"X天前"
     *   - 超过7天但在一年内：显示月日时分（如"11-11  11:11:15"）
     *   - 超过一年：显示年月日时分秒（如"2023-11-11 11:11:11"）
     * @param pattern 解析日期字符串时使用的日期格式，默认"yyyy-MM-dd HH:mm:ss"
     * @return 格式化后的时间字符串
     */
    fun formatTimeAgo(time: Any, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        // Strings parse in GMT+8. A parse failure returns a fixed message instead of throwing.
        val timestamp = when (time) {
            is Long -> time
            is Int -> time.toLong()
            is String -> {
                val format = SimpleDateFormat(pattern, Locale.getDefault())
                format.timeZone = TimeZone.getTimeZone("GMT+8")
                try {
                    val date = format.parse(time) ?: return "Invalid date"
                    date.time
                } catch (e: ParseException) {
                    return "Invalid date format"
                }
            }
            else -> return "Unsupported time format"
        }

        // A timestamp in the future gives a negative diff, which falls into the "just now" branch.
        val now = System.currentTimeMillis()
        val diff = now - timestamp

        // 小于1秒
        if (diff < 1000) {
            return StringUtils.getString(R.string.time_just_now)
        }

        // 计算时间差
        val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
        val hours = TimeUnit.MILLISECONDS.toHours(diff)
        val days = TimeUnit.MILLISECONDS.toDays(diff)

        // Branches are checked in order, so a larger unit is used only once the smaller one
        // reaches its limit.
        return when {
            // 1-60秒
            seconds < 60 ->  StringUtils.getString(R.string.time_seconds_ago,seconds.toString())

            // 1-60分钟
            minutes < 60 ->  StringUtils.getString(R.string.time_minutes_ago,minutes.toString())
            // 1-24小时
            hours < 24 ->  StringUtils.getString(R.string.time_hours_ago,hours.toString())

            // 1-7天
            days < 7 ->  StringUtils.getString(R.string.time_days_ago,days.toString())

            // 超过7天但在一年内
            days < 365 -> {
                // The 365-day cutoff counts elapsed days, not calendar years.
                val monthDayFormat = SimpleDateFormat("MM-dd  HH:mm:ss", Locale.getDefault())
                monthDayFormat.timeZone = TimeZone.getTimeZone("GMT+8")
                monthDayFormat.format(Date(timestamp))
            }

            // 超过一年，显示完整日期
            else -> {
                val fullDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                fullDateFormat.timeZone = TimeZone.getTimeZone("GMT+8")
                fullDateFormat.format(Date(timestamp))
            }
        }
    }
}
