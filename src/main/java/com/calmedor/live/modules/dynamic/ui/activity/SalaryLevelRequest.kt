/*
 * Ignores both arguments and returns the layout id it was built with.
 */
package com.calmedor.live.modules.dynamic.ui.activity

class SalaryLevelRequest(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, i: Int): Int {
        return layout
    }
}
