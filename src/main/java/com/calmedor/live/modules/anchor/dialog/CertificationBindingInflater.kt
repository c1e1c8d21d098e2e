/*
 * Adapts AnchorCertificationBinding.inflate into a function object, so it can be handed to
 * BaseBottomSheetDialog as the inflater for CertificationDialog.
 */
package com.calmedor.live.modules.anchor.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.AnchorCertificationBinding

object CertificationBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> AnchorCertificationBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): AnchorCertificationBinding =
        AnchorCertificationBinding.inflate(inflater, container, attachToParent)
}
