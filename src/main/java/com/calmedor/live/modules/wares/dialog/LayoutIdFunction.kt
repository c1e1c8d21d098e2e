/*
 * Wraps a layout id as a receiver lambda that ignores both inputs.
 */
package com.calmedor.live.modules.wares.dialog

internal fun LayoutIdFunction(layout: Int): Any.(Int) -> Int {
    return { layout }
}
