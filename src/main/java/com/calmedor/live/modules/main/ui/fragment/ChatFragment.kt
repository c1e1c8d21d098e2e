/*
 * Runs a chat screen for either a one-to-one conversation (type 0) or a group conversation (type
 * 1) on the Tencent IM SDK. initView reads the arguments, styles the headers, wires the buttons
 * and registers the IM listeners, and lazyLoadData then loads the data for that type. Sent
 * messages, incoming messages, history pages and read receipts go into one bounded queue.
 * startQueue takes one item at a time, each handler runs in an IO coroutine through runQueuedTask,
 * and onFinished starts the next, so list updates happen in queue order. processChatMessages adds
 * cached or fetched sender profiles, invitation states and live status to each batch before the UI
 * callback runs on the main thread.
 */
package com.calmedor.live.modules.main.ui.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.utils.models
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.drake.net.utils.withMain
import com.noober.background.drawable.DrawableCreator
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.calmedor.live.R
import com.calmedor.live.base.constants.CdnConfig
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.gift.dialog.GiftDialog
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.main.ui.activity.ChatGroupAdminListActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupApplyListActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupManageActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupMemberListActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupMuteListActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupMuteMemberListActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupNotificationActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupSettingActivity
import com.calmedor.live.modules.main.utils.ChatMessageHelper
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.modules.user.ui.activity.UserMoreActivity
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.ChatFragmentBinding
import event.ChatBackEvent
import app.event.ChatGroupInfoChangeEvent
import app.event.RoomEntryInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import app.chat.model2.AccessStatusModel
import app.chat.model2.ChatModel
import app.chat.model2.UserDressModel
import app.event3.ToastEvent
import app.viewmodel.UserViewModel
import java.util.concurrent.LinkedBlockingQueue

abstract class ChatFragment : BaseLazyFragment() {


    companion object {
        /**
         * Tag passed to Logger for every queue and loading log line in this class.
         */
        const val TAG = "聊天页面"
    }

    lateinit var binding: ChatFragmentBinding
    /**
     * Shared holder for the partner user, group info and own member info; the open, send and mute
     * checks all read it and do nothing or fail when the value is still null.
     */
    val vm: UserViewModel by viewModels()

    /**
     * Set only from the "id" argument in initView. A blank value ends initView early, before any
     * listener is registered.
     */
    var chatId: String = ""
    /** chatId names the partner's IM user in a one-to-one chat and the group in a group chat. */
    val imUserId get() = chatId
    val groupId get() = chatId

    /**
     * Send permission for one-to-one chats, replaced by the fetchImChatCheck request; checkSend
     * reads access and reason, and sendMessageSuccess reads count.
     */
    internal var sendPer: AccessStatusModel = AccessStatusModel()

    /**
     * 0 selects one-to-one behaviour and 1 selects group behaviour throughout; any other value
     * hides both headers, gives an empty conversation ID and loads nothing type-specific.
     */
    var type: Int = 0

    /**
     * When true, the screen is styled as a sheet with two rounded corners and the more button is
     * hidden.
     */
    var isDialog: Boolean = false

    /**
     * Sender profiles cached for the fragment's lifetime, keyed by IM user ID, so each sender is
     * fetched from the server at most once unless a lookup returned nothing for them.
     */
    private val usersById: MutableMap<String, UserDressModel> = LinkedHashMap()

    /**
     * These four sets collect message IDs across all processed batches, so a reply that arrives in
     * a later batch still marks a message that was shown earlier.
     */
    private val inviteGuildDistConfirmIds: LinkedHashSet<String> = LinkedHashSet()
    private val inviteGuildDistRejectIds: LinkedHashSet<String> = LinkedHashSet()
    private val inviteGuildConfirmIds: LinkedHashSet<String> = LinkedHashSet()
    private val inviteGuildRejectIds: LinkedHashSet<String> = LinkedHashSet()

    private val v2TIMConversationListener = UnreadCountListener(this)

    private val v2TIMAdvancedMsgListener = ChatAdvancedMsgListener(this)

    /**
     * Guarded by the synchronized startQueue and onFinished; while true, new items wait in the
     * queue and are not started.
     */
    private var isConsuming = false
    /**
     * Holds HistoryMessageModel, V2TIMMessage and MessageReceiptModel items. addQueue caps it at
     * 100 by dropping the oldest item.
     */
    private val queue: LinkedBlockingQueue<Any> = LinkedBlockingQueue()

    private val v2TIMGroupListener = GroupEventListener(this)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // Missing arguments leave the defaults: chatId stays "", which triggers the early exit
        // below.
        arguments?.let {
            chatId = it.getString("id") ?: ""
            type = it.getInt("type", 0)
            isDialog = it.getBoolean("isDialog")
        }
        if (chatId.isBlank()) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            back()
            return
        }

        // 设置软键盘监听
        setKeyboardListener()

        binding.let { view ->

            view.mRecyclerView.let {
                // Any touch-down on the list closes the keyboard and the emoji panel.
                it.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // 1. 隐藏软键盘
                        KeyboardUtils.hideSoftInput(view.mMentionEditText)

                        // 2. 隐藏表情包面板
                        hideFaceLayout()

                    }
                    // Returning false leaves the event unconsumed, so the list still scrolls and
                    // clicks still reach its items.
                    return@setOnTouchListener false
                }
            }
            if (isDialog) {
                view.mSingleChatHeader.let {
                    // The same rounded shape is built separately for each view, so no drawable
                    // instance is shared between the views.
                    val drawable =
                        DrawableCreator.Builder()
                            .setCornersRadius(0F, 0F, 16.dp, 16.dp)
                            .setSolidColor(ColorUtils.getColor(R.color.white))
                            .build()
                    it.background = drawable
                }
                view.mGroupChatHeader.let {
                    val drawable =
                        DrawableCreator.Builder()
                            .setCornersRadius(0F, 0F, 16.dp, 16.dp)
                            .setSolidColor(ColorUtils.getColor(R.color.white))
                            .build()
                    it.background = drawable
                }
                view.mParentLayout.let {
                    val drawable =
                        DrawableCreator.Builder()
                            .setCornersRadius(0F, 0F, 16.dp, 16.dp)
                            .setSolidColor(ColorUtils.getColor(R.color.background_color))
                            .build()
                    it.background = drawable
                }
                // In sheet mode the more button is hidden, so openMore cannot be reached.
                view.mMore.visibility = View.GONE
            } else {
                view.mSingleChatHeader.let {
                    val drawable =
                        DrawableCreator.Builder()
                            .setCornersRadius(0F)
                            .setSolidColor(ColorUtils.getColor(R.color.white))
                            .build()
                    it.background = drawable
                }
                view.mGroupChatHeader.let {
                    val drawable =
                        DrawableCreator.Builder()
                            .setCornersRadius(0F)
                            .setSolidColor(ColorUtils.getColor(R.color.white))
                            .build()
                    it.background = drawable
                }
                view.mParentLayout.let {
                    val drawable =
                        DrawableCreator.Builder()
                            .setCornersRadius(0F)
                            .setSolidColor(ColorUtils.getColor(R.color.background_color))
                            .build()
                    it.background = drawable
                }
                view.mMore.visibility = View.VISIBLE

            }

            if (type == 0) {
                view.mSingleChatHeader.visibility = View.VISIBLE
                view.mGroupChatHeader.visibility = View.GONE
            } else if (type == 1) {
                view.mSingleChatHeader.visibility = View.GONE
                view.mGroupChatHeader.visibility = View.VISIBLE
            } else {
                view.mSingleChatHeader.visibility = View.GONE
                view.mGroupChatHeader.visibility = View.GONE
            }
            view.mBack.setDebouncedOnClickListener {
                back()
            }
            view.mGroupBack.setDebouncedOnClickListener {
                back()
            }
            view.mMore.setDebouncedOnClickListener {
                openMore()
            }
            view.mGroupMore.setDebouncedOnClickListener {
                openGroupSetting()
            }

            view.mEnterRoom.setDebouncedOnClickListener {
                openRoom()
            }

            view.mUserCard.setDebouncedOnClickListener {
                openUserDetails()
            }

            view.mFollow.setDebouncedOnClickListener {
                followUser()
            }
            view.mEmoji.setDebouncedOnClickListener {
                // When the panel is open, showing the keyboard is enough: the keyboard-open
                // callback calls hideFaceLayout, which closes the panel and restores the emoji
                // icon.
                if (binding.mFaceLayout.visibility == View.VISIBLE) {
                    KeyboardUtils.showSoftInput(view.mMentionEditText)
                } else {
                    // 隐藏键盘
                    KeyboardUtils.hideSoftInput(view.mMentionEditText)
                    showFaceLayout()
                }
            }

            view.mGift.setDebouncedOnClickListener {
                openGiftDialog()
            }
            // The conversation and message listeners are added for every type, but the group
            // listener only for type 1; onDestroy removes them under the same condition.
            V2TIMManager.getConversationManager().addConversationListener(v2TIMConversationListener)
            V2TIMManager.getMessageManager().addAdvancedMsgListener(v2TIMAdvancedMsgListener)
            if (type == 1) {
                V2TIMManager.getInstance().addGroupListener(v2TIMGroupListener)
                // Gifts are sent to the partner user, so the gift button is shown only outside
                // group chats.
                binding.mGift.visibility = View.GONE
            } else {
                binding.mGift.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        // The listener is attached to the activity's decor view, which outlives this fragment's
        // view, so it must be detached here or it keeps running on later layouts.
        keyboardListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Removal sits in onDestroy rather than onDestroyView, so IM events keep reaching the
        // queue while the view is torn down but the fragment still exists.
        V2TIMManager.getConversationManager().removeConversationListener(v2TIMConversationListener)
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(v2TIMAdvancedMsgListener)
        if (type == 1) {
            V2TIMManager.getInstance().removeGroupListener(v2TIMGroupListener)
        }
        super.onDestroy()
    }

    internal fun back() {
        // Closing is left to whoever receives ChatBackEvent; this fragment does not remove itself.
        sendEvent(ChatBackEvent())
    }

    // 关闭群聊相关的页面并退出聊天
    internal fun handlerDismiss() {
        // Each group screen class is finished by class, so screens opened from the group settings
        // do not stay open after the chat closes.
        ActivityUtils.finishActivity(ChatGroupSettingActivity::class.java)
        ActivityUtils.finishActivity(ChatGroupNotificationActivity::class.java)
        ActivityUtils.finishActivity(ChatGroupManageActivity::class.java)
        ActivityUtils.finishActivity(ChatGroupAdminListActivity::class.java)
        ActivityUtils.finishActivity(ChatGroupMemberListActivity::class.java)
        ActivityUtils.finishActivity(ChatGroupMuteListActivity::class.java)
        ActivityUtils.finishActivity(ChatGroupMuteMemberListActivity::class.java)
        ActivityUtils.finishActivity(ChatGroupApplyListActivity::class.java)
        back()
    }

    fun getConversationId(): String {
        // Builds the SDK conversation ID from the type, for example chatId "42" gives "c2c_42" for
        // type 0 and "group_42" for type 1.
        return when (type) {
            0 -> String.format("c2c_%s", chatId)
            1 -> String.format("group_%s", chatId)
            else -> ""
        }
    }

    internal fun calcConversationUnreadCount(count: Long) {
        // A zero or negative count means there is nothing to look up, so no SDK request is made.
        if (count <= 0L) return
        val conversationId = getConversationId()
        V2TIMManager.getConversationManager()
            .getConversation(conversationId, UnreadCountCallback2(count, this, conversationId))
    }

    private fun getTotalUnreadMessageCount() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(TotalUnreadCountCallback(this))
    }

    private fun setKeyboardListener() {
        // Without an activity, no listener is installed, and onDestroyView then has nothing to
        // remove.
        val activity = activity ?: return

        keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rootView = activity.window.decorView
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)

            val screenHeight = rootView.height
            // Used only before API 30. For example, on a 2000 px tall root a visible bottom of
            // 1200 gives a difference of 800, which is above 500, so the keyboard counts as open
            // with a height of 800.
            val threshold = screenHeight / 4

            val isOpen: Boolean
            val isClosed: Boolean
            val height: Int

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val insets = rootView.rootWindowInsets
                // From API 30 the IME inset is read directly, so the quarter-height rule is not
                // used.
                isOpen = insets?.isVisible(WindowInsets.Type.ime()) == true
                isClosed = !isOpen
                height = insets?.getInsets(WindowInsets.Type.ime())?.bottom ?: 0
            } else {
                val heightDiff = screenHeight - r.bottom
                isOpen = heightDiff > threshold
                // If the difference equals the threshold exactly, it counts as neither open nor
                // closed, and the current state is kept.
                isClosed = heightDiff < threshold
                height = heightDiff
            }

            // 只有状态发生变化时才触发回调
            if (isOpen && !isKeyboardOpen) {
                // 键盘从 closed 变为 open
                isKeyboardOpen = true
                keyboardHeight = height
                // Because isKeyboardOpen is checked first, repeated layout passes with the
                // keyboard up call this only once per opening.
                onKeyboardStateChanged(true, height)

            } else if (isClosed && isKeyboardOpen) {
                // 键盘从 open 变为 closed
                isKeyboardOpen = false
                keyboardHeight = 0
                onKeyboardStateChanged(false, 0)
            }
        }.also {
            activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(it)
        }
    }

    private var isKeyboardOpen = false
    private var keyboardHeight = 0
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private fun onKeyboardStateChanged(isOpen: Boolean, height: Int) {
        // Opening the keyboard always closes the emoji panel, so the two never share the space
        // above the input.
        if (isOpen) {
            Logger.d("Fragment: 鍵盤打開了，高度：$height px")
            // 鍵盤打開時执行的逻辑
            hideFaceLayout()
        } else {
            Logger.d("Fragment: 鍵盤關閉了")
        }
    }

    private fun openGiftDialog() {
        val userId = vm.user.value?.userId
        // The gift dialog needs the partner's user ID, so nothing opens until the user has loaded.
        if (userId.isNullOrBlank()) return
        val activity = activity as? FragmentActivity ?: return
        val fm = activity.supportFragmentManager
        // The dialog receives only the partner's user ID; the two leading nulls and two false
        // flags are passed as they are for every opening.
        GiftDialog.getInstance(null, null, userId, false, false).showBottom(fm)
    }

    private fun openGroupSetting() {
        val activity = activity as? FragmentActivity ?: return
        val i = Intent(activity, ChatGroupSettingActivity::class.java)
        // The group's IM ID is passed as "imGroupId", the key under which the settings screen
        // receives it.
        i.putExtra("imGroupId", chatId)
        ActivityUtils.startActivity(i)
    }

    private fun openMore() {
        val data = vm.user.value ?: return
        val activity = activity as? FragmentActivity ?: return
        val i = Intent(activity, UserMoreActivity::class.java)
        i.putExtra("user", data)
        ActivityUtils.startActivity(i)
    }

    private fun openRoom() {
        // Room entry is passed on as a RoomEntryInfo event, and only when the partner has a
        // non-blank room ID.
        vm.user.value?.room?.roomId?.takeIf { it.isNotBlank() }?.let {
            sendEvent(RoomEntryInfo(it))

        }
    }

    private fun openUserDetails() {
        val activity = activity as? FragmentActivity ?: return
        // Unlike openMore, this opens the details screen even when the user has not loaded,
        // passing a null userId.
        val userId = vm.user.value?.userId
        val intent = Intent(activity, UserDetailsActivity::class.java)
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }

    override fun lazyLoadData() {
        // Type 0 fetches the send permission, the partner user and their dynamics; type 1 fetches
        // the group info and own member info. Every type then fetches the total unread count.
        when (type) {
            0 -> {
                //这里可以添加单聊页面懒加载
                checkSendPer()
                getTargetUser()
                loadDynamicData()
            }

            1 -> {
                //这里可以添加群聊页面懒加载
                getGroupsInfo()
                getMember()
            }

        }
        getTotalUnreadMessageCount()
    }


    internal suspend fun processChatMessages(
        scope: CoroutineScope,
        v2TIMMessages: List<V2TIMMessage>,
        uiUpdateAction: suspend (List<ChatModel>) -> Unit,
    ) {
        // handleData splits the raw messages into display models plus extras: the invitation reply
        // IDs and the room tickets found in the batch.
        val (list, messageExtras) = ChatMessageHelper.handleData(type, v2TIMMessages)

        inviteGuildDistConfirmIds.addAll(messageExtras.inviteGuildDistConfirmIds)
        inviteGuildDistRejectIds.addAll(messageExtras.inviteGuildDistRejectIds)
        inviteGuildConfirmIds.addAll(messageExtras.inviteGuildConfirmIds)
        inviteGuildRejectIds.addAll(messageExtras.inviteGuildRejectIds)

        val missIds = linkedSetOf<String>()

        // First pass: fill senders from the cache and collect the cache misses. Invitation states
        // are set from the accumulated sets. A message ID in both a confirm set and a reject set
        // ends as 2, because the reject checks run later.
        list.forEach { item ->
            val sender = item.v2TIMMessage?.sender
            if (!sender.isNullOrBlank()) {
                val hit = usersById[sender]
                if (hit != null) {
                    item.user = hit
                } else {
                    missIds.add(sender)
                }
            }

            if (inviteGuildDistConfirmIds.contains(item.msgID)) {
                item.inviteGuildDist = 1
            }
            if (inviteGuildDistRejectIds.contains(item.msgID)) {
                item.inviteGuildDist = 2
            }
            if (inviteGuildConfirmIds.contains(item.msgID)) {
                item.inviteGuild = 1
            }
            if (inviteGuildRejectIds.contains(item.msgID)) {
                item.inviteGuild = 2
            }
        }
        Logger.d("缺少用户装饰的ID集合=$missIds", TAG)

        // Missing senders are fetched in one request. For example, missIds {"u1","u2"} is sent as
        // "u1,u2".
        if (missIds.isNotEmpty()) {
            val dressMap = scope.Post<Map<String, UserDressModel>?>("/user/users_dress_info") {
                param("im_user_ids", missIds.joinToString(","))
            }.await()

            // A null result leaves the cache unchanged, and those messages keep no user; they are
            // asked for again in the next batch.
            if (dressMap != null) {
                usersById.putAll(dressMap)
            }

            // Second pass fills only the senders the fetch just supplied; items already filled in
            // the first pass are set again to the same cached value.
            list.forEach { item ->
                val sender = item.v2TIMMessage?.sender
                if (!sender.isNullOrBlank()) {
                    val hit = usersById[sender]
                    if (hit != null) item.user = hit
                }
            }
        }

        // 批量请求直播状态
        if (messageExtras.tickets.isNotEmpty()) {
            // The server returns the IDs that are live; only messages whose msgID is in that set
            // get liveStatus true.
            val liveIds = scope.Post<List<String>?>("/room/live_state_by_ticket") {
                param("room_tickets", JsonUtils.toJson(messageExtras.tickets))
            }.await()?.toSet() ?: emptySet()

            if (liveIds.isNotEmpty()) {
                list.forEach { item ->
                    if (liveIds.contains(item.msgID)) {
                        item.liveStatus = true
                    }
                }
            }
        }


        // All lookups above run in the calling IO coroutine; only the list update is moved to the
        // main thread.
        withMain {
            uiUpdateAction(list)
        }

    }

    // 发送消息已读回执
    internal fun sendMessageReadReceipts(v2TIMMessage: V2TIMMessage) {
        // Receipts are sent only for messages that ask for one, so ordinary messages produce no
        // SDK call.
        if (!v2TIMMessage.isNeedReadReceipt) return

        V2TIMManager.getMessageManager()
            .sendMessageReadReceipts(listOf(v2TIMMessage), ReadReceiptCallback())
    }

    fun scrollToBottom() {
        // A null model list counts as empty, and then no scroll is made.
        if (binding.mRecyclerView.models?.size ?: 0 > 0) {
            binding.mRecyclerView.scrollToPosition(0)
        }
    }

    private fun hideFaceLayout() {
        binding.mFaceLayout.visibility = View.GONE
        binding.mEmoji.setImageResource(R.drawable.ic_icon_emoji)
        // The emoji fragment is removed, not only hidden, so showFaceLayout can add a fresh one
        // each time.
        childFragmentManager.findFragmentById(R.id.mFaceLayout)?.let {
            FragmentUtils.remove(it)
        }
    }

    private fun showFaceLayout() {
        binding.mFaceLayout.visibility = View.VISIBLE
        binding.mEmoji.setImageResource(R.drawable.ic_icon_keyboard)
        // The handler is bound to the input field, so a face picked in the panel goes into the
        // current message text.
        val emojiInputHandler = EmojiInputHandler(binding.mMentionEditText)
        FragmentUtils.add(
            childFragmentManager,
            SimpleFragmentFactory.instance.apply {
                listener = emojiInputHandler
            },
            R.id.mFaceLayout
        )

    }

    // 全员禁言时群主和管理员不受限，否则看自己的禁言截止时间（秒）
    private fun checkMute(): Boolean {
        // With no group info loaded, the user counts as muted, so group sending stays blocked
        // until the info arrives.
        val groupInfo = vm.groupInfo.value ?: return true
        if (groupInfo.muteAllMember == "On") {
            val role = groupInfo.role
            // Under an all-member mute only roles 300 and 400 may send, and for them the personal
            // mute time is not checked.
            if (role != 300 && role != 400) {
                return true
            }
        } else {
            val muteUntil = vm.memberInfo.value?.muteUntil ?: 0L
            // muteUntil is in seconds, so it is turned into milliseconds and the span is measured
            // in seconds from now. For example, a value 60 s ahead gives 60, which means muted; 0
            // gives a negative span, which means not muted.
            if (TimeUtils.getTimeSpanByNow(muteUntil * 1000, TimeConstants.SEC) > 0L) {
                return true
            }
        }
        return false
    }

    fun checkSend(): Boolean {
        // Type 0 uses the server's send permission. Reason 2 selects the first tip, and any other
        // reason selects the second.
        return if (type == 0) {
            val allowed = sendPer.access == 1
            if (!allowed) {
                sendEvent(
                    ToastEvent(
                        if (sendPer.reason == 2) R.string.single_chat_send_message_tips_01
                        else R.string.single_chat_send_message_tips_02
                    )
                )
            }
            allowed
        } else {
            // 验证是否禁言
            if (checkMute()) {
                sendEvent(ToastEvent(R.string.conversation_you_become_muted))
                return false
            } else return true
        }
    }

    fun sendMessageSuccess(v2TIMMessage: V2TIMMessage) {
        // The input is cleared only after the SDK reports a successful send, so a failed send
        // keeps the typed text.
        binding.mMentionEditText.setText(String.format("%s", ""))
        // A positive count means the permission may change as messages are sent, so it is fetched
        // again after each send.
        if (sendPer.count > 0) {
            checkSendPer()
        }
        // The sent message is queued like an incoming one, so it is added to the list in order
        // with history pages and receipts.
        addQueue(v2TIMMessage)
    }

    /*
    添加任务，队列满100条时丢弃最早的任务
     */
    fun addQueue(data: Any) {
        // The size check and poll are separate calls, so the cap holds for a single caller.
        if (queue.size >= 100) {
            queue.poll()
        }
        queue.offer(data)
        Logger.d("添加任务", TAG)
        // Starting is harmless while a task runs: startQueue sees isConsuming and returns, and
        // onFinished picks this item up later.
        startQueue()
    }

    /*
    开始消费队列中的任务
     */
    @Synchronized
    private fun startQueue() {

        if (isConsuming) {
            Logger.d("任务消费中，等待下次机会", TAG)
            return
        }

        if (queue.isEmpty()) {
            Logger.d("任务队列为空", TAG)
            return
        }
        // Set before dispatch, so a call that arrives while this task runs leaves the item in the
        // queue.
        isConsuming = true

        val message = queue.poll() ?: run {
            // The poll only finds nothing if another consumer emptied the queue after the isEmpty
            // check; onFinished then clears the flag.
            onFinished()
            return
        }

        when (message) {
            is HistoryMessageModel -> {
                // 处理任务1
                Logger.d("开始处理历史消息任务", TAG)
                // Each handler starts a coroutine and returns at once; the flag stays set until
                // runQueuedTask calls onFinished.
                handlerHistoryMessage(message)
            }

            is V2TIMMessage -> {
                // 处理任务2
                Logger.d("开始处理新消息任务", TAG)
                handlerNewMessage(message)
            }

            is MessageReceiptModel -> {
                Logger.d("开始处理已读回执任务", TAG)
                handlerReceipt(message)
            }

            else -> {
                // 其他类型任务
                Logger.d("开始其他任务", TAG)
                // 通知任务完成
                onFinished()

            }
        }
    }

    /*
        任务完成
         */
    @Synchronized
    internal fun onFinished() {
        Logger.d("任务缓存数量: ${queue.size}", TAG)
        // Clearing the flag and calling startQueue again pulls the next item, so the queue drains
        // one item at a time.
        isConsuming = false
        startQueue()
    }

    private fun checkSendPer() {
        scopeNetLife {
            // The request runs in scopeNetLife, which is tied to this fragment's lifecycle.
            fetchImChatCheck(this@ChatFragment)
        }
    }

    /*
    加载
     */
    private fun loadDynamicData() {
        scopeNetLife {
            LoadUserDynamicsCoroutine(this@ChatFragment).load(this)
        }
    }

    private fun getMember() {
        // Only the current user's member info in this group is requested, which is what the mute
        // check and role updates read.
        if (chatId.isBlank()) return
        // 获取群成员信息
        V2TIMManager.getGroupManager()
            .getGroupMembersInfo(chatId, listOf(UserSession.imUserId), GroupMemberInfoCallback(this))
    }

    private fun getGroupsInfo() {
        if (chatId.isBlank()) return
        scopeNetLife {
            Logger.d("请求群资料", TAG)
            // The load runs inside a scopeNetLife coroutine tied to this fragment's lifecycle.
            GroupInfoLoader(this@ChatFragment).run { load() }
        }
    }

    private fun getTargetUser() {
        scopeNetLife {
            Logger.d("获取用户信息", TAG)
            UserInfoLoader.load(this, this@ChatFragment)
        }
    }

    private fun followUser() {
        val follow = vm.user.value ?: return
        // Nothing is sent when follow is already 1 or the user ID is blank; scopeDialog shows its
        // dialog while the follow request runs.
        if (follow.follow == 1) return
        val targetUserId = follow.userId
        if (targetUserId.isBlank()) return
        scopeDialog {
            FollowUserAction(follow)(this)
        }
    }

    internal fun updateMemberRole(groupID: String?, memberList: List<V2TIMGroupMemberInfo>?, role: Int) {
        if (groupID.isNullOrBlank()) return
        val groupInfo = vm.groupInfo.value ?: return
        // Only the role for the open group is changed, and ChatGroupInfoChangeEvent tells other
        // listeners about the new info.
        if (groupInfo.groupID == groupID) {
            groupInfo.role = role
            vm.setGroupInfo(groupInfo)
            sendEvent(ChatGroupInfoChangeEvent(groupInfo))
        }
        if (memberList.isNullOrEmpty()) return
        val memberInfo = vm.memberInfo.value ?: return
        // The own member info is updated only when the current user is in the affected member
        // list, so the mute exemption follows the new role.
        if (memberList.any { it.userID == memberInfo.imUserId }) {
            memberInfo.role = role
            vm.setMemberInfo(memberInfo)
        }
    }

    fun handleIntimateApply() {
        var url = S3UrlUtils.getAssetsSvgaUrl("cp_apply.svga")
        // Ensures exactly one slash between the CDN prefix and the path. For example,
        // "svga/cp_apply.svga" becomes "/svga/cp_apply.svga" before the prefix is added.
        if (!url.startsWith("/")) {
            url = "/$url"
        }
        url = CdnConfig.cdnPrefix + url

        // The animation URL is handed to the view's animation queue processor.
        binding.mSeeAnimationQueueProcessor.addAnimation(url)
    }

    private fun handlerNewMessage(v2TIMMessage: V2TIMMessage) {
        Logger.d("处理新消息", TAG)
        // New messages go in at position 0, where the newest is kept, and the view scrolls to it.
        runQueuedTask {
            // A one-message batch still goes through the cache and live-state lookups before it is
            // shown.
            processChatMessages(this, listOf(v2TIMMessage)) { messages ->
                if (messages.isNotEmpty()) {
                    addModelsCoroutine(this@ChatFragment, messages)
                    scrollToBottom()
                }

            }
        }
    }

    private fun handlerHistoryMessage(data: HistoryMessageModel) {
        Logger.d("处理历史消息", TAG)
        // A null message list becomes an empty batch, so the callback still runs and the page can
        // leave its loading state.
        runQueuedTask {
            // 异步处理消息数据
            processChatMessages(this, data.v2TIMMessages.orEmpty()) {
                // Each page of history goes in above the messages shown, and the page leaves its loading state.
                homeListAppend(it)
            }
        }
    }


    private fun handlerReceipt(data: MessageReceiptModel){
        Logger.d("处理已读回执", TAG)
        runQueuedTask {
            // The receipt work runs inside the queued coroutine, so receipts are applied only
            // after the messages queued before them.
            ReadReceiptCoroutine(this@ChatFragment, data)(this)
        }
    }

    /**
     * Runs a queued task on IO. onFinished() runs after it, also when it throws, so the next queued
     * task starts only then; a scope cancelled at destroy starts none.
     */
    private fun runQueuedTask(block: suspend CoroutineScope.() -> Unit) {
        // scopeLife ties the coroutine to the fragment lifecycle, and IO keeps the network awaits
        // in processChatMessages off the main thread.
        scopeLife(dispatcher = Dispatchers.IO) {
            try {
                block()
            } finally {
                // 通知任务完成
                if (isActive) onFinished()
            }
        }
    }
}
