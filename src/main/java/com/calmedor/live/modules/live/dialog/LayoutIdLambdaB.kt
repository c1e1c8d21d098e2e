/*
 * Two-argument function that ignores its arguments and always returns the constructor's layout id.
 */
package com.calmedor.live.modules.live.dialog

import kotlin.jvm.internal.Lambda

class LayoutIdLambdaB(private val layout: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
