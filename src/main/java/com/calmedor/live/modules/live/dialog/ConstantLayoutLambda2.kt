/*
 * Ignores the item and position and always returns the one layout id given.
 */
package com.calmedor.live.modules.live.dialog

class ConstantLayoutLambda2(private val layout: Int) : (Any, Int) -> Int {
override fun invoke(receiver: Any, position: Int): Int {
    return layout
}
}
