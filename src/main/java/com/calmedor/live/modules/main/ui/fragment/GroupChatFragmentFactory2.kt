/*
 * Builds a GroupOwnerRecordFragment whose arguments bundle carries the given group id under the
 * key imGroupId.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.os.Bundle

object GroupChatFragmentFactory2

{
    fun getInstance(imGroupId: String): GroupOwnerRecordFragment {
        return GroupOwnerRecordFragment().apply {
            arguments = Bundle().apply {
                putString("imGroupId", imGroupId)
            }
        }
    }
}
