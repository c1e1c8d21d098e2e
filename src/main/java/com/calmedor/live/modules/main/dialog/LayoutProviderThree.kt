/*
 * Layout chooser that gives one fixed layout regardless of item or position.
 */
package com.calmedor.live.modules.main.dialog

class LayoutProviderThree(private val layout: Int): (Any, Int) -> Int {
    override fun invoke(data: Any, position: Int): Int {
        return layout
    }
}
