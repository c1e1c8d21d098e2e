package com.calmedor.live.modules.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.chat.model2.Conversation
import app.ui.binding.ConversationItemBinding
import app.ui.binding.FragmentConversationBinding
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.modules.main.ui.activity.ChatActivity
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

    /** 机器人会话（@RBT#002..004）的未读数，不显示在列表里 */
    private val botUnreadCounts = LinkedHashMap<String, Int>()

    private val conversationListener = ConversationListener(this)
    private val groupListener = GroupChangeListener(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConversationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        binding.mGroupNotificationLayout.isVisible = false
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
                ActivityUtils.startActivity(Intent(context, ChatActivity::class.java).apply {
                    putExtra("id", model.id)
                    putExtra("type", model.type)
                })
            }
        }
        binding.mPageRefreshLayout.onRefresh {
            if (index == PageRefreshLayout.startIndex) nextSeq = 0
            V2TIMManager.getConversationManager()
                .getConversationList(nextSeq, PAGE_SIZE, ConversationListCallback2(this@ConversationListFragment) {})
        }
        V2TIMManager.getConversationManager().addConversationListener(conversationListener)
        V2TIMManager.getInstance().addGroupListener(groupListener)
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

    fun updateUnreadCount(userID: String, unreadCount: Int) {
        botUnreadCounts[userID] = unreadCount
    }

    /** 入群申请：未读数和最后一条显示在群通知一栏 */
    fun getGroupApplicationList() {
        ImChatManager.getGroupApplicationList(GroupApplicationListener(this))
    }

    companion object {
        private const val PAGE_SIZE = 100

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
