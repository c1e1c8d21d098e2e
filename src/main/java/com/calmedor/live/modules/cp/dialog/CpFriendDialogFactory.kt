/*
 * Creates a CpRelationDialog and passes the friend model and relation id in its arguments under
 * the keys "friend" and "relationId".
 */
package com.calmedor.live.modules.cp.dialog

import androidx.core.os.bundleOf
import com.calmedor.live.modules.cp.model.FriendModel

object CpFriendDialogFactory {

    fun getInstance(friend: FriendModel, relationId: String): CpRelationDialog {
        val fragment = CpRelationDialog()
        fragment.arguments = bundleOf("friend" to friend, "relationId" to relationId)
        return fragment
    }
}
