/*
 * A two-argument function that returns the layout id it was built with, whatever model and
 * position it gets.
 */
package com.calmedor.live.modules.wallet.dialog

import kotlin.jvm.internal.Lambda

class ConstantLayoutResolver(private val layout: Int) : Lambda<Int>(2), (Any, Int) -> Int {

    override fun invoke(model: Any, position: Int): Int = layout
}
