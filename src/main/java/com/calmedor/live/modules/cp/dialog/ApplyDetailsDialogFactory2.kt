/*
 * Creates a RelationAcceptDialog whose arguments hold the given ApplyDetailsModel under the key
 * "data". The private constructor leaves the static getInstance as the only entry point.
 */
package com.calmedor.live.modules.cp.dialog

import androidx.core.os.bundleOf
import com.calmedor.live.modules.cp.model.ApplyDetailsModel

class ApplyDetailsDialogFactory2 private constructor() {
    companion object {
        @JvmStatic
        fun getInstance(data: ApplyDetailsModel): RelationAcceptDialog {
            val dialog = RelationAcceptDialog()
            val bundle = bundleOf("data" to data)
            dialog.arguments = bundle
            return dialog
        }
    }
}
