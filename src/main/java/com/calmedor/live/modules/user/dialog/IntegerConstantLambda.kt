package com.calmedor.live.modules.user.dialog

import kotlin.jvm.internal.Lambda

class IntegerConstantLambda(private val layout: Int) : Lambda<Int>(2),
    (Any, Int) -> Int {
    /**
     * Ignores both arguments and always returns the layout given to the constructor.
     */
    override fun invoke(any: Any, index: Int): Int {
        return layout
    }
}
