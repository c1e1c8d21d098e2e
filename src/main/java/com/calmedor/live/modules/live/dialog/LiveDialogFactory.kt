/*
 * The instance getter builds a fresh IntroEditDialog with empty arguments on each read.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

class LiveDialogFactory private constructor() {
    val instance
        get() = IntroEditDialog().apply {
            arguments = bundleOf()
        }
}
