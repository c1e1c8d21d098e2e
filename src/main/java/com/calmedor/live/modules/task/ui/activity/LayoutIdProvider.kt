package com.calmedor.live.modules.task.ui.activity

// Returns the same layout id for every item and position
class LayoutIdProvider(layout: Int) : Function2<Any, Int, Int> {
    /**
     * Both arguments are ignored; the id is fixed when the provider is built.
     */
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }

    private val layout: Int = layout
}
