/*
 * Returns the constructed layout value for any receiver and index.
 */
package com.calmedor.live.modules.main.ui.activity

class ConstantLayoutFunction2(private val layout: Int) : Any.(Int) -> Int {
    override fun invoke(receiver: Any, i: Int): Int {
        return layout
    }
}
