/*
 * Returns the same layout id for every item, ignoring receiver and index.
 */
package com.calmedor.live.modules.live.dialog

import kotlin.jvm.internal.Lambda

class LayoutIdProvider6(private val layout: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, index: Int): Int {
        return layout
    }
}
