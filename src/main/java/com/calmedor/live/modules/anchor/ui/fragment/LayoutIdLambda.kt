/*
 * Maps every receiver and position pair to the single layout it was built with.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import kotlin.jvm.internal.Lambda

class LayoutIdLambda(private val layout: Int) : Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = layout
}
