/*
 * Layout lookup that ignores both arguments and returns the constructor's resource id.
 */
package com.calmedor.live.modules.live.dialog

class ConstantLayoutAdapter(
    private val layoutResourceId: Int,
) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int = layoutResourceId
}
