/*
 * Function object whose invoke discards its arguments and returns the constructor's layout.
 */
package com.calmedor.live.modules.room.ui.fragment

private class EmptyLayoutIdProvider(private val layout: kotlin.Int) : Function2<kotlin.Any, kotlin.Int, kotlin.Int> {
    override fun invoke(receiver: kotlin.Any, index: kotlin.Int) = layout
}
