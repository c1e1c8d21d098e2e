/*
 * Creates a LiveMessageDialog whose arguments are set to an empty bundle.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.os.bundleOf

object ArgsFreeFragmentFactory {
    fun getInstance(): LiveMessageDialog =
        LiveMessageDialog().apply {
            arguments = bundleOf()
        }
}
