package com.calmedor.live.modules.collect.dialog

import androidx.core.os.bundleOf

class RewardDialogFactory private constructor() {
    /**
     * Each read builds a new dialog with empty arguments; nothing is cached.
     */
    val instance: CollectRankRewardDialog
        get() {
            val dialog = CollectRankRewardDialog()
            dialog.arguments = bundleOf()
            return dialog
        }
}
