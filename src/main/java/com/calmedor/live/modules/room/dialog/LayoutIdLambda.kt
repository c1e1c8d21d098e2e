/*
 * Returns the fixed layout resource given at construction for every call, ignoring both the model
 * and the position argument.
 */
package com.calmedor.live.modules.room.dialog

import androidx.annotation.LayoutRes

class LayoutIdLambda(@param:LayoutRes private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
