/*
 * Creates a CpFriendSearchDialog with the relation id stored in its arguments under "relationId";
 * the factory class cannot be instantiated.
 */
package com.calmedor.live.modules.cp.dialog

import androidx.core.os.bundleOf

class RelationDialogFactory private constructor(){

    companion object {
        fun getInstance(relationId: String): CpFriendSearchDialog {
            val cpFriendSearchDialog = CpFriendSearchDialog()
            cpFriendSearchDialog.arguments = bundleOf("relationId" to relationId)
            return cpFriendSearchDialog
        }
    }
}
