package com.calmedor.live.modules.wares.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calmedor.live.databinding.DialogMallBuyBinding

/**
 * Passes the binding's inflate wherever a (LayoutInflater, ViewGroup?, Boolean) factory is
 * expected.
 */
object DialogMallBuyInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogMallBuyBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): DialogMallBuyBinding {
        return DialogMallBuyBinding.inflate(inflater, container, attachToParent)
    }
}
