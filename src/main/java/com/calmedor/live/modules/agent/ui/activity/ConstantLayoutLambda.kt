/*
 * Function of two arguments that ignores both and always returns the fixed layout.
 */
package com.calmedor.live.modules.agent.ui.activity

class ConstantLayoutLambda(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int) = layout
}
