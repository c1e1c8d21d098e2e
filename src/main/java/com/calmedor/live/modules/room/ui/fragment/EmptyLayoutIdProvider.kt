/*
 * A function object that ignores both arguments and always returns the stored layout.
 */
package com.calmedor.live.modules.room.ui.fragment

private class FooterLayoutIdProvider(private val layout: kotlin.Int) : Function2<kotlin.Any, kotlin.Int, kotlin.Int> {
    override fun invoke(receiver: kotlin.Any, index: kotlin.Int) = layout
}
