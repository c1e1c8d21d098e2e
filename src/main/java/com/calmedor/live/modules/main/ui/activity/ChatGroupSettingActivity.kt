/*
 * Shows the settings screen for the chat group whose ID comes in the "imGroupId" extra, and closes
 * with a toast when that extra is blank. On create it registers an IM group listener, starts the
 * group loads and wires the buttons; results reach the screen through setGroupInfo,
 * updateGroupMessageReceiveOption and getGroupApplicationList, which all write into the binding.
 * The shared v2TIMGroupInfo field is what the invite, share, more, bulletin and manage actions
 * pass on. Pages come from GroupTabsAdapter, and each tab gets a SeeTabLayout view whose selected
 * look follows selectedIndex. onDestroy undoes the listener and mediator set up in onCreate.
 */
package com.calmedor.live.modules.main.ui.activity

import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.calmedor.live.modules.room.utils.CallbackEvent
import com.drake.net.utils.scopeNetLife
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.main.adapter.GroupTabsAdapter
import com.calmedor.live.modules.main.dialog.GroupSettingDialog
import com.calmedor.live.modules.room.utils.ImChatManager
import com.calmedor.live.modules.user.dialog.InviteFriendsDialog
import com.calmedor.live.modules.user.dialog.FriendShareDialog
import com.calmedor.live.widget.SeeTabLayout
import app.chat.model2.GroupInfo
import app.compat.SeeTabItemModel
import com.drake.spannable.addSpan
import app.event3.ToastEvent
import app.event.ChatGroupInfoChangeEvent
import app.ui.binding.ActivityChatGroupSettingBinding

class ChatGroupSettingActivity : PiuActivity(), TabLayout.OnTabSelectedListener {

    lateinit var binding: ActivityChatGroupSettingBinding

    /**
     * Assigned from the intent in onCreate before the listener or any loader that reads it is
     * started.
     */
    internal lateinit var imGroupId: String

    /**
     * Position of the selected tab; starts at 0, so the first page is shown and styled as
     * selected.
     */
    private var selectedIndex = 0

    private var tabLayoutMediator: TabLayoutMediator? = null

    var v2TIMGroupInfo: GroupInfo? = null

    /**
     * Last known receive option; setGroupReceiveMessageOpt toggles between 0 and 2 based on it.
     */
    private var recvOpt = 0

    /**
     * The group ID is not checked here, so a join application for any group re-runs the query,
     * which then counts only this group.
     */
    private val v2TIMGroupListener = object : V2TIMGroupListener() {
        override fun onReceiveJoinApplication(
            groupID: String?,
            member: V2TIMGroupMemberInfo?,
            opReason: String?
        ) {
            getGroupApplicationList()
        }
    }

    private var v2TIMGroupMemberFullInfo: V2TIMGroupMemberFullInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatGroupSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty string, so the blank check below catches both cases.
        val imGroupId = intent.getStringExtra("imGroupId") ?: ""
        this.imGroupId = imGroupId
        if (this.imGroupId.isBlank()) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            // Returning stops the listener from being registered and the views from being wired
            // for a screen that is closing.
            finish()
            return
        }
        // Paired with removeGroupListener in onDestroy.
        V2TIMManager.getInstance()
            .addGroupListener(v2TIMGroupListener)
        getGroupsInfo()
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        binding.mInviteLayout.setDebouncedOnClickListener {
            openGroupInviteDialog()
        }
        binding.mNoticeLayout.setDebouncedOnClickListener {
            setGroupReceiveMessageOpt()
        }
        binding.mShareLayout.setDebouncedOnClickListener {
            openShareGroupDialog()
        }
        binding.mMoreLayout.setDebouncedOnClickListener {
            openMoreDialog()
        }
        binding.mBulletinLayout.setDebouncedOnClickListener {
            openChatGroupNotificationActivity()
        }
        binding.mBulletin.setDebouncedOnClickListener {
            openChatGroupNotificationActivity()
        }
        binding.mGroupManageLayout.setDebouncedOnClickListener {
            // Does nothing until group info is known.
            v2TIMGroupInfo?.let { group ->
                val intent = Intent(this, ChatGroupManageActivity::class.java)
                intent.putExtra("v2TIMGroupInfo", v2TIMGroupInfo)
                ActivityUtils.startActivity(intent)
            }

        }

        // Added before the mediator is attached, so selection events raised while attach() builds
        // the tabs are handled too.
        binding.mTabLayout.addOnTabSelectedListener(this)
        val tabsAdapter = GroupTabsAdapter(imGroupId, supportFragmentManager, lifecycle)
        binding.mViewPager2.apply {
            adapter = tabsAdapter
        }
        // Every adapter item must be a SeeTabItemModel, or the cast throws while tabs are built.
        tabLayoutMediator =
            TabLayoutMediator(binding.mTabLayout, binding.mViewPager2) { tab, position -> addCustomTab(tab, (tabsAdapter.data[position] as SeeTabItemModel).title) }
        // Set before attach(); with selectedIndex 0 this shows the first page without animation.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        // attach() creates one tab per adapter item, each built through addCustomTab.
        tabLayoutMediator?.attach()
        // Any UpdateGroupInfoEvent re-counts pending applications and refreshes the badge.
        receiveEvent<GroupNotificationEvent.UpdateGroupInfoEvent> {
            getGroupApplicationList()
        }
        receiveEvent<ChatGroupInfoChangeEvent> { ChatGroupInfoUpdater(this@ChatGroupSettingActivity).update(this, it) }
    }

    override fun onDestroy() {
        // Removed first, so a later join application cannot trigger a binding update on a
        // destroyed activity.
        V2TIMManager.getInstance().removeGroupListener(v2TIMGroupListener)
        binding.mTabLayout.removeOnTabSelectedListener(this)
        // Detaching and clearing the mediator releases the link between the tab layout and the
        // pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    /**
     * 获取群资料
     */
    private fun getGroupsInfo(){
        // Loads the group's message receive option, so the toggle starts from the saved value.
        V2TIMManager.getGroupManager().getGroupsInfo(listOf(imGroupId), GroupInfoCallback(this))
        scopeDialog {
            getGroupApplicationList()
        }
        // scopeNetLife ties this coroutine to the activity lifecycle, so it is cancelled when the
        // activity is destroyed.
        scopeNetLife { with(FetchGroupInfoCoroutine(this@ChatGroupSettingActivity)) { invoke() } }
    }

    /**
     * 打开群通知设置页面
     */
    private fun openChatGroupNotificationActivity() {
        // Nothing opens until group info has been loaded.
        if (v2TIMGroupInfo == null) return
        // Only admins and the super role may edit the bulletin, matching the icon shown in
        // setGroupInfo.
        if (v2TIMGroupInfo?.role == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN || v2TIMGroupInfo?.role == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER) {
            val intent = Intent(this, ChatGroupNotificationActivity::class.java)
            intent.putExtra("v2TIMGroupInfo", v2TIMGroupInfo)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * 打开群邀请好友
     */
    private fun openGroupInviteDialog() {
        InviteFriendsDialog().apply {
            // Passes whatever group info is known now, which is still null if loading has not
            // finished.
            v2TIMGroupInfo = this@ChatGroupSettingActivity.v2TIMGroupInfo
            showBottom(supportFragmentManager)
        }
    }

    /**
     * 打开更多弹窗
     */
    private fun openMoreDialog() {
        GroupSettingDialog().apply {
            this.v2TIMGroupInfo = this@ChatGroupSettingActivity.v2TIMGroupInfo
            showBottom(supportFragmentManager)
        }
    }

    /**
     * 打开分享群
     */
    private fun openShareGroupDialog() {
        FriendShareDialog().apply {
            this.v2TIMGroupInfo = this@ChatGroupSettingActivity.v2TIMGroupInfo
            showBottom(supportFragmentManager)
        }
    }

    /**
     * 给tab设置自定义标题视图
     */
    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        // Each tab gets its own view; with selectedIndex 0, only the tab at position 0 starts in
        // the selected style.
        val seeTabLayout = SeeTabLayout(this)
        seeTabLayout.setTitle(name)
        tab.customView = seeTabLayout
        setSelectTab(tab, selectedIndex == tab.position)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
        // A null tab resets the index to the first position.
        selectedIndex = tab?.position ?: 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    private fun setSelectTab(tab: TabLayout.Tab?, selected: Boolean) {
        // Tabs without a SeeTabLayout view are ignored by the safe cast.
        val seeTabLayout = tab?.customView as? SeeTabLayout
        seeTabLayout?.selectedTab(selected)
    }

    /**
     * 查找入群申请
     */
    internal fun getGroupApplicationList() {
        ImChatManager.getGroupApplicationList(object : CallbackEvent {
            override fun onSuccess(code: Int, data: List<V2TIMGroupApplication>) {
                // Only this group's applications count; the badge shows only for a positive count.
                if (data.count { it.groupID == imGroupId } > 0) {
                    binding.mUnReadCount.visibility = View.VISIBLE
                } else {
                    binding.mUnReadCount.visibility = View.GONE
                }
            }
        })
    }

    internal fun setGroupInfo(groupInfo: GroupInfo?) {
        // A null result leaves the current views unchanged.
        if (groupInfo == null) return
        binding.mGroupImage.loadImage(groupInfo.faceUrl)
        binding.mGroupName.text = groupInfo.groupName
        binding.mGroupDesc.text =
            StringUtils.getString(R.string.group_chat_member_count).addSpan(": ${groupInfo.memberCount}")
        binding.mBulletin.text = groupInfo.notification
        // Same role check as the bulletin page, so managers see both the edit icon and the manage
        // entry.
        if (groupInfo.role == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN || groupInfo.role == V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER) {
            binding.mBulletinIcon.visibility = View.VISIBLE
            binding.mGroupManageLayout.visibility = View.VISIBLE
        } else {
            binding.mBulletinIcon.visibility = View.GONE
            binding.mGroupManageLayout.visibility = View.GONE
        }
    }

    /**
     * 切换群消息免打扰
     */
    private fun setGroupReceiveMessageOpt() {
        // 0 becomes 2 and any other value becomes 0; for example recvOpt 2 sends 0.
        val option = if (recvOpt == 0) {
            2
        } else {
            0
        }
        V2TIMManager.getMessageManager()
            .setGroupReceiveMessageOpt(imGroupId, option, object : V2TIMCallback {
                override fun onSuccess() {
                    // State and UI change only after the server confirms; on error recvOpt stays
                    // as it was and the error text is shown.
                    updateGroupMessageReceiveOption(option)
                }

                override fun onError(code: Int, desc: String?) {
                    ToastUtils.showShort(desc)
                }
            })
    }

    /**
     * 记录群消息接收选项并刷新免打扰按钮
     */
    internal fun updateGroupMessageReceiveOption(recvOpt: Int) {
        // Any non-zero value is shown as muted, with the restore text and the mute icon.
        this.recvOpt = recvOpt
        if (recvOpt == 0) {
            binding.mNoticeTips.text = StringUtils.getString(R.string.do_not_disturb)
            binding.mNoticeIcon.setImageResource(R.drawable.ic_icon_notice_normal)
        } else {
            binding.mNoticeTips.text = StringUtils.getString(R.string.notification_restore)
            binding.mNoticeIcon.setImageResource(R.drawable.ic_icon_notice_mute)
        }
    }
}
