/*
 * Each call creates a new CreateGroupDialog with an empty arguments Bundle attached.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf
import com.calmedor.live.modules.user.dialog.CreateGroupDialog

object DialogFactory4 {
    fun getInstance(): CreateGroupDialog {
        return CreateGroupDialog().apply {
            arguments = bundleOf()
        }
    }
}
