/*
 * Singleton function object that inflates the mall buy dialog binding, for use wherever a
 * three-argument binding factory is expected.
 */
package com.calmedor.live.modules.wares.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.MallBuyDialogBinding

object DialogMallBuyInflater : (LayoutInflater, ViewGroup?, Boolean) -> MallBuyDialogBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): MallBuyDialogBinding {
        return MallBuyDialogBinding.inflate(inflater, container, attachToParent)
    }
}
