/*
 * Bottom sheet that hosts a ChatConversationFragment for the id and type passed in through its
 * arguments, which getInstance builds. It closes itself when it receives the string event "close",
 * and it removes the hosted fragment before its own destruction.
 */
package com.calmedor.live.modules.main.dialog

import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.drake.channel.receiveEvent
import com.calmedor.live.R
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.main.ui.fragment.ChatConversationFragment
import app.ui.binding.DialogFragmentContainerBinding

class RegionFilterDialog2: BaseBottomSheetDialog<DialogFragmentContainerBinding>(DialogFragmentContainerBinding::inflate) {

    var id = ""

    var type = 0

    override fun onShowDialog() {
    }

    override fun onCreateDialog() {
        val bundle = arguments
        // Missing arguments fall back to an empty id and a type of 0.
        id = bundle?.getString("id") ?: ""
        type = bundle?.getInt("type") ?: 0

        FragmentUtils.add(
            childFragmentManager,
            ChatConversationFragment.getInstance(id, type, true),
            R.id.mFrameLayout
        )
        // Any other string event is ignored.
        receiveEvent<String> {
            if (it == "close") {
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        val findFragmentByTag = childFragmentManager.findFragmentById(R.id.mFrameLayout)
        if (findFragmentByTag != null) {
            FragmentUtils.remove(findFragmentByTag)
        }
        super.onDestroy()
    }

    companion object {
        fun getInstance(
            id: String,
            type: Int
        ): RegionFilterDialog2 {
            val dialog = RegionFilterDialog2()
            val bundle = Bundle()
            // These keys must match the ones read in onCreateDialog, or the dialog opens with the
            // default values.
            bundle.putString("id", id)
            bundle.putInt("type", type)
            dialog.arguments = bundle
            return dialog
        }
    }
}
