/*
 * Exposes the pay-channel binding's inflate call as a stateless singleton function of inflater,
 * optional parent and attach flag.
 */
package com.calmedor.live.modules.wallet.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogPayChannelBinding

object PayChannelBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogPayChannelBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        DialogPayChannelBinding.inflate(inflater, container, attachToRoot)
}
