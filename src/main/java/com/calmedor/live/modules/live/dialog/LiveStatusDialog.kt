/*
 * Shows a live-room statistics panel with a close button and a list of six labelled rows that
 * start as zero placeholders. The room id comes from the activity-scoped LiveRoomViewModel. Each
 * value it emits starts a load in scopeDialog, and that load is handed to RoomStatsLoader.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import app.ui.binding.DialogRoomLiveStatusBinding
import app.ui.binding.ItemLiveStatusBinding
import app.live.model.LiveItemModel

/**
 * 直播数据面板
 */
class LiveStatusDialog :
    BaseBindingDialog<DialogRoomLiveStatusBinding>(DialogRoomLiveStatusBinding::inflate, 48, -1) {

    /**
     * Scoped to the host activity, so this dialog reads the same view-model instance as other
     * fragments of that activity.
     */
    private val vm by activityViewModels<LiveRoomViewModel>()

    override fun onCreateDialog() {
        // The list is set up only when the binding exists; the room-id observer below is
        // registered either way.
        binding?.let { dialog ->
            dialog.mClose.setDebouncedOnClickListener {
                dismissSafe()
            }

            // Rows keep this order: income, gift count, new fans, audience, room revenue and live
            // duration, with duration shown in the 0h0m form.
            val infoList = mutableListOf<LiveItemModel>()
            val dataAdapter = dialog.mDataList.setup {
                addType<LiveItemModel>(R.layout.item_live_status)
                onBind {
                    val model = getModel<LiveItemModel>()
                    val bind = getBinding<ItemLiveStatusBinding>()
                    bind.mTitle.text = model.name
                    bind.mDesc.text = model.value
                }
            }
            infoList.add(
                LiveItemModel(
                    StringUtils.getString(R.string.income), "0"
                )
            )
            infoList.add(
                LiveItemModel(
                    StringUtils.getString(R.string.gift_count),
                    "0"
                )
            )
            infoList.add(
                LiveItemModel(
                    StringUtils.getString(R.string.new_fans_count),
                    "0"
                )
            )
            infoList.add(
                LiveItemModel(
                    StringUtils.getString(R.string.audience_count), "0"
                )
            )
            infoList.add(
                LiveItemModel(
                    StringUtils.getString(R.string.room_revenue),
                    "0"
                )
            )
            infoList.add(
                LiveItemModel(
                    StringUtils.getString(R.string.guild_live_duration), "0h0m"
                )
            )

            // Assigning models replaces the adapter contents with all six rows at once.
            dataAdapter.models = infoList
        }

        // The room id must be non-null here, because the assertion throws on a null value.
        vm.roomId.observe(this) { roomId ->
            loadData(roomId!!)
        }
    }

    private fun loadData(roomId: String) {
        // Blank room ids return early, before any coroutine or request is started.
        if (roomId.isBlank()) return
        scopeDialog {
            with(RoomStatsLoader) { loadRoomStats(this@LiveStatusDialog, roomId) }
        }
    }

    /**
     * Showing the dialog adds nothing, because all setup happens in onCreateDialog.
     */
    override fun onShowDialog() {
    }

    companion object
}
