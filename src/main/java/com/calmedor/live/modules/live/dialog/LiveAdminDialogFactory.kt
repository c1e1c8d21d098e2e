/*
 * Each call creates a fresh LiveAdminDialog that carries an empty arguments Bundle.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

object LiveAdminDialogFactory {
    fun getInstance(): LiveAdminDialog {
        return LiveAdminDialog().apply {
            arguments = bundleOf()
        }
    }
}
