/*
 * Function that ignores both arguments and always returns the fixed layoutId.
 */
package com.calmedor.live.modules.live.dialog

internal class LayoutIdLambda3(private val layoutId: Int) : (Any, Int) -> Int {
    override operator fun invoke(p1: Any, p2: Int): Int = layoutId
}
