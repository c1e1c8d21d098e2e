package com.calmedor.live.modules.cp.dialog

// Returns the same layout id for every model
class LayoutIdLambda(
    val layout: Int
) : (
    Any,
    Int
) -> Int {
    /**
     * Fits a (model, viewType) to layout id slot for lists with a single item layout.
     */
    override fun invoke(
        model: Any,
        viewType: Int
    ): Int = layout
}
