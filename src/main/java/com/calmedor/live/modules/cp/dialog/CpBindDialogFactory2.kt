/*
 * Creates a RelationshipBindDialog with the bind model and current user packed into its arguments
 * under "model" and "current". The private constructor leaves getInstance as the only entry point.
 */
package com.calmedor.live.modules.cp.dialog

import androidx.core.os.bundleOf
import com.calmedor.live.modules.cp.model.RelationshipBindModel
import com.calmedor.live.modules.cp.model.UserModel

class CpBindDialogFactory2 private constructor() {

    companion object {
        fun getInstance(model: RelationshipBindModel?, currentUser: UserModel?): RelationshipBindDialog {
            val dialog = RelationshipBindDialog()
            dialog.arguments = bundleOf("model" to model, "current" to currentUser)
            return dialog
        }
    }
}
