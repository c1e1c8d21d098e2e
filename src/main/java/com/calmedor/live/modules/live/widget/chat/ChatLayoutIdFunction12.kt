package com.calmedor.live.modules.live.widget.chat

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Returns the fixed layout id, ignoring both model and position.
 */
class ChatLayoutIdFunction12(private val layout: Int) : Lambda<Int>(2), Function2<Any, Int, Int> {
    override operator fun invoke(model: Any, position: Int): Int = this.layout
}
