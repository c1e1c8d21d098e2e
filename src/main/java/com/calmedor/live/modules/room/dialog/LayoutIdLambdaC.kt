/*
 * Returns the constructor's layout id for every item and position, ignoring both.
 */
package com.calmedor.live.modules.room.dialog

class LayoutIdLambdaC(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int): Int = layout
}
