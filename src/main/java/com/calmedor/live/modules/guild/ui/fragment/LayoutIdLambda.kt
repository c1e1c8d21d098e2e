package com.calmedor.live.modules.guild.ui.fragment

// Resolves every item of a type to the same layout.
class LayoutIdLambda(private val layout: Int): (Any, Int) ->Int {
    /**
     * The model and position are ignored. Each call returns the layout given at construction.
     */
    override fun invoke(
        model: Any,
        position: Int
    ): Int = layout
}
