/*
 * Wraps the generated LiveMenuHostBinding inflate method as a function value, so generic code can
 * inflate the host menu layout through it.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LiveMenuHostBinding

internal object LiveMenuHostBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> LiveMenuHostBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LiveMenuHostBinding {
        return LiveMenuHostBinding.inflate(inflater, parent, attachToParent)
    }
}
