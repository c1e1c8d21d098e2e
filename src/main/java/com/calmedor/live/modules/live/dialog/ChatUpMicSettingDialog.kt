/*
 * Shows a bottom sheet with two access choices in a list and a fans-only switch, both driven by
 * the shared live-room view model. Observed access and fans-only values set which row shows its
 * icon and the switch state. Tapping a row moves the icon and sends its value, and changing the
 * switch sends 1 or 2. Each change is sent with the current room id as a named setting inside a
 * dialog-scoped coroutine.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ItemRoomConnectionRequestBinding
import app.ui.binding.LiveConnectionRequestBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel

class ChatUpMicSettingDialog : BaseBottomSheetDialog<LiveConnectionRequestBinding>(LiveConnectionRequestBinding::inflate) {

    companion object {}

    private val vm: LiveRoomViewModel by activityViewModels()
    /**
     * Holds -1 when no row is selected, including when the observed value matches neither choice.
     */
    private var selectedPos = -1

    override fun onCreateDialog() {
        getBinding()?.apply {
            // A zero change duration lets the icon move between rows without a cross-fade.
            mRecyclerView.itemAnimator?.changeDuration = 0
            mRecyclerView.setup {
                addType<Pair<Int, String>>(R.layout.item_room_connection_request)
                onBind { bindRequestItem() }
                onClick(R.id.mLayout) { onItemClicked(this@setup, this) }
            }
            mOnlyFans.setDebouncedOnClickListener { toggleOnlyFans() }
            mOnlyFans.setOnCheckedChangeListener { _, isChecked ->
                onOnlyFansChanged(isChecked)
            }
        }
        vm.chatUpMicAccess.observe(this) { populatePermissionList(it) }
        vm.chatUpMicOnlyFans.observe(this) { applyOnlyFansState(it) }
    }

    private fun BindingAdapter.BindingViewHolder.bindRequestItem() {
        val binding = getBinding<ItemRoomConnectionRequestBinding>()
        val item = getModel<Pair<Int, String>>()
        binding.mTitle.text = item.second
        binding.mIcon.isVisible = modelPosition == selectedPos
    }

    private fun populatePermissionList(permission: Int?) {
        val models = listOf(
            Pair(2, StringUtils.getString(R.string.chat_room_settings_permission_not_required)),
            Pair(1, StringUtils.getString(R.string.chat_room_settings_permission_required)),
        )
        // For example, permission 1 gives index 1, while null gives -1 and no icon is shown.
        selectedPos = models.indexOfFirst { it.first == permission }
        getBinding()?.mRecyclerView?.models = models
    }

    private fun onItemClicked(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<Pair<Int, String>>()
        val oldSelected = selectedPos
        selectedPos = holder.modelPosition
        // Only rows in range are refreshed, so the -1 start is skipped on the first tap.
        if (oldSelected in 0 until adapter.modelCount) {
            adapter.notifyItemChanged(oldSelected)
        }
        if (selectedPos in 0 until adapter.modelCount) {
            adapter.notifyItemChanged(selectedPos)
        }
        // The value is sent even when the tapped row was already selected.
        updateSetting("chat_up_mic_access", item.first)
    }

    private fun LiveConnectionRequestBinding.toggleOnlyFans() {
        mOnlyFans.toggle()
    }

    // 1 = only fans may request, 2 = everyone may request
    private fun onOnlyFansChanged(isOnlyFans: Boolean) {
        updateSetting("chat_up_mic_only_fans", if (isOnlyFans) 1 else 2)
    }

    private fun applyOnlyFansState(permission: Int?) {
        // Only 1 checks the switch, while 2, null or any other value leaves it unchecked.
        getBinding()?.mOnlyFans?.setCheckedImmediatelyNoEvent(permission == 1)
    }

    private fun updateSetting(setting: String, value: Int) {
        val roomId = vm.data.value?.roomId
        // With no room data or a blank id nothing is sent, but the row selection has already
        // moved.
        if (roomId.isNullOrBlank()) return
        scopeDialog {
            UpdateRoomSettingCoroutine(roomId, setting, value)(this)
        }
    }


    override fun onShowDialog() {
    }
}
