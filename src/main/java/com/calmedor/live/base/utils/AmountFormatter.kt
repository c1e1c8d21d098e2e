package com.calmedor.live.base.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 金额/数量格式化
 *
 * Values may be any Number, a numeric String, or null; anything that doesn't parse counts as 0.
 * Only the Number? and String? extension forms take a decimals argument; the Any? one takes none.
 * So a call such as formatAsAmountWithSeparator(count) inside a class can't bind to the class
 * as receiver with count as decimals, and goes to the top-level form.
 */
object AmountFormatter {

    private val UNITS = listOf(
        BigDecimal("1000000000") to "B",
        BigDecimal("1000000") to "M",
        BigDecimal("1000") to "K",
    )

    private fun toDecimal(value: Any?): BigDecimal = when (value) {
        is BigDecimal -> value
        is Number -> value.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
        is CharSequence -> value.toString().trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
        else -> BigDecimal.ZERO
    }

    private fun pattern(minDecimals: Int, maxDecimals: Int, grouping: Boolean): DecimalFormat =
        DecimalFormat(if (grouping) "#,##0" else "0", DecimalFormatSymbols(Locale.US)).apply {
            minimumFractionDigits = minDecimals
            maximumFractionDigits = maxDecimals
            roundingMode = RoundingMode.DOWN
        }

    /**
     * Thousands separators, e.g. 1234567.5 -> "1,234,567.5". With decimals given, exactly that
     * many fraction digits ("1,234.50" for 2, "1,234" for 0); without, up to two, trailing zeros
     * dropped. Extra digits are cut, not rounded up.
     */
    @JvmStatic
    @JvmOverloads
    fun formatAsAmountWithSeparator(value: Any?, decimals: Int? = null): String =
        pattern(decimals ?: 0, decimals ?: 2, true).format(toDecimal(value))

    /**
     * Compact form: below 1000 as is, above with a K, M or B unit and up to decimals fraction
     * digits, cut not rounded, e.g. 123456 -> "123.4K", 2500000 -> "2.5M".
     */
    @JvmStatic
    @JvmOverloads
    fun formatAsAmount(value: Any?, decimals: Int = 1): String {
        val number = toDecimal(value)
        val unit = UNITS.firstOrNull { number.abs() >= it.first }
        val format = pattern(0, decimals, false)
        return if (unit == null) format.format(number) else format.format(number.divide(unit.first)) + unit.second
    }
}

fun formatAsAmountWithSeparator(value: Any?, decimals: Int? = null): String =
    AmountFormatter.formatAsAmountWithSeparator(value, decimals)

@JvmName("anyAsAmountWithSeparator")
fun Any?.formatAsAmountWithSeparator(): String = AmountFormatter.formatAsAmountWithSeparator(this)

@JvmName("numberAsAmountWithSeparator")
fun Number?.formatAsAmountWithSeparator(decimals: Int? = null): String =
    AmountFormatter.formatAsAmountWithSeparator(this, decimals)

@JvmName("stringAsAmountWithSeparator")
fun String?.formatAsAmountWithSeparator(decimals: Int? = null): String =
    AmountFormatter.formatAsAmountWithSeparator(this, decimals)

fun formatAsAmount(value: Any?, decimals: Int = 1): String = AmountFormatter.formatAsAmount(value, decimals)

@JvmName("anyAsAmount")
fun Any?.formatAsAmount(): String = AmountFormatter.formatAsAmount(this)

@JvmName("numberAsAmount")
fun Number?.formatAsAmount(decimals: Int = 1): String = AmountFormatter.formatAsAmount(this, decimals)

@JvmName("stringAsAmount")
fun String?.formatAsAmount(decimals: Int = 1): String = AmountFormatter.formatAsAmount(this, decimals)
