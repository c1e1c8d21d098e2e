/*
 * Returns the same layout id for every item, ignoring both arguments.
 */
package com.calmedor.live.modules.cp.dialog

class LayoutIdFunction(
    private val layout: Int,
) : (Any, Int) -> Int {
    override operator fun invoke(model: Any, unused: Int) = layout
}
