/*
 * Ignores both arguments and returns the layout given at construction.
 */
package com.calmedor.live.modules.agent.dialog

class LayoutConstantLambda(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(_this: Any, _position: Int): Int {
        return layout
    }
}
