/*
 * Exposes the exchange-confirm binding's inflate call as a function of inflater, optional parent
 * and attach flag.
 */
package com.calmedor.live.modules.wallet.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ExchangeConfirmDialogBinding

/**
 * A singleton object, so every use shares one stateless instance.
 */
object ExchangeConfirmBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ExchangeConfirmDialogBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        ExchangeConfirmDialogBinding.inflate(inflater, container, attachToRoot)
}
