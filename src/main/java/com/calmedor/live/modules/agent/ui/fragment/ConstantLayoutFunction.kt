/*
 * Returns the constructor's layout for any adapter and index.
 */
package com.calmedor.live.modules.agent.ui.fragment

class ConstantLayoutFunction(
    private val layout: Int,
) : Function2<Any, Int, Int> {
    override fun invoke(adapter: Any, index: Int): Int = layout
}
