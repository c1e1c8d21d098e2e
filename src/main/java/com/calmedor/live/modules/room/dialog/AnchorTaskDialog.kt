/*
 * Bottom-sheet dialog that, once created, loads a header image from an asset URL and makes the
 * back control dismiss it through a debounced safe dismiss. It also adds a TaskCenterFragment,
 * titled with the anchor-tasks string, into mFrameLayout. On destroy it removes whatever fragment
 * sits in that container before the base teardown runs.
 */
package com.calmedor.live.modules.room.dialog

import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.DialogRoomAnchorTaskBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.task.ui.fragment.TaskCenterFragment
import com.calmedor.live.utils.S3UrlUtils

class AnchorTaskDialog : BaseBottomSheetDialog<DialogRoomAnchorTaskBinding>(DialogRoomAnchorTaskBinding::inflate) {

    override fun onCreateDialog() {

        val string = StringUtils.getString(R.string.room_menu_anchor_tasks)

        binding?.mHeaderBg?.loadImage(S3UrlUtils.getAssetsImageUrl("img_task_bg.png"))
        binding?.mBack?.setDebouncedOnClickListener { dismissSafe() }

        FragmentUtils.add(childFragmentManager, TaskCenterFragment.getInstance(string!!), R.id.mFrameLayout)
    }

    override fun onDestroy() {
        // The fragment is looked up by container id, so this finds the one added in
        // onCreateDialog; nothing is removed if the container is empty.
        childFragmentManager.findFragmentById(R.id.mFrameLayout)
            ?.let { FragmentUtils.remove(it) }
        super.onDestroy()
    }

    override fun onShowDialog() {

    }
}
