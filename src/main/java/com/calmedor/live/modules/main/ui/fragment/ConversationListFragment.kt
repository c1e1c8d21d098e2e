package com.calmedor.live.modules.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.chat.model2.Conversation
import app.model.PermissionMenuItem
import app.ui.binding.ConversationItemBinding
import app.ui.binding.FragmentConversationBinding
import app.ui.binding.ItemConversationMenuBinding
import app.event.MessageEvent2
import com.drake.channel.receiveEvent
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withMain
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.modules.main.ui.activity.ChatActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupNoticeActivity
import com.calmedor.live.modules.message.ui.activity.InteractiveMessageActivity
import com.calmedor.live.modules.message.ui.activity.SystemMessageActivity
import com.calmedor.live.modules.room.utils.ImChatManager
import kotlinx.coroutines.Dispatchers

/**
 * 腾讯会话列表：消息页（和直播间内 isRoom=true）的单聊与群聊会话
 */
class ConversationListFragment : BaseLazyFragment() {

    lateinit var binding: FragmentConversationBinding

    /** 下一页会话从这里开始，刷新时回到 0 */
    var nextSeq = 0L

    /** 最近一次拉取的结果，翻页时判断是否还有更多 */
    private var lastResult = V2TIMConversationResult()

    /** 互动消息入口（@我、评论、点赞），依次对应机器人会话 BOT_ACCOUNTS，count 为其未读数 */
    private val menus = listOf(
        PermissionMenuItem(R.drawable.ic_icon_conversation_at, R.string.conversation_at_me),
        PermissionMenuItem(R.drawable.ic_icon_room_menu_comments, R.string.conversation_comment),
        PermissionMenuItem(R.drawable.ic_icon_praise, R.string.conversation_praise),
    )

    private val conversationListener = ConversationListener(this)
    private val groupListener = GroupChangeListener(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConversationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        binding.mGroupNotificationLayout.isVisible = false
        binding.mGroupNotificationLayout.setOnClickListener {
            ActivityUtils.startActivity(ChatGroupNoticeActivity::class.java)
        }
        binding.mMenuList.setup {
            addType<PermissionMenuItem>(R.layout.item_conversation_menu)
            onBind { bindConversationMenuItem(this) }
            onFastClick(R.id.mLayout) {
                ActivityUtils.startActivity(Intent(context, InteractiveMessageActivity::class.java).apply {
                    putExtra("account", BOT_ACCOUNTS[modelPosition])
                })
            }
        }.models = menus
        binding.mConversationList.setup {
            addType<Conversation>(R.layout.item_conversation)
            onBind {
                val model = getModel<Conversation>()
                getBinding<ConversationItemBinding>().apply {
                    mAvatar.setAvatarUrl(model.faceUrl)
                    mNickname.text = model.name
                    mContent.text = model.content
                    mTime.text = model.datetime
                    mUnReadCount.text = model.unReadCount.toString()
                    mUnReadLayout.isVisible = model.unReadCount > 0
                }
            }
            onFastClick(R.id.mLayout) {
                val model = getModel<Conversation>()
                // 置顶的两个系统会话（MainActivity.pinConversation）打开系统消息，其余打开聊天
                if (model.id == "@RBT#001" || model.id == "@RBT#005") {
                    ActivityUtils.startActivity(Intent(context, SystemMessageActivity::class.java).apply {
                        putExtra("id", model.id)
                        putExtra("faceUrl", model.faceUrl)
                    })
                } else {
                    ActivityUtils.startActivity(Intent(context, ChatActivity::class.java).apply {
                        putExtra("id", model.id)
                        putExtra("type", model.type)
                    })
                }
            }
        }
        binding.mPageRefreshLayout.onRefresh {
            if (index == PageRefreshLayout.startIndex) nextSeq = 0
            V2TIMManager.getConversationManager()
                .getConversationList(nextSeq, PAGE_SIZE, ConversationListCallback2(this@ConversationListFragment) {})
        }
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
        V2TIMManager.getInstance().addGroupListener(groupListener)
        receiveEvent<MessageEvent2> { autoRefreshOnVisible(this@ConversationListFragment, it) }
    }

    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
        getGroupApplicationList()
    }

    override fun onDestroy() {
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener)
        V2TIMManager.getInstance().removeGroupListener(groupListener)
        super.onDestroy()
    }

    /** 拉取到一页会话：整理后交给 updateConversations */
    fun handleData(result: V2TIMConversationResult, callback: () -> Unit) {
        lastResult = result
        scopeLife(dispatcher = Dispatchers.IO) {
            ConversationListProcessor(result, this@ConversationListFragment, callback)(this)
        }
    }

    /** 显示整理好的一页会话 */
    fun updateConversations(list: List<Conversation>, nextSeq: Long) {
        ConversationPageLoader(this, list, lastResult).load()
        this.nextSeq = nextSeq
    }

    /** 新的或变化的会话：替换原位置，或加入列表 */
    fun updateConversation(list: List<V2TIMConversation>) {
        scopeLife(dispatcher = Dispatchers.IO) {
            ConversationListUpdater(this@ConversationListFragment, list) {}(this)
        }
    }

    fun deleteConversation(conversationIDList: List<String>) {
        scopeLife(dispatcher = Dispatchers.IO) {
            RemoveConversationsTask(this@ConversationListFragment, conversationIDList) {}.invoke(this)
        }
    }

    /** 群会话的 conversationID 是 "group_" 加群 ID */
    fun deleteConversationById(groupID: String) {
        deleteConversation(listOf("group_$groupID"))
    }

    /** 机器人会话的未读数显示在对应的互动消息入口上 */
    suspend fun updateUnreadCount(userID: String, unreadCount: Int) {
        val index = BOT_ACCOUNTS.indexOf(userID)
        menus[index].count = unreadCount
        withMain { refreshMenuItem(index) }
    }

    /** 入群申请：未读数和最后一条显示在群通知一栏 */
    fun getGroupApplicationList() {
        ImChatManager.getGroupApplicationList(GroupApplicationListener(this))
    }

    companion object {
        private const val PAGE_SIZE = 100

        /** 互动消息的机器人会话：@我、评论、点赞 */
        private val BOT_ACCOUNTS = listOf("@RBT#002", "@RBT#003", "@RBT#004")

        @JvmStatic
        fun bindConversationMenuItem(holder: BindingAdapter.BindingViewHolder) {
            val model = holder.getModel<PermissionMenuItem>()
            holder.getBinding<ItemConversationMenuBinding>().apply {
                mIcon.setImageResource(model.icon)
                mTips.setText(model.title)
                mUnreadTotal.text = model.count.toString()
                mUnreadTotal.isVisible = (model.count ?: 0) > 0
            }
        }

        fun getInstance(
            isRoom: Boolean = false
        ): ConversationListFragment {
            val roomFragment = ConversationListFragment()
            val args = Bundle()
            // Arguments survive fragment recreation, unlike constructor fields.
            args.putBoolean("isRoom",isRoom )
            roomFragment.arguments = args
            return roomFragment
        }
    }
}
