/*
 * Two-argument function that ignores both arguments and returns the layout value given at
 * construction.
 */
package com.calmedor.live.modules.collect.ui.fragment

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class LayoutIdLambda4(private val layout: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
