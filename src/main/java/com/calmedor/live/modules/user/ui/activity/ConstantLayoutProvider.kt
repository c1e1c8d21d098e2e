/*
 * Layout selector that ignores both item and position and returns one fixed layout.
 */
package com.calmedor.live.modules.user.ui.activity

class ConstantLayoutProvider(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(data: Any, position: Int): Int {
        return layout
    }
}
