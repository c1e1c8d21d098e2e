package com.calmedor.live.modules.live.widget.chat

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scope
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.drake.spannable.span.GlideImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.BaseCustomLayout
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.main.utils.EmojiUtils
import com.calmedor.live.modules.main.utils.JumpNavigator
import com.calmedor.live.utils.Logger
import app.live.event.LiveEvents
import com.calmedor.live.utils.safeColor
import app.ui.binding.ItemPublicChatBroadcastBinding
import app.ui.binding.ItemPublicChatBtnInviteUpMicBinding
import app.ui.binding.ItemPublicChatBtnWelcomeBinding
import app.ui.binding.ItemPublicChatBulletinBinding
import app.ui.binding.ItemPublicChatCommonBinding
import app.ui.binding.ItemPublicChatDailyStarRewardBinding
import app.ui.binding.ItemPublicChatDynamicEmojiBinding
import app.ui.binding.ItemPublicChatGiveBoxBinding
import app.ui.binding.ItemPublicChatGiveGiftBinding
import app.ui.binding.ItemPublicChatLuckyGiftRewardBinding
import app.ui.binding.ItemPublicChatUserCommentBinding
import app.ui.binding.ItemPublicChatWarnBinding
import app.ui.binding.ItemPublicChatWelcomeBinding
import app.ui.binding.SeePublicChatBinding
import com.bumptech.glide.request.RequestOptions
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.text.method.LinkMovementMethod
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import app.chat.model.BtnWelcomeModel
import app.chat.model.ChatBroadcastGameModel
import app.chat.model.ChatBtnInviteUpMicModel
import app.chat.model.ChatBulletinModel
import app.chat.model.ChatGiveBoxModel
import app.chat.model.ChatGiveGiftModel
import app.chat.model.ChatUserCommentModel
import app.chat.model.ChatUserDynamicEmojiModel
import app.chat.model.ChatWarnModel
import app.chat.model.ChatWelcomeModel
import app.chat.model.CommonModel
import app.chat.model.DailyStarRewardModel
import app.chat.model.LuckyGiftRewardModel

class SeePublicChatLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DURATION = 200L
        private const val MAX_COUNT = 200
        const val TAG = "房间公屏消息"
    }

    val binding = SeePublicChatBinding.inflate(LayoutInflater.from(context), this, true)
    private val queue = LinkedBlockingQueue<Any>()
    private var isConsuming = false
    private var androidScope: AndroidScope? = null
    private var onPublicChatLisenter: ChatActionListener? = null
    private var isExpand = false
    var unReadCount = 0
    var isScorll = false
    var hasUserScrolled = false
    var isAutoScorll = true
    private var yoYo: YoYo.YoYoString? = null
    private var expandButtonHideRunnable: Runnable? = null
    var selectedIndex = 0

    // 数据存储
    var data: MutableMap<String, MutableList<Any>> = mutableMapOf()

    // 用于跟踪消息顺序的Map
    val messageSequenceMap = mutableMapOf<Int, Long>()
    var messageSequenceCounter = 0L

    /**
     * Index order here must match switchTab(0/1/2) and updateTabSelection. selectedIndex indexes
     * into this list.
     */
    val tabs = listOf("all", "room", "chat")

    // ========== 初始化和配置 ==========

    private fun selectAllTab() = switchTab(0)
    private fun selectRoomTab() = switchTab(1)
    private fun selectChatTab() = switchTab(2)

    private fun onExpandClick() {
        hideExpandButton()
        val models = binding.mSeePublicMessageLayout.models
        // Passes the models currently shown, so the result depends on the selected tab.
        onPublicChatLisenter?.expand(models)
    }

    private fun bindItem(holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            // 公告消息
            R.layout.item_public_chat_bulletin -> {
                val data = holder.getModel<ChatBulletinModel>()
                val binding = holder.getBinding<ItemPublicChatBulletinBinding>()
                binding.mBulletin.text = data.msg
            }

            // 欢迎消息
            R.layout.item_public_chat_welcome -> {
                val data = holder.getModel<ChatWelcomeModel>()
                val binding = holder.getBinding<ItemPublicChatWelcomeBinding>()
                binding.mWelcome.text = data.msg
            }

            // 普通消息
            R.layout.item_public_chat_common -> {
                val data = holder.getModel<CommonModel>()
                val binding = holder.getBinding<ItemPublicChatCommonBinding>()
                binding.mCommon.text = data.msg
            }

            // 用户评论
            R.layout.item_public_chat_user_comment -> {
                val data = holder.getModel<ChatUserCommentModel>()
                val binding = holder.getBinding<ItemPublicChatUserCommentBinding>()

                // 加载头像
                binding.mAvatar.setUserAvatar(data.user.headimgurl)

                // 处理昵称（包含等级图标）
                setNickname(binding.mNickname, data.user.nickname, data.user.vipImg.back)

                // 处理表情文本
                binding.mComment.movementMethod = LinkMovementMethod.getInstance()

                EmojiUtils.handlerEmojiText(binding.mComment, data.msg, false)
            }

            // 幸运礼物奖励
            R.layout.item_public_chat_lucky_gift_reward -> {
                val data = holder.getModel<LuckyGiftRewardModel>()
                val binding = holder.getBinding<ItemPublicChatLuckyGiftRewardBinding>()
                binding.mWinningTips.text = data.msg
            }

            // 警告消息
            R.layout.item_public_chat_warn -> {
                val data = holder.getModel<ChatWarnModel>()
                val binding = holder.getBinding<ItemPublicChatWarnBinding>()
                binding.mWarnTips.text = data.msg
            }

            // 动态表情
            R.layout.item_public_chat_dynamic_emoji -> {
                val data = holder.getModel<ChatUserDynamicEmojiModel>()
                val binding = holder.getBinding<ItemPublicChatDynamicEmojiBinding>()

                binding.mAvatar.setUserAvatar(data.user.headimgurl)
                setNickname(binding.mNickname, data.user.nickname, data.user.vipImg.back)

                // 加载动态表情
                binding.mDynamicEmoji.loadImage(data.emoji.emoji)
            }

            // 每日明星奖励
            R.layout.item_public_chat_daily_star_reward -> {
                val data = holder.getModel<DailyStarRewardModel>()
                val binding = holder.getBinding<ItemPublicChatDailyStarRewardBinding>()
                // Each placeholder becomes an 18 dp icon with 6 dp margins on each side.
                // Placeholders that are not in msg are left alone.
                binding.mDailyStarRewardTips.text = data.msg.replaceSpan("[crystal_icon]") {
                    "".addSpan("image", CenterImageSpan(holder.context, R.drawable.ic_icon_crystal).setDrawableSizeDp(18).setMarginHorizontalDp(6))
                }.replaceSpan("[diamond_icon]") {
                    "".addSpan("image", CenterImageSpan(holder.context, R.mipmap.ic_icon_diamond).setDrawableSizeDp(18).setMarginHorizontalDp(6))

                }.replaceSpan("[points_icon]") {
                    "".addSpan("image", CenterImageSpan(holder.context, R.mipmap.icon_points).setDrawableSizeDp(18).setMarginHorizontalDp(6))
                }
            }

            // 广播游戏消息
            R.layout.item_public_chat_broadcast -> {
                val data = holder.getModel<ChatBroadcastGameModel>()
                val binding = holder.getBinding<ItemPublicChatBroadcastBinding>()
                binding.mGameImage.loadImage(data.extData?.icon)
                // Falls back to white when textColor cannot be used as a colour.
                binding.mGameTips.setTextColor(data.textColor.safeColor("#FFFFFF"))
                binding.mGameTips.text = data.msg
            }

            // 欢迎按钮
            R.layout.item_public_chat_btn_welcome -> {
                val data = holder.getModel<BtnWelcomeModel>()
                val binding = holder.getBinding<ItemPublicChatBtnWelcomeBinding>()
                binding.mMessage.text = data.msg
                binding.mButton.isEnabled = data.enable
                binding.mButtonTip.isEnabled = data.enable
            }

            // 邀请上麦按钮
            R.layout.item_public_chat_btn_invite_up_mic -> {
                val data = holder.getModel<ChatBtnInviteUpMicModel>()
                val binding = holder.getBinding<ItemPublicChatBtnInviteUpMicBinding>()
                binding.mMessage.text = data.msg
                binding.mButton.isEnabled = data.enable
                binding.mButtonTip.isEnabled = data.enable
            }

            // 赠送礼物
            R.layout.item_public_chat_give_gift -> {
                val data = holder.getModel<ChatGiveGiftModel>()
                val binding = holder.getBinding<ItemPublicChatGiveGiftBinding>()
                binding.mAvatar.setUserAvatar(data.fromUser.headimgurl)
                // 处理昵称（包含等级图标）
                setNickname(
                    binding.mNickname, data.fromUser.nickname, data.fromUser.vipImg.back
                )
                val s1 = "".addSpan(StringUtils.getString(R.string.common_give), ColorSpan(Color.parseColor("#FFFFFF")))
                val s2 = s1.addSpan(data.toUser.nickname, ColorSpan(Color.parseColor("#BCEEFF")))
                val mComment = GlideImageSpan(binding.mComment, data.gift.icon).setRequestOption(RequestOptions.fitCenterTransform())
                    .setDrawableSize(20.dp, 20.dp)
                    .setMarginHorizontal(4.dp)
                val s3 = s2.addSpan("image", mComment)
                val s5 = s3.addSpan("x${data.gift.count}", ColorSpan(Color.parseColor("#FFFFFF")))
                binding.mComment.text = s5

            }

            // 赠送宝箱
            R.layout.item_public_chat_give_box -> {
                val data = holder.getModel<ChatGiveBoxModel>()
                val binding = holder.getBinding<ItemPublicChatGiveBoxBinding>()
                binding.mAvatar.setUserAvatar(data.fromUser.headimgurl)
                // 处理昵称（包含等级图标）
                setNickname(
                    binding.mNickname, data.fromUser.nickname, data.fromUser.vipImg.back
                )
                val builder = SpannableStringBuilder()
                // Each prize becomes its icon followed by "x<num> ". For example, prizes with num
                // 3 and 1 give "<icon>x3 <icon>x1 ", which later replaces "[WaresIcon]".
                for (item in data.reward.prizes) {
                    val spanBuilder = "".addSpan("image", GlideImageSpan(binding.mComment, item.icon).
                    setRequestOption(RequestOptions.fitCenterTransform()).
                    setDrawableSize(20.dp, 20.dp).setMarginHorizontal(4.dp))
                    builder.append(spanBuilder)
                    builder.append("x${item.num} ")
                }
                // Order matters for the box tokens: the first "[BoxIcon]" pass inserts text that
                // contains "[BoxIcon]" again, and the second pass turns that token into the box
                // image. For "[Nickname]", the colour span is applied before the token is replaced
                // with the nickname text.
                binding.mComment.text = StringUtils.getString(R.string.give_box).replaceSpan("[BoxIcon]") {
                    SpannableString("[BoxIcon] x${data.count}")
                }.replaceSpan("[BoxIcon]") {
                    GlideImageSpan(binding.mComment, data.boxIcon).setRequestOption(RequestOptions.fitCenterTransform())
                        .setDrawableSize(20.dp, 20.dp).setMarginHorizontal(4.dp)
                }.replaceSpan("[Nickname]") {
                    ColorSpan(Color.parseColor("#BCEEFF"))
                }.replaceSpan("[Nickname]") {
                    SpannableString(data.reward.user.shortNickname + " ")
                }.replaceSpan("[WaresIcon]") {
                    builder
                }

            }
        }
    }

    private fun handleWelcomeClick(
        adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, position: Int
    ) {
        when (holder.itemViewType) {
            R.layout.item_public_chat_btn_welcome -> {
                val data = holder.getModel<BtnWelcomeModel>()
                // Disabling the model and notifying the row makes the button one-shot. bindItem
                // reads enable to grey out both the button and its tip.
                data.enable = false
                adapter.notifyItemChanged(holder.modelPosition)
                sendEvent(
                    LiveEvents.LiveWelcomeUserEvent(
                        StringUtils.getString(
                            R.string.welcome_user_join_room, data.user.nickname
                        )
                    )
                )
            }

            R.layout.item_public_chat_btn_invite_up_mic -> {
                val data = holder.getModel<ChatBtnInviteUpMicModel>()
                data.enable = false
                adapter.notifyItemChanged(holder.modelPosition)
                onPublicChatLisenter?.inviteUpMic(data.user)
            }
        }
    }

    private fun onBroadcastClick(holder: BindingAdapter.BindingViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.item_public_chat_broadcast -> {
                val data = holder.getModel<ChatBroadcastGameModel>()
                //跳转
                JumpNavigator.startJump(ActivityUtils.getTopActivity() as? FragmentActivity, data.jump, true)
            }
        }
    }

    private fun onCommentClick(holder: BindingAdapter.BindingViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.item_public_chat_user_comment -> {
                val data = holder.getModel<ChatUserCommentModel>()
                // 处理用户评论点击
                sendEvent(LiveEvents.LiveOpenUserCardEvent(userId = data.user.imUserId))
            }

            R.layout.item_public_chat_give_gift -> {
                val data = holder.getModel<ChatGiveGiftModel>()
                sendEvent(LiveEvents.LiveOpenUserCardEvent(userId = data.fromUser.userId))
            }

            R.layout.item_public_chat_give_box -> {
                val data = holder.getModel<ChatGiveBoxModel>()
                sendEvent(LiveEvents.LiveOpenUserCardEvent(userId = data.fromUser.userId))
            }
        }
    }

    /**
     * 重置滚动状态
     */
    private fun resetScrollState() {
        isAutoScorll = true
        hasUserScrolled = false
        hideUnreadIndicator()
        hideExpandButton()
    }

    // ========== 消息类型验证 ==========

    /**
     * 验证消息类型是否有效
     */
    fun isValidMessageType(item: Any?): Boolean {
        if (item == null) return false

        // This list must stay in step with the addType registrations in setupMessageList. bindItem
        // only handles these types.
        val isValid = when (item) {
            is ChatBulletinModel -> true
            is ChatWelcomeModel -> true
            is CommonModel -> true
            is ChatUserCommentModel -> true
            is LuckyGiftRewardModel -> true
            is ChatWarnModel -> true
            is DailyStarRewardModel -> true
            is ChatUserDynamicEmojiModel -> true
            is ChatBroadcastGameModel -> true
            is BtnWelcomeModel -> true
            is ChatBtnInviteUpMicModel -> true
            is ChatGiveGiftModel -> true
            is ChatGiveBoxModel -> true
            else -> false
        }

        if (!isValid) {
            Logger.e("发现无效的消息类型: ${item::class.java.name}", tag = TAG)
        }

        return isValid
    }

    /**
     * 获取消息分类（房间消息 or 聊天消息）
     */
    fun getMessageCategory(item: Any): String {
        // Only user comments and dynamic emojis count as "chat"; every other type goes to "room".
        // The returned keys must match the entries in tabs.
        return when (item) {
            is ChatUserCommentModel,
            is ChatUserDynamicEmojiModel -> "chat"

            else -> "room"
        }
    }

    // ========== 队列处理 ==========

    fun onFinished() {
        Logger.d("任务缓存数量: ${queue.size}", TAG)
        isConsuming = false
        startQueue()
    }

    // ========== 消息显示和刷新 ==========

    /**
     * 刷新消息列表显示
     */
    private fun refreshMessages() {
        val currentTab = tabs[selectedIndex]

        // 根据当前标签页过滤消息
        val messages = if (currentTab == "all") {
            // 获取房间消息和聊天消息
            val roomMessages = data["room"] ?: emptyList()
            val chatMessages = data["chat"] ?: emptyList()

            // The "all" list puts room messages before chat messages, then re-sorts by sequence.
            // With 0 or 1 valid messages, sorting is skipped because the order cannot change.
            val allMessages = ArrayList<Any>(chatMessages.size + roomMessages.size).apply {
                addAll(roomMessages)
                addAll(chatMessages)
            }
            val validMessages = allMessages.filter { isValidMessageType(it) }
            // 只在需要时排序（当消息数量大于1时）
            if (validMessages.size > 1) {
                validMessages.toMutableList().sortedWith(MessageSequenceComparator(this))
            } else {
                validMessages.toList()
            }
        } else {
            // 获取特定标签页的消息
            (data[currentTab] ?: emptyList()).filter { isValidMessageType(it) }
        }

        // 设置消息列表
        binding.mSeePublicMessageLayout.models = messages

        // 重置滚动状态
        hasUserScrolled = false
        isAutoScorll = true
        expandButtonHideRunnable?.let { runnable ->
            binding.mExpandAll.removeCallbacks(runnable)
            expandButtonHideRunnable = null
        }
        binding.mExpandAll.visibility = View.GONE

        // 滚动到最后一条
        binding.mSeePublicMessageLayout.post {
            afterRefreshMessages()
        }
    }

    /**
     * 刷新消息后的处理
     */
    private fun afterRefreshMessages() {
        if (!binding.mSeePublicMessageLayout.canScroll()) {
            // 不可滚动，直接隐藏展开按钮
            hideExpandAllView()
        }
        // 滚动到最后
        scrollToLast()
    }

    /**
     * 滚动到最后一条
     */
    fun scrollToLast() {
        val models = binding.mSeePublicMessageLayout.models
        // No jump to the end while isScorll is set. Empty or null models also do nothing.
        if (!models.isNullOrEmpty() && !isScorll) {
            binding.mSeePublicMessageLayout.scrollToPosition(models.size - 1)
        }
    }

    // ========== UI 辅助方法 ==========

    /**
     * 设置昵称（包含等级图标）
     */
    private fun setNickname(
        view: AppCompatTextView, nickname: String, level: String
    ) {
        // A blank level URL shows the nickname alone. Otherwise a "LevelIcon" token is appended
        // and replaced by a 36x16 dp image.
        view.text = if (!level.isBlank()) {
            nickname.addSpan("LevelIcon").replaceSpan("LevelIcon") {
                nicknameIconSpan(view, level)
            }
        } else {
            nickname
        }
    }

    /**
     * 创建昵称图标Span
     */
    private fun nicknameIconSpan(
        textView: AppCompatTextView, level: String,
    ): Any {
        return GlideImageSpan(textView, level)
            .setRequestOption(RequestOptions.fitCenterTransform())
            .setDrawableSize(36.dp, 16.dp)
            .setMarginHorizontal(4.dp)
    }

    /**
     * 隐藏展开按钮
     */
    private fun hideExpandAllView() {
        binding.mExpandAll.visibility = View.GONE
    }

    fun showExpandButton() {
        // The expand button is only ever shown when initLayout was called with isExpand = true.
        if (!isExpand) {
            return
        }
        val isVisiable = binding.mExpandAll.visibility == VISIBLE
        if (isVisiable) {
            return
        }
        // Only one hide runnable is pending at a time. Any earlier one is removed before posting
        // the 3000 ms auto-hide.
        expandButtonHideRunnable?.let { runnable ->
            binding.mExpandAll.removeCallbacks(runnable)
            expandButtonHideRunnable = null
        }
        binding.mExpandAll.visibility = View.VISIBLE
        val runnable = Runnable {
            hideExpandAllView()
        }
        expandButtonHideRunnable = runnable
        binding.mExpandAll.postDelayed(runnable, 3000)
    }


    fun hideExpandButton() {
        // The pending auto-hide is cancelled even if the button is already GONE, so a stale
        // runnable cannot fire later.
        expandButtonHideRunnable?.let { runnable ->
            binding.mExpandAll.removeCallbacks(runnable)
            expandButtonHideRunnable = null
        }
        val isVisiable = binding.mExpandAll.visibility == GONE
        if (isVisiable) {
            return
        }

        binding.mExpandAll.visibility = GONE
    }

    fun showUnreadIndicator() {
        // The count text is updated before the early returns, so a visible or still-animating
        // indicator still shows the latest number.
        binding.mCount.text = StringUtils.getString(R.string.unread_message_count_hint, unReadCount.toString())
        // A running slide animation is not restarted. Without this check, repeated calls would
        // jump the view back to the start of the slide.
        if (yoYo?.isRunning == true) {
            return
        }
        val isVisiable = binding.mCountLayout.visibility == VISIBLE
        if (isVisiable) {
            return
        }
        binding.mCountLayout.visibility = View.VISIBLE
        yoYo = YoYo.with(Techniques.SlideInUp).duration(DURATION).repeat(0)
            .playOn(binding.mCountLayout)
    }


    fun hideUnreadIndicator() {
        // The count is reset even when the method returns early below.
        unReadCount = 0
        if (yoYo?.isRunning == true) {
            return
        }
        val isVisiable = binding.mCountLayout.visibility == GONE
        if (isVisiable) {
            return
        }
        // Visibility only goes GONE when the slide-out ends, so the view stays visible while it
        // animates away.
        yoYo = YoYo.with(Techniques.SlideOutDown).duration(DURATION).repeat(0).onEnd {
            binding.mCountLayout.visibility = GONE
        }.playOn(binding.mCountLayout)
    }

    /**
     * 判断RecyclerView是否可以滚动
     */
    private fun RecyclerView.canScroll(): Boolean {
        val models = this.models
        if (models.isNullOrEmpty()) {
            return false
        }
        // True only when the content is taller than the visible area; an empty list always counts
        // as not scrollable.
        return (this.computeVerticalScrollRange() > this.computeVerticalScrollExtent())
    }

    // ========== 队列管理 ==========

    private fun startQueue() {
        if (isConsuming) {
            Logger.d("任务消费中，等待下次机会", TAG)
            return
        }

        if (queue.isEmpty()) {
            Logger.d("任务队列为空", TAG)
            return
        }

        // Set before polling so a re-entrant call sees the flag and returns. Items are therefore
        // applied one at a time, in the order they were offered.
        isConsuming = true

        val item = queue.poll()
        // Only happens if the queue was emptied between the isEmpty check and this poll.
        // onFinished clears the flag so later messages still start.
        if (item == null) {
            onFinished()
            return
        }

        Logger.d("开始任务", TAG)

        androidScope?.cancel()
        androidScope = scope(Dispatchers.Main) {
            try {
                val category = getMessageCategory(item)
                // Category, the shared lists, the sequence map and the RecyclerView are all
                // handled on Main.
                withContext(Dispatchers.Main) {
                    val messages = data.getOrPut(category) { mutableListOf() }
                    // 记录消息的顺序
                    messageSequenceMap[System.identityHashCode(item)] = messageSequenceCounter++
                    messages.add(item)
                    refreshMessages()
                }
            } finally {
                // Runs even when the block throws or is cancelled. It resets isConsuming and pulls
                // the next item; skipping it would leave isConsuming true and stall the queue for
                // good.
                onFinished()
            }
        }
    }

    private fun switchTab(index: Int) {
        // Selecting the tab that is already active does nothing, so there is no refresh.
        if (selectedIndex == index) return
        selectedIndex = index
        updateTabSelection(index)
        refreshMessages()
    }

    /**
     * 更新标签页选中状态
     */
    private fun updateTabSelection(index: Int) {
        binding.mAll.isSelected = index == 0
        binding.mRoom.isSelected = index == 1
        binding.mChat.isSelected = index == 2
    }

    // ========== 公共API方法 ==========

    /**
     * 添加消息到队列
     */
    fun addMessage(item: Any) {
        // 验证消息类型
        if (!isValidMessageType(item)) {
            Logger.e("addMessage: 无效的消息类型: ${item::class.java.name}", tag = TAG)
            return
        }

        // When 1000 items are already waiting, the oldest waiting item is dropped so the new one
        // is still queued.
        if (queue.size >= 1000) {
            queue.poll()
        }

        queue.offer(item)
        Logger.d("添加任务", TAG)
        startQueue()
    }

    /**
     * 清空所有消息
     */
    fun clear() {
        // Items still waiting in the queue are not dropped; they will be added after this clear.
        data.clear()
        messageSequenceMap.clear()
        // Sequence numbers restart at 0, so order is only meaningful among messages added since
        // the last clear.
        messageSequenceCounter = 0L
        binding.mSeePublicMessageLayout.models = emptyList<Any>()
    }

    /**
     * 初始化布局
     */
    fun initLayout(isExpand: Boolean = false, listener: ChatActionListener) {
        this.isExpand = isExpand
        this.onPublicChatLisenter = listener

        // 初始化标签页
        selectedIndex = 0
        updateTabSelection(0)

        // 设置标签页点击事件
        binding.mAll.setDebouncedOnClickListener { selectAllTab() }
        binding.mRoom.setDebouncedOnClickListener { selectRoomTab() }
        binding.mChat.setDebouncedOnClickListener { selectChatTab() }

        // 设置展开按钮点击事件
        binding.mExpandAll.setDebouncedOnClickListener { onExpandClick() }

        // 配置RecyclerView
        binding.mSeePublicMessageLayout.apply {
            // 禁用所有动画
            itemAnimator?.changeDuration = 0L
            itemAnimator?.addDuration = 0L
            itemAnimator?.removeDuration = 0L
            itemAnimator?.moveDuration = 0L

            setHasFixedSize(false)
            setItemViewCacheSize(20)

            // 设置绑定
            setup { setupMessageList(this, it) }
            // The scroll listener receives isExpand, which it needs because the expand button is
            // only shown when that flag is set.
            addOnScrollListener(AutoScrollListener(this@SeePublicChatLayout, isExpand))
        }

        // 设置浮动提示点击事件
        binding.mCountLayout.setDebouncedOnClickListener {
            // Scrolls first, then clears user-scroll state so auto-scroll resumes; this also hides
            // the indicator and zeroes unReadCount.
            scrollToLast()
            resetScrollState()
        }
    }

    /**
     * 设置消息列表
     */
    private fun setupMessageList(setup: BindingAdapter, view: RecyclerView) {
        setup.addType<ChatBulletinModel>(R.layout.item_public_chat_bulletin)
        setup.addType<ChatWelcomeModel>(R.layout.item_public_chat_welcome)
        setup.addType<CommonModel>(R.layout.item_public_chat_common)
        setup.addType<ChatUserCommentModel>(R.layout.item_public_chat_user_comment)
        setup.addType<LuckyGiftRewardModel>(R.layout.item_public_chat_lucky_gift_reward)
        setup.addType<ChatWarnModel>(R.layout.item_public_chat_warn)
        setup.addType<DailyStarRewardModel>(R.layout.item_public_chat_daily_star_reward)
        setup.addType<ChatUserDynamicEmojiModel>(R.layout.item_public_chat_dynamic_emoji)
        setup.addType<ChatBroadcastGameModel>(R.layout.item_public_chat_broadcast)
        setup.addType<BtnWelcomeModel>(R.layout.item_public_chat_btn_welcome)
        setup.addType<ChatBtnInviteUpMicModel>(R.layout.item_public_chat_btn_invite_up_mic)
        setup.addType<ChatGiveGiftModel>(R.layout.item_public_chat_give_gift)
        setup.addType<ChatGiveBoxModel>(R.layout.item_public_chat_give_box)
        setup.onBind {
            bindItem(this)
        }
        // Both the welcome and invite-up-mic layouts use mButton; handleWelcomeClick tells them
        // apart by view type.
        setup.onClick(R.id.mButton) {
            handleWelcomeClick(setup, this, modelPosition)
        }
        setup.onClick(R.id.mGameLayout) {
            onBroadcastClick(this, modelPosition)
        }
        // mAvatar clicks on other layouts fall through the when in onCommentClick and do nothing.
        setup.onClick(R.id.mAvatar) {
            onCommentClick(this, modelPosition)
        }
    }

    override fun releaseResources() {
        super.releaseResources()
        // 清空队列和相关资源
        onPublicChatLisenter = null
        androidScope?.cancel()
        data.clear()
        yoYo?.stop()
        yoYo = null
        expandButtonHideRunnable?.let { runnable ->
            binding.mExpandAll.removeCallbacks(runnable)
            expandButtonHideRunnable = null
        }
        // Cancelling the scope above and clearing the queue stops further items from being
        // applied.
        queue.clear()
        Logger.d("清空任务队列", TAG)
        Logger.d("释放资源", TAG)

    }

    //=======公共API

    fun setMessage(list: List<Any?>?) {
        // 清空现有消息
        data.clear()
        messageSequenceMap.clear()
        messageSequenceCounter = 0L

        // 处理新消息，只添加有效的消息类型
        list?.forEach { item ->
            if (item != null && isValidMessageType(item)) {
                val category = getMessageCategory(item)
                val list = data.getOrPut(category) { mutableListOf() }
                // 记录消息的顺序
                val identityHash = System.identityHashCode(item)
                // Numbers follow list order starting at 0, so the "all" tab keeps the list's order
                // across both categories.
                messageSequenceMap[identityHash] = messageSequenceCounter++
                list.add(item)
            } else if (item != null) {
                Logger.e("setMessage: 跳过无效的消息类型: ${item::class.java.name}", tag = TAG)
            }
        }

        // 刷新显示
        refreshMessages()
    }
}
