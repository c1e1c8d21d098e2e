/*
 * Builds a GroupMemberFragment whose arguments hold the given group id under the "imGroupId" key.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle

object GroupChatFragmentFactory {
    fun getInstance(imGroupId: String): GroupMemberFragment {
        return GroupMemberFragment().apply {
            val args = Bundle()
            args.putString("imGroupId", imGroupId)
            arguments = args
        }
    }
}
