/*
 * Ignores both arguments and always returns the layout passed to the constructor.
 */
package com.calmedor.live.modules.agent.ui.fragment

class ConstantLayoutLambda(
    private val layout: Int,
) : Function2<Any, Int, Int> {
    override fun invoke(adapter: Any, index: Int): Int = layout
}
