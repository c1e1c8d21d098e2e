/*
 * Inflates RocketTop3Binding as a plain function object, so it can be passed wherever a
 * binding-inflater lambda is expected; attachToParent is forwarded unchanged.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RocketTop3Binding

object RocketTop3BindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> RocketTop3Binding {
    override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
    ): RocketTop3Binding {
        return RocketTop3Binding.inflate(inflater, parent, attachToParent)
    }
}
