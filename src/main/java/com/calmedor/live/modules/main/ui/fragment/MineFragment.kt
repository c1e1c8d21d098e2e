/*
 * Builds the current user's profile page as one RecyclerView: row 0 is a header bound from a
 * UserProfile, and each later row is a PermissionGroup drawn as its own nested grid or vertical
 * list of menu entries. initView fills `data` from the cached UserSession values, registers the
 * row types and click handlers, and installs the rows from loadMenu. The pull-to-refresh layout
 * reloads the user and configuration, and lazyLoadData starts that refresh. Event receivers change
 * `data.user` or UserSession, then either rebind row 0 or rebuild every row with loadMenu. A menu
 * tap is routed by the entry's title string resource, so titles serve as entry identifiers.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.modules.agent.ui.activity.AgentActivity
import com.calmedor.live.modules.agent.ui.activity.TokenMerchantActivity
import com.calmedor.live.modules.anchor.ui.activity.AnchorCenterActivity
import com.calmedor.live.modules.dynamic.ui.activity.DynamicManageActivity
import com.calmedor.live.modules.guild.ui.activity.GuildListActivity
import com.calmedor.live.modules.guild.ui.activity.GuildMasterActivity
import com.calmedor.live.modules.guild.ui.activity.GuildMemberActivity
import com.calmedor.live.modules.invite.ui.activity.InviteFriendsActivity
import com.calmedor.live.modules.main.utils.JumpNavigator
import com.calmedor.live.modules.medal.ui.activity.MedalActivity
import com.calmedor.live.modules.noble.ui.activity.NobleActivity
import com.calmedor.live.modules.rank.ui.activity.RankCharmActivity
import com.calmedor.live.modules.rank.ui.activity.RankWealthActivity
import com.calmedor.live.modules.setting.ui.activity.SettingActivity
import com.calmedor.live.modules.sms.ui.activity.AccountActivity
import com.calmedor.live.modules.sms.ui.activity.PhoneActivity
import com.calmedor.live.modules.task.ui.activity.TaskActivity
import com.calmedor.live.modules.user.dialog.RedeemCodeDialog
import com.calmedor.live.modules.user.dialog.UserCodeDialog
import com.calmedor.live.modules.user.ui.activity.ContactsActivity
import com.calmedor.live.modules.user.ui.activity.GiftWallActivity
import com.calmedor.live.modules.user.ui.activity.ManageRedeemCodeActivity
import com.calmedor.live.modules.user.ui.activity.ShowActivity
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.modules.wallet.ui.activity.WalletActivity
import com.calmedor.live.modules.wares.ui.activity.BackpackActivity
import com.calmedor.live.modules.wares.ui.activity.MallActivity
import com.calmedor.live.utils.CertificationHelper
import com.calmedor.live.widget.ContactOpener
import app.ui.binding.ItemMyPermissionsGridBinding
import app.ui.binding.ItemMyPermissionsGridItemBinding
import app.ui.binding.ItemMyPermissionsLinearBinding
import app.ui.binding.ItemMyPermissionsLinearItemBinding
import app.ui.binding.MainMyFragmentBinding
import app.ui.binding.MyHeaderBinding
import app.event3.HelpEvent
import app.event.NotificationEvent
import app.event.MessageEvent2
import androidx.core.os.bundleOf
import app.event3.ToastEvent
import app.model.PermissionGroup
import app.model.PermissionMenuItem
import app.model.UserContainer
import app.model.UserProfile
import app.events.UserEditEvent
import app.events2.CertificationSuccessEvent
import event.wares.WaresDressEvent

class MineFragment : BaseLazyFragment() {

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException, and initView, lazyLoadData and every event receiver
     * use it.
     */
    lateinit var binding: MainMyFragmentBinding

    /**
     * Badge count for the task-center entry. It is read only while loadMenu builds the rows, so a
     * new value appears only after the menu is rebuilt.
     */
    internal var unRewardNum: Int = 0

    /**
     * Assigned in initView. loadMenu puts this `user` object itself into the list as row 0, so
     * changing its fields and calling notifyItemChanged(0) redraws the header. Assigning a new
     * `user` instead would leave the row on the old object until loadMenu runs again.
     */
    lateinit var data: UserContainer


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is passed for layout params only, with attachToParent false; the fragment
        // returns the root and the framework attaches it.
        binding = MainMyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // Seeds the header from cached session values so it can draw before any load finishes.
        // Fields not copied here, such as the counters and vipLevel, keep UserProfile's defaults
        // until they are loaded.
        data = UserContainer().apply {
            user = UserProfile().apply {
                userId = UserSession.userId
                userCode = UserSession.userCode
                realUserCode = UserSession.realUserCode
                nickname = UserSession.nickname
                headimgurl = UserSession.headimgurl
                diamond = UserSession.diamond
            }
        }
        // 关闭动画
        binding.mRecyclerView.itemAnimator?.changeDuration = 0L
        binding.mRecyclerView.setup {
            addType<UserProfile>(R.layout.item_main_my_header)
            // The layout is picked from the group's `type`: 0 gives the four-column grid layout,
            // and any other value gives the linear layout. loadMenu uses 0 only for the third
            // group.
            addType<PermissionGroup> {
                if (type == 0) {
                    R.layout.item_my_permissions_grid
                } else {
                    R.layout.item_my_permissions_linear
                }
            }
            // The layout resource ids registered above also act as view types, so the branches
            // below test itemViewType against them.
            onBind {
                if (itemViewType == R.layout.item_main_my_header) {
                    val userProfile = getModel<UserProfile>()
                    val headerBinding = getBinding<MyHeaderBinding>()
                    headerBinding.mAvatar.enableAutoRestart()
                    headerBinding.mAvatar.setAvatar(userProfile.headimgurl, userProfile.avatarFrame)
                    headerBinding.mNickname.text = userProfile.nickname
                    headerBinding.mNiceNumberLayout.setUserCode(
                        userProfile.userCode,
                        userProfile.goodIdBo
                    )
                    headerBinding.mFriend.setValue(userProfile.friendCount)
                    headerBinding.mFollow.setValue(userProfile.followCount)
                    headerBinding.mFan.setValue(userProfile.fansCount)
                    headerBinding.mPraise.setValue(userProfile.praiseCount)
                    // 钻石
                    headerBinding.mDiamondText.text =
                        userProfile.diamond
                            .formatAsAmount(0)
                    // Fills the ui_level format string with the level number as text. For example,
                    // vipLevel 12 is passed as "12".
                    headerBinding.mLevelText.text = StringUtils.getString(
                        R.string.ui_level,
                        userProfile.vipLevel.toString()
                    )
                    headerBinding.mLevelIcon.loadImage(userProfile.vipImg.badge)
                } else if (itemViewType == R.layout.item_my_permissions_grid) {
                    val binding = getBinding<ItemMyPermissionsGridBinding>()
                    // Each bind builds a new nested adapter and assigns the group's entries.
                    // scrollEnabled false keeps the inner grid from scrolling by itself, so the
                    // outer list handles scrolling.
                    binding.mGroupPermissions.grid(4, scrollEnabled = false).setup {
                        addType<PermissionMenuItem>(R.layout.item_my_permissions_grid_item)
                        onBind {
                            val model = getModel<PermissionMenuItem>()
                            val binding = getBinding<ItemMyPermissionsGridItemBinding>()
                            binding.mIcon.setImageResource(model.icon)
                            binding.mTitle.setText(model.title)
                            // A null count is treated as 0. For example, a task entry with count 3
                            // shows the badge, while a count of 0 or null hides it.
                            binding.mCount.isVisible = (model.count ?: 0) > 0
                        }

                        // Inside this nested handler, getModel returns the tapped
                        // PermissionMenuItem, not the outer PermissionGroup.
                        onClick(R.id.mLayout) {
                            openGridMenu(getModel())
                        }
                    }.models = getModel<PermissionGroup>().menus
                } else if (itemViewType == R.layout.item_my_permissions_linear) {
                    val binding = getBinding<ItemMyPermissionsLinearBinding>()
                    // Same nested setup as the grid branch but in one column, and linear entries
                    // have no count badge.
                    binding.mGroupPermissions.linear(scrollEnabled = false).setup {
                        addType<PermissionMenuItem>(R.layout.item_my_permissions_linear_item)
                        onBind {
                            val model = getModel<PermissionMenuItem>()
                            val binding = getBinding<ItemMyPermissionsLinearItemBinding>()
                            binding.mIcon.setImageResource(model.icon)
                            binding.mTitle.setText(model.title)
                        }

                        onClick(R.id.mLayout) {
                            openLinearMenu(getModel())
                        }
                    }.models = getModel<PermissionGroup>().menus
                }
            }
            // These handlers are registered on the outer adapter by view id; the ids belong to
            // views in the header layout.
            onClick(R.id.mSetting) {
                ActivityUtils.startActivity(SettingActivity::class.java)
            }
            onClick(R.id.mAvatar) {
                // Opens the user-details screen for the signed-in user, using the id from
                // UserSession rather than the row model.
                val intent = Intent(context, UserDetailsActivity::class.java)
                intent.putExtra("userId", UserSession.userId)
                ActivityUtils.startActivity(intent)
            }
            onClick(R.id.mNiceNumberLayout) {
                // Reads the codes from `data.user`, which is the same object loadMenu placed in
                // row 0.
                openUserCodeDialog(data.user.userCode, data.user.realUserCode)
            }
            onClick(R.id.mFriend) {
                val intent = Intent(context, ContactsActivity::class.java)
                // The "type" extra is what separates the three counters: 1 for friends, 2 for
                // follows and 3 for fans all open ContactsActivity.
                intent.putExtra("type", 1)
                ActivityUtils.startActivity(intent)
            }
            onClick(R.id.mFollow) {
                val intent = Intent(context, ContactsActivity::class.java)
                intent.putExtra("type", 2)
                ActivityUtils.startActivity(intent)
            }
            onClick(R.id.mFan) {
                val intent = Intent(context, ContactsActivity::class.java)
                intent.putExtra("type", 3)
                ActivityUtils.startActivity(intent)
            }
            onClick(R.id.mPraise) {
                // Same target as the avatar tap, with an extra "pos" of 1.
                val intent = Intent(context, UserDetailsActivity::class.java)
                intent.putExtra("userId", UserSession.userId)
                intent.putExtra("pos", 1)
                ActivityUtils.startActivity(intent)
            }
            onClick(R.id.mMyStoreLayout) {
                ActivityUtils.startActivity(WalletActivity::class.java)
            }
            onClick(R.id.mLevelLayout) {
                JumpNavigator.startJump(activity, data.user.levelProgressJump)
            }
            onClick(R.id.mCopy) {
                val userCode = getModel<UserProfile>().userCode
                // An empty code is not copied and no toast is sent. A successful copy reports back
                // through a ToastEvent on the event channel.
                if (userCode.isNotEmpty()) {
                    ClipboardUtils.copyText(userCode)
                    sendEvent(ToastEvent(StringUtils.getString(R.string.message_copy_success)))
                }
            }
        }.models = loadMenu()
        // Load-more is disabled because this page has nothing to page through. Each refresh,
        // including the one lazyLoadData starts, runs both loaders.
        binding.mPageRefreshLayout.run {
            setEnableLoadMore(false)
            onRefresh {
                loadCrystalWithdrawalConfig()
                loadUser()
            }
        }
        receiveEvent<UserEditEvent> {
            // UserSession is read only after this call, so any session change it makes reaches the
            // header. levelProgressJump is overwritten only when the session value is non-null, so
            // an earlier jump target survives a null.
            SelfInfoUpdater(this@MineFragment).update(it)
            data.user.userCode = UserSession.userCode
            data.user.realUserCode = UserSession.realUserCode
            data.user.nickname = UserSession.nickname
            data.user.headimgurl = UserSession.headimgurl
            data.user.gender = UserSession.gender
            data.user.diamond = UserSession.diamond
            data.user.signature = UserSession.signature
            if (UserSession.levelProgressJump != null) {
                data.user.levelProgressJump = UserSession.levelProgressJump
            }
            binding.mRecyclerView.bindingAdapter.notifyItemChanged(0)
        }
        receiveEvent<CertificationSuccessEvent> {
            // The menu is rebuilt because the anchor entry's title depends on UserSession.role
            // when loadMenu runs.
            loadCrystalWithdrawalConfig()
            binding.mRecyclerView.models = loadMenu()
        }
        receiveEvent<MessageInterfaces.LoadUserByLiveSearch> {
            loadUser()
        }
        // 挂件更新
        receiveEvent<WaresDressEvent> { updateAvatarFrame(it) }
        // Only the fields are updated and no row is rebound, so the new values show on the next
        // bind or tap.
        receiveEvent<RoomInfoUpdated> {
            data.user.firstRoom = it.firstRoom
            data.user.onLiving = it.onLiving
        }
        receiveEvent<NotificationEvent> {
            loadUser()
        }
        receiveEvent<MessageEvent2> { RefreshOnPositionCoroutine(this@MineFragment).load(this, it) }
        // A null position means nothing is notified.
        receiveEvent<RefreshUserInfoClickBanner> { banner ->
            banner.position?.let {
                binding.mRecyclerView.bindingAdapter.notifyItemChanged(it)
            }
        }
        // 兑换码权限变更
        receiveEvent<MineExchangeChanged> { menu ->
            UserSession.hasExchange = menu.hasExchange
            // UserSession is updated before loadMenu runs, so the rebuilt menu adds or drops the
            // redemption-code entry to match.
            binding.mRecyclerView.models = loadMenu()
        }

    }

    /**
     * refresh() runs the onRefresh block set in initView, so initView must have run before this
     * call.
     */
    override fun lazyLoadData() {
        binding.mPageRefreshLayout.refresh()
    }

    /**
     * The wallet reload runs every time the page becomes visible, separately from pull-to-refresh.
     */
    override fun onVisible() {
        super.onVisible()
        loadWallet()
    }

    /**
     * 加载提现配置
     */
    private fun loadCrystalWithdrawalConfig() {
        // scopeNetLife ties the coroutine to the fragment's lifecycle, so the work is cancelled
        // when that lifecycle ends.
        scopeNetLife {
            loadPayPasswordStatus()
        }
    }

    internal fun loadUser() {
        // Running in the refresh layout's scope ties the pull-to-refresh indicator to this block's
        // completion.
        binding.mPageRefreshLayout.scope {
            MineDataLoader(this@MineFragment)
        }
    }

    private fun loadWallet() {
        scopeNetLife {
            refreshDiamond(this@MineFragment)
        }
    }

    /**
     * 组合成菜单
     */
    internal fun loadMenu(): List<Any> {

        // Builds the five rows in display order: header, then the grid group, then three linear
        // groups. Entries are keyed by title resource, so every title added here needs a matching
        // branch in openGridMenu or openLinearMenu to respond to taps.
        val group1 = mutableListOf<PermissionMenuItem>()
        // Roles 0 and 3 start at index 0 and include the guild move-in entry. Any other role
        // starts at 1. For example, role 2 gets only the BD application and customer-service
        // entries from this loop.
        val group1Start = if (UserSession.role == 0 || UserSession.role == 3) {
            0
        } else {
            1
        }
        // The loop index picks the entry: 0 is guild move-in, 1 is the BD application, and 2 is
        // customer service, which the else branch covers.
        for (i in group1Start until 3) {
            val item = when (i) {
                0 -> {
                    PermissionMenuItem(
                        R.drawable.ic_icon_my_guild_entry,
                        R.string.permission_guilds_move_in
                    )
                }
                1 -> {
                    PermissionMenuItem(
                        R.drawable.ic_icon_my_apply_bd,
                        R.string.permission_apply_bd
                    )
                }
                else -> {
                    PermissionMenuItem(
                        R.drawable.ic_icon_my_official_support,
                        R.string.permission_official_customer_service
                    )
                }
            }
            group1.add(item)
        }
        // The recharge-agent entry appears when either permission flag equals 1.
        if (UserSession.transferQuotaAuth == 1 || UserSession.rechargeAuth == 1) {
            group1.add(
                PermissionMenuItem(
                    R.drawable.ic_icon_my_recharge,
                    R.string.permission_recharge_agent
                )
            )
        }
        // The payroll entry needs isTransfer to equal exactly 1.
        if (UserSession.isTransfer == 1) {
            group1.add(
                PermissionMenuItem(
                    R.drawable.icon_withdrawal,
                    R.string.payroll
                )
            )
        }
        // The like/collection entry is always present. The two redemption entries below are added
        // only when their flags equal 1, in a fixed order.
        val group2 = mutableListOf(
            PermissionMenuItem(
                R.drawable.ic_icon_my_like_favorite,
                R.string.permission_like_collection
            )
        )

        //兑换码模块
        if (UserSession.hasExchange == 1) {
            group2.add(
                PermissionMenuItem(
                    R.drawable.ic_icon_my_redemption_code,
                    R.string.redemption_code
                )
            )
        }
        if (UserSession.exchangeManageAuth == 1) {
            group2.add(
                PermissionMenuItem(
                    R.drawable.ic_icon_my_manage_auth,
                    R.string.redemption_code_manage
                )
            )
        }

        // This is the same instance as `data.user`, not a copy, so later field updates reach the
        // header row.
        val userProfile = data.user
        val group3 = mutableListOf<PermissionMenuItem>()
        group3.run {
            // Always produces all eight entries. Only index 5, the task center, carries a count,
            // taken from unRewardNum at this moment.
            for (i in 0 until 8) {
                val item = when (i) {
                    0 -> {
                        PermissionMenuItem(
                            R.drawable.ic_icon_my_noble,
                            R.string.permission_noble_privileges
                        )
                    }
                    1 -> {
                        PermissionMenuItem(
                            R.drawable.ic_icon_my_medal,
                            R.string.permission_medal
                        )
                    }

                    2 -> {
                        PermissionMenuItem(
                            R.drawable.ic_icon_my_gift_wall,
                            R.string.permission_gift_wall
                        )
                    }
                    3 -> {
                        PermissionMenuItem(
                            R.drawable.ic_icon_my_backpack,
                            R.string.permission_backpack
                        )
                    }
                    4 -> {
                        PermissionMenuItem(
                            R.drawable.ic_icon_my_events,
                            R.string.permission_activity_center,
                        )
                    }
                    5 -> {
                        PermissionMenuItem(
                            R.drawable.ic_icon_my_tasks,
                            R.string.permission_task_center,
                            unRewardNum
                        )
                    }
                    6 -> {
                        PermissionMenuItem(
                            R.drawable.ic_icon_my_store,
                            R.string.permission_mall
                        )
                    }
                    else -> {
                        PermissionMenuItem(
                            R.drawable.ic_icon_my_invite_friends,
                            R.string.permission_friend_invitation
                        )
                    }
                }
                add(item)
            }
        }
        val group4 = mutableListOf<PermissionMenuItem>()
        group4.run {

            for (i in 0 until 2) {
                val item = when (i) {
                    0 -> {
                        // Any positive role gets the anchor-center title and role 0 gets the
                        // verification title; both use the same icon, so only the title tells the
                        // tap handlers apart.
                        if (UserSession.role > 0) {
                            PermissionMenuItem(
                                R.drawable.ic_icon_my_anchor_verification,
                                R.string.permission_anchor_center
                            )
                        } else {
                            PermissionMenuItem(
                                R.drawable.ic_icon_my_anchor_verification,
                                R.string.permission_anchor_verification
                            )
                        }
                    }

                    else -> {
                        // A positive guildId gives the guild title; otherwise the entry offers
                        // applying to a contract guild. openLinearMenu handles both titles in one
                        // branch.
                        PermissionMenuItem(
                            R.drawable.ic_icon_my_guild,
                            if (UserSession.guildId > 0L) {
                                R.string.permission_guild
                            } else {
                                R.string.apply_join_contract_guild
                            }
                        )
                    }
                }
                add(item)
            }
        }

        // The header must stay at index 0 because the receivers rebind row 0 to refresh it. Only
        // the first PermissionGroup has type 0, so it alone renders as a grid.
        return listOf(
            userProfile,
            PermissionGroup(0, group3),
            PermissionGroup(1, group2),
            PermissionGroup(1, group4),
            PermissionGroup(1, group1)
        )
    }

    private fun openGridMenu(model: PermissionMenuItem) {
        // Titles with no branch here fall through and nothing happens.
        when (model.title) {
            R.string.permission_noble_privileges -> {
                ActivityUtils.startActivity(NobleActivity::class.java)
            }
            R.string.permission_medal -> {
                val intent = Intent(activity, MedalActivity::class.java)
                intent.putExtra("userId", UserSession.userId)
                ActivityUtils.startActivity(intent)
            }
            R.string.permission_gift_wall -> {
                val intent = Intent(activity, GiftWallActivity::class.java)
                intent.putExtra("userId", UserSession.userId)
                ActivityUtils.startActivity(intent)
            }
            R.string.permission_backpack -> {
                ActivityUtils.startActivity(BackpackActivity::class.java)
            }
            R.string.permission_activity_center -> {
                ActivityUtils.startActivity(ShowActivity::class.java)
            }
            R.string.permission_task_center -> {
                val intent = Intent(activity, TaskActivity::class.java)
                intent.putExtra("title", StringUtils.getString(R.string.permission_task_center))
                ActivityUtils.startActivity(intent)
            }
            R.string.permission_mall -> {
                ActivityUtils.startActivity(MallActivity::class.java)
            }
            R.string.permission_friend_invitation -> {
                // A non-null inviteEntry on the loaded profile takes priority; otherwise the
                // default invite screen opens.
                if (data.user.inviteEntry != null) {
                    JumpNavigator.startJump(activity, data.user.inviteEntry)
                } else {
                    ActivityUtils.startActivity(InviteFriendsActivity::class.java)
                }
            }
        }
    }

    private fun openLinearMenu(model: PermissionMenuItem) {
        // Routes a linear entry by its title resource. A title with no branch does nothing.
        when (model.title) {
            R.string.permission_charm -> {
                ActivityUtils.startActivity(RankCharmActivity::class.java)
            }
            R.string.permission_wealth -> {
                ActivityUtils.startActivity(RankWealthActivity::class.java)
            }
            R.string.permission_like_collection -> {
                ActivityUtils.startActivity(DynamicManageActivity::class.java)
            }
            R.string.permission_phone_verification -> {
                // Only the exact value 1 opens the account screen; any other value opens the phone
                // screen.
                if (UserSession.isBindPhone == 1) {
                    ActivityUtils.startActivity(AccountActivity::class.java)
                } else {
                    ActivityUtils.startActivity(PhoneActivity::class.java)
                }
            }
            R.string.redemption_code -> {
                openRedeemCodeDialog()
            }
            R.string.redemption_code_manage -> {
                ActivityUtils.startActivity(ManageRedeemCodeActivity::class.java)
            }
            R.string.permission_anchor_verification -> {
                // Verification calls checkPre without a follow-up, while the anchor-center branch
                // below passes a block that opens AnchorCenterActivity.
                CertificationHelper.checkPre()
            }
            R.string.permission_anchor_center -> {
                CertificationHelper.checkPre {
                    ActivityUtils.startActivity(AnchorCenterActivity::class.java)
                }
            }
            R.string.permission_guild, R.string.apply_join_contract_guild -> {
                // guildId and role are read again at tap time, so routing follows the current
                // session even if the menu was built earlier. Role 2 inside a guild opens the
                // master screen, any other role opens the member screen, and no guild opens the
                // guild list.
                if (UserSession.guildId > 0L) {
                    if (UserSession.role == 2) {
                        ActivityUtils.startActivity(GuildMasterActivity::class.java)
                    } else {
                        ActivityUtils.startActivity(GuildMemberActivity::class.java)
                    }
                } else {
                    ActivityUtils.startActivity(GuildListActivity::class.java)
                }
            }
            R.string.permission_guilds_move_in -> {
                // These two entries only post a HelpEvent with a fixed key, "recruit_guild" here
                // and "recruit" below, and leave the handling to whatever receives it.
                sendEvent(HelpEvent("recruit_guild"))
            }
            R.string.permission_apply_bd -> {
                sendEvent(HelpEvent("recruit"))
            }
            R.string.permission_official_customer_service -> {
                // Returns without doing anything if the fragment is detached or the loaded profile
                // has no contact.
                val fragmentActivity = activity ?: return
                val contact = data.user.contact ?: return
                ContactOpener.openContact(fragmentActivity, contact.id, contact.account)
            }
            R.string.permission_recharge_agent -> {
                ActivityUtils.startActivity(AgentActivity::class.java)
            }
            R.string.payroll -> {
                ActivityUtils.startActivity(TokenMerchantActivity::class.java)
            }
        }
    }

    /**
     * Nothing opens while the fragment has no activity. The dialog's callback stores the new
     * exchange flag first and then rebuilds the menu, matching the MineExchangeChanged receiver.
     */
    private fun openRedeemCodeDialog() {
        activity?.supportFragmentManager?.let { fragmentManager ->
            val dialog = RedeemCodeDialog()
            dialog.callback = { hasExchange ->
                UserSession.hasExchange = hasExchange
                binding.mRecyclerView.models = loadMenu()
            }
            dialog.open(fragmentManager)
        }
    }

    /**
     * Both codes reach the dialog through its arguments bundle under the keys "userCode" and
     * "realUserCode". Nothing opens without an activity.
     */
    private fun openUserCodeDialog(userCode: String, realUserCode: String) {
        activity?.supportFragmentManager?.let { fragmentManager ->
            UserCodeDialog.newInstance().apply { arguments = bundleOf("userCode" to userCode, "realUserCode" to realUserCode) }.open(fragmentManager)
        }
    }

    companion object {
        const val TAG = "腾讯 IM"
    }

}
