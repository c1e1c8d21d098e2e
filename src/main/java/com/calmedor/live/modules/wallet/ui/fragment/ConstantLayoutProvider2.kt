package com.calmedor.live.modules.wallet.ui.fragment

// Answers every item type lookup with the same layout resource.
internal class ConstantLayoutProvider2(private val layout: Int) : (Any, Int) -> Int {
    /**
     * Model and position are ignored, so every item gets one layout.
     */
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
