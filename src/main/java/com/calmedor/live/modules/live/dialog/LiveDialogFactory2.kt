/*
 * Builds a new ConnectionInviteDialog with an empty arguments bundle on every read of instance.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

class LiveDialogFactory2() {

    val instance: ConnectionInviteDialog
        get() = ConnectionInviteDialog().apply {
            arguments = bundleOf()
        }
}
