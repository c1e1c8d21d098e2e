/*
 * Bottom sheet that lists room themes and lets the user pick one as the room background. A
 * pull-to-refresh loads the themes through RoomThemeLoader, in a scope tied to the refresh layout.
 * Tapping an item moves the highlight and stores that theme's id in backImgId. Confirm calls
 * editRoom for the current room inside a dialog scope. Loading and saving both do nothing unless
 * the activity-shared LiveRoomViewModel holds a room.
 */
package com.calmedor.live.modules.live.dialog

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ItemRoomThemeBinding
import app.ui.binding.RoomThemeManageBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.room.model.RoomThemeModel

class RoomThemeDialog : BaseBottomSheetDialog<RoomThemeManageBinding>(RoomThemeManageBinding::inflate) {

    /**
     * This is shared with the host activity, so the room read here is the one the live screen
     * holds.
     */
    private val vm: LiveRoomViewModel by activityViewModels()

    /**
     * Starts at 0, so the first item is drawn as selected while backImgId is still empty.
     */
    internal var selectedPos = 0
    internal var backImgId = ""

    override fun onCreateDialog() {
        binding?.apply {
            mClose.setDebouncedOnClickListener {
                dismissSafe()
            }
            mRecyclerView.itemAnimator?.changeDuration = 0

            mRecyclerView.setup {

                addType<RoomThemeModel.Theme>(R.layout.item_room_theme)
                //数据初始化
                onBind {
                    val model = getModel<RoomThemeModel.Theme>()
                    val d = getBinding<ItemRoomThemeBinding>()
                    d.mImage.loadImage(model.thumb)
                    d.mLayout.isSelected = selectedPos == modelPosition
                    d.mStatus.isVisible = false
                    d.mClose.isVisible = false
                    d.mAdd.isVisible = false
                    d.mIconBg.isVisible = false
                    d.mIcon.isVisible = false
                    d.mGif.isVisible = model.isGif == 1

                }
                onClick(R.id.mLayout) {
                    val model = getModel<RoomThemeModel.Theme>()
                    val lastPos = selectedPos
                    selectedPos = modelPosition
                    // With the start value 0, tapping item 3 redraws items 0 and 3; the -1 check
                    // skips the old row when nothing was selected.
                    if (lastPos > -1) {
                        notifyItemChanged(lastPos)
                    }
                    notifyItemChanged(selectedPos)
                    backImgId = model.id
                }
            }

            mConfirm.setDebouncedOnClickListener {
                updateRoom()
            }
            mPageRefreshLayout.setEnableLoadMore(false)

            mPageRefreshLayout.onRefresh {
                loadData()
            }


        }
    }

    override fun onShowDialog() {
        binding?.mPageRefreshLayout?.showLoading()
    }

    private fun loadData() {
        vm.data.value?.room?.let { room ->
            binding?.mPageRefreshLayout?.scope {
                with(RoomThemeLoader) { load(this@RoomThemeDialog, room) }
            }
        }

    }

    /**
     * 修改房间背景
     */
    private fun updateRoom() {
        // Nothing is sent until an item has been tapped, because backImgId is set only in the
        // click handler.
        vm.data.value?.room?.let { room ->
            if (backImgId.isBlank()) return
            scopeDialog {
                editRoom(room, this@RoomThemeDialog)
            }
        }
    }
}
