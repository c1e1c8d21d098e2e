/*
 * Shows a post's author header, its comment count and a paged comment list in a bottom sheet, and
 * lets the user follow the author, like comments, expand replies and post comments or replies. The
 * caller sets data, and optionally isOpen, before showing. onShowDialog then fills the header and
 * count, starts loading through the refresh layout, and can open the input dialog right away.
 * Comments and replies share one flat adapter list, where each reply is inserted directly below
 * the row it belongs to. Text typed into CommentDialog goes through sendComment, and its callback
 * inserts the new comment and updates data.commentCount.
 */
package com.calmedor.live.modules.dynamic.dialog

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.span.ColorSpan
import com.drake.spannable.span.HighlightSpan
import com.calmedor.live.R
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.DynamicCommentDialogBinding
import app.ui.binding.ItemDynamicCommentBinding
import app.ui.binding.ItemDynamicCommentChildBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.main.utils.EmojiUtils
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import app.comment.Comment
import app.comment.DynamicModel
import app.event3.ToastEvent
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan

class DynamicCommentDialog : BaseBottomSheetDialog<DynamicCommentDialogBinding>(DynamicCommentDialogBinding::inflate) {
    var data: DynamicModel? = null

    /**
     * Returns quietly for a null or blank id. The request runs inside scopeDialog, so the callback
     * only runs after the await finishes without throwing, and the caller's UI changes only once
     * the server call has gone through.
     */
    private fun follow(userId: String?, isFollow: Boolean,  callback: ((Boolean) -> Unit)? = null) {
        if (userId == null || userId.isBlank()) {
            return
        }
        val url = if (isFollow) {
            "/user/follow"
        } else {
            "/user/cancel_follow"
        }
        scopeDialog {
            Post<String>(url) {
                json("contest_user_id" to userId)
            }.await()
            callback?.invoke(isFollow)
        }
    }
    /**
     * Reads the refresh layout's current page index before launching, then passes it and this
     * dialog to CommentAllCommentsCoroutine inside that layout's own scope.
     */
    private fun loadData(){
        val index = binding?.mPageRefreshLayout?.index
        binding?.mPageRefreshLayout?.scope {
            CommentAllCommentsCoroutine(this@DynamicCommentDialog, index)(this)
        }
    }
    /**
     * Runs in scopeNetLife, so loading a page of replies is tied to this dialog's lifecycle rather
     * than to the refresh layout.
     */
    private fun loadMore(pid: String, page : Int, callback: ((List<Comment>) -> Unit)? = null){
        scopeNetLife {
            CommentPageLoader(page, callback, pid, this@DynamicCommentDialog)(this)
        }
    }
    /**
     * Runs on show and after each posted comment, so the header text always reflects the current
     * data.commentCount.
     */
    private fun setCommentCount(){
        val count = formatAsAmountWithSeparator(data?.commentCount)
        binding?.mCommentCount?.text = StringUtils.getString(R.string.comment_count_tips, count)
    }
    override fun onCreateDialog() {
        binding?.apply {
            mClose.setDebouncedOnClickListener {
                dismissSafe()
            }
            mAvatar.setDebouncedOnClickListener {
                data?.user?.userId?.let {
                    openUser(it)
                }
            }
            mFollow.setDebouncedOnClickListener {
                data?.user?.let {
                    // The requested state is the opposite of the current one. For example, follow
                    // = 0 sends true, calls /user/follow, then sets follow = 1 and shows the
                    // selected "followed" label.
                    follow(it.userId, it.follow != 1){ isFollow ->
                        it.follow = if (isFollow) 1 else 0
                        if (it.follow == 1){
                            mFollow.isSelected = true
                            mFollow.setText(StringUtils.getString(R.string.followed))
                        }else{
                            mFollow.isSelected = false
                            mFollow.setText(StringUtils.getString(R.string.follow))
                        }
                    }
                }
            }
            // A zero change duration stops rows from cross-fading when notifyItemChanged is called
            // after a like or an expand.
            mRecyclerView.itemAnimator?.changeDuration = 0
            mRecyclerView.setup {
                // Top-level comments have pid "0", everything else is a reply
                addType<Comment> {
                    if (pid == "0") R.layout.item_dynamic_comment else R.layout.item_dynamic_comment_child
                }
                onBind {
                    when (itemViewType) {
                        R.layout.item_dynamic_comment -> {
                            val model = getModel<Comment>()
                            getBinding<ItemDynamicCommentBinding>().apply {
                                mAvatar.setUserAvatar(model.user?.headimgurl, model.user?.sex)
                                mNickname.text = model.user?.nickname ?: ""
                                mCreateTime.text = model.createdAt
                                mPraiseIcon.setImageResource(
                                    if (model.praise == 1) R.drawable.ic_icon_praise_fill else R.drawable.ic_icon_praise
                                )
                                mPraiseCount.text = formatAsAmountWithSeparator(model.praiseCount)
                                EmojiUtils.handlerEmojiText(mContent, model.content, false)
                            }
                        }
                        R.layout.item_dynamic_comment_child -> {
                            val model = getModel<Comment>()
                            getBinding<ItemDynamicCommentChildBinding>().apply {
                                mAvatar.setUserAvatar(model.user?.headimgurl, model.user?.sex)
                                mNickname.text = model.user?.nickname ?: ""
                                mCreateTime.text = model.createdAt
                                mPraiseIcon.setImageResource(
                                    if (model.praise == 1) R.drawable.ic_icon_praise_fill else R.drawable.ic_icon_praise
                                )
                                mPraiseCount.text = formatAsAmountWithSeparator(model.praiseCount)
                                // A page above zero means more replies can be loaded. After a
                                // load, page is set to 0, which hides this control on the next
                                // bind.
                                mMore.visibility = if (model.page > 0) View.VISIBLE else View.GONE
                                // Every bind resets the spinner and the expand button, so a
                                // recycled row never shows a leftover loading state.
                                mLoading.visibility = View.GONE
                                mMoreReply.visibility = View.VISIBLE
                                mContent.movementMethod = ClickableMovementMethod.getInstance()
                                if (model.pid == "0") {
                                    EmojiUtils.handlerEmojiText(mContent, model.content, false)
                                } else {
                                    // "reply <nickname>: content", the nickname opens the replied user's page
                                    val text = StringUtils.getString(R.string.reply)
                                        .addSpan(
                                            " ${model.hfNickname}: ",
                                            ColorSpan(ColorUtils.getColor(R.color.piu_text_level_2))
                                        )
                                        .replaceSpan(model.hfNickname) {
                                            // Tapping the replied-to nickname opens that user's
                                            // details screen using hfUserId, not the comment
                                            // author's id.
                                            HighlightSpan(onClick = {
                                                val intent = Intent(context, UserDetailsActivity::class.java)
                                                intent.putExtra("userId", model.hfUserId)
                                                ActivityUtils.startActivity(intent)
                                            })
                                        }
                                        .addSpan(model.content)
                                    EmojiUtils.handlerEmojiText(mContent, text, false)
                                }
                            }
                        }
                    }
                }
                onClick(R.id.mReply) {
                    // The reply will be inserted at modelPosition + 1, directly below the comment
                    // being replied to.
                    openSendCommentDialog(getModel(), modelPosition + 1)
                }
                onClick(R.id.mPraise) {
                    val model = getModel<Comment>()
                    // The current praise value decides between add and remove. For example, praise
                    // 0 with count 5 sends "add", the callback returns 1, and the count becomes 6.
                    // Removing from a count of 0 is clamped back to 0.
                    operate(model.id, model.praise) { status ->
                        model.praise = status
                        if (status == 1) {
                            model.praiseCount = model.praiseCount + 1
                        } else {
                            model.praiseCount = model.praiseCount - 1
                        }
                        if (model.praiseCount < 0) {
                            model.praiseCount = 0
                        }
                        this@setup.notifyItemChanged(modelPosition)
                    }
                }
                onClick(R.id.mAvatar) {
                    getModel<Comment>().user?.userId?.let {
                        openUser(it)
                    }
                }
                onClick(R.id.mMoreReply) {
                    val model = getModel<Comment>()
                    getBinding<ItemDynamicCommentChildBinding>().apply {
                        // Swaps the expand button for a spinner before the request starts. The
                        // next bind restores it.
                        mLoading.visibility = View.VISIBLE
                        mMoreReply.visibility = View.GONE
                    }
                    // Setting page to 0 first and then rebinding hides the expand control, and the
                    // loaded replies are inserted right after this row.
                    loadMore(model.pid, model.page) { list ->
                        model.page = 0
                        this@setup.notifyItemChanged(modelPosition)
                        this@setup.addModels(list, index = modelPosition + 1)
                    }
                }
            }
            mPageRefreshLayout.onRefresh {
                loadData()
            }
            mSendComment.setDebouncedOnClickListener {
                openSendCommentDialog()
            }
            mEmoji.setDebouncedOnClickListener {
                openSendCommentDialog(isOpenEmoji = true)
            }
        }
    }
    /**
     * With the default empty Comment there is no nickname, so the hint is the generic comment
     * prompt and the new comment is sent with that empty comment's id as its parent. The default
     * adapterPage of 0 inserts the new comment at the top of the list.
     */
    private fun openSendCommentDialog( model: Comment = Comment(), adapterPage: Int = 0, isOpenEmoji: Boolean = false){
        val nickName = model.user?.nickname ?:""
        val tips = if (nickName.isNotBlank()){
            StringUtils.getString(R.string.reply).addSpan(" @${nickName}")
        }else{
            StringUtils.getString(R.string.comment_tips)
        }
        activity?.supportFragmentManager?.run {
            val inputDialog = CommentDialog()
            inputDialog.hint = tips
            inputDialog.isOpenEmoji = isOpenEmoji
            // The input dialog is only dismissed from sendComment's success callback, so it stays
            // open if the content is blank or the request fails.
            inputDialog.callback = { comment, dialog ->
                sendComment(model.id, comment){ newComment ->
                    dialog.dismissSafe()
                    data?.commentCount = (data?.commentCount ?: 0) + 1
                    setCommentCount()
                    // An empty list gets the new comment as its whole model list instead of an
                    // insert at an index.
                    if ((binding?.mRecyclerView?.models?.size ?: 0) == 0) {
                        binding?.mRecyclerView?.models = listOf(newComment)
                    } else {
                        binding?.mRecyclerView?.addModels(listOf(newComment), index = adapterPage)
                    }
                    // Any content now present switches the refresh layout away from its empty
                    // state.
                    if ((binding?.mRecyclerView?.models?.size ?: 0) > 0) {
                        binding?.mPageRefreshLayout?.showContent()
                    }
                    // Scrolls to the top only when the target comment's pid is "0" and the insert
                    // went to index 0.
                    if (model.pid == "0" && adapterPage == 0) {
                        binding?.mRecyclerView?.smoothScrollToPosition(0)
                    }
                }
            }
            inputDialog.showBottom(this)
        }
    }
    private fun openUser(userId: String){
        activity?.let {
            ActivityUtils.startActivity(Intent(it,UserDetailsActivity::class.java).apply {
                putExtra("userId",userId)
            })
        }
    }
    /**
     * A current status of 1 means the item is already liked, so the action is "del". Any other
     * value means "add".
     */
    private fun operate(targetId: String, status: Int, callback: ((Int) -> Unit)? = null) {
        val operate =  if (status == 1) "del" else "add"
        scopeDialog {
            dynamicHandCoroutine(callback, operate, targetId)
        }
    }
    private fun sendComment(pid: String, content: String, callback: ((Comment) -> Unit)?){
        if (content.isBlank()) {
            // Blank input shows a toast and makes no request, so the callback never runs.
            sendEvent(ToastEvent(R.string.please_enter_your_comment))
            return
        }
        scopeDialog {
            CommentPoster({ callback?.invoke(it) }, this@DynamicCommentDialog, pid, content).post(this)
        }
    }

    /**
     * When true, onShowDialog opens the comment input as soon as the dialog appears.
     */
    var isOpen : Boolean? = false

    /**
     * The follow button is hidden when the post belongs to the current user, and it is selected
     * only when follow == 1. The header is filled first, then the count is set and loading starts,
     * and only after that is the input dialog opened if isOpen is true.
     */
    override fun onShowDialog() {
        binding?.apply {
            mAvatar?.setUserAvatar(data?.user?.headimgurl, data?.user?.sex)
            mNickname?.text = data?.user?.nickname ?:""
            mFollow?.let {
                it.isVisible = !(data?.user?.isMySelf ?:false)
                it.isSelected = data?.user?.follow == 1
                it.setText(if ((data?.user?.follow ?: 0) == 1){
                    StringUtils.getString(R.string.followed)
                }else{
                    StringUtils.getString(R.string.follow)
                })
            }

        }
        setCommentCount()
        loadData()
        if (isOpen == true){
            openSendCommentDialog()
        }
    }
}
