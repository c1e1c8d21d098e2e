/*
 * Returns its fixed layout for every call, taking no account of either argument.
 */
package com.calmedor.live.modules.room.ui.fragment

private class ErrorLayoutIdProvider(private val layout: kotlin.Int) : Function2<kotlin.Any, kotlin.Int, kotlin.Int> {
    override fun invoke(receiver: kotlin.Any, index: kotlin.Int) = layout
}
