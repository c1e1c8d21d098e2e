/*
 * Item-type function that returns the same layout id for every item and position.
 */
package com.calmedor.live.modules.user.ui.fragment

class LayoutConstantLambda(private val layout: Int) :
    Function2<Any, Int, Int> {
    override fun invoke(any: Any, position: Int): Int {
        return layout
    }
}
