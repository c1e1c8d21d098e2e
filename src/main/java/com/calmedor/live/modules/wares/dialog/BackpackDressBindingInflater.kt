/*
 * Wraps BackpackDressBinding.inflate as a function object that takes an inflater, an optional
 * parent and an attach flag, so it can be passed wherever such a factory is expected.
 */
package com.calmedor.live.modules.wares.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.BackpackDressBinding

private object BackpackDressBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> BackpackDressBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = BackpackDressBinding.inflate(inflater, parent, attachToParent)
}
