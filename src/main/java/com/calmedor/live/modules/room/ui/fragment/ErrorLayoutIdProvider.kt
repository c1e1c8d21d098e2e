/*
 * Ignores its receiver and index; every call returns the layout value given at construction.
 */
package com.calmedor.live.modules.room.ui.fragment

private class LoadingLayoutIdProvider(private val layout: kotlin.Int) : Function2<kotlin.Any, kotlin.Int, kotlin.Int> {
    override fun invoke(receiver: kotlin.Any, index: kotlin.Int) = layout
}
