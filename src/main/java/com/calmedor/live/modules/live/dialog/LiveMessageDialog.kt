/*
 * Shows the room's public chat in a dialog. initView wires the back button, sets up the chat
 * layout and subscribes to LivePublicChatEvent, while initData hands the layout the messages held
 * in list.
 */
package com.calmedor.live.modules.live.dialog

import androidx.fragment.app.activityViewModels
import com.drake.channel.receiveEvent
import com.calmedor.live.base.ui.SwipeLeftDialog
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import app.ui.binding.DialogLivePublicChatBinding
import app.live.event.LivePublicChatEvent
import com.calmedor.live.modules.live.widget.chat.ChatActionListener

@Suppress("RemoveRedundantQualifierName")
class LiveMessageDialog : SwipeLeftDialog<DialogLivePublicChatBinding>(DialogLivePublicChatBinding::inflate) {

    /**
     * Assign the messages here before initData runs, because setMessage reads this list only at
     * that point and later reassignments are not passed to the layout.
     */
    var list: List<Any> = emptyList()
    /**
     * Scoped to the host activity, so every fragment of that activity that uses activityViewModels
     * receives this same instance.
     */
    val vm: LiveRoomViewModel by activityViewModels()

    companion object {}

    override fun initView() {
        with(binding) {
            mBack.setDebouncedOnClickListener {
                dismissSafe()
            }
            mSeeMessageLayout.initLayout(false, ChatEventListener(this@LiveMessageDialog))
            // Each new public chat message is appended to the expanded list.
            receiveEvent<LivePublicChatEvent> {
                mSeeMessageLayout.addMessage(it.data)
            }
        }
    }

    override fun initData() {
        // An empty list leaves the chat layout with no earlier messages, and only events received
        // afterwards are appended.
        binding.mSeeMessageLayout.setMessage(list)
    }
}
