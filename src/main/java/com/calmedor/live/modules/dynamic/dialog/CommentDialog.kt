/*
 * Comment input dialog with an emoji panel. onCreateDialog wires the emoji view to the comment
 * field and sends the trimmed text to callback. onShowDialog applies showEmoji, and dismissal
 * drops callback.
 */
package com.calmedor.live.modules.dynamic.dialog

import android.os.Bundle
import android.view.View
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.EmojiInputDialog
import app.ui.binding.SendCommentDialogBinding

/**
 * 评论弹窗
 */
@Suppress("UNCHECKED_CAST")
class CommentDialog :
    EmojiInputDialog<SendCommentDialogBinding>(SendCommentBindingInflater) {
    /** 是否开启表情输入框  */
    var isOpenEmoji = false
    var showEmoji = true
    /**
     * Receives the trimmed text and this dialog, so the caller decides when to dismiss.
     */
    var callback: ((String, CommentDialog) -> Unit)? = null
    var hint: CharSequence? = null

    override fun onCreateDialog() {
        binding?.apply {
            initEmojiView(mEmoji, mComment, mFaceLayout)
            // Debounced against rapid repeat taps.
            mSend.setDebouncedOnClickListener {
                // 提交去掉首尾空白的评论内容
                callback?.invoke(mComment.text.toString().trim(), this@CommentDialog)
            }
        }
    }

    override fun onShowDialog() {
        binding?.mEmoji?.visibility = if (showEmoji) View.VISIBLE else View.GONE
    }

    override fun onDismissDialog() {
        // Cleared so the dialog stops holding the caller's lambda, which must be set again before
        // the next show.
        callback = null
        super.onDismissDialog()
    }

    //重新设置输入框的提示和内容
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Runs after super so the hint and text set here replace what the restored view state put
        // back.
        super.onViewStateRestored(savedInstanceState)
        binding?.mComment?.hint = hint
        binding?.mComment?.setText(String.format("%s", ""))
    }
}
