/*
 * Each read of instance builds a new reward dialog with an empty argument bundle attached.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

object DialogFragmentFactory {
    val instance: RocketRewardDialog
        get() = RocketRewardDialog().apply {
            arguments = bundleOf(
            )
        }
}
