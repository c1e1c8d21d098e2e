/*
 * Adapts the generated binding's static inflate method to a function value, so code that takes an
 * inflater function can build the audience-apply dialog layout.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LiveAudienceApplyDialogBinding

internal object AudienceApplyBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> LiveAudienceApplyDialogBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LiveAudienceApplyDialogBinding {
        return LiveAudienceApplyDialogBinding.inflate(inflater, parent, attachToParent)
    }
}
