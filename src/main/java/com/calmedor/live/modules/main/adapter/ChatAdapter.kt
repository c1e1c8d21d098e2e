/*
 * Turns ChatModel items into chat rows with BRV's BindingAdapter. addType maps each model to a
 * layout id based on its action and its sender. onBind sees that id as itemViewType and fills the
 * matching binding. Two helpers open a relation request dialog and a group chat from the top
 * activity.
 */
package com.calmedor.live.modules.main.adapter

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.chat.model2.ChatImageModel
import app.chat.model2.ChatModel
import app.ui.binding.ChatTextLeftBinding
import app.ui.binding.ChatTextRightBinding
import app.ui.binding.ItemChatImageLeftBinding
import app.ui.binding.ItemChatImageRightBinding
import app.ui.binding.ItemChatTipsBinding
import com.blankj.utilcode.util.ActivityUtils
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.cp.dialog.RelationAcceptDialog
import com.calmedor.live.modules.cp.model.ApplyDetailsModel
import com.calmedor.live.modules.main.ui.activity.ChatActivity
import com.drake.brv.BindingAdapter

/**
 * The chat page's message list. Text and image messages are bubbles, on the right for the user's
 * own and on the left for the others'; every other message shows as a tip line.
 */
class ChatAdapter : BindingAdapter() {

    init {
        addType<ChatModel> {
            // The side is decided on each type lookup by comparing the message sender with
            // UserSession.imUserId.
            val self = v2TIMMessage?.sender == UserSession.imUserId
            // For example, action "IMAGE" from another user gives item_chat_image_left. Any action
            // other than "TEXT" or "IMAGE" gives the tips layout, whatever the sender.
            when (action) {
                "TEXT" -> if (self) R.layout.item_chat_text_right else R.layout.item_chat_text_left
                "IMAGE" -> if (self) R.layout.item_chat_image_right else R.layout.item_chat_image_left
                else -> R.layout.item_chat_tips
            }
        }
        onBind {
            val model = getModel<ChatModel>()
            when (itemViewType) {
                R.layout.item_chat_text_left -> getBinding<ChatTextLeftBinding>().run {
                    mAvatar.setUserAvatar(model.user.headimgurl)
                    mNickname.text = model.user.nickname
                    // The text comes from data's toString; null data sets null text, which shows
                    // as empty.
                    mText.text = model.data?.toString()
                    mTime.text = model.time
                }
                R.layout.item_chat_text_right -> getBinding<ChatTextRightBinding>().run {
                    mAvatar.setUserAvatar(model.user.headimgurl)
                    mNickname.text = model.user.nickname
                    mText.text = model.data?.toString()
                    mTime.text = model.time
                    // Only the user's own bubbles carry the read mark, which is selected once the
                    // peer has read the message.
                    mIsRead.isSelected = model.isPeerRead
                }
                R.layout.item_chat_image_left -> getBinding<ItemChatImageLeftBinding>().run {
                    mAvatar.setUserAvatar(model.user.headimgurl)
                    mNickname.text = model.user.nickname
                    // Data that is not a ChatImageModel, or has no thumb, passes null to
                    // loadImage.
                    mImage.loadImage((model.data as? ChatImageModel)?.thumb?.url)
                    mTime.text = model.time
                }
                R.layout.item_chat_image_right -> getBinding<ItemChatImageRightBinding>().run {
                    mAvatar.setUserAvatar(model.user.headimgurl)
                    mNickname.text = model.user.nickname
                    mImage.loadImage((model.data as? ChatImageModel)?.thumb?.url)
                    mTime.text = model.time
                    mIsRead.isSelected = model.isPeerRead
                }
                else -> getBinding<ItemChatTipsBinding>().run {
                    // Tips show data only when it is a CharSequence; other data or null shows
                    // empty text.
                    mSystemTip.text = model.data as? CharSequence ?: ""
                    mTime.text = model.time
                }
            }
        }
    }

    /** Shows an intimate-relation request so the user can accept or refuse it. */
    fun openRelationApplyDialog(model: ApplyDetailsModel?) {
        // Opens nothing unless the top activity is a FragmentActivity.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        RelationAcceptDialog.getInstance(model).open(activity.supportFragmentManager)
    }

    /** Opens the group chat of [imGroupId]. */
    fun openGroup(imGroupId: String?) {
        val intent = Intent(ActivityUtils.getTopActivity(), ChatActivity::class.java)
        // ChatActivity gets the group id under "id" and type 1.
        intent.putExtra("id", imGroupId)
        intent.putExtra("type", 1)
        ActivityUtils.startActivity(intent)
    }
}
