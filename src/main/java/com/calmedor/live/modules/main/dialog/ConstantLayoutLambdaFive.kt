/*
 * Wraps a fixed layout value as a two-argument function that ignores both arguments.
 */
package com.calmedor.live.modules.main.dialog

import kotlin.jvm.internal.Lambda

/**
 * 固定返回传入的布局
 */
class ConstantLayoutLambdaFive(
    private val layout: Int
) : Lambda<Int>(2), Function2<Any, Int, Int> {

    override fun invoke(
        p1: Any,
        p2: Int
    ): Int {
        return layout
    }
}
