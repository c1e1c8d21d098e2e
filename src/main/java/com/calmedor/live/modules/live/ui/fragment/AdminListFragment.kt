/*
 * Shows a searchable, refreshable list of users in which each row can be made a room admin after
 * the user confirms. A search updates keyword and puts the refresh layout into its loading state,
 * and the layout's onRefresh handler calls loadData, which hands the fragment to
 * FriendListLoader2. Tapping Add opens a confirm dialog, whose listener runs addAdmin. Its success
 * callback marks the row's model as admin, redraws that row, closes the dialog and posts
 * LiveManageAdminEvent. keyword and type are internal, so code in the same module that receives
 * the fragment can read them.
 */
package com.calmedor.live.modules.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.dialog.open
import app.ui.binding.RoomLiveManageAdminBinding
import app.ui.binding.RoomLiveManageAdminItemBinding
import app.live.event.LiveEvents.LiveOpenUserCardEvent
import event4.LiveManageAdminEvent
import app.model.UserStatus

class AdminListFragment : BaseLazyFragment() {
    lateinit var binding: RoomLiveManageAdminBinding
    internal var keyword: String? = null
    /**
     * Defaults to "1" and keeps that value when the fragment has no arguments.
     */
    internal var type = "1"

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoomLiveManageAdminBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        arguments?.let {
            // The default argument also yields "1" when the bundle lacks the "type" key.
            type = it.getString("type", "1")
        }
        binding.run {
            // Only stores the keyword and shows loading; the list itself is reloaded through the
            // refresh layout.
            mCommonSearch.callback = { keyword ->
                this@AdminListFragment.keyword = keyword
                mPageRefreshLayout.showLoading()
            }
            val itemAnim = mRecyclerView.itemAnimator
            if(itemAnim!=null) {
                // A zero change duration makes the notifyItemChanged after an add redraw the row
                // at once instead of cross-fading it.
                itemAnim.changeDuration = 0
            }

            mRecyclerView.setup {
                addType<UserStatus>(R.layout.item_room_live_manage_admin)
                onBind {
                    val model = getModel<UserStatus>()
                    val itemBinding = getBinding<RoomLiveManageAdminItemBinding>()
                    itemBinding.mAvatar.setUserAvatar(model.headimgurl,model.sex)
                    itemBinding.mNickname.text = model.nickname
                    itemBinding.mLevel.setIcon(model.vipImg)
                    // roomAdmin == 1 marks an existing admin; any other value shows the add label.
                    itemBinding.mAdd.text = StringUtils.getString(
                        if (model.roomAdmin == 1) R.string.added else R.string.add
                    )
                }
                onClick(R.id.mAvatar) {
                    val model = getModel<UserStatus>()
                    sendEvent(LiveOpenUserCardEvent(model.userId))
                }
                onClick(R.id.mAdd) {
                    val model = getModel<UserStatus>()
                    // Existing admins are skipped, so no confirm dialog or request is made for
                    // them.
                    if (model.roomAdmin == 1) return@onClick
                    // Blank user ids are ignored
                    model.userId.takeIf { it.isNotBlank() }?.let { userId ->
                        openConfirmDialog {
                            addAdmin(
                                userId
                            ) {
                                // The local model is patched rather than the list reloaded, and
                                // the row is then notified so onBind redraws it with the added
                                // label.
                                model.apply {
                                    roomAdmin = 1
                                }
                                this@setup.notifyItemChanged(modelPosition)
                                it.dismissSafe()
                                sendEvent(LiveManageAdminEvent(userId))
                            }
                        }
                    }
                }
            }
            mPageRefreshLayout.onRefresh {
                loadData()
            }

        };

    }

    /**
     * The first load uses the same loading path as a search, so onRefresh and loadData also handle
     * the initial data.
     */
    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading();
    }

    private fun addAdmin(userId: String, callback: () -> Unit) {
        // scopeDialog keeps a loading dialog up while setAdminCoroutine runs; the callback is
        // handed on to it along with the user id.
        scopeDialog { setAdminCoroutine(callback, userId) }
    }

    private fun loadData() {
        // Running in the refresh layout's scope ties the request to that layout's loading and
        // refresh state.
        binding.mPageRefreshLayout.scope { FriendListLoader2(this@AdminListFragment).load(this) };

    }

    private fun openConfirmDialog(callback: ((ConfirmDialog2) -> Unit)) {
        // If the fragment has no activity, nothing is shown and the callback never runs.
        val supportFragmentManager = activity?.supportFragmentManager;
        if (supportFragmentManager != null) {

            ConfirmDialog2.getInstance(
                content = StringUtils.getString(R.string.confirm_add)
            ).apply {
                // The confirmed dialog is passed on, so the caller can close it only after its
                // async work succeeds.
                setOnConfirmListener() { dialog ->
                    callback(dialog)
                }
            }.open(supportFragmentManager)
        }
    }


}
