/*
 * A two-argument function that ignores both of its arguments and always returns the layout it was
 * given.
 */
package com.calmedor.live.modules.cp.dialog

import kotlin.jvm.internal.Lambda

internal class ConstantLayoutLambda(private val layout: Int) : Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
