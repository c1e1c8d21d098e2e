package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DialogDynamicEmojiBinding

typealias inflateDialogDynamicEmojiBinding = (
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
) -> DialogDynamicEmojiBinding

/**
 * Matches the binding's inflate signature, so it can be passed wherever an inflate function value
 * is expected.
 */
object DialogDynamicEmojiInflater : inflateDialogDynamicEmojiBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogDynamicEmojiBinding {
        return DialogDynamicEmojiBinding.inflate(inflater, parent, attachToParent)
    }
}
