/*
 * Shows a live-room user's profile card as a full-screen bottom sheet, fills it from a
 * dialog-scoped UserViewModel, and sends each button tap to another screen, dialog, event or
 * moderation request. onCreateDialog wires the click listeners, the two LiveData observers and two
 * event receivers once. onShowDialog then calls loadData, which runs userInfo in a scopeDialog
 * coroutine. Each emission of vmUserDetails.user rebuilds the card through setUserInfo, and follow
 * changes go through setFollowStatus. Nearly every action reads vmUserDetails.user.value and
 * returns quietly while it is still null, so taps before the data loads do nothing.
 */
package com.calmedor.live.modules.live.dialog

import com.calmedor.live.dialog.showBottom
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.google.android.flexbox.FlexboxLayout
import com.calmedor.live.R
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.guild.ui.activity.GuildPageActivity
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.main.dialog.RegionFilterDialog2
import com.calmedor.live.modules.main.utils.JumpNavigator
import com.calmedor.live.modules.medal.ui.activity.MedalActivity
import com.calmedor.live.modules.rank.ui.activity.RankWealthActivity
import com.calmedor.live.modules.report.ui.activity.ReportUserActivity
import com.calmedor.live.modules.room.dialog.UserCardMoreDialog
import com.calmedor.live.modules.user.dialog.UserCodeDialog
import com.calmedor.live.modules.user.ui.activity.DecorateActivity
import com.calmedor.live.modules.user.ui.activity.GiftWallActivity
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.utils.S3UrlUtils
import com.calmedor.live.widget.PiuImageView
import com.calmedor.live.widget.PiuSexLayout
import app.room.model.CardInfo
import app.ui.binding.DialogLiveUserCardBinding
import app.ui.binding.ItemRoomUserCardPorcelainBinding
import events.RefreshEvent
import liveevent.LiveExitEvent
import app.live.event.LiveOpenGiftEvent
import app.live.event.LiveEvents.LiveOpenUserCommentEvent
import app.events.UserFollowEvent
import app.chat.model2.UserInfoModel
import app.user.UserViewModel

/**
 * Sized MATCH_PARENT in both directions; a tap on mBlankLayout dismisses the sheet.
 */
class UserCardDialog : BaseBottomSheetDialog<DialogLiveUserCardBinding>(
    DialogLiveUserCardBinding::inflate,
    width = ViewGroup.LayoutParams.MATCH_PARENT,
    height = ViewGroup.LayoutParams.MATCH_PARENT
) {
    /**
     * Set userId or imUserId before showing; onShowDialog loads nothing when both are null or
     * blank. Both are also matched against incoming UserFollowEvent ids.
     */
    var userId: String? = null
    var imUserId: String? = null

    /**
     * Obtained with activityViewModels, so this instance belongs to the host activity rather than
     * to this dialog.
     */
    val vm by activityViewModels<LiveRoomViewModel>()
    /**
     * Obtained with viewModels, so it lives only as long as this dialog. Its user LiveData is the
     * source that the action methods below read on each tap.
     */
    val vmUserDetails by viewModels<UserViewModel>()

    /**
     * scopeDialog runs the block as a coroutine while showing a loading dialog.
     */
    fun loadData() {
        scopeDialog {
            userInfo(this@UserCardDialog)
        }
    }

    /**
     * Listeners are debounced, so rapid repeat taps do not start the same action twice. The
     * observers use this dialog as lifecycle owner, so they stop when it is destroyed.
     */
    override fun onCreateDialog() {
        binding?.apply {
            mAgency.setDebouncedOnClickListener {
                openAgency()
            }
            mNiceNumberLayout.setDebouncedOnClickListener {
                openUserCodeDialog()
            }
            mBlankLayout.setDebouncedOnClickListener {
                dismissSafe()
            }
            mAvatar.setDebouncedOnClickListener {
                openUser()
            }
            mMore.setDebouncedOnClickListener {
                openMoreDialog()
            }
            mChat.setDebouncedOnClickListener {
                openChat()
            }

            mGift.setDebouncedOnClickListener {
                sendGift()
            }
            mFollow.setDebouncedOnClickListener {
                follow()
            }
            mAt.setDebouncedOnClickListener {
                atUser()
            }
            // Each CardInfo is bound to one item_room_user_card_porcelain row. A click dispatches
            // on model.type against the companion constants, and a type with no branch does
            // nothing.
            mPorcelainLayout.setup {
                addType<CardInfo>(R.layout.item_room_user_card_porcelain)
                onBind {
                    val model = getModel<CardInfo>()
                    val itemBinding = getBinding<ItemRoomUserCardPorcelainBinding>()
                    itemBinding.mPorcelainLayout.loadImage(model.backImg)
                    itemBinding.mIcon.loadImage(model.icon)
                    itemBinding.mTips.text = model.title
                    itemBinding.mDesc.text = model.desc
                }
                R.id.mPorcelainLayout.onClick {
                    val model = getModel<CardInfo>()
                    when (model.type) {
                        // Opens the wealth ranking screen without passing the shown user.
                        RANK -> {
                            ActivityUtils.startActivity(RankWealthActivity::class.java)
                        }
                        LEVEL -> {
                            openLevel()
                        }
                        GIFT -> {
                            openGiftWall()
                        }
                        AVATAR_FRAME -> {
                            openDecorate()
                        }
                        MEDAL -> {
                            openMedalPage()
                        }
                    }
                }
            }
        }
        // Every emission rebuilds the whole card, including the tag row and the porcelain list.
        vmUserDetails.user.observe(this@UserCardDialog) {
            setUserInfo(it)
        }
        vmUserDetails.follow.observe(this@UserCardDialog) {
            // Falls back to false while the user has not loaded, so the button then depends on the
            // follow status alone.
            val isSelf = vmUserDetails.user.value?.isMySelf ?: false
            setFollowStatus(it, isSelf)
        }
        receiveEvent<LiveExitEvent> {
            dismissSafe()
        }
        receiveEvent<UserFollowEvent> {
            // The event can carry either id form, so it is matched against both.
            // FollowStateUpdater still runs for every event, matching or not.
            if (it.userId == userId || it.userId == imUserId) {
                setFollowStatus(it.status, vmUserDetails.user.value?.isMySelf ?: false)
            }
            FollowStateUpdater(this@UserCardDialog).invoke(it)
        }
    }

    // 没有任何用户标识时不加载
    override fun onShowDialog() {
        if (userId.isNullOrBlank() && imUserId.isNullOrBlank()) return
        loadData()
    }

    // 等级、榜单
    private fun addUserPorcelain(userInfo: UserInfoModel) {
        // Rank, level and gift-wall cards are always added, in that order. The avatar-frame card
        // is added only when decorShowWall has an entry at 4, and the medal card only when
        // medalImgs is non-empty, so the list holds three to five cards. For example, vipRanking
        // 12 shows a normal-weight "No." followed by "12  " at 18dp in bold italic.
        binding?.apply {
            val porcelain = mutableListOf<CardInfo>().apply {
                add(
                    CardInfo(
                        StringUtils.getString(R.string.rank),
                        String.format("%s", "No.").setSpan(StyleSpan(Typeface.NORMAL)).addSpan(
                            "${userInfo.vipRanking}  ",
                            listOf(AbsoluteSizeSpan(18, true), StyleSpan(Typeface.BOLD_ITALIC))
                        ),
                        RANK,
                        S3UrlUtils.getAssetsImageUrl("ic_bg_user_card_rank.png"),
                        S3UrlUtils.getAssetsImageUrl("ic_icon_user_card_rank.png")
                    )
                )
                add(
                    CardInfo(
                        StringUtils.getString(R.string.ui_vip_level),
                        String.format("%s", "Lv.").setSpan(StyleSpan(Typeface.NORMAL)).addSpan(
                            "${userInfo.vipLevel}  ",
                            listOf(AbsoluteSizeSpan(18, true), StyleSpan(Typeface.BOLD_ITALIC))
                        ),
                        LEVEL,
                        S3UrlUtils.getAssetsImageUrl("ic_bg_user_card_level.png"),
                        userInfo.vipImg.badge
                    )
                )
                add(
                    CardInfo(
                        StringUtils.getString(R.string.gift_wall),
                        "${userInfo.giftWall?.count}  ",
                        GIFT,
                        S3UrlUtils.getAssetsImageUrl("ic_bg_user_card_gift_wall.png"),
                        S3UrlUtils.getAssetsImageUrl("ic_icon_user_card_gift_wall.png")
                    )
                )
                // run receives that entry as receiver, so total here is the entry's total, not a
                // field of userInfo.
                userInfo.decorShowWall[4]?.run {
                    add(
                        CardInfo(
                            StringUtils.getString(R.string.avatar_frame),
                            total.toString().plus("  "),
                            AVATAR_FRAME,
                            S3UrlUtils.getAssetsImageUrl("ic_bg_user_card_avatar_frame.png"),
                            S3UrlUtils.getAssetsImageUrl("ic_icon_user_card_avatar_frame.png")
                        )
                    )
                }
                // The medal card alone tints both its title and its count purple.
                if (userInfo.medalImgs.isNotEmpty()) {
                    add(
                        CardInfo(
                            StringUtils.getString(R.string.medal).setSpan(ColorSpan(Color.parseColor("#941FE7"))),
                            userInfo.medalImgs.size.toString().plus("  ").setSpan(ColorSpan(Color.parseColor("#941FE7"))),
                            MEDAL,
                            S3UrlUtils.getAssetsImageUrl("ic_bg_user_card_medal.png"),
                            S3UrlUtils.getAssetsImageUrl("ic_icon_user_card_medal.png")
                        )
                    )
                }
            }
            // Assigning models replaces the previous list, so repeated user emissions do not pile
            // up cards.
            mPorcelainLayout.models = porcelain
        }
    }

    /**
     * The follow button hides for your own card or when followStatus is 1. The gift button's
     * layout follows that result. With follow visible, gift is a fixed 46dp square without its
     * label. Otherwise its width is 0 (match constraints), so it stretches between mChat and
     * mFollow with the label shown.
     */
    private fun setFollowStatus(followStatus: Int, isMe: Boolean) {
        binding?.apply {
            if (isMe) {
                mFollow.visibility = View.GONE
            } else {
                // 1：已关注
                if (followStatus == 1) {
                    mFollow.visibility = View.GONE
                } else {
                    mFollow.visibility = View.VISIBLE
                }
            }
            // 礼物按钮
            if (mFollow.visibility == View.VISIBLE) {
                mGiftText.visibility = View.GONE
                // Fresh LayoutParams replace the old ones completely, so every constraint and
                // margin must be restated on each call.
                mGift.layoutParams = ConstraintLayout.LayoutParams(getDp(46), getDp(46)).apply {
                    startToEnd = R.id.mChat
                    endToStart = R.id.mFollow
                    topToTop = R.id.mAt
                    bottomToBottom = R.id.mAt
                    marginStart = getDp(16)
                }
            } else {
                mGiftText.visibility = View.VISIBLE
                mGift.layoutParams = ConstraintLayout.LayoutParams(0, getDp(46)).apply {
                    startToEnd = R.id.mChat
                    endToStart = R.id.mFollow
                    topToTop = R.id.mAt
                    bottomToBottom = R.id.mAt
                    marginStart = getDp(16)
                    marginEnd = getDp(16)
                }
            }
        }
    }

    private fun setUserInfo(userInfo: UserInfoModel) {
        // Returns before touching views if the dialog is not attached to an activity, since the
        // tag views below need it as their Context.
        val activity = activity ?: return
        binding?.apply {
            // 基本信息
            mPhoneCer.visibility = if (userInfo.bindPhone == 1) View.VISIBLE else View.GONE
            mAnchorCer.visibility = if (userInfo.anchorCert == 1) View.VISIBLE else View.GONE
            mNiceNumberLayout.setUserCode(userInfo.userCode, userInfo.niceNumber)
            mNickname.text = userInfo.nickname
            mAvatar.setAvatar(userInfo.headimgurl, userInfo.avatarFrame)
            // 装饰
            mHomeDressTop.loadImage(userInfo.homeDress.top)
            mHomeDressBack.loadImage(userInfo.homeDress.back)

            // 机构
            mAgency.visibility = if (userInfo.guildId.isBlank()) View.GONE else View.VISIBLE

            // 数据
            mMore.visibility = if (userInfo.isMySelf) View.INVISIBLE else View.VISIBLE
            mChat.visibility = if (userInfo.isMySelf) View.GONE else View.VISIBLE
            mHomeDressTop.visibility = if (userInfo.homeDress.top.isNotBlank()) View.VISIBLE else View.GONE
            mHomeDressBack.visibility = if (userInfo.homeDress.back.isNotBlank()) View.VISIBLE else View.GONE
            mFansCount.setDesc(userInfo.fansCount.toString())
            mLikeCount.setDesc(userInfo.praiseCount.toString())
            mCrystalCount.setDesc(formatAsAmount(userInfo.giftExpTotal?.gain))
            mDiamondCount.setDesc(formatAsAmount(userInfo.giftExpTotal?.send))
            addUserPorcelain(userInfo)
        }

        // 标签
        binding?.mTagsLayout?.removeAllViews()
        // 国旗
        if ((userInfo.country?.icon ?: "").isNotBlank()) {
            binding?.mTagsLayout?.addView(getImageTag(activity, userInfo.country?.icon ?: ""))
        }
        // 性别
        binding?.mTagsLayout?.addView(
            PiuSexLayout(activity).apply {
                layoutParams =
                    FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getDp(20))
                        .apply {
                            setMargins(getDp(0), getDp(4), getDp(4), getDp(4))
                        }
                setSex(userInfo.sex, userInfo.age)
            }
        )

        // 主播等级
        var image = ""
        // image stays empty when officialAnchorLevel or its img is null, which skips the anchor
        // tag.
        with(userInfo.officialAnchorLevel) {
            image = this?.img?.back ?: ""
        }
        if (image.isNotBlank()) {
            binding?.mTagsLayout?.addView(getImageTag(activity, image))
        }
        userInfo.tags.forEach { tag ->
            binding?.mTagsLayout?.addView(getImageTag(activity, tag.img))
        }

        userInfo.cpRelationIconList.forEach { icon ->
            binding?.mTagsLayout?.addView(getImageTag(activity, icon))
        }
    }

    /**
     * Builds one tag image 20dp tall with wrapped width and 4dp top, end and bottom margins,
     * matching the sex tag above.
     */
    private fun getImageTag(context: Context, img: String): View {
        return PiuImageView(context).apply {
            layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getDp(20))
                .apply {
                    setMargins(getDp(0), getDp(4), getDp(4), getDp(4))
                }
            loadImage(img)
        }
    }

    /**
     * Opens a RegionFilterDialog2 for the given id from the host activity's fragment manager. It
     * does nothing for a null or blank id or when detached.
     */
    private fun openChatDialog(userId: String?) {
        if (userId == null || userId.isBlank()) return
        val supportFragmentManager = activity?.supportFragmentManager ?: return
        RegionFilterDialog2.getInstance(userId, 0).showBottom(supportFragmentManager)
    }

    /**
     * Passes the IM id, not userId. The card is dismissed even when that id is blank and no chat
     * dialog opens, as long as the user has loaded.
     */
    private fun openChat() {
        val userInfo = vmUserDetails.user.value ?: return
        openChatDialog(userInfo.imUserId)
        dismissSafe()
    }

    /**
     * Dismisses before any check, so the card always closes on tap. The gift event is sent only
     * when a loaded user has a non-blank userId.
     */
    private fun sendGift() {
        dismissSafe()
        val userInfo = vmUserDetails.user.value ?: return
        if (userInfo.userId.isBlank()) return
        sendEvent(LiveOpenGiftEvent(userInfo.userId))
    }

    /**
     * The button is not changed here; in this class it updates only through the follow LiveData or
     * a UserFollowEvent.
     */
    private fun follow() {
        val userInfo = vmUserDetails.user.value ?: return
        if (userInfo.userId.isBlank()) return
        scopeDialog {
            FollowUserCoroutine2(userInfo)
        }
    }

    /**
     * Reached only from the "unfollow" entry of the more menu.
     */
    private fun cancelFollow(userId: String?) {
        if (userId == null || userId.isBlank()) return
        scopeDialog {
            unfollow(userId)
        }
    }

    /**
     * Unlike sendGift, this checks the user first, so the card stays open when no user is loaded.
     */
    private fun atUser() {
        val userInfo = vmUserDetails.user.value ?: return
        if (userInfo.userId.isBlank()) return
        dismissSafe()
        sendEvent(LiveOpenUserCommentEvent(userInfo.userId, userInfo.nickname))
    }

    /**
     * Navigation is driven entirely by the server-provided levelProgressJump value.
     */
    private fun openLevel() {
        val userInfo = vmUserDetails.user.value ?: return
        val activity = activity ?: return
        JumpNavigator.startJump(activity, userInfo.levelProgressJump)
    }

    private fun openGiftWall() {
        val userInfo = vmUserDetails.user.value ?: return
        val activity = activity ?: return
        if (userInfo.userId.isBlank()) return
        val intent = Intent(activity, GiftWallActivity::class.java)
        intent.putExtra("userId", userInfo.userId)
        ActivityUtils.startActivity(intent)
    }

    private fun openDecorate() {
        val userInfo = vmUserDetails.user.value ?: return
        val activity = activity ?: return
        if (userInfo.userId.isBlank()) return
        val intent = Intent(activity, DecorateActivity::class.java)
        intent.putExtra("userId", userInfo.userId)
        ActivityUtils.startActivity(intent)
    }

    /**
     * Unlike the gift-wall and decorate pages, this starts even when userId is blank.
     */
    private fun openMedalPage() {
        val userInfo = vmUserDetails.user.value ?: return
        val activity = activity ?: return
        val intent = Intent(activity, MedalActivity::class.java)
        intent.putExtra("userId", userInfo.userId)
        ActivityUtils.startActivity(intent)
    }

    /**
     * The agency button is hidden for a blank guildId, and this check repeats that rule. toLong()
     * requires guildId to be a decimal number.
     */
    private fun openAgency() {
        val userInfo = vmUserDetails.user.value ?: return
        val activity = activity ?: return
        if (userInfo.guildId.isBlank()) return
        val intent = Intent(activity, GuildPageActivity::class.java)
        intent.putExtra("guildId", userInfo.guildId.toLong())
        ActivityUtils.startActivity(intent)
    }

    private fun openUser() {
        val userInfo = vmUserDetails.user.value ?: return
        val activity = activity ?: return
        val intent = Intent(activity, UserDetailsActivity::class.java)
        intent.putExtra("userId", userInfo.userId)
        ActivityUtils.startActivity(intent)
    }

    private fun openUserCodeDialog() {
        val userInfo = vmUserDetails.user.value ?: return
        val supportFragmentManager = activity?.supportFragmentManager ?: return
        // Both the display code and realUserCode are passed through the arguments Bundle.
        UserCodeDialog().apply { arguments = bundleOf("userCode" to userInfo.userCode, "realUserCode" to userInfo.realUserCode) }.open(supportFragmentManager)
    }

    /**
     * The menu entries come from userInfo.menu, and the callback maps each returned string to an
     * action. Strings without a branch are ignored. Room actions use userInfo.room?.roomId, so
     * they do nothing when room is null.
     */
    private fun openMoreDialog() {
        val supportFragmentManager = activity?.supportFragmentManager ?: return
        val userInfo = vmUserDetails.user.value ?: return
        UserCardMoreDialog().apply {
            menu = userInfo.menu.toMutableList()
            callback = { type ->
                when (type) {
                    "report" -> {
                        // RefreshEvent is sent before the report screen opens.
                        sendEvent(RefreshEvent())
                        activity?.let {
                            val intent = Intent(it, ReportUserActivity::class.java)
                            intent.putExtra("userId", userInfo.userId)
                            ActivityUtils.startActivity(intent)
                        }
                    }

                    "kick_out" -> {
                        kickOut(userInfo.userId, userInfo.room?.roomId)
                    }
                    "ban_speak" -> {
                        banSpeak(userInfo.userId, userInfo.room?.roomId)
                    }
                    "un_ban_speak" -> {
                        cancelBanSpeak(userInfo.userId, userInfo.room?.roomId)
                    }
                    "ban_user" -> {
                        banUser(userInfo.userId)
                    }
                    "unfollow" -> {
                        cancelFollow(userInfo.userId)
                    }
                }
            }
        }.showBottom(supportFragmentManager)
    }

    /**
     * All three room-scoped actions require non-blank userId and roomId, and each runs its request
     * inside a scopeDialog coroutine.
     */
    private fun kickOut(userId: String?, roomId: String?) {
        if (userId == null || userId.isBlank() || roomId == null || roomId.isBlank()) return
        scopeDialog {
            BanUserLambda(this@UserCardDialog, roomId, userId)(this)
        }
    }

    private fun banSpeak(userId: String?, roomId: String?) {
        if (userId == null || userId.isBlank() || roomId == null || roomId.isBlank()) return
        scopeDialog {
            with(BanSpeakCoroutine) { banSpeak(this@UserCardDialog, roomId, userId) }
        }
    }

    /**
     * Has no room check, unlike the room-scoped actions, since only userId is passed to
     * SuperAdminOperateLambda.
     */
    private fun banUser(userId: String?) {
        if (userId == null || userId.isBlank()) return
        scopeDialog {
            SuperAdminOperateLambda(userId)(this)
        }
    }

    private fun cancelBanSpeak(userId: String?, roomId: String?) {
        if (userId == null || userId.isBlank() || roomId == null || roomId.isBlank()) return
        scopeDialog {
            UnbanSpeakCoroutine(this@UserCardDialog, roomId, userId).run(this)
        }
    }

    /**
     * These values are compared against CardInfo.type in the porcelain click handler. A new card
     * type needs a constant here, a card in addUserPorcelain and a branch in that when.
     */
    companion object {
        const val RANK = 1
        const val LEVEL = 2
        const val GIFT = 3
        const val AVATAR_FRAME = 4
        const val MEDAL = 5
    }
}
