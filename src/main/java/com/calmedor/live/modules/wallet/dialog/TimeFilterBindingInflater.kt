/*
 * Wraps DialogTimeFilterBinding.inflate in a three-argument function object, so it can be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) binding inflater is expected.
 */
package com.calmedor.live.modules.wallet.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogTimeFilterBinding

object TimeFilterBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogTimeFilterBinding> {
    override operator fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogTimeFilterBinding {
        return DialogTimeFilterBinding.inflate(layoutInflater, parent, attachToParent)
    }
}
