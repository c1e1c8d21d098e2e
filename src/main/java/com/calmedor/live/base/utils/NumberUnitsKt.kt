@file:JvmName("NumberUnitsKt")

package com.calmedor.live.base.utils

import android.content.res.Resources

/**
 * 单位扩展
 * 时长单位与存储单位的换算
 */
val Number.seconds: Long get() = this.toLong()
/**
 * The receiver is a count of seconds and integer division truncates, so 119.minutes is 1 and
 * 3600.hours is 1.
 */
val Number.minutes: Long get() = this.seconds / 60
val Number.hours: Long get() = this.minutes / 60
val Number.days: Long get() = this.hours / 24

/**
 * Fractions are dropped before multiplying, so 1.5.KB is 1024.
 */
val Number.KB: Long get() = this.toLong() * 1024
val Number.MB: Long get() = this.KB * 1024
val Number.GB: Long get() = this.MB * 1024

// 使用 Resources.getSystem() 获取系统级别的引用来获取设备配置信息。
// 尺寸扩展
val Number.dp: Int get() = (this.toFloat() * Resources.getSystem().displayMetrics.density).toInt()
/**
 * Converts pixels back to dp. toInt truncates toward zero.
 */
val Number.px: Int get() = (this.toFloat() / Resources.getSystem().displayMetrics.density).toInt()
val Number.sp: Int get() = (this.toFloat() * (Resources.getSystem().displayMetrics.density * Resources.getSystem().configuration.fontScale)).toInt()

// Function forms of the properties above, for callers that write getDp(8) or 8.getDp(). The JVM
// names differ because getDp(Number) is already the dp getter's name.
@JvmName("dpOf")
fun getDp(value: Number): Int = value.dp

@JvmName("spOf")
fun getSp(value: Number): Int = value.sp

@JvmName("pxOf")
fun getPx(value: Number): Int = value.px

@JvmName("kbOf")
fun getKB(value: Number): Long = value.KB

@JvmName("mbOf")
fun getMB(value: Number): Long = value.MB

@JvmName("gbOf")
fun getGB(value: Number): Long = value.GB

@JvmName("dpOfReceiver")
fun Number.getDp(): Int = dp

@JvmName("spOfReceiver")
fun Number.getSp(): Int = sp

@JvmName("mbOfReceiver")
fun Number.getMB(): Long = MB
