/*
 * Gives one fixed layout id regardless of the item or its position.
 */
package com.calmedor.live.modules.live.dialog

import kotlin.jvm.internal.Lambda

class LayoutIdSupplier2(private val layout: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, index: Int): Int {
        return layout
    }
}
