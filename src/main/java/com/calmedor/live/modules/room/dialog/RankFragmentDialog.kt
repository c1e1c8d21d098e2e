/*
 * A bottom sheet that hosts a RankFragment. onCreateDialog adds a new instance into mFrameLayout
 * through the child fragment manager, and onDestroy removes whatever fragment sits in that
 * container before the superclass teardown runs.
 */
package com.calmedor.live.modules.room.dialog

import com.blankj.utilcode.util.FragmentUtils
import com.calmedor.live.R
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.rank.ui.fragment.RankFragment
import app.ui.binding.DialogRoomRankGameBinding

class RankFragmentDialog : BaseBottomSheetDialog<DialogRoomRankGameBinding>(RoomRankGameBindingInflater) {

    var roomId: String? = null

    override fun onShowDialog() {

    }

    override fun onCreateDialog() {
        FragmentUtils.add(
            childFragmentManager,
            RankFragment.getInstance(),
            R.id.mFrameLayout
        )
    }

    override fun onDestroy() {
        // The lookup is by container id, so it removes whichever fragment is there, not only the
        // one added in onCreateDialog.
        childFragmentManager
            .findFragmentById(R.id.mFrameLayout)
            ?.let {
                FragmentUtils.remove(it)
            }
        super.onDestroy()
    }
}
