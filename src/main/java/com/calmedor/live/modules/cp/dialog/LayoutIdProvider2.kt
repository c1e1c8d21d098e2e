/*
 * Returns the same layout resource id for every item and position.
 */
package com.calmedor.live.modules.cp.dialog

class LayoutIdProvider2(private val resId: Int) : Function2<Any, Int, Int> {
    override fun invoke(item: Any, position: Int): Int {
        return resId
    }
}
