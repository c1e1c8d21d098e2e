/*
 * Returns the same stored layout id for any receiver and position.
 */
package com.calmedor.live.modules.invite.ui.activity

class LayoutIdSupplier2(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
