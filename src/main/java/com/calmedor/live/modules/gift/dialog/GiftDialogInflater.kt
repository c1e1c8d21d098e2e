/*
 * Wraps GiftDialogBinding.inflate as a function value taking an inflater, an optional parent and
 * an attach flag, and returning the binding.
 */
package com.calmedor.live.modules.gift.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.GiftDialogBinding

object GiftDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> GiftDialogBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): GiftDialogBinding = GiftDialogBinding.inflate(p1, p2, p3)
}
