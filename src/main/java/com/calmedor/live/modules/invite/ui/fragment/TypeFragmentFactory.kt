/*
 * Creates an InviteRankFragment with the given type string stored in its arguments Bundle under
 * the key "type".
 */
package com.calmedor.live.modules.invite.ui.fragment

import android.os.Bundle

object TypeFragmentFactory {
    fun getInstance(type: String): InviteRankFragment {
        return InviteRankFragment().apply {
            arguments = Bundle().apply {
                putString("type", type)
            }
        }
    }

}
