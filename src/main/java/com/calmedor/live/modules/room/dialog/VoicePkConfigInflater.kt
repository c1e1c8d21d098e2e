/*
 * Singleton function object with the three-argument inflate signature, so it can be passed
 * wherever a binding factory is expected; it forwards each call to
 * VoicePkConfigDialogBinding.inflate.
 */
package com.calmedor.live.modules.room.dialog

import app.ui.binding.VoicePkConfigDialogBinding

/** Binding inflater for the voice PK config dialog. */
object VoicePkConfigInflater : (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> VoicePkConfigDialogBinding {
    override fun invoke(
        inflater: android.view.LayoutInflater,
        parent: android.view.ViewGroup?,
        attachToParent: Boolean
    ): VoicePkConfigDialogBinding =
        VoicePkConfigDialogBinding.inflate(inflater, parent, attachToParent)
}
