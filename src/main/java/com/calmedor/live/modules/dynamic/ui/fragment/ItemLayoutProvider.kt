package com.calmedor.live.modules.dynamic.ui.fragment

/** Returns the same item layout for every model and position. */
class ItemLayoutProvider(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Both arguments are ignored; the layout is fixed at construction.
     */
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
