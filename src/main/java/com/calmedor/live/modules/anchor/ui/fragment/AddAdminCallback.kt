/*
 * A two-argument function that ignores its item and index and returns the layout passed to its
 * constructor on every call.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class AddAdminCallback(private val layout: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override fun invoke(item: Any, index: Int): Int {
        return layout
    }
}
