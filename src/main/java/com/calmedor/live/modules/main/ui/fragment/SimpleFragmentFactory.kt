/*
 * Every read of instance creates a new EmojiPickerFragment with an empty arguments Bundle; nothing
 * is cached.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle

object SimpleFragmentFactory {
    val instance: EmojiPickerFragment
        get() {
            val dtf = EmojiPickerFragment()
            val args = Bundle()
            dtf.arguments = args
            return dtf
        }
}
