/*
 * Layout-type callback that returns one fixed layout id for any model and position.
 */
package com.calmedor.live.modules.gift.dialog

class LayoutIdLambda2(private val layoutId: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layoutId
    }
}
