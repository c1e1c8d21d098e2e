/*
 * Returns the one stored layout id for any item and position.
 */
package com.calmedor.live.modules.live.dialog

import kotlin.jvm.functions.Function2

class ListLayoutLambda(
    private val layout: Int,
) : Function2<Any, Int, Int> {
    override fun invoke(
        p1: Any,
        p2: Int,
    ): Int = layout
}
