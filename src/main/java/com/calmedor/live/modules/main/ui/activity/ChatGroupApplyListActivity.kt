/*
 * Lists pending requests to join a group, ten per page, and lets the viewer accept or refuse each
 * one. onCreate needs a GroupInfo extra and closes with a toast without it; otherwise initView
 * wires up the list and the refresh layout. A refresh on page 1 asks ImChatManager for the
 * applications through a GroupApplyListListener, while later pages call loadData, which slices
 * data and hands the slice to ApplyUsersLoader. Accept and refuse go to the IM group manager, and
 * their callbacks drop the row with removeModel.
 */
package com.calmedor.live.modules.main.ui.activity

import android.os.Bundle
import androidx.core.content.IntentCompat
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.room.utils.ImChatManager
import app.ui.binding.ActivityChatGroupApplyListBinding
import app.ui.binding.ItemGroupMemberApplyBinding
import app.event3.ToastEvent
import app.chat.model2.GroupMemberApplyModel
import app.chat.model2.GroupInfo

class ChatGroupApplyListActivity : PiuActivity() {

    lateinit var binding: ActivityChatGroupApplyListBinding

    internal var v2TIMGroupInfo: GroupInfo? = null

    /**
     * Every application fetched so far; loadData pages through it and shows the empty state while
     * it holds nothing.
     */
    internal var data: List<V2TIMGroupApplication> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatGroupApplyListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        v2TIMGroupInfo = IntentCompat.getSerializableExtra(intent, "v2TIMGroupInfo", GroupInfo::class.java)
        // Without the group the screen cannot work, so it toasts, finishes and returns before
        // initView runs.
        if (v2TIMGroupInfo == null) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }
        initView()
    }

    private fun agree(
        v2TIMGroupApplication: V2TIMGroupApplication?,
        callback: () -> Unit
    ) {
        // A row without an application is skipped silently: the callback never runs, so the row
        // stays.
        if (v2TIMGroupApplication == null)
            return
        V2TIMManager.getGroupManager().acceptGroupApplication(
            v2TIMGroupApplication,
            null,
            GroupApplyAcceptCallback(this, callback, v2TIMGroupApplication)
        )
    }

    internal fun loadData() {
        if (data.isEmpty()) {
            binding.mPageRefreshLayout.showEmpty()
            return
        }
        // 10 per page, the current page only
        val list = data.drop((binding.mPageRefreshLayout.index - 1) * 10).take(10)
        val applications: MutableList<GroupMemberApplyModel> =
            list.map {
                GroupMemberApplyModel(
                    imUserId = it.fromUser,
                    v2TIMGroupApplication = it
                )
            }.toMutableList()
        // Comma-joined IM ids of this page's applicants, passed to ApplyUsersLoader together with
        // the models.
        val userId = applications.joinToString(",") { it.imUserId }
        // The loader runs in a coroutine bound to the refresh layout.
        binding.mPageRefreshLayout.scope {
            ApplyUsersLoader(applications, this@ChatGroupApplyListActivity, userId).run { load() }
        }
    }

    private fun BindingAdapter.BindingViewHolder.bindItem() {
        val model = getModel<GroupMemberApplyModel>()
        val bind = getBinding<ItemGroupMemberApplyBinding>()
        // A row whose user profile is not filled in gets null avatar data, an empty nickname and
        // null icons.
        bind.mAvatar.setUserAvatar(
            model.user?.headimgurl,
            model.user?.sex
        )
        bind.mNickname.text = model.user?.nickname.orEmpty()
        bind.mLevel.setIcon(model.user?.vipImg)
        bind.mCountry.setIcon(model.user?.country?.icon)
    }

    private fun getGroupApplicationList() {
        ImChatManager.getGroupApplicationList(GroupApplyListListener(this))
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        // A zero change duration stops the cross-fade when a row is rebound, so updated rows do
        // not flicker.
        binding.mRecyclerView.itemAnimator?.changeDuration = 0L
        binding.mRecyclerView.setup {
            addType<GroupMemberApplyModel>(R.layout.item_group_member_apply)
            onBind {
                bindItem()
            }
            onClick(R.id.mIgnore) {
                val model = getModel<GroupMemberApplyModel>()
                ignore(
                    v2TIMGroupApplication = model.v2TIMGroupApplication
                ) {
                    // The row's index is looked up when the server call succeeds, not at click time.
                    removeModel(model)
                } // 忽略
            }
            onClick(R.id.mAgree) {
                val model = getModel<GroupMemberApplyModel>()
                agree(
                    v2TIMGroupApplication = model.v2TIMGroupApplication
                ) {
                    // As with ignore, the row is found by identity at removal time, so rows that
                    // shifted in the meantime do not matter.
                    removeModel(model)
                } // 同意
            }
        }
        binding.mPageRefreshLayout.apply {
            // Refresh and load-more both run the refresh handler. Page 1 fetches from the IM
            // server, and later pages slice the list already fetched.
            setEnableLoadMore(true)
            onRefresh {
                if (binding.mPageRefreshLayout.index == 1)
                    getGroupApplicationList()
                else
                    loadData() // 本地加载
            }.showLoading()
        }
    }

    private fun ignore(
        v2TIMGroupApplication: V2TIMGroupApplication?,
        callback: () -> Unit
    ) {
        if (v2TIMGroupApplication == null)
            return
        // Refuses with no reason text; only the callback path removes the row.
        V2TIMManager.getGroupManager().refuseGroupApplication(
            v2TIMGroupApplication,
            null,
            RejectGroupApplyCallback2(this, callback, v2TIMGroupApplication)
        )
    }
}

/** Removes [model]'s row, wherever it stands when this runs; nothing if it is already gone. */
internal fun BindingAdapter.removeModel(model: Any) {
    val index = mutable.indexOf(model)
    if (index != -1) {
        mutable.removeAt(index)
        // Notifying only this position animates the single row and keeps later positions in step
        // with mutable.
        notifyItemRemoved(index)
    }
}
