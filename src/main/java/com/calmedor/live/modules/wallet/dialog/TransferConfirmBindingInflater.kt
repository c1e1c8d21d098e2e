/*
 * Adapts TransferConfirmBinding.inflate to a plain function value taking an inflater, an optional
 * parent and an attach flag, for use as a binding factory.
 */
package com.calmedor.live.modules.wallet.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TransferConfirmBinding

internal object TransferConfirmBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> TransferConfirmBinding {
    override fun invoke(
        inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean,
    ): TransferConfirmBinding = TransferConfirmBinding.inflate(inflater, parent, attachToParent)
}
