/*
 * Shows the room owner's header, with the code, nickname, cover image, follow button and muted-mic
 * icon each set by its own setter from the host screen. The cover and follow button only get click
 * handlers once setHeaderListener is called. Detaching clears the listener, so it has to be set
 * again after the view is attached again.
 */
package com.calmedor.live.modules.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.SeeRoomHeaderBinding
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.live.ui.fragment.UserCardActionListener

class RoomHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SeeRoomHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    private var onRoomHeaderListener: UserCardListener? = null

    override fun onDetachedFromWindow() {
        onRoomHeaderListener = null
        super.onDetachedFromWindow()
    }

    fun setRoomCode(userCode: String) {
        // Fills the ui_user_code string resource, using userCode as its format argument.
        binding.mRoomCode.text = StringUtils.getString(R.string.ui_user_code, userCode)
    }

    fun setNickname(nickname: String) {
        binding.mRoomName.text = nickname
    }

    fun setHeadimgurl(url: String) {
        binding.mRoomCover.loadImage(url)
    }

    /**
     * Any value other than 1 counts as not followed and shows the follow button.
     */
    fun setFollowMaster(follow: Int) {
        // 1是已关注 0 未关注
        binding.mOperate.visibility = if (follow == 1) GONE else VISIBLE
    }

    fun setHeaderListener(listener: UserCardListener) {
        this.onRoomHeaderListener = listener
        binding.apply {
            // The handlers read the field at click time, so after detach clears it the clicks do
            // nothing.
            mRoomCover.setDebouncedOnClickListener {
                (onRoomHeaderListener as UserCardActionListener?)?.openUserCard()
            }
            mOperate.setDebouncedOnClickListener {
                (onRoomHeaderListener as UserCardActionListener?)?.followMaster()
            }
        }
    }

    /**
     * The icon is hidden only when both flags are true, so (true, false) shows it.
     */
    fun setMicStatus(personOpenSound: Boolean, micOpenSound: Boolean) {
        // 个人麦克或者房间麦克任意一个关闭 则显示 禁麦
        binding.mMicIcon.visibility = if (personOpenSound.and(micOpenSound)) GONE else VISIBLE
    }
}
