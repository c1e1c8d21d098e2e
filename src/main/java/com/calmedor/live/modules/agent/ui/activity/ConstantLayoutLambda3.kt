/*
 * Maps any model and position to one fixed layout value.
 */
package com.calmedor.live.modules.agent.ui.activity

class ConstantLayoutLambda3(
    private val layout: Int,
) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int = layout
}
