/*
 * Two-argument function that ignores its inputs and returns the constructor's layout id.
 */
package com.calmedor.live.modules.wallet.ui.activity

import kotlin.jvm.internal.Lambda

class LayoutIdFunction(private val layout: Int) : Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
