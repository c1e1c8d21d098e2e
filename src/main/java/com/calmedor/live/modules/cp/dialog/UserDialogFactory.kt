/*
 * Creates a CpFriendDialog with the given UserModel stored in its arguments under "current". The
 * private constructor makes getInstance the only entry point.
 */
package com.calmedor.live.modules.cp.dialog

import androidx.core.os.bundleOf
import com.calmedor.live.modules.cp.model.UserModel

class UserDialogFactory private constructor() {
    companion object {
        @JvmStatic
        fun getInstance(model: UserModel): CpFriendDialog {
            val dialog = CpFriendDialog()
            val bundle = bundleOf("current" to model)
            dialog.arguments = bundle
            return dialog
        }
    }
}
