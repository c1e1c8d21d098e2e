/*
 * Layout selector that always yields the fixed layout id, whatever the item or position.
 */
package com.calmedor.live.modules.live.dialog

class ConstantLayoutLambda22(private val layout: Int) : (Any, Int) -> Int {
override fun invoke(receiver: Any, position: Int): Int {
    return layout
}
}
