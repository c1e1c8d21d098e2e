/*
 * Returns the same layout id for every item and position it is asked about.
 */
package com.calmedor.live.modules.live.dialog

class ConstantLayoutLambda3(private val layout: Int) : (Any, Int) -> Int {
override fun invoke(receiver: Any, position: Int): Int {
    return layout
}
}
