package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

/** Creates a [LiveUnlockDialog] with an empty argument bundle. */
class LiveUnlockDialogCompanion private constructor() {
    /**
     * Each read builds a new dialog; the getter caches nothing.
     */
    val instance: LiveUnlockDialog
        get() = LiveUnlockDialog().apply { setArguments(bundleOf()) }
}
