/*
 * Supplies the popup base class with a function object that inflates the gift count layout.
 */
package com.calmedor.live.modules.gift.popup

import android.view.LayoutInflater
import app.ui.binding.PopupGiftCountBinding

/** Inflates the gift count popup layout. */
object GiftCountBindingInflater : (LayoutInflater) -> PopupGiftCountBinding {
    override fun invoke(p0: LayoutInflater): PopupGiftCountBinding {
        return PopupGiftCountBinding.inflate(p0)
    }
}
