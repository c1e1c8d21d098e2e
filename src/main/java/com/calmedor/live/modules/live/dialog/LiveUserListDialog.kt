/*
 * Bottom sheet that hosts a room fragment, picked by the "roomId" argument, in its mFrameLayout
 * container; the fragment is added when the sheet is shown and removed when it is destroyed.
 */
package com.calmedor.live.modules.live.dialog

import com.blankj.utilcode.util.FragmentUtils
import com.calmedor.live.R
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.live.ui.fragment.RoomIdFragmentFactory
import app.ui.binding.DialogLiveUserListBinding

class LiveUserListDialog : BaseBottomSheetDialog<DialogLiveUserListBinding>(LiveUserListInflater) {
 
    companion object {}

    /**
     * Removes the child fragment before the base teardown runs; the isAdded check skips one that
     * was never attached.
     */
    override fun onDestroy() {
        val existingFragment = childFragmentManager.findFragmentById(R.id.mFrameLayout)
        if (existingFragment?.isAdded==true) {
            FragmentUtils.remove(existingFragment)
        }
        super.onDestroy()
    }
    override fun onCreateDialog() {

    }

    override fun onShowDialog() {

        val arguments = this.arguments ?: return
        val roomId = arguments.getString("roomId")
        // A missing or blank id leaves the container empty.
        if (roomId.isNullOrBlank()) return
        // Adds a fragment only while the container is empty, so showing the sheet again does not
        // replace it.
        if (childFragmentManager.findFragmentById(R.id.mFrameLayout)==null) {
            // Attach the room fragment once the container has been laid out
            binding?.mFrameLayout?.post {
                FragmentUtils.replace(childFragmentManager, RoomIdFragmentFactory.getInstance(roomId), R.id.mFrameLayout)
            }
        }
    }

}
