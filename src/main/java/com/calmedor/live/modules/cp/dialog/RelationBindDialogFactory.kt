/*
 * Builds RelationshipBindDialog2 instances with their arguments already set; the private
 * constructor leaves getInstance as the only way in.
 */
package com.calmedor.live.modules.cp.dialog

import androidx.core.os.bundleOf
import com.calmedor.live.modules.cp.model.RelationshipBindModel
import com.calmedor.live.modules.cp.model.UserModel

class RelationBindDialogFactory private constructor() {
    companion object {
        fun getInstance(model: RelationshipBindModel, current: UserModel?): RelationshipBindDialog2 {
            val dialog = RelationshipBindDialog2()
            // Stores both models under the keys "model" and "current"; current may be stored as
            // null.
            dialog.arguments = bundleOf("model" to model, "current" to current)
            return dialog
        }
    }
}
