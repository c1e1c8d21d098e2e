package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

/**
 * Creates a [PasswordDialog] with empty arguments and the given listener attached.
 */
class ListenerDialogFactory private constructor() {

    companion object {
     fun getInstance(
            listener: PasswordEnteredListener,
        ): PasswordDialog {
            return PasswordDialog().also { dialog ->
                dialog.arguments = bundleOf()
                // The listener is held on the instance, not in the arguments bundle.
                dialog.listener = listener
            }
        }
    }
}
