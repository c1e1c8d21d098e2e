/*
 * A bottom sheet lists two room gameplay modes, and tapping one sends a "chat_layout" update for
 * the current room. In onCreateDialog, setupRecyclerView registers the row type, and bindItem
 * styles each row. handleItemClick maps the tapped row's icon to a layout value. updateSetting
 * then reads the room id from the activity-scoped LiveRoomViewModel and sends the update in a
 * dialog-bound coroutine scope. The sheet itself never dismisses after a tap.
 */
package com.calmedor.live.modules.live.dialog

import android.graphics.Color
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import app.ui.binding.DialogLiveGameplayBinding
import app.ui.binding.RoomGameplayItemBinding
import com.calmedor.live.modules.live.model.RoomGameplayModel

class GameplaySelectDialog : BaseBottomSheetDialog<DialogLiveGameplayBinding>(DialogLiveGameplayBinding::inflate) {

    companion object {
        /**
         * Registers item_room_gameplay for RoomGameplayModel, binds rows through bindItem, and
         * routes taps on a row's mLayout to handleItemClick.
         */
        private fun BindingAdapter.setupRecyclerView(dialog: GameplaySelectDialog, mRecyclerView: RecyclerView) {
            addType<RoomGameplayModel>(R.layout.item_room_gameplay)
            onBind {
                bindItem()
            }
            R.id.mLayout.onClick {
                handleItemClick(dialog, this)
            }
        }

        private fun BindingAdapter.BindingViewHolder.bindItem() {
            val m = getModel<RoomGameplayModel>()
            val itemBinding = getBinding<RoomGameplayItemBinding>()
            itemBinding.mIcon.setImageResource(m.icon)
            itemBinding.mTitle.setText(m.title)
            itemBinding.mSubTitle.setText(m.subTitle)
            // The chatroom icon gets one tint and any other icon gets the other, so the background
            // colour depends on the model's icon rather than its position.
            itemBinding.mLayout.background = DrawableCreator.Builder()
                .setCornersRadius(getDp(10))
                .setSolidColor(Color.parseColor(if (m.icon == R.drawable.ic_icon_chatroom) "#EBF5FF" else "#FFEFFC"))
                .build()

        }

        private fun handleItemClick(dialog: GameplaySelectDialog, holder: BindingAdapter.BindingViewHolder) {
            // Rows are identified by icon drawable, not by index. Live broadcast sends 1 and
            // chatroom sends 2. A model with any other icon does nothing on tap.
            when (holder.getModel<RoomGameplayModel>().icon) {
                R.drawable.ic_icon_live_broadcast -> {
                    dialog.updateSetting(1)

                }

                R.drawable.ic_icon_chatroom -> {
                    dialog.updateSetting(2)

                }
            }
        }
    }

    /**
     * activityViewModels resolves the instance owned by the host activity, so this is the same
     * LiveRoomViewModel the room screen holds.
     */
    private val vm: LiveRoomViewModel by activityViewModels()

    private fun updateSetting(
        value: Int
    ) {
        // If data is null or has no roomId, the value becomes "" and the blank check returns
        // early, so no request is sent.
        val roomId = vm.data.value?.roomId ?: ""
        if (roomId.isBlank()) return
        scopeDialog {
            UpdateRoomSettingCoroutine(roomId, "chat_layout", value)(this)
        }
    }

    override fun onCreateDialog() {
       binding?.apply {
           // setup returns the adapter, and models is assigned after the row type is registered.
           // The list order here is the display order.
           mRecyclerView.setup {
               setupRecyclerView(this@GameplaySelectDialog, mRecyclerView)
           }.models =
               listOf(
                   RoomGameplayModel(R.drawable.ic_icon_live_broadcast, R.string.connection_audience, R.string.connection_1_6_people),
                   RoomGameplayModel(R.drawable.ic_icon_chatroom, R.string.chat_room, R.string.chat_more_fun),
               )
       }
    }

    override fun onShowDialog() {

    }

}
