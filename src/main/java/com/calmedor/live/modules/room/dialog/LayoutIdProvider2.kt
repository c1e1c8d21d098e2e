/*
 * Function object that returns the same layout resource, ignoring both of its arguments.
 */
package com.calmedor.live.modules.room.dialog

import androidx.annotation.LayoutRes

internal class LayoutIdProvider2(@LayoutRes private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
