/*
 * Creates UserCodeDialog instances that carry both codes as fragment arguments, so the codes
 * survive the fragment being recreated.
 */
package com.calmedor.live.modules.user.dialog

import android.os.Bundle

class UserDialogFactory private constructor() {
    companion object {

        /**
         * Each call returns a new dialog, not a shared instance.
         */
        fun getInstance(userCode: String, realUserCode: String): UserCodeDialog =
            UserCodeDialog().apply {
                arguments = Bundle().apply {
                    putString("userCode", userCode)
                    putString("realUserCode", realUserCode)
                }
            }
    }
}
