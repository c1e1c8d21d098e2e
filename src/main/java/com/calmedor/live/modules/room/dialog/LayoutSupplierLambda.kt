package com.calmedor.live.modules.room.dialog

// Always supplies the same layout, whatever the receiver and index.
class LayoutSupplierLambda(private val layout: Int) : kotlin.jvm.functions.Function2<Any, Int, Int> {

    /**
     * Receiver and index are ignored, so every item gets the same layout.
     */
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
