/*
 * Bottom sheet dialog hosting the conversation list fragment in its frame layout, which is added
 * when the dialog is created and removed before super.onDestroy runs.
 */
package com.calmedor.live.modules.room.dialog

import com.blankj.utilcode.util.FragmentUtils
import com.calmedor.live.R
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.DialogLiveConversationBinding
import com.calmedor.live.modules.main.ui.fragment.ConversationListFragment

class RoomFragmentDialog : BaseBottomSheetDialog<DialogLiveConversationBinding>(LiveConversationInflater) {

    override fun onCreateDialog() {
        FragmentUtils.add(childFragmentManager, ConversationListFragment.getInstance(true), R.id.mFrameLayout)
    }

    override fun onShowDialog() {}
    override fun onDestroy() {
        // Nothing is removed if the frame holds no fragment.
        childFragmentManager.findFragmentById(R.id.mFrameLayout)?.let {
            FragmentUtils.remove(it)
        }
        super.onDestroy()
    }
}
