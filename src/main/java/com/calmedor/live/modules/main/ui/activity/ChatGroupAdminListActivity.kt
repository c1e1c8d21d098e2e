/*
 * Shows a group's members in a paged, pull-to-refresh list, with a remove button on rows whose
 * role is 300. The GroupInfo arrives as the "v2TIMGroupInfo" serializable extra and is passed
 * unchanged to the member list screen that the add button opens. Page loads run in the refresh
 * layout's scope through LoadGroupMembers, and removals run under a dialog scope through
 * removeGroupAdmin. A successful removal updates the row in place and sends
 * ChatGroupChangeAdminEvent with type 0, which this activity also receives and answers with a
 * refresh.
 */
package com.calmedor.live.modules.main.ui.activity

import kotlinx.coroutines.coroutineScope
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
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
import app.ui.binding.ChatGroupAdminListBinding
import app.ui.binding.GroupMemberManageItemBinding
import app.event.ChatGroupChangeAdminEvent
import app.chat.model2.GroupInfo
import app.chat.model2.MuteStateModel
import app.event3.ToastEvent

class ChatGroupAdminListActivity : PiuActivity() {

    lateinit var binding: ChatGroupAdminListBinding

    /**
     * 当前群信息
     */
    internal var v2TIMGroupInfo: GroupInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ChatGroupAdminListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        v2TIMGroupInfo = IntentCompat.getSerializableExtra(intent, "v2TIMGroupInfo", GroupInfo::class.java)

        // Without the group info the screen sends a toast event and returns before initView, so no
        // list or listener is set up.
        if (v2TIMGroupInfo == null) {
            //传递过来的参数异常，提示关闭
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }

        initView()

        // 接收事件
        receiveEvent<ChatGroupChangeAdminEvent> {
            // Any admin change event, including the one sent by onRemoveClick, reloads the list
            // through onRefresh.
            binding.mPageRefreshLayout.refresh()
        }
    }

    fun initView() {
        binding.apply {
            // 返回按钮点击事件
            mBack.setDebouncedOnClickListener {
                finish()
            }

            //添加管理员
            mAddAdmin.setDebouncedOnClickListener {
                openMemberList()
            }

            // 关闭item变更动画
            mRecyclerView.itemAnimator?.changeDuration = 0

            //设置列表
            mRecyclerView.setup {
                setupAdminList()
            }

            // 设置下拉刷新和加载更多
            mPageRefreshLayout.onRefresh {
                // The same callback serves pull-to-refresh and load-more, and showLoading starts
                // the first load as soon as the view is set up.
                refreshMembers()
            }.showLoading()
        }
    }

    private fun BindingAdapter.setupAdminList() {
        addType<MuteStateModel>(R.layout.item_group_member_manage)

        onBind {
            bindMemberItem()
        }

        onClick(R.id.mRemove) {
            onRemoveClick(this@setupAdminList)
        }
    }

    /**
     * 刷新或加载更多
     */
    private fun PageRefreshLayout.refreshMembers() {
        loadData()
    }

    /**
     * 打开群成员列表
     */
    private fun openMemberList(){
        ActivityUtils.startActivity(Intent(this@ChatGroupAdminListActivity, ChatGroupMemberListActivity::class.java).apply {
            putExtra("v2TIMGroupInfo", v2TIMGroupInfo)
        })
    }

    private fun BindingAdapter.BindingViewHolder.onRemoveClick(adapter: BindingAdapter) {
        val data: MuteStateModel = getModel<MuteStateModel>()
        // A null or blank userId ends the click with no request and no feedback.
        val userId = data.user?.userId

        if (userId.isNullOrBlank()) {
            return
        }

        removeAdmin(userId) {
            // Role 200 moves the row out of the 300 branch of bindMemberItem, so the rebind from
            // notifyItemChanged hides the remove button.
            data.role = 200

            adapter.notifyItemChanged(modelPosition)

            // Type 0 tells GroupAdminUpdater to drop this user from the manage screen's admin
            // preview.
            sendEvent(
                ChatGroupChangeAdminEvent(
                    0,
                    data
                )
            )
        }
    }

    private fun loadData() {
        val pageIndex = binding.mPageRefreshLayout.index

        binding.mPageRefreshLayout.scope {
            setGroupMembers(pageIndex)
        }
    }

    /**
     * 设置群成员
     * @param pageIndex 页码
     */
    private suspend fun setGroupMembers(pageIndex: Int) {
        // coroutineScope suspends until every coroutine started inside it has finished, so
        // setGroupMembers returns only after the load completes.
        coroutineScope { LoadGroupMembers(this@ChatGroupAdminListActivity, pageIndex) }
    }

    private fun removeAdmin(userId: String, onSuccess: () -> Unit) {
        scopeDialog {
            removeGroupAdmin(this@ChatGroupAdminListActivity, userId, onSuccess)
        }
    }

    companion object {
        /**
         * 绑定群组成员项数据
         */
        private fun BindingAdapter.BindingViewHolder.bindMemberItem(){
            val data = getModel<MuteStateModel>()

            val b = getBinding<GroupMemberManageItemBinding>()

            //加载头像
            b.mAvatar.setUserAvatar(data.user?.headimgurl, data.user?.sex)

            //显示昵称
            b.mNickname.text = data.user?.nickname?:""

            //显示级别
            b.mLevel.setIcon(data.user?.vipImg)

            //国家
            b.mCountry.setIcon(data.user?.country?.icon)

            //ID
            b.mUserCode.text = StringUtils.getString(R.string.ui_user_code,data.user?.userCode?:"")

            // Only role 300 shows the remove button; mAdd stays hidden in both branches because
            // adding goes through mAddAdmin.
            if (data.role == 300) {
                //管理员
                b.mRemove.visibility = View.VISIBLE
                b.mAdd.visibility = View.GONE
            } else {
                b.mRemove.visibility = View.GONE
                b.mAdd.visibility = View.GONE//不显示添加按钮
            }
        }
    }
}
