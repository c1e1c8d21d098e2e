/*
 * Wraps a fixed layout ID as a two-argument function that ignores both of its arguments.
 */
package com.calmedor.live.modules.user.ui.fragment

import kotlin.jvm.internal.Lambda

internal class LayoutValueLambda(private val layout: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
