package com.calmedor.live.modules.room.dialog

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Returns the same layout id for any receiver and position.
 */
class ConstantLayoutLambda(private val layout: Int) :
    Lambda<Int>(2),
    Function2<Any, Int, Int> {
    /**
     * Both arguments are ignored, and the arity of 2 matches Function2.
     */
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
