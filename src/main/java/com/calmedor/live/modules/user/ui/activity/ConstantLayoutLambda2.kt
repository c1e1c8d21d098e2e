/*
 * Layout provider that returns the same layout for every item and position.
 */
package com.calmedor.live.modules.user.ui.activity

class ConstantLayoutLambda2 (private val layout: Int): Function2<Any, Int, Int>{
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
