/*
 * Bottom-sheet dialog listing per-user actions, each identified by a fixed key string. Each key is
 * bound to a localized title. Tapping a title passes its key to callback, and the dialog stays
 * open unless something else dismisses it. Before each show, "report" is ensured to be in menu and
 * the list is sorted with BanSpeakOrderComparator. Any String event received through the channel
 * closes the dialog. Callers should fill menu and set callback before the dialog is shown.
 */
package com.calmedor.live.modules.room.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.DialogRoomUserCardMoreBinding
import app.ui.binding.ItemRoomUserCardMoreBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog

class UserCardMoreDialog : BaseBottomSheetDialog<DialogRoomUserCardMoreBinding>(
    DialogRoomUserCardMoreBinding::inflate
) {

    /** 英文标识符数组 */
    var menu = mutableListOf<String>()

    /**
     * Receives the tapped key, for example "kick_out". If it is null, taps do nothing.
     */
    var callback: ((String) -> Unit)? = null


    override fun onCreateDialog() {
        binding?.run {
            mCancel.setDebouncedOnClickListener { dismissSafe() }
            mRecyclerView.setup {
                addType<String>(R.layout.item_room_user_card_more)
                onBind {
                    val binding = getBinding<ItemRoomUserCardMoreBinding>()
                    val mode = getModel<String>()
                    // Keys not listed here bind to an empty title, so an unknown key still takes a
                    // row but shows no text.
                    binding.mTitle.text = when (mode) {
                        "report" -> StringUtils.getString(R.string.report)
                        "ban_user" -> StringUtils.getString(R.string.ban_user)
                        "kick_out" -> StringUtils.getString(R.string.kick_out_of_room)
                        "ban_speak" -> StringUtils.getString(R.string.mute)
                        "un_ban_speak" -> StringUtils.getString(R.string.unmute)
                        "unfollow" -> StringUtils.getString(R.string.unfollow)
                        else -> ""
                    }
                }
                onClick(R.id.mTitle) {
                    val mode = getModel<String>()
                    callback?.invoke(mode)
                }
            }
        }
        // Reacts to every String event, whatever its content, by dismissing.
        receiveEvent<String> {
            dismissSafe()
        }
    }


    override fun onShowDialog() {
        // The key is added to menu itself, not to a copy, and the contains check keeps repeated
        // shows from adding it twice.
        if (!menu.contains("report")) {
            menu.add("report")
        }
        // Sorting produces a new list, so menu keeps its insertion order.
        val data = menu
            .sortedWith(BanSpeakOrderComparator())
        binding?.run {
            mRecyclerView?.models = data
        }
    }
}
