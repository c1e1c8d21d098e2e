/*
 * Ignores both arguments and always returns the layout resource it was built with.
 */
package com.calmedor.live.modules.user.dialog

class ConstantLayoutLambda(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, value: Int): Int {
        return layout
    }
}
