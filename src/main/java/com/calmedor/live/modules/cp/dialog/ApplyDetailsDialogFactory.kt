/*
 * Builds a RelationAcceptDialog whose arguments bundle holds the given model, which may be null,
 * under the "data" key; the factory class itself cannot be instantiated.
 */
package com.calmedor.live.modules.cp.dialog

import androidx.core.os.bundleOf
import com.calmedor.live.modules.cp.model.ApplyDetailsModel

class ApplyDetailsDialogFactory private constructor() {

    companion object {

        fun getInstance(model: ApplyDetailsModel?): RelationAcceptDialog {
            val applyDetailsDialog = RelationAcceptDialog()
            applyDetailsDialog.arguments = bundleOf("data" to model)
            return applyDetailsDialog
        }
    }
}
