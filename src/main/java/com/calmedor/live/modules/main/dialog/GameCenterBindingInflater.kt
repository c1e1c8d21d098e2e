/*
 * Adapts DialogGameCenterBinding.inflate to a plain function type, so it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) binding factory is expected.
 */
package com.calmedor.live.modules.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogGameCenterBinding

object GameCenterBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogGameCenterBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogGameCenterBinding {
        return DialogGameCenterBinding.inflate(inflater, parent, attachToParent)
    }
}
