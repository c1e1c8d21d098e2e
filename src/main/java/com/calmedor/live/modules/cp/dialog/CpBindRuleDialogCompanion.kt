/*
 * Creates a CpInfoDialog whose arguments are an empty, non-null Bundle.
 */
package com.calmedor.live.modules.cp.dialog

import android.os.Bundle

object CpBindRuleDialogCompanion {
    fun getInstance(): CpInfoDialog {
        val dialog =
            CpInfoDialog().apply {
                arguments = Bundle()
            }
        return dialog
    }
}
