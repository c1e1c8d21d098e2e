package com.calmedor.live.modules.live.dialog

import bundle.bundleOf

/** Creates a [LiveUnlockDialog] with an empty argument bundle. */
class LiveUnlockDialogCompanion private constructor() {
    /**
     * Each read builds a new dialog; the getter caches nothing.
     */
    val instance: LiveUnlockDialog
        get() = LiveUnlockDialog().apply { setArguments(bundleOf()) }
}
