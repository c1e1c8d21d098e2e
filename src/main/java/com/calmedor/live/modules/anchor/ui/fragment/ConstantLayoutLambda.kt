/*
 * Returns the fixed layout value for any receiver and position, ignoring both arguments.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import kotlin.jvm.internal.Lambda

class ConstantLayoutLambda(private val layout: Int) : Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = layout
}
