package com.calmedor.live.modules.main.ui.fragment

/**
 * Ignores both arguments and always returns the layout given at construction.
 */
class GiftDialogBinding(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
