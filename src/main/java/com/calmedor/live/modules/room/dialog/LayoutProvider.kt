/*
 * A function object that returns the same layout id for any item and position.
 */
package com.calmedor.live.modules.room.dialog

class LayoutProvider(private val layout: Int) :
    (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }

}
