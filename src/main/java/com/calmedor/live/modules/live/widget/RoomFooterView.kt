/*
 * Builds the live-room footer bar from a view binding and lets the host screen drive it in two
 * ways. setRole picks a visibility profile from the role table in the companion object, and
 * setApplyLinkCount updates the badge on the connect button. Each button click is debounced and
 * passed to the stored listener, which is cast to RoomActionListener at click time. The listener
 * must be set again with setOnFooterListener after each attach, because detaching clears it and
 * clicks then do nothing.
 */
package com.calmedor.live.modules.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.SeeRoomFooterViewBinding
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.live.ui.fragment.RoomActionListener

class RoomFooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BLFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block so the binding exists when init calls setRole and wires the
     * buttons, since Kotlin runs property initializers and init blocks in source order.
     */
    private val binding = SeeRoomFooterViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var onFooterListener: ChatBarListener? = null

    init {
        // Starts every instance with the OTHER profile until the host screen calls setRole with
        // the real role.
        setRole(RoomRole.OTHER)
        binding.mBattle.setDebouncedOnClickListener {
            (onFooterListener as RoomActionListener?)?.openBattle()
        }
        binding.mInroomConnect.setDebouncedOnClickListener {
            (onFooterListener as RoomActionListener?)?.openApplyList()
        }
        binding.mHostEmojiIcon.setDebouncedOnClickListener {
            (onFooterListener as RoomActionListener?)?.openDynamicEmoji()
        }
        binding.mSendMessage.setDebouncedOnClickListener {
            (onFooterListener as RoomActionListener?)?.sendMessage()
        }
        binding.mAnchorEmojiIcon.setDebouncedOnClickListener {
            (onFooterListener as RoomActionListener?)?.openDynamicEmoji()
        }
        binding.mApply.setDebouncedOnClickListener {
            (onFooterListener as RoomActionListener?)?.upMic()
        }
    }

    override fun onDetachedFromWindow() {
        // Dropping the reference on detach stops the view from holding the host screen, and the ?.
        // in each click handler turns clicks into no-ops until a new listener is set.
        onFooterListener = null
        super.onDetachedFromWindow()
    }

    fun setOnFooterListener(onFooterListener: ChatBarListener) {
        this.onFooterListener = onFooterListener
    }

    // -----------------------------------------------------------------------------------------
    // Show/hide strategy
    // -----------------------------------------------------------------------------------------

    /**
     * Shows or hides the footer buttons according to the role;
     * admins additionally always see the apply button.
     */
    fun setRole(role: RoomRole, isAdmin: Boolean? = false) {
        // A role missing from the table falls back to a new RoleVisibilityConfig with its default
        // values.
        val config = roleVisibilityMap[role] ?: RoleVisibilityConfig()
        binding.apply {
            mBattle.visibility = config.mBattle
            mInroomConnect.visibility = config.mInroomConnect
            mHostEmojiIcon.visibility = config.mHostEmoji
            mSendMessage.visibility = config.mSendMessage
            mAnchorEmojiIcon.visibility = config.mAnchorEmoji
            // 管理员始终可以看到上下麦按钮
            mApply.visibility = if (isAdmin == true) VISIBLE else config.mApply
        }
    }

    fun setApplyLinkCount(count: Int) {

        // The early return leaves mConnectionCount as it was, so a badge shown before the connect
        // button was hidden is not cleared here.
        if (binding.mInroomConnect.visibility == GONE) {
            return //如果麦位图标隐藏了  不需要显示红点了
        }

        binding.apply {
            mConnectionCount.text = if (count > 99) {
                "99+"
            } else {
                "%s".format(count.toString())
            }
            mConnectionCount.visibility = if (count > 0) VISIBLE else GONE
        }
    }

    companion object {
        // -----------------------------------------------------------------------------------------
        // Visibility strategy key: role
        // -----------------------------------------------------------------------------------------
        private val roleVisibilityMap = mapOf(
            RoomRole.HOST to RoleVisibilityConfig(mBattle = VISIBLE, mInroomConnect = VISIBLE, mHostEmoji = VISIBLE),
            RoomRole.ANCHOR to RoleVisibilityConfig(mSendMessage = VISIBLE, mAnchorEmoji = VISIBLE),
            RoomRole.AUDIENCE to RoleVisibilityConfig(mSendMessage = VISIBLE, mApply = VISIBLE),
            RoomRole.OTHER to RoleVisibilityConfig()
        )
    }
}
