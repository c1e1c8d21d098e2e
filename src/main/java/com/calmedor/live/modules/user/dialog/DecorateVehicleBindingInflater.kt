/*
 * Inflates the vehicle decoration dialog binding as a three-argument function value, passing
 * inflater, parent and attach flag unchanged to the generated inflate.
 */
package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogUserDecorateVehicleBinding

object DecorateVehicleBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogUserDecorateVehicleBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogUserDecorateVehicleBinding {
        return DialogUserDecorateVehicleBinding.inflate(inflater, parent, attachToParent)
    }
}
