/*
 * Two-argument function that ignores both arguments and always returns the stored layout.
 */
package com.calmedor.live.modules.anchor.ui.activity

class ConstantLayoutLambda2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(method: Any, index: Int): Int = layout
}
