/*
 * Shows a room's ban list in a paged refresh layout, where BRV binds one row per BanListItem and
 * an avatar tap posts a user-card event. Removing a row asks for confirmation and runs the
 * cancel-ban coroutine under a dialog scope. When that coroutine calls back, the row is dropped
 * locally and the empty state appears once nothing is left. lazyLoadData only shows the loading
 * state; the fetch itself runs from the onRefresh handler.
 */
package com.calmedor.live.modules.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.live.event.LiveEvents.LiveOpenUserCardEvent
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.common.dialog.ConfirmDialog2
import app.ui.binding.ItemLiveBlacklistBinding
import app.ui.binding.RoomLiveManageUserBinding
import app.live.model.BanListResponse

/**
 * 黑名单
 */
class BlacklistFragment : BaseLazyFragment() {
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RoomLiveManageUserBinding
    var roomId: String? = null
    var pos = 0

    override fun initView() {
        // Without arguments, roomId stays null and pos stays 0.
        arguments?.let {
            roomId = it.getString("roomId")
            pos = it.getInt("pos", 0)
        }
        binding.mRecyclerView.setup {
            addType<BanListResponse.BanListItem>(R.layout.item_live_blacklist)
            onBind {
                val model = getModel<BanListResponse.BanListItem>()
                val binding = getBinding<ItemLiveBlacklistBinding>()
                binding.mAvatar.setUserAvatar(model.user?.headimgurl, model.user?.sex)
                binding.mNickname.text = model.user?.nickname.orEmpty()
                binding.mLevel.setIcon(model.user?.vipImg)
                binding.mCreateAt.text = model.createAt
            }
            onClick(R.id.mAvatar) {
                val model = getModel<BanListResponse.BanListItem>()
                sendEvent(LiveOpenUserCardEvent(model.user?.userId))
            }
            onClick(R.id.mRemove) {
                val model = getModel<BanListResponse.BanListItem>()
                // Rows whose user has no id cannot be unbanned, so the tap does nothing.
                val userId = model.user?.userId ?: return@onClick
                openConfirmDialog {
                    cancelBan(userId) {
                        it.dismissSafe()
                        // Updates the list in place instead of reloading it; modelPosition is read
                        // when the callback runs, not when the tap happened.
                        mutable.removeAt(modelPosition)
                        notifyItemRemoved(modelPosition)
                        // models is nullable, so null is checked first; removing the only row
                        // leaves size 0 and the empty page is shown.
                        if (models != null && models!!.isEmpty()) {
                            this@BlacklistFragment.binding.mPageRefreshLayout.showEmpty()
                        }
                    }
                }
            }
        }
        binding.mPageRefreshLayout.apply {
            onRefresh {
                loadData()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoomLiveManageUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Only switches the layout into its loading state; data arrives through the refresh handler.
     */
    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
    }

    //取消禁言
    private fun cancelBan(userId: String?, callback: () -> Unit) {
        // A null id becomes an empty string here, though the remove click already filters out
        // users without an id.
        scopeDialog {
            BanCancelCoroutine(this@BlacklistFragment, callback, userId.orEmpty())
        }
    }

    private fun loadData() {
        // The scope is tied to the refresh layout, so the request lives and ends with that view.
        binding.mPageRefreshLayout.scope {
            BanListLoaderCoroutine(this@BlacklistFragment)
        }
    }

    private fun openConfirmDialog(callback: (ConfirmDialog2) -> Unit) {
        // With no attached activity no dialog opens and the callback never runs.
        activity?.supportFragmentManager?.let {
            val title = StringUtils.getString(R.string.confirm_remove)
            val dialog = ConfirmDialog2.getInstance(title = title)
            // The dialog is handed to the callback so it stays open until cancelBan reports back
            // and dismisses it.
            dialog.setOnConfirmListener { confirmDialog ->
                callback(confirmDialog)
            }
            dialog.open(it)
        }
    }

}
