/*
 * Wraps PopupGiftInputCountBinding.inflate as a function value taking an inflater, an optional
 * parent and an attach-to-parent flag, and returning the new binding.
 */
package com.calmedor.live.modules.gift.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.PopupGiftInputCountBinding

object GiftInputCountInflater : (LayoutInflater, ViewGroup?, Boolean) -> PopupGiftInputCountBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): PopupGiftInputCountBinding = PopupGiftInputCountBinding.inflate(p1, p2, p3)
}
