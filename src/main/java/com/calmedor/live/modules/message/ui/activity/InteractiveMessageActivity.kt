/*
 * Shows a paged list of interaction notices (likes, comments, replies and mentions) for the
 * conversation account passed in the launching intent. onCreate reads that account, builds the
 * view, then puts the refresh layout into its loading state. Refreshing passes the layout's
 * current page index to InteractiveLogsLoader inside the layout's scope. Each row is bound by
 * numeric message type, which decides which text, reply and avatar-strip parts are shown. Taps
 * open user profiles, the list of users who liked an item, or the related dynamic's details.
 */
package com.calmedor.live.modules.message.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.spannable.addSpan
import com.drake.spannable.span.HighlightSpan
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.InteractiveMessageBinding
import app.ui.binding.ItemInteractiveMessageBinding
import com.calmedor.live.modules.main.utils.EmojiUtils
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.widget.PiuCircleImageView
import com.calmedor.live.widget.xspan.MentionTextParser
import app.event3.ConversationTag
import interactive.InteractiveMessage
import app.user2.UserProfile

class InteractiveMessageActivity : PiuActivity() {

    lateinit var binding: InteractiveMessageBinding
    var account: String? = null

    companion object {
        const val TAG = "腾讯 IM"
    }

    private fun loadData() {
        // The page index is read before entering the scope, so the loader gets the page that the
        // refresh layout is asking for at the moment loading starts.
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope {
            InteractiveLogsLoader(this@InteractiveMessageActivity, index).load(this)
        }
    }

    /**
     * Adds at most six avatars. Each is 24dp square and starts 15dp further along than the one
     * before, so they overlap by 9dp: the fourth avatar (index 3) starts at 45dp. Avatars are only
     * ever added here, so the caller must clear the container first.
     */
    private fun setUserList(view: RelativeLayout, userList: List<UserProfile>) {
        userList.take(6).forEachIndexed { index, u ->
            val length = SizeUtils.dp2px(24f)
            val layout = RelativeLayout(this)
            layout.layoutParams = RelativeLayout.LayoutParams(length, length).also {
                it.marginStart = SizeUtils.dp2px(15f * index)
            }
            PiuCircleImageView(this).also {
                it.layoutParams = RelativeLayout.LayoutParams(length, length)
                it.strokeWidth = 1.dp.toFloat()
                it.setStrokeColor(Color.parseColor("#14152D"))
                it.loadImage(u.headimgurl)
            }.also { layout.addView(it) }

            view.addView(layout)
        }
    }

    /**
     * Runs OpenDynamicDetailLambda inside scopeDialog, tied to this activity, with the given
     * dynamic id.
     */
    private fun loadDynamicInfo(dynamicId: Long) {
        scopeDialog {
            OpenDynamicDetailLambda(dynamicId, this@InteractiveMessageActivity).invoke(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The account must be read before initView, because both the title choice and the refresh
        // event sent there depend on it.
        account = intent.getStringExtra("account")
        binding = InteractiveMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun openUserDetails(userId: String) {
        val intent = Intent(this, UserDetailsActivity::class.java)
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }

    /**
     * Builds a "nickname: text" line. Only the nickname is clickable and opens that user's
     * profile. Mentions in the text are restored without a click handler here. A null reference
     * gives just ": ".
     */
    private fun setCommentText(view: AppCompatTextView, data: InteractiveMessage.InteractiveRef?) {
        // Without LinkMovementMethod, the clickable spans would be drawn but would not react to
        // taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        val content = data?.let { MentionTextParser.recoverText(it.content, it.atFriends) } ?: ""
        val nickname = data?.user?.nickname ?: ""
        // The commenter's nickname is highlighted and opens their profile
        val s = StringBuilder()
            .addSpan("$nickname: ", HighlightSpan("#B04FFD") {
                data?.user?.userId?.let { userId -> openUserDetails(userId) }
            })
            .addSpan(content)
        EmojiUtils.handlerEmojiText(view, s, false)
    }

    /**
     * Prefixes the text with a string resource and ": ". Unlike setCommentText, the mentions
     * restored from the content are clickable and open the mentioned user's profile.
     */
    private fun setContentText(stringId: Int, view: AppCompatTextView, data: InteractiveMessage.InteractiveRef?) {
        view.movementMethod = LinkMovementMethod.getInstance()
        val content = data?.let { MentionTextParser.recoverText(it.content, it.atFriends) { mentionId -> openUserDetails(mentionId) } } ?: ""
        val s = StringBuilder()
            .addSpan(StringUtils.getString(stringId))
            .addSpan(": ")
            .addSpan(content)
        EmojiUtils.handlerEmojiText(view, s, false)
    }

    fun initView() {
        binding.apply {
            mBack.setDebouncedOnClickListener {
                finish()
            }
            // The account value picks the screen title. Any other value, including null, falls
            // back to the generic unknown string.
            mTitle.text = when (account) {
                "@RBT#002" ->
                    StringUtils.getString(R.string.interactive_mention_me)
                "@RBT#003" ->
                    StringUtils.getString(R.string.conversation_comment)
                "@RBT#004" ->
                    StringUtils.getString(R.string.interactive_received_likes)
                else ->
                    StringUtils.getString(R.string.common_unknown)
            }
            mRecyclerView.setup {
                addType<InteractiveMessage>(R.layout.item_interactive_message)
                onBind {
                    val model = getModel<InteractiveMessage>()
                    val view = getBinding<ItemInteractiveMessageBinding>()
                    // The avatar, name, level and country come from the target user. The image,
                    // title and body come from the origin item.
                    view.mAvatar.setUserAvatar(model.target?.headimgurl, model.target?.sex)
                    view.mNickname.text = model.target?.nickname ?: ""
                    view.mLevel.setIcon(model.target?.vipImg)
                    view.mCountry.setIcon(model.target?.country?.icon)
                    view.mImage.loadImage(model.origin?.image)
                    view.mTitle.text = model.origin?.title
                    view.mContent.also {
                        it.movementMethod = LinkMovementMethod.getInstance()
                        it.text = model.origin?.let { origin ->
                            MentionTextParser.recoverText(origin.content, origin.atFriends) { mentionId -> openUserDetails(mentionId) }
                        } ?: ""
                    }
                    view.mCreateAt.text = DateUtils.formatTimeAgo(model.createdAt)
                    // Rows are recycled, so every optional part is cleared and hidden before the
                    // type switch. Otherwise a row could keep a user strip or reply left from an
                    // earlier item. A type not listed below ends up with empty tips and no extras.
                    view.mUserLayout.removeAllViews()
                    view.mUserList.visibility = View.GONE
                    view.mReply.visibility = View.GONE
                    view.mTips.text = StringBuilder()
                    view.mComment.text = StringBuilder()
                    view.mComment.visibility = View.GONE
                    when (model.type) {
                        // When more than one user liked the item, the avatar strip is shown with
                        // the count, so userCount 3 gives the count string filled with "3". A
                        // count of 0 or 1 shows the single "liked you" text.
                        101, 104 -> view.mTips.text = if (model.userCount > 1) {
                            view.mUserList.visibility = View.VISIBLE
                            setUserList(view.mUserLayout, model.userList)
                            StringUtils.getString(R.string.interactive_dynamic_people_liked_count, "${model.userCount}")
                        } else {
                            StringUtils.getString(R.string.interactive_liked_you)
                        }
                        102, 202 -> {
                            view.mReply.visibility = View.VISIBLE
                            setContentText(R.string.interactive_commented_on_you, view.mTips, model.interact)
                        }
                        // Replies show two lines. The replied-to comment goes in mComment with the
                        // author's name, and the new interaction text goes in the tips.
                        103, 203 -> {
                            view.mComment.visibility = View.VISIBLE
                            view.mReply.visibility = View.VISIBLE
                            setCommentText(view.mComment, model.reply)
                            setContentText(R.string.interactive_reply_on_you, view.mTips, model.interact)
                        }
                        106, 205 -> {
                            view.mReply.visibility = View.VISIBLE
                            setContentText(R.string.interactive_mentioned_you, view.mTips, model.origin)
                        }
                        107, 206 -> {
                            view.mComment.visibility = View.VISIBLE
                            view.mReply.visibility = View.VISIBLE
                            setCommentText(view.mComment, model.reply)
                            setContentText(R.string.interactive_mentioned_you, view.mTips, model.interact)
                        }
                        // Same count rule as types 101 and 104, but with the short-video wording.
                        201, 204 -> view.mTips.text = if (model.userCount > 1) {
                            view.mUserList.visibility = View.VISIBLE
                            setUserList(view.mUserLayout, model.userList)
                            StringUtils.getString(R.string.interactive_short_video_people_liked_count, "${model.userCount}")
                        } else {
                            StringUtils.getString(R.string.interactive_liked_you)
                        }
                    }
                }
                onClick(R.id.mAvatar) {
                    val model = getModel<InteractiveMessage>()
                    // Opens the profile of the interacting user, not the target user whose avatar
                    // is displayed. Nothing happens when that user id is null.
                    model.interact?.user?.userId?.let { openUserDetails(it) }
                }
                onClick(R.id.mUserList) {
                    val model = getModel<InteractiveMessage>()
                    ActivityUtils.startActivity(Intent(context, InteractiveMessageUserListActivity::class.java).apply {
                        // The whole message is passed as an extra, so InteractiveMessage must be a
                        // type that Intent can carry.
                        putExtra("model", model)
                    })
                }
                onClick(R.id.mContentLayout) {
                    val model = getModel<InteractiveMessage>()
                    // Only the 1xx dynamic types open a detail page, and only when the origin id
                    // is positive. Taps on 2xx short-video rows do nothing.
                    when (model.type) {
                        101, 102, 103, 104, 106, 107 -> {
                            model.origin?.id?.takeIf { it > 0 }?.let { loadDynamicInfo(it) }
                        }
                    }
                }
            }
            mPageRefreshLayout.onRefresh {
                loadData()
            }
            // Sends a ConversationTag event keyed as "c2c_" plus the account, and only when the
            // account is non-blank.
            account?.takeIf { it.isNotBlank() }?.let {
                sendEvent(ConversationTag("刷新会话列表", "c2c_%s".format(it)))
            }
        }
    }

    fun initData() {
        // Relies on the onRefresh handler already being registered in initView, which onCreate
        // calls first.
        binding.mPageRefreshLayout.showLoading()
    }

}
