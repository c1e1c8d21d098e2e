/*
 * Returns the layout id fixed at construction, whatever item and position are passed.
 */
package com.calmedor.live.modules.live.widget.chat

class ChatLayoutIdFunctionD(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return this.layout
    }
}
