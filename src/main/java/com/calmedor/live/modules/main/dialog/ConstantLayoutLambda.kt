/*
 * Returns the same layout value for every model and position passed in.
 */
package com.calmedor.live.modules.main.dialog

class ConstantLayoutLambda(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = layout
}
