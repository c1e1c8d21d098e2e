/*
 * Ignores the item and index, returning the same layout id every time.
 */
package com.calmedor.live.modules.live.dialog

@Suppress("FunctionName", "ClassName")
class LayoutIdFunctionB(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(any: Any, index: Int): Int = layout
}
