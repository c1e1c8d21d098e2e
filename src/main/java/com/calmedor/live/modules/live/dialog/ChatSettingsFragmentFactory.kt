/*
 * Builds a new AudienceApplyDialog with an empty arguments bundle on every read of instance.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

object ChatSettingsFragmentFactory {

    val instance: AudienceApplyDialog
        get() = AudienceApplyDialog().apply {
            arguments = bundleOf()
        }
}
