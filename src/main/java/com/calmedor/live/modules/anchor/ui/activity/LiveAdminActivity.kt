/*
 * Shows one live room's admin list and lets the user remove admins. onCreate needs a non-blank
 * roomId extra, then wires the buttons, a single-type adapter and a refresh layout whose refresh
 * callback runs loadAdminList with the page index in the layout's scope. Removal goes confirm
 * dialog, then RemoveAdminCoroutine under a loading dialog, then a callback that drops the row,
 * decrements total and redraws the subtitle. An AddAdminEvent reloads the list.
 */
package com.calmedor.live.modules.anchor.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import app.ui.binding.ActivityLiveAdminBinding
import app.ui.binding.ItemLiveAdminBinding
import com.calmedor.live.dialog.open
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.events2.AddAdminEvent
import app.live.event.LiveEvents.MemberCountEvent
import app.user2.UserProfile
import com.drake.spannable.addSpan
import app.event3.ToastEvent

/**
 * Description : 直播间管理员列表
 */
class LiveAdminActivity : PiuActivity() {

    /**
     * Read once in onCreate and passed to LiveUserActivity so it opens the same room.
     */
    private var roomId: String? = null

    lateinit var binding: ActivityLiveAdminBinding
    /**
     * Counts shown as (total/limit) in the subtitle; removing a row lowers total by one, so 5/10
     * becomes 4/10.
     */
    var total = 0
    var limit = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        roomId = intent.getStringExtra("roomId")
        binding = ActivityLiveAdminBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing or blank roomId shows a toast and closes the screen before any views are wired
        // or data is loaded.
        if (roomId.isNullOrBlank()) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }

        initView()
        initData()
        // Reloads the list whenever an AddAdminEvent arrives while this activity is alive.
        receiveEvent<AddAdminEvent> {
            binding.mPageRefreshLayout.refresh()
        }
    }

    fun initView() {

        // 关闭Activity
        binding.mBack.setDebouncedOnClickListener { closeActivity() }

        // 打开直播间成员页面
        binding.mAdd.setDebouncedOnClickListener { openLiveUsers() }

        // 管理员列表
        binding.mRecyclerView.setup {
            setupAdapter(this, binding.mRecyclerView)
        }
        binding.mPageRefreshLayout.setEnableLoadMore(false)
        binding.mPageRefreshLayout.onRefresh { this@LiveAdminActivity.onRefresh(this) }
    }

    fun initData() {
        // Showing the loading state starts the first refresh, which reaches loadData through
        // onRefresh.
        binding.mPageRefreshLayout.showLoading()
    }

    private fun setupAdapter(setup: BindingAdapter, view: RecyclerView) {

        setup.addType<UserProfile>(R.layout.item_live_admin)

        // 进行初始化绑定
        setup.onBind {
            bindItemView(this)
        }

        // 用户详情
        setup.onClick(R.id.mAvatar) {
            openUserDetails(this)
        }

        // 取消管理员
        setup.onClick(R.id.mRemove) {
            onRemoveClick(setup, this)
        }
    }

    /**
     * 绑定
     */
    private fun bindItemView(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<ItemLiveAdminBinding>()
        val item = holder.getModel<UserProfile>()

        binding.mAvatar.setUserAvatar(item.headimgurl, item.sex)
        binding.mNickname.text = item.nickname

        binding.mLevel.setIcon(item.vipImg)

    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // The current page index is captured before launching; the layout's scope ties the
        // coroutine's end or failure to the refresh state.
        binding.mPageRefreshLayout.index.let { index ->
            binding.mPageRefreshLayout.scope {
                loadAdminList(this@LiveAdminActivity, index)
            }
        }
    }

    /**
     * 设置副标题
     */
    fun setSubTitle(total: Int, limit: Int) {
        // Appends the counts after the localized title, e.g. total 3 and limit 5 give the title
        // followed by (3/5).
        binding.mSubTitle.text = StringUtils.getString(R.string.live_admin_set).addSpan(
            "($total/$limit)"
        )

        sendEvent(MemberCountEvent(1, total, limit))
    }

    /**
     * 打开直播间成员列表
     */
    private fun openLiveUsers() {
        Intent(this, LiveUserActivity::class.java).run {
            putExtra("roomId", roomId)
            ActivityUtils.startActivity(this)
        }
    }

    /**
     * 打开用户主页
     */
    private fun openUserDetails(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<UserProfile>()
        Intent(this, UserDetailsActivity::class.java).run {
            putExtra("userId", item.userId)
            ActivityUtils.startActivity(this)
        }
    }

    private fun onRefresh(layout: PageRefreshLayout) {
        loadData()
    }

    /**
     * 删除按钮点击
     */
    private fun onRemoveClick(
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder
    ) {
        val item = holder.getModel<UserProfile>()
        // Nothing is removed until the user confirms and RemoveAdminCoroutine calls back; the
        // callback gets the dialog so it can be dismissed at that point.
        openConfirmDialog { dialog ->
            cancelAdmin(item.userId) {
                removeAdminItem(
                    dialog,
                    adapter,
                    holder
                )
            }
        }
    }

    /**
     * 打开确认Dialog
     */
    private fun openConfirmDialog(callback: (dialog: ConfirmDialog2) -> Unit) {
        ConfirmDialog2.getInstance(content = StringUtils.getString(R.string.confirm_remove)).apply {
            // 确认点击事件
            setOnConfirmListener {
                callback.invoke(this)
            }
        }.open(supportFragmentManager)
    }

    /**
     * 取消管理员
     */
    private fun cancelAdmin(userId: String?, callback: () -> Unit) {
        scopeDialog {
            // scopeDialog shows a loading dialog while the request runs; a null userId is sent as
            // an empty string.
            RemoveAdminCoroutine(callback, userId.orEmpty()).remove(this)
        }
    }

    /**
     * 移除Item
     */
    private fun removeAdminItem(
        dialog: ConfirmDialog2,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder
    ) {
        dialog.dismissSafe()
        // The model leaves the list first, then the same position is notified so only that row is
        // animated out.
        adapter.mutable.removeAt(holder.modelPosition)
        adapter.notifyItemRemoved(holder.modelPosition)
        // Adjusts the local count instead of reloading; setSubTitle then redraws the title and
        // sends a MemberCountEvent with the new counts.
        total -= 1
        setSubTitle(total, limit)
    }

    /**
     * 关闭页面
     */
    private fun closeActivity() {
        finish()
    }

}
