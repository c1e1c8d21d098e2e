/*
 * Bottom sheet that takes a room password and submits it through EditRoomPassCoroutine for the
 * current room of the activity-scoped LiveRoomViewModel. A text watcher enables confirm only while
 * the trimmed input has at least five characters. The button starts disabled in onCreateDialog,
 * and the watcher is detached in onDestroyView.
 */
package com.calmedor.live.modules.live.dialog

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.StringUtils
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import app.ui.binding.RoomPassDialogBinding

class LivePassDialog: BaseBottomSheetDialog<RoomPassDialogBinding>(RoomPassDialogBinding::inflate) {

    companion object {}

    val vm: LiveRoomViewModel by activityViewModels()

    private val watch: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString()
            // Example: "ab12 " trims to four characters and disables confirm, while "12345"
            // enables it; the isEnabled checks skip redundant writes.
            if (text == null || text.trim().length < 5) {
                if (binding?.mConfirm?.isEnabled == true) binding?.mConfirm?.isEnabled = false
            } else {
                if (binding?.mConfirm?.isEnabled == false) binding?.mConfirm?.isEnabled = true
            }
        }
    }

    /**
     * Does nothing when the dialog is not attached to an activity.
     */
    fun openTipsDialog() {
        activity?.supportFragmentManager?.let {
            TipDialogFactory.getInstance(R.drawable.icon_live_lock, StringUtils.getString(R.string.live_room_status_locked)).open(it)
        }
    }

    private fun updateRoom() {
        // Nothing is sent unless both the view model data and its room are present.
        vm.data.value?.let {model->
            model.room?.let { room ->
                val pass = binding?.mPinView?.text?.trim().toString()
                // scopeDialog shows a loading dialog while the edit runs.
                scopeDialog {
                    EditRoomPassCoroutine(this@LivePassDialog, room, pass)
                }

            }
        }

    }

    override fun onCreateDialog() {
        binding?.mPinView?.apply {
            addTextChangedListener(this@LivePassDialog.watch)
        }

        binding?.mConfirm?.setDebouncedOnClickListener {
            updateRoom()
        }
        // Stays disabled until the watcher sees five trimmed characters.
        binding?.mConfirm?.isEnabled = false
    }

    override fun onDestroyView() {
        binding?.mPinView?.removeTextChangedListener(this.watch)
        super.onDestroyView()
    }

    override fun onShowDialog() {
    }
}
