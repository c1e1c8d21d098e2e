/*
 * Every read of instance builds a new dialog with an empty arguments bundle, never a shared one.
 */
package com.calmedor.live.modules.collect.dialog

import androidx.core.os.bundleOf

object RewardDialogFactory {
    val instance: CollectRankRewardDialog
        get() {
            val dialog = CollectRankRewardDialog()
            dialog.arguments = bundleOf()
            return dialog
        }
}
