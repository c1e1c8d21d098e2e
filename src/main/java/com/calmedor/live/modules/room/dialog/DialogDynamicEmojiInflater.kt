/*
 * Wraps DynamicEmojiDialogBinding.inflate as an object of a plain function type, so it can be
 * passed wherever a binding factory taking inflater, parent and attach flag is expected.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DynamicEmojiDialogBinding

typealias inflateDialogDynamicEmojiBinding = (
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
) -> DynamicEmojiDialogBinding

object DialogDynamicEmojiInflater : inflateDialogDynamicEmojiBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DynamicEmojiDialogBinding {
        return DynamicEmojiDialogBinding.inflate(inflater, parent, attachToParent)
    }
}
