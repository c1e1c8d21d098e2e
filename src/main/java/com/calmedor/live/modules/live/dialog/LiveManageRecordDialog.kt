/*
 * A bottom-sheet dialog that lists a room's management actions in a paged, pull-to-refresh list.
 * On creation it wires up the back button, the list adapter and the refresh callback. When the
 * dialog is shown, the list enters its loading state, and data is loaded from there through
 * loadData at the layout's current page index. Each row shows the target user plus a sentence made
 * of the actor's nickname and an action label chosen from the type code. Tapping an avatar
 * broadcasts an event to open that target's user card.
 */
package com.calmedor.live.modules.live.dialog

import androidx.recyclerview.widget.RecyclerView
import app.live.event.LiveEvents.LiveOpenUserCardEvent
import app.live.model.UserActionModel
import app.ui.binding.ItemLiveManageRecordBinding
import app.ui.binding.RoomLiveManageRecordBinding
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.drake.spannable.addSpan

/**
 * 房间管理记录
 */
class LiveManageRecordDialog :
    BaseBottomSheetDialog<RoomLiveManageRecordBinding>(RoomLiveManageRecordBinding::inflate) {

    override fun onCreateDialog() {
        getBinding()?.apply {
            mBack.setDebouncedOnClickListener {
                dismissSafe()
            }

            mRecyclerView.setupRecyclerView()

            // Runs on each refresh; loadData reads the layout's page index, so this one callback
            // serves every page.
            mPageRefreshLayout.onRefresh {
                loadData()
            }
        }
    }

    override fun onShowDialog() {
        // When the binding is null, nothing is shown and no load starts.
        getBinding()?.mPageRefreshLayout?.showLoading()
    }

    private fun RecyclerView.setupRecyclerView() {
        setup {
            addType<UserActionModel>(R.layout.item_live_manage_record)
            onBind {
                val item = getModel<UserActionModel>()
                getBinding<ItemLiveManageRecordBinding>().apply {
                    // The target is nullable; without one, the avatar and level icon get nulls and
                    // the nickname is empty.
                    mAvatar.setUserAvatar(item.target?.headimgurl, item.target?.sex)
                    mNickname.text = item.target?.nickname ?: ""
                    mLevel.setIcon(item.target?.vipImg)
                    mCreateAt.text = item.createAt
                    val mName = item.user?.nickname ?: ""
                    // Builds text such as the actor's nickname, a space, then the label. For
                    // example, type 3 gives the set-admin label, and any code outside 1 to 10
                    // gives the unknown label.
                    mDesc.text = mName.addSpan(" ").addSpan(
                        when (item.type) {
                            1 -> StringUtils.getString(R.string.live_action_block)
                            2 -> StringUtils.getString(R.string.live_action_unblock)
                            3 -> StringUtils.getString(R.string.live_action_set_admin)
                            4 -> StringUtils.getString(R.string.live_action_remove_admin)
                            5 -> StringUtils.getString(R.string.mute)
                            6 -> StringUtils.getString(R.string.unmute)
                            7 -> StringUtils.getString(R.string.live_action_kick_and_block)
                            8 -> StringUtils.getString(R.string.platform_violation_warning)
                            9 -> StringUtils.getString(R.string.violation_ban_live)
                            10 -> StringUtils.getString(R.string.violation_ban_account)
                            else -> StringUtils.getString(R.string.common_unknown)
                        }
                    )
                }
            }
            onClick(R.id.mAvatar) {
                // The event carries the target's userId, which is null when the row has no target.
                sendEvent(LiveOpenUserCardEvent(getModel<UserActionModel>().target?.userId))
            }
        }
    }

    private fun loadData() {
        // Falls back to index 0 when the binding is gone.
        val index = getBinding()?.mPageRefreshLayout?.index ?: 0
        // The request runs in a scope tied to the refresh layout, with the dialog and page index
        // passed to ActionLogLoadLambda.
        getBinding()?.mPageRefreshLayout?.scope {
            ActionLogLoadLambda(this@LiveManageRecordDialog, index)(this)
        }
    }

}
