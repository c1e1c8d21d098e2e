/*
 * Runs a chat screen for either a one-to-one conversation (type 0) or a group (type 1), keyed by
 * chatId. Button clicks, view-model observers and channel events all end in the same few helpers:
 * sendMessage for outgoing text or images, sendMessageSuccess to display a message, and the bind
 * methods that redraw the header. History is paged backwards through the lastMsg cursor.
 * onPageRefresh resets that cursor and picks the C2C or group loader. initView must run before
 * lazyLoadData, because it installs the adapter, the refresh callback and the observers.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.chat.model2.ChatUserInformationModel
import app.chat.model2.GroupInfo
import app.chat.model2.UserInfoModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.config.SelectMimeType
import com.noober.background.drawable.DrawableCreator
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.calmedor.live.R
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.cp.model.UserRelationModel
import com.calmedor.live.modules.cp.ui.activity.CpHomeActivity
import com.calmedor.live.modules.cp.ui.activity.FriendHomeActivity
import com.calmedor.live.modules.main.adapter.ChatAdapter
import com.calmedor.live.modules.room.utils.ImChatManager
import com.calmedor.live.utils.FilePicker
import app.ui.binding.ChatFragmentBinding
import app.ui.binding.ItemChatUserInformationBinding
import app.event3.ConversationTag
import kotlin.math.max
import app.model.NicknameInfo
import app.comment.DynamicModel
import app.event.ChatGroupInfoChangeEvent
import app.events.UserFollowEvent
import app.events.UserRemarkEvent
import app.events.UserBlacklistEvent
import app.events.UserDynamicPreEvent

/**
 * Uses binding, vm, type, chatId, isDialog, checkSend, addQueue, sendMessageSuccess and
 * scrollToBottom without declaring them here.
 */
class ChatConversationFragment : ChatFragment() {

    /**
     * Created in initView and handed straight to the RecyclerView, so it stays null until initView
     * has run.
     */
    private var adapter: ChatAdapter? = null

    /**
     * Paging cursor for history. Null asks for the first page. After each successful load it holds
     * the last message of that page.
     */
    private var lastMsg: V2TIMMessage? = null
    /**
     * 处理图片点击
     */
    private fun handleImageClick() {
        // The same checkSend gate as the send button, applied before the picker opens.
        if (!checkSend()) {
            return
        }
        openPhotoPicker()
    }

    /**
     * 处理用户信息
     */
    private fun bindUserInfo(userInfo: UserInfoModel) {
        val binding = this.binding
        binding.mLoginTimeLayout.visibility = View.VISIBLE
        // In dialog mode the whole profile card is skipped. The online dot and login time below
        // still update.
        if (!isDialog) {
            binding.mToAvatar.setUserAvatar(userInfo.headimgurl)
            binding.mToNickname.text = userInfo.nickname
            binding.mCountry.setIcon(userInfo.country?.icon)
            binding.mToSex.setSex(userInfo.sex, userInfo.age)

            // A flex layout lets the information chips wrap onto several lines.
            val flexLayoutManager = FlexboxLayoutManager(activity)
            binding.mUserInformation.layoutManager = flexLayoutManager
            binding.mUserInformation.setup {
                addType<ChatUserInformationModel>(R.layout.item_chat_user_information)
                onBind {
                    val model = getModel<ChatUserInformationModel>()
                    val b = getBinding<ItemChatUserInformationBinding>()
                    b.mIcon.setImageResource(model.icon)
                    b.mTips.text = model.desc
                }
            }
            val userList = mutableListOf<ChatUserInformationModel>()
            // The constellation id is read from vm.user, not from the userInfo argument. When
            // vm.user is null, or the id is null, no constellation chip is added.
            val userData = vm.user.value
            if (userData != null) {
                val constellationId = userData.constellationId
                if (constellationId != null) {
                    // An id outside the map's keys, for example 12, gives the icon value -1.
                    userList.add(
                        ChatUserInformationModel(
                            constellationList[constellationId]
                                ?: -1, userInfo.constellation
                        )
                    )
                }
            }

            // The body and love-target chips are always added, so the list holds two or three
            // entries.
            userList.add(
                ChatUserInformationModel(
                    R.mipmap.ic_icon_chat_user_body,
                    userInfo.information.getBodyText()
                )
            )
            userList.add(
                ChatUserInformationModel(
                    R.mipmap.ic_icon_chat_user_love_target,
                    userInfo.information.getLoveTargetText()
                )
            )
            binding.mUserInformation.models = userList

            // Any channel other than "csr" shows the card with a 500 ms slide-in. That animation
            // replays each time vm.user emits.
            if (userInfo.channel != "csr") {
                binding.mUserCard.visibility = View.VISIBLE
                YoYo.with(Techniques.SlideInDown)
                    .duration(500)
                    .playOn(binding.mUserCard)
            }
            // A missing room or mic position falls back to -1, which hides the enter-room row.
            // Position 0 or higher shows it.
            val onMic = (userInfo.room?.micPosition ?: -1) >= 0
            binding.mEnterRoomLayout.visibility = if (onMic) View.VISIBLE else View.GONE
        }
        // An online value of 0 gets the two-color gradient. Any other value gets one color at both
        // ends, which is a flat fill.
        if (userInfo.online == 0) {
            binding.mOnlineIcon.background = DrawableCreator.Builder()
                .setCornersRadius(getDp(6))
                .setGradientAngle(0)
                .setGradientColor(Color.parseColor("#1BA224"), Color.parseColor("#26DC32"))
                .build()
        } else {
            binding.mOnlineIcon.background = DrawableCreator.Builder()
                .setCornersRadius(getDp(6))
                .setGradientAngle(0)
                .setGradientColor(Color.parseColor("#787878"), Color.parseColor("#787878"))
                .build()
        }
        if (userInfo.logintime > 0) {
            // logintime is multiplied by 1000 before formatting, so 5 is passed as 5000. Zero or a
            // negative value shows the offline string instead.
            binding.mLoginTime.text = DateUtils.formatTimeAgo(userInfo.logintime * 1000)
        } else {
            binding.mLoginTime.text = StringUtils.getString(R.string.offline)
        }
    }

    /**
     * Maps constellation ids 0 to 11 to their icons. bindUserInfo looks ids up here.
     */
    private val constellationList = mapOf(
        0 to R.mipmap.ic_icon_constellation_aquarius,
        1 to R.mipmap.ic_icon_constellation_pisces,
        2 to R.mipmap.ic_icon_constellation_aries,
        3 to R.mipmap.ic_icon_constellation_taurus,
        4 to R.mipmap.ic_icon_constellation_gemini,
        5 to R.mipmap.ic_icon_constellation_cancer,
        6 to R.mipmap.ic_icon_constellation_leo,
        7 to R.mipmap.ic_icon_constellation_virgo,
        8 to R.mipmap.ic_icon_constellation_libra,
        9 to R.mipmap.ic_icon_constellation_scorpio,
        10 to R.mipmap.ic_icon_constellation_sagittarius,
        11 to R.mipmap.ic_icon_constellation_capricornus,
    )

    private fun bindFollowState(integer: Int?) {
        // The follow button is hidden only when the value is exactly 1. Null, 0 or any other value
        // shows it.
        binding.mFollow.setVisibility(if (integer == null || integer != 1) View.VISIBLE else View.GONE)
    }

    private fun bindDynamicList(it: MutableList<DynamicModel>?) {
        binding.mPiuDynamicLayout.setData(it)
    }

    private fun bindUnreadCount(it: Long) {
        // Types 0 and 1 have their own unread badge. Any other type updates nothing.
        val textView = when (type) {
            0 -> binding.mUnreadTotal
            1 -> binding.mGroupUnreadTotal
            else -> null
        }
        textView?.setVisibility(if (it > 0) View.VISIBLE else View.GONE)
        // The badge is capped, so 150 shows "99+" and 7 shows "7". A count of 0 hides the badge.
        textView?.text = if (it > 99) "99+" else "$it"
    }

    private fun bindGroupInfo(it: GroupInfo) {
        val binding = this.binding
        binding.mGroupAvatar.setUserAvatar(it.faceUrl)
        // The "%s" format passes the string through unchanged, so name "A" with 5 members shows
        // "A(5)".
        binding.mGroupNickname.text = String.format(
            "%s",
            "${it.groupName}(${it.memberCount})"
        )
    }

    private fun bindRelationLevel(it: UserRelationModel?) {
        val binding = this.binding
        // The relation button is shown only when a relation exists. A null relation hides it and
        // loads a null icon.
        binding.mRelationHome.setVisibility(if (it == null) View.GONE else View.VISIBLE)
        binding.mRelationHome.loadImage(it?.levelInfo?.config?.enterIcon)
    }

    private fun getC2CHistoryMessageList() {
        // On the first page (lastMsg null) a ConversationTag event is sent with the conversation
        // id. The page is queued for display, and the cursor moves to its last message. An empty
        // or null page sets the cursor back to null.
        ImChatManager.getC2CHistoryMessageList(chatId, lastMsg) { success: Boolean, messageList: List<V2TIMMessage>? ->
            if (success) {
                if (lastMsg == null) {
                    sendEvent(ConversationTag("\u5237\u65b0\u4f1a\u8bdd\u5217\u8868", getConversationId()))
                }
                addQueue(HistoryMessageModel(messageList))
                lastMsg = if (!messageList.isNullOrEmpty()) messageList[messageList.size - 1] else null
            } else {
                // A failed load puts the refresh layout into its error state, and the cursor is
                // left unchanged.
                binding.mPageRefreshLayout.showError()
            }
        }
    }

    private fun getGroupHistoryMessageList() {
        // Same flow as the C2C loader, using the group history call.
        ImChatManager.getGroupHistoryMessageList(chatId, lastMsg) { success: Boolean, messageList: List<V2TIMMessage>? ->
            if (success) {
                if (lastMsg == null) {
                    sendEvent(ConversationTag("\u5237\u65b0\u4f1a\u8bdd\u5217\u8868", getConversationId()))
                }
                addQueue(HistoryMessageModel(messageList))
                lastMsg = if (!messageList.isNullOrEmpty()) messageList[messageList.size - 1] else null
            } else {
                binding.mPageRefreshLayout.showError()
            }
        }
    }

    private fun onNicknameChanged(s: String) {
        // The argument is ignored. The text is taken again from vm.user.
        binding.mNickname.text = vm.user.value?.getOriginalNickname()
    }

    private fun openRelationHome() {
        // Relation type 1 opens the CP home, type 2 the friend home, and other values do nothing.
        // Both homes receive chatId under "imUserId".
        when (vm.relation.value?.info?.type) {
            1 -> {
                //cp家园
                val intent = Intent(ActivityUtils.getTopActivity(), CpHomeActivity::class.java)
                intent.putExtra("imUserId", chatId)
                ActivityUtils.startActivity(intent)
            }

            2 -> {
                //亲密好友家园
                val intent = Intent(ActivityUtils.getTopActivity(), FriendHomeActivity::class.java)
                intent.putExtra("imUserId", chatId)
                ActivityUtils.startActivity(intent)
            }

        }
    }

    private fun sendTextInput(binding: ChatFragmentBinding) {
        if (!checkSend()) {
            return
        }
        // Input is trimmed, so whitespace-only text sends nothing. The edit text is not cleared
        // here.
        val text = binding.mMentionEditText.text.toString().trim()
        if (text.isBlank()) {
            return
        }
        val message = V2TIMManager.getMessageManager().createTextMessage(text)
        sendMessage(message)
    }

    private fun openPhotoPicker() {
        // Asks for one image, with no camera and no crop.
        FilePicker.chooseFile(
            SelectMimeType.ofImage(),
            1,
            isShowCamera = false,
            isEnableCrop = false,
            callback = { files, errorMsg ->
                if (!files.isNullOrEmpty()) {
                    // The limit is 10 × 1024 × 1024 = 10,485,760 bytes. A file of exactly that
                    // size is still accepted.
                    if (files[0].contentLength <= 10 * 1024 * 1024) {
                        ImChatManager.createImageMessage(
                            files[0].file,
                            true
                        ) { message: V2TIMMessage? ->
                            if (message != null) {
                                // Only a successfully created message is sent. A null result shows
                                // a toast instead.
                                sendMessage(message)
                            } else {
                                "消息发送失败".toast()
                            }
                        }
                    } else {
                        "不能超过10M".toast()
                    }
                } else {
                    // The picker's own error text is shown when there is one. Otherwise a generic
                    // message is used.
                    if (errorMsg != null) errorMsg.toast() else "图片获取失败".toast()
                }
            }
        )
    }

    private fun applyRemark(data: NicknameInfo, userInfo: UserInfoModel) {
        // Changes the model in place inside vm.updateData, so observers of vm.user see the new
        // nickname and remark.
        userInfo.nickname = data.nickname
        userInfo.remark = data.remark
    }

    fun sendMessage(message: V2TIMMessage) {
        // For type 0, chatId is passed as the user id and the group is null. For type 1 the roles
        // swap. Any other type sends nothing. A null callback result is dropped.
        if (type == 0) {
            ImChatManager.sendMessage(
                chatId,
                null,
                message
            ) { it?.let(::onMessageSendResult) }
        } else if (type == 1) {
            ImChatManager.sendMessage(
                null,
                chatId,
                message
            ) { it?.let(::onMessageSent) }
        }
    }

    /**
     * Passes the sent message to sendMessageSuccess so it appears in the list.
     */
    private fun onMessageSendResult(v: V2TIMMessage) {
        sendMessageSuccess(v)
    }

    private fun onMessageSent(v: V2TIMMessage) {
        sendMessageSuccess(v)
    }

    private fun onPageRefresh(page: PageRefreshLayout) {
        // Page index 1 is a fresh refresh, so the cursor is cleared and loading starts from the
        // first page again.
        if (page.index == 1) {
            lastMsg = null
        }
        if (type == 0) {
            getC2CHistoryMessageList()
        } else if (type == 1) {
            getGroupHistoryMessageList()
        }
    }

    fun updateUserRemark(data: NicknameInfo?) {
        // A null result leaves the user model untouched.
        if (data == null) {
            return
        }
        vm.updateData { applyRemark(data, it) }
    }

    /**
     * 用户亲密度
     */
    private fun userIntimateChecked() {
        // Runs the intimacy loader in drake's lifecycle-bound network scope.
        scopeNetLife {
            IntimateCheckLoader(this@ChatConversationFragment).load(this)
        }
    }

    companion object {
        const val TAG = "腾讯会话列表"
        /**
         * Delegates to FragmentFactory2 with the chat id, chat type and dialog flag.
         */
        fun getInstance(id: String, type: Int, isDialog: Boolean) = FragmentFactory2.getInstance(id, type, isDialog)
    }

    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The bottom padding is the larger of the bars and the keyboard. A 48 px navigation bar
        // with a 300 px keyboard gives 300, and with the keyboard hidden it gives 48.
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        // 获取键盘和底部导航栏中最大的 bottom inset
        val finalBottomInset = max(bars.bottom, ime.bottom)
        v.setPadding(
            bars.left,
            bars.top,
            bars.right,
            finalBottomInset
        )

        // 如果键盘弹出，滚动到底部
        if (ime.bottom > 0) {
            scrollToBottom()
        }
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }

    override fun initView() {
        super.initView()
        val binding = this.binding
        // Padding follows system bars and the keyboard through applyWindowInsets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.mRootLayout, ::applyWindowInsets)
        // A zero change duration lets item updates redraw without the default change fade.
        binding.mRecyclerView.itemAnimator?.changeDuration = 0
        adapter = ChatAdapter()
        binding.mRecyclerView.adapter = adapter
        // Up-fetch lets a pull at the top of the list load older history.
        binding.mPageRefreshLayout.upFetchEnabled = true
        // Every refresh goes through onPageRefresh, which resets the cursor on page 1.
        binding.mPageRefreshLayout.onRefresh {
            onPageRefresh(this)
        }
        // Debounced click handlers keep rapid taps from sending twice.
        binding.mSend.setDebouncedOnClickListener {
            sendTextInput(binding)
        }
        binding.mImage.setDebouncedOnClickListener {
            handleImageClick()
        }

        binding.mRelationHome.setDebouncedOnClickListener {
            openRelationHome()
        }

        // Each LiveData maps onto one bind method. The user observer rebuilds the whole profile
        // card.
        vm.nickname.observe(this) { onNicknameChanged(it) }
        vm.user.observe(this) { bindUserInfo(it) }
        vm.follow.observe(this) { bindFollowState(it) }
        vm.userDynamic.observe(this) { bindDynamicList(it?.toMutableList()) }
        vm.unreadCount.observe(this) { bindUnreadCount(it) }
        vm.groupInfo.observe(this) { bindGroupInfo(it) }
        vm.relation.observe(this) { bindRelationLevel(it) }
        receiveEvent<ChatGroupInfoChangeEvent> {
            // Prefers the user's key and falls back to chatId.
            vm.requestChatInfo(vm.user.value?.key ?: chatId, type)
        }
        receiveEvent<GroupMemberDataTag> {
            // Marks the group as joined only when group info is already loaded.
            if (vm.groupInfo.value != null) {
                vm.groupInfo.value = vm.groupInfo.value?.copy(join = true)
            }
        }
        // Pushes for other conversations are ignored. For this chat, intimacy is applied to the
        // message before it is shown and the list is scrolled down.
        receiveEvent<ImChatMessageTag> { event ->
            if (event.userId == chatId) {
                ItemMessage.applyPush(vm.user.value?.getIntimate(), event.msg)
                sendMessageSuccess(event.msg)
                scrollToBottom()
            }
        }

        // Remark, follow, blacklist and dynamic-permission events are handed to helper objects
        // built around this fragment.
        receiveEvent<UserRemarkEvent> { UserRemarkCoroutine(this@ChatConversationFragment)(this, it) }

        receiveEvent<UserFollowEvent> { UserFollowUpdateAction(this@ChatConversationFragment)(this, it) }

        receiveEvent<UserBlacklistEvent> { UserBlacklistAction(this@ChatConversationFragment)(this, it) }

        receiveEvent<UserDynamicPreEvent> { PermissionStatusUpdater(this@ChatConversationFragment).invoke(this, it) }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Puts the refresh layout into its loading state.
        this.binding.mPageRefreshLayout.showLoading()
        if (type == 0) {
            // The intimacy check runs only for one-to-one chats.
            userIntimateChecked()
        }
    }
}
