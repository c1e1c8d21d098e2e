/*
 * Builds a CpTaskDialog fragment with an empty arguments bundle, so arguments is not null after
 * creation.
 */
package com.calmedor.live.modules.cp.dialog

import androidx.core.os.bundleOf

object CpBindDialogFactory {

    fun getInstance(): CpTaskDialog {
        val fragment = CpTaskDialog()
        fragment.arguments = bundleOf()
        return fragment
    }
}
