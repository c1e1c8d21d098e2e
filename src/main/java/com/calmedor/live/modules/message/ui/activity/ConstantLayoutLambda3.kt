/*
 * Implements a two-argument Kotlin function on the Lambda base, so it fits anywhere an (Any, Int)
 * -> Int is expected.
 */
package com.calmedor.live.modules.message.ui.activity

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * 忽略参数，始终返回构造时给定的布局。
 */
internal class ConstantLayoutLambda3(private val layout: Int) :
    Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, index: Int): Int = layout
}
