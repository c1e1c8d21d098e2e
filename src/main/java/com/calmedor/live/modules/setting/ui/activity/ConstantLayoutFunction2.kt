/*
 * A function that ignores both arguments and always returns the stored layout value.
 */
package com.calmedor.live.modules.setting.ui.activity

class ConstantLayoutFunction2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int) = layout
}
