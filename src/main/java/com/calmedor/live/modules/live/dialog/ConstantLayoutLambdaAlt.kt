package com.calmedor.live.modules.live.dialog

import kotlin.jvm.internal.Lambda

/** Returns the captured layout id whatever the arguments are. */
class ConstantLayoutLambdaAlt(private val layout: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
    /**
     * Both arguments are ignored, so every position gets the same layout.
     */
    override fun invoke(receiver: Any, i: Int): Int {
        return layout
    }
}
