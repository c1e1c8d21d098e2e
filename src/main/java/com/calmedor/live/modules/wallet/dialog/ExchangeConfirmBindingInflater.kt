package com.calmedor.live.modules.wallet.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DialogExchangeConfirmBinding

/**
 * Exposes the three-argument inflate as a function object, usable wherever an inflater is
 * expected.
 */
object ExchangeConfirmBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogExchangeConfirmBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        DialogExchangeConfirmBinding.inflate(inflater, container, attachToRoot)
}
