/*
 * Creates an InviteFansFragment with the given position stored in its arguments Bundle under the
 * key "position".
 */
package com.calmedor.live.modules.invite.ui.fragment

import android.os.Bundle

object PositionFragmentFactory {
    fun getInstance(position: Int): InviteFansFragment {
        return InviteFansFragment().apply {
            arguments = Bundle().apply {
                putInt("position", position)
            }
        }
    }
}
