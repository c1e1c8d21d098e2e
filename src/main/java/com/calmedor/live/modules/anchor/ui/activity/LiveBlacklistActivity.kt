/*
 * Shows the muted users of one live room in a paged list and lets the host lift a mute. A room id
 * from the intent is required, and without it the screen shows a toast and closes. A refresh
 * passes the current page index to loadBlacklistPageCoroutine. Each removal posts cancel_ban_user,
 * then deletes the row locally and pushes the new total and limit to the subtitle and a
 * MemberCountEvent.
 */
package com.calmedor.live.modules.anchor.ui.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2 as ConfirmDialog
import com.calmedor.live.dialog.open
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.ui.binding.ActivityLiveBlacklistBinding
import app.ui.binding.ItemLiveBlacklistBinding
import app.event3.ToastEvent
import app.live.event.LiveEvents.MemberCountEvent
import app.live.model.BanListResponse.BanListItem as LiveBlacklistModel
import com.drake.spannable.addSpan

/**
 * 直播禁言用户列表
 */
class LiveBlacklistActivity : PiuActivity() {
    lateinit var binding: ActivityLiveBlacklistBinding
    var roomId: String? = null
    var total: Int = 0
    var limit: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomId = intent.getStringExtra("roomId")
        binding = ActivityLiveBlacklistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (roomId.isNullOrBlank()) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }
        initView()
        initData()
    }

    /**
     * Called after initView, so the onRefresh handler that calls loadData is already registered
     * when the loading state starts.
     */
    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mRecyclerView.setup {
            addType<LiveBlacklistModel>(R.layout.item_live_blacklist)
            onBind {
                val model = getModel<LiveBlacklistModel>()
                val binding = getBinding<ItemLiveBlacklistBinding>()
                binding.mAvatar.setUserAvatar(model.user?.headimgurl, model.user?.sex)
                binding.mNickname.text = model.user?.nickname ?: ""
                binding.mLevel.setIcon(model.user?.vipImg)
                binding.mCreateAt.text = model.createAt
            }

            onClick(R.id.mAvatar) {
                val userId = getModel<LiveBlacklistModel>().user?.userId ?: return@onClick
                val intent = Intent(this@LiveBlacklistActivity, UserDetailsActivity::class.java)
                intent.putExtra("userId", userId)
                ActivityUtils.startActivity(intent)
            }

            onClick(R.id.mRemove) {
                val userId = getModel<LiveBlacklistModel>().user?.userId ?: return@onClick
                // The row is removed only after the confirm tap and a successful cancel_ban_user
                // call; if the request fails, the list and counts stay unchanged.
                openConfirmDialog { dialog ->
                    cancelBan(userId) {
                        dialog.dismissSafe()
                        // Removing from the backing list and then reporting that single removal
                        // keeps the adapter in step with its data without rebinding every row.
                        this@setup.mutable.removeAt(modelPosition)
                        this@setup.notifyItemRemoved(modelPosition)
                        // Pre-decrement: with total 5 and limit 20, the subtitle becomes (4/20)
                        // and total stays at 4.
                        setSubTitle(--total, limit)
                    }
                }
            }
        }
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
    }

    private fun loadData() {
        val page = binding.mPageRefreshLayout.index

        binding.mPageRefreshLayout.scope {
            loadBlacklistPageCoroutine(this, page)
        }
    }

    /**
     * Appends the counts as a span after the localized title and broadcasts the same pair in a
     * MemberCountEvent.
     */
    fun setSubTitle(total: Int, limit: Int) {
        binding.mSubTitle.text = StringUtils.getString(R.string.live_user_blacklist).addSpan(
            "($total/$limit)")
        sendEvent(MemberCountEvent(2, total, limit))
    }

    /**
     * The caller receives the dialog on confirm and decides when to dismiss it, which here happens
     * only after the request succeeds.
     */
    private fun openConfirmDialog(callback: (ConfirmDialog) -> Unit) {
        val dialog = ConfirmDialog.getInstance(content = StringUtils.getString(R.string.confirm_remove))
        dialog.setOnConfirmListener { callback(it) }
        dialog.open(supportFragmentManager)
    }

    /**
     * scopeDialog shows a progress dialog while the post runs, and callback is reached only if
     * await returns without throwing.
     */
    private fun cancelBan(userId: String, callback: () -> Unit) {
        scopeDialog {
            Post<String>("/room/cancel_ban_user") {
                param("room_id", roomId)
                param("user_id", userId)
            }.await()
            callback()
        }
    }
}
