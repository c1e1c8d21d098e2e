/*
 * Returns the same layout value for every call, ignoring both arguments.
 */
package com.calmedor.live.modules.wares.ui.activity

class ConstLayoutActivityFn(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
