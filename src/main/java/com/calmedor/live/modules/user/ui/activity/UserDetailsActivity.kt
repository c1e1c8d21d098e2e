/*
 * Shows another user's profile page, or the viewer's own. It reads "userId" and "pos" from the
 * intent and wires the views, the banner and the feed tabs in initView. It then starts the load
 * through initData. Screen content is driven by LiveData on the UserViewModel: the user observer
 * toggles own-versus-other controls and calls setUserInfo, while separate observers refresh the
 * nickname, sex, age, room and follow state. Channel events received in onCreate feed profile
 * edits, remark changes and follow changes back into the view model. onDestroy undoes the listener
 * and mediator registrations made in initView.
 */
package com.calmedor.live.modules.user.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeLife
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.dynamic.ui.activity.DynamicReleaseActivity
import com.calmedor.live.modules.guild.ui.activity.GuildPageActivity
import com.calmedor.live.modules.main.ui.activity.ChatActivity
import com.calmedor.live.modules.user.adapter.BannerImageAdapter
import com.calmedor.live.modules.user.adapter.UserFeedTabAdapter
import com.calmedor.live.modules.user.dialog.UserDialogFactory
import com.calmedor.live.utils.S3UrlUtils
import com.calmedor.live.widget.PiuCircleImageView
import com.calmedor.live.widget.PiuCommonCustomTabLayout
import com.calmedor.live.widget.PiuImageView
import com.youth.banner.indicator.CircleIndicator
import app.ui.binding.UserDetailsBinding
import app.model.UserEditInfoModel
import app.model.NicknameInfo
import app.events.UserEditEvent
import app.events.UserRemarkEvent
import app.events.UserFollowEvent
import app.events.UserDynamicPreEvent
import app.events.UserBlacklistEvent
import app.event3.ToastEvent
import app.chat.model2.UserInfoModel
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import app.user.UserViewModel

/**
 * 用户详情页
 */
class UserDetailsActivity : PiuActivity(), TabLayout.OnTabSelectedListener {

    /**
     * 用户 id
     */
    lateinit var userId: String
    /**
     * Must be assigned before any early finish, because onDestroy reads it, and an uninitialized
     * lateinit property throws when read.
     */
    lateinit var binding: UserDetailsBinding
    /**
     * Tab to show first, taken from the "pos" extra. It is overwritten on every tab selection, and
     * addCustomTab compares it with each tab's position to decide the initial selected styling.
     */
    private var selectedIndex: Int = 0
    /**
     * Held so onDestroy can detach the mediator and drop the reference.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    internal val vm: UserViewModel by viewModels()

    /**
     * AppBarLayout 变化监听
     */
    private val listener = AppBarStateListener(this)

    /**
     * Order matters: the binding is inflated before the userId check so onDestroy can still run
     * after finish(), and observers are set up in initView before initData starts loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so the blank check below treats absent and
        // blank ids the same way.
        userId = intent.getStringExtra("userId") ?: ""
        selectedIndex = intent.getIntExtra("pos", 0)
        binding = UserDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without a user id nothing can be loaded, so the page shows a toast and closes right
        // away.
        if (userId.isBlank()) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            finish()
            return
        }
        initView()
        initData()

        // 头像相册，为空时使用头像
        vm.avatarAlbums.observe(this) { albums ->
            val banner = binding.mInfoLayout.mBanner
            // Falls back to the avatar when there is no album: empty albums plus a non-blank
            // headimgurl give a one-item list, and a blank headimgurl gives an empty banner. A
            // seven-photo album shows only its first five.
            val images = if (albums.isEmpty()) {
                // Reads the user value that is current when albums emit; if the user has not been
                // set yet, the fallback yields an empty list.
                val headimgurl = vm.user.value?.headimgurl
                if (!headimgurl.isNullOrBlank()) listOf(headimgurl) else emptyList()
            } else {
                albums.take(5)
            }
            banner.setDatas(images)
        }

        // 资料变更
        receiveEvent<UserEditEvent> {
            updateUserInfo(it.user)
        }
        // 备注变更
        receiveEvent<UserRemarkEvent>(block = UserDetailsRemarkHandler(this))
        // 关注状态与动态权限变更
        receiveEvent<UserFollowEvent> { FollowStatusCollector(this@UserDetailsActivity).invoke(this, it) }
        // Each of these handlers gets the activity passed in explicitly, so it can call back into
        // internal members such as updateUserRemark or vm.
        receiveEvent<UserDynamicPreEvent> { with(PermissionUpdateCollector) { handle(this@UserDetailsActivity, it) } }
        receiveEvent<UserBlacklistEvent> { BlacklistStatusUpdater(this@UserDetailsActivity)(this, it) }
    }

    /**
     * Removes the app bar and tab listeners and detaches the mediator, reversing what initView
     * registered, before the base class finishes destroying.
     */
    override fun onDestroy() {
        binding.mAppBarLayout.removeOnOffsetChangedListener(listener)
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    /**
     * 初始化视图
     */
    fun initView() {
        // Root edge-to-edge handling comes first; the bottom operate bar then pads itself
        // separately.
        setupEdgeToEdgeForRoot()
        // Pads the bottom bar by the navigation bar height from BarUtils, not from the insets
        // passed in. It returns windowInsets unchanged, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.mOperateLayout) { v, windowInsets ->
            v.setPadding(0, 0, 0, BarUtils.getNavBarHeight())
            windowInsets
        }
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        binding.mAppBarLayout.addOnOffsetChangedListener(listener)
        binding.mRelease.setDebouncedOnClickListener {
            ActivityUtils.startActivity(DynamicReleaseActivity::class.java)
        }
        binding.mMore.setDebouncedOnClickListener { openMore() }
        binding.mInfoLayout.mBanner.let {
            it.addBannerLifecycleObserver(this)
            it.isAutoLoop(false) // 不自动轮播
            it.setLoopTime(5000L) // 循环间隔
            it.setIndicator(CircleIndicator(it.context))
            it.adapter = BannerImageAdapter()
            it.setIntercept(true) // 拦截滑动事件
        }
        // 公会
        binding.mInfoLayout.mAgency.setDebouncedOnClickListener {
            openAgency()
        }
        // 用户号
        binding.mInfoLayout.mNiceNumberLayout.setDebouncedOnClickListener {
            openUserCodeDialog()
        }
        // 关注按钮
        binding.mFollow.setDebouncedOnClickListener {
            follow()
        }
        // 发送消息
        binding.mSendMessage.setDebouncedOnClickListener {
            openChat()
        }
        // 编辑我的信息
        binding.mEditLayout.setDebouncedOnClickListener {
            openEdit()
        }
        binding.mTabLayout.addOnTabSelectedListener(this)
        // Swiping is disabled, so pages change only through tab selection.
        binding.mViewPager2.isUserInputEnabled = false
        val feedTabAdapter = UserFeedTabAdapter(
            userId,
            supportFragmentManager,
            lifecycle
        )
        binding.mViewPager2.adapter = feedTabAdapter
        // For each position, the mediator builds a custom tab view titled from the adapter's data
        // at that index.
        tabLayoutMediator = TabLayoutMediator(
            binding.mTabLayout,
            binding.mViewPager2
        ) { tab, position ->
            addCustomTab(tab, feedTabAdapter.data[position].title)
        }
        // The current item is set before attach, so the tabs created on attach line up with the
        // page already shown.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()

        // One user value decides both the control layout and the full profile rendering. Own
        // profile: edit and release are shown, while message and more are hidden. Anyone else's
        // profile: the reverse.
        vm.user.observe(this) { userInfo ->
            if (userInfo.isMySelf) {
                binding.mEditLayout.isVisible = true
                binding.mRelease.isVisible = true
                binding.mSendMessage.isVisible = false
                binding.mMore.isVisible = false
            } else {
                binding.mEditLayout.isVisible = false
                binding.mRelease.isVisible = false
                binding.mSendMessage.isVisible = true
                binding.mMore.isVisible = true
            }
            setUserInfo(userInfo)
        }

        vm.room.observe(this) { room ->
            val infoLayout = binding.mInfoLayout
            infoLayout.mRoomCover.loadImage(room?.roomCover)
            val micPosition = room?.micPosition ?: -1
            val roomId = room?.roomId
            // The live entry shows only with a non-blank roomId and micPosition >= 0. A null room
            // gives -1, so it is hidden; roomId "12" with micPosition 0 is shown.
            infoLayout.mLiveLayout.isVisible = !roomId.isNullOrBlank() && micPosition >= 0
        }

        // The emitted value is ignored; the title and the info nickname both use the user model's
        // short nickname.
        vm.nickname.observe(this) {
            val shortNickname = vm.user.value?.getShortNickname()
            binding.mTitle.text = shortNickname
            binding.mInfoLayout.mNickname.text = shortNickname
        }
        vm.country.observe(this) { country ->
            binding.mInfoLayout.mCountry.setIcon(country?.icon)
        }
        // Sex and age are rendered together, so each observer pairs its new value with the other
        // one read from the current user.
        vm.sex.observe(this) { sex ->
            binding.mInfoLayout.mSex.setSex(sex, vm.user.value?.age)
        }
        vm.age.observe(this) { age ->
            binding.mInfoLayout.mSex.setSex(vm.user.value?.sex, age)
        }
        // The follow button is always hidden on the own profile; otherwise it is hidden only when
        // follow equals 1.
        vm.follow.observe(this) { follow ->
            val user = vm.user.value
            if (user != null && user.isMySelf) {
                binding.mFollow.isVisible = false
            } else {
                binding.mFollow.isVisible = follow != 1
            }
        }
    }

    /**
     * 初始化数据
     */
    fun initData() {
        loadData()
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // scopeDialog runs the loader in a coroutine with a loading dialog shown while it runs.
        scopeDialog {
            with(UserInfoLoader) { loadUserInfo(this@UserDetailsActivity) }
        }
    }

    /**
     * 设置数据
     */
    private fun setUserInfo(data: UserInfoModel) {
        // Runs on every user emission, so every section either resets its views or overwrites them
        // rather than appending to them.
        val binding = this.binding
        binding.mInfoLayout.mPhoneCer.isVisible = data.bindPhone == 1
        binding.mInfoLayout.mAnchorCer.isVisible = data.anchorCert == 1
        binding.mInfoLayout.mNiceNumberLayout.setUserCode(data.userCode, data.niceNumber)
        binding.mActionBtn.isVisible = true
        binding.mOperateLayout.isVisible = true
        // 直播间入口
        binding.mInfoLayout.mLiveLayout.setDebouncedOnClickListener {
            val roomId = data.room?.roomId?.ifBlank { null }
            if (roomId != null) {
                scopeLife(block = FinishActivityAndNotify(this@UserDetailsActivity, roomId))
            }
        }
        // 贵族动画清理
        binding.mInfoLayout.mNobleImage.stopAnimation(true) // 清理
        binding.mInfoLayout.mNobleImage.clear()
        binding.mInfoLayout.mNobleCoverBg.setImageDrawable(null)
        binding.mInfoLayout.mNobleBg.stopAnimation(true) // 清理
        binding.mInfoLayout.mNobleBg.clear()
        binding.mInfoLayout.mNobleMask.setImageDrawable(null)
        val noble = data.noble
        if (noble != null) {
            // 贵族
            binding.mInfoLayout.mNobleImage.isVisible = true
            binding.mInfoLayout.mNobleCoverBg.loadImage(noble.coverBg)
            // 根据等级加载蒙版
            val maskImg = when (noble.nobleLevel) {
                4 -> S3UrlUtils.getAssetsImageUrl("ic_bg_mask_noble_level_4.png")
                5 -> S3UrlUtils.getAssetsImageUrl("ic_bg_mask_noble_level_5.png")
                6 -> S3UrlUtils.getAssetsImageUrl("ic_bg_mask_noble_level_6.png")
                else -> {
                    ""
                }
            }
            binding.mInfoLayout.mNobleMask.loadImage(maskImg)

            // Above level 3, the dynamic badge loops on both the background and the badge image
            // (loops = 0). At level 3 or below, only the static badge is shown, and mNobleBg stays
            // cleared.
            if (noble.nobleLevel > 3) {
                binding.mInfoLayout.mNobleBg.show(noble.badgeDynamicImg, loops = 0)
                binding.mInfoLayout.mNobleImage.show(noble.badgeDynamicImg, loops = 0)
            } else {
                binding.mInfoLayout.mNobleImage.show(noble.badgeImg)
            }
            binding.mInfoLayout.mNobleBackLayout.isVisible = true
        } else {
            // 贵族
            binding.mInfoLayout.mNobleImage.isVisible = false
            binding.mInfoLayout.mNobleBackLayout.isVisible = false
        }
        // 在线状态
        if (data.online == 0) {
            binding.mInfoLayout.mOnlineIcon.isVisible = true
            binding.mInfoLayout.mOnlineTips.text = StringUtils.getString(R.string.online)
        } else {
            binding.mInfoLayout.mOnlineIcon.isVisible = false
            binding.mInfoLayout.mOnlineTips.text = StringUtils.getString(R.string.offline)
        }
        // 位置
        val localText = data.locale?.title?.ifBlank {
            null
        } ?: StringUtils.getString(R.string.common_unknown)
        // Builds a 12dp location icon with 3dp horizontal margins, followed by the location text.
        binding.mInfoLayout.mLocal.text = "".addSpan(
            "image",
            CenterImageSpan(this, R.drawable.ic_icon_ip_local).setDrawableSizeDp(12).setMarginHorizontalDp(3)
        ).addSpan(localText)
        // 粉丝
        binding.mInfoLayout.mFansCount.text = data.fansCount.toString()
            .setSpan(
                listOf(
                    ColorSpan(ColorUtils.getColor(R.color.seeme_light_primary_text)),
                    StyleSpan(Typeface.BOLD),
                    AbsoluteSizeSpan(20, true)
                )
            )
            .addSpan(" ${StringUtils.getString(R.string.common_fans)}")
        // 被赞
        binding.mInfoLayout.mLikeCount.text = data.praiseCount.toString()
            .setSpan(
                listOf(
                    ColorSpan(ColorUtils.getColor(R.color.seeme_light_primary_text)),
                    StyleSpan(Typeface.BOLD),
                    AbsoluteSizeSpan(20, true)
                )
            )
            .addSpan(" ${StringUtils.getString(R.string.ui_liked)}")
        // 收到
        binding.mInfoLayout.mCrystalCount.text = formatAsAmount(data.giftExpTotal?.gain)
            .setSpan(
                listOf(
                    ColorSpan(ColorUtils.getColor(R.color.seeme_light_primary_text)),
                    StyleSpan(Typeface.BOLD),
                    AbsoluteSizeSpan(20, true)
                )
            )
            .addSpan(" ${StringUtils.getString(R.string.gift_receive)}")
        // 送出
        binding.mInfoLayout.mDiamondCount.text = formatAsAmount(data.giftExpTotal?.send)
            .setSpan(
                listOf(
                    ColorSpan(ColorUtils.getColor(R.color.seeme_light_primary_text)),
                    StyleSpan(Typeface.BOLD),
                    AbsoluteSizeSpan(20, true)
                )
            )
            .addSpan(" ${StringUtils.getString(R.string.gift_give)}")

        (binding.mTabLayout.getTabAt(1)?.customView as? PiuCommonCustomTabLayout)?.apply {
            // Updates only tab index 1, and only if it exists with a PiuCommonCustomTabLayout
            // view, appending the separator-formatted dynamics total in parentheses to the title.
            val titleText =
                StringUtils.getString(R.string.dynamic)
            setTitle(
                titleText.addSpan("(" + formatAsAmountWithSeparator(data.dynamicsTotal) + ")")
            )
        }

        // 标签
        binding.mInfoLayout.mTagsLayout.removeAllViews()
        // VIP 标签
        if (data.vipImg.back.isNotBlank()) {
            // Tags are added in this order: VIP, official anchor level, user tags, then cp
            // relation icons. The container is emptied above, so re-rendering does not duplicate
            // them.
            binding.mInfoLayout.mTagsLayout.addView(getImageTag(data.vipImg.back))
        }
        // 官方主播
        val levelSVGA = data.officialAnchorLevel?.img?.back ?: ""
        if (levelSVGA.isNotBlank()) {
            binding.mInfoLayout.mTagsLayout.addView(
                getImageTag(
                    levelSVGA
                )
            )
        }
        data.tags.forEach {
            // 用户标签
            binding.mInfoLayout.mTagsLayout.addView(
                getImageTag(
                    it.img
                )
            )
        }
        // 勋章墙
        binding.mInfoLayout.mGravityMovingLayout.removeAllViews()
        // The medal wall is rebuilt from scratch on each call, as 70dp circular center-cropped
        // images.
        val iconSize = 70.dp
        data.medalIceImgs.forEach {
            binding.mInfoLayout.mGravityMovingLayout.addView(
                PiuCircleImageView(this).also { view ->
                    view.layoutParams = FrameLayout.LayoutParams(iconSize, iconSize)
                    view.scaleType = ImageView.ScaleType.CENTER_CROP
                    view.loadImage(it)
                }
            )
        }
        // 公会
        binding.mInfoLayout.mAgency.isVisible = data.guildId.isNotBlank()
        // cp关系图标
        data.cpRelationIconList.forEach {
            binding.mInfoLayout.mTagsLayout.addView(
                getImageTag(
                    it
                )
            )
        }
    }

    /**
     * 获取标签
     */
    private fun getImageTag(img: String?): View {
        // Each tag keeps its natural width at a fixed 20dp height, with 4dp margins on top, right
        // and bottom, and none on the left.
        return PiuImageView(this).also { imageView ->
            imageView.layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                20.dp
            ).also {
                it.setMargins(0.dp, 4.dp, 4.dp, 4.dp)
            }
            imageView.loadImage(img)
        }
    }

    /**
     * 更新用户资料
     */
    internal fun updateUserInfo(data: UserEditInfoModel?) {
        // Ignored until a user has been loaded. Only the listed profile fields are copied into the
        // model; other fields keep their loaded values.
        if (data == null) return
        if (vm.user.value == null) return
        vm.updateData {
            it.headimgurl = data.headimgurl
            it.nickname = data.nickname
            it.sex = data.sex
            it.birthday = data.birthday
            it.age = data.age
            it.constellation = data.constellation
            it.signature = data.signature
            it.country = data.country
            it.information = data.information
            it.avatarAlbums = data.avatarAlbums
        }
    }

    /**
     * 更新用户备注
     */
    internal fun updateUserRemark(data: NicknameInfo?) {
        // Copies only the nickname and remark into the model.
        if (data == null) return
        vm.updateData {
            it.nickname = data.nickname
            it.remark = data.remark
        }
    }

    /**
     * 打开用户号弹框
     */
    private fun openUserCodeDialog() {
        // Does nothing until the user is loaded; the dialog gets both the display user code and
        // the real one.
        val model = vm.user.value
        if (model == null) return
        UserDialogFactory.getInstance(
            model.userCode,
            model.realUserCode
        ).open(supportFragmentManager)
    }

    /**
     * 打开聊天
     */
    private fun openChat() {
        val model = vm.user.value
        if (model == null) return
        val intent = Intent(this, ChatActivity::class.java)
        // Chat is keyed by the IM user id rather than the profile userId, with conversation type
        // 0.
        intent.putExtra("id", model.imUserId)
        intent.putExtra("type", 0)
        ActivityUtils.startActivity(intent)
    }

    /**
     * 打开编辑资料页面
     */
    private fun openEdit() {
        val user = vm.user.value ?: return
        val intent = Intent(this, UserEditActivity::class.java)
        // The whole model is passed as an extra, so UserInfoModel has to be Serializable or
        // Parcelable for this putExtra overload to compile.
        intent.putExtra("user", user)
        ActivityUtils.startActivity(intent)
    }

    /**
     * 添加自定义 Tab
     */
    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        val view = PiuCommonCustomTabLayout(this).also {
            it.setTitle(name)
        }
        tab.customView = view
        // A tab created at position selectedIndex starts in the selected style; all others start
        // unselected.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    /**
     * 设置 tab 状态
     */
    private fun setSelectTab(tab: TabLayout.Tab?, state: Boolean) {
        val tabView = tab?.customView
        (tabView as? PiuCommonCustomTabLayout)?.selectedTab(state)
    }

    /**
     * 关注
     */
    private fun follow() {
        // Requires a loaded user with a non-blank userId before running followUser inside a dialog
        // scope.
        val value = vm.user.value ?: return
        if (value.userId.isBlank()) return
        scopeDialog {
            followUser(value)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
        // Records the position so later-created tabs style correctly; a null tab resets it to 0.
        selectedIndex = tab?.position ?: 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * 打开公会页面
     */
    private fun openAgency() {
        val info = vm.user.value ?: return
        if (info.guildId.isBlank()) return
        val intent = Intent(this, GuildPageActivity::class.java)
        // guildId is kept as a string on the model but sent to GuildPageActivity as a Long.
        intent.putExtra("guildId", info.guildId.toLong())
        ActivityUtils.startActivity(intent)
    }

    /**
     * 打开更多页面
     */
    private fun openMore() {
        val user = vm.user.value ?: return
        val intent = Intent(this, UserMoreActivity::class.java)
        intent.putExtra("user", user)
        ActivityUtils.startActivity(intent)
    }
}
