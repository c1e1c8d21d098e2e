/*
 * Wraps one layout id as a two-argument function for per-item layout lookup.
 */
package com.calmedor.live.modules.live.dialog

/**
 * 忽略两个入参只回同一个布局 [layout]。
 */
class ChatLayoutLambda(
    private val layout: Int,
) : kotlin.jvm.functions.Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
