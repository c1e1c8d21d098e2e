/*
 * Bottom sheet that hosts a RankListFragment in its mFrameLayout container. onCreateDialog adds a
 * new instance through the child fragment manager. onDestroy finds it by the same container id and
 * removes it before the base teardown runs.
 */
package com.calmedor.live.modules.room.dialog

import com.blankj.utilcode.util.FragmentUtils
import com.calmedor.live.R
import app.ui.binding.DialogRankBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.rank.ui.fragment.RankListFragment

/**
 * 排行榜Dialog
 *
 * @see RankListFragment 排行列表Fragment
 */
class RankFragmentDialog2 : BaseBottomSheetDialog<DialogRankBinding>(DialogRankBinding::inflate) {

    var roomId: String? = null

    override fun onCreateDialog() {
        FragmentUtils.add(
            childFragmentManager,
            RankListFragment.getInstance(),
            R.id.mFrameLayout
        )
    }

    override fun onShowDialog() {
    }

    override fun onDestroy() {
        childFragmentManager.findFragmentById(R.id.mFrameLayout)?.let {
            FragmentUtils.remove(it)
        }
        super.onDestroy()
    }
}
