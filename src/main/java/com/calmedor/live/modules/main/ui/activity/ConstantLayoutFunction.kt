/*
 * Returns the same layout value for every adapter and position it is given.
 */
package com.calmedor.live.modules.main.ui.activity

class ConstantLayoutFunction(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(adapter: Any, position: Int) = layout
}
