/*
 * Renders one high-level-user entry banner with an avatar, a VIP icon and a joined-room message.
 * Once setData fills it, the banner reports after 2000 ms that its display time is over. The end
 * callback is kept in a field and is read by endRunnable only when that runnable runs.
 */
package com.calmedor.live.modules.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseCustomLayout
import app.ui.binding.RoomUserHeightLevelBinding
import app.signaling.model.RoomEnterModel.User

class RoomUserHightLevelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomLayout(context, attrs, defStyleAttr) {

    private val binding: RoomUserHeightLevelBinding = RoomUserHeightLevelBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /** 展示结束回调 */
    private var callback: (() -> Unit)? = null

    /** 展示结束任务 */
    private val endRunnable = Runnable { callback?.invoke() }

    /**
     * Nulling the callback and removing endRunnable means a banner released before its timer fires
     * never asks its queue to slide it out.
     */
    override fun releaseResources() {
        super.releaseResources()
        //  释放回调
        callback = null

        //  移除 post 的任务
        this.removeCallbacks(endRunnable)
    }

    fun setData(user: User, onEnd: () -> Unit) {
        callback = onEnd

        //  设置用户头像
        binding.mHeightLevelAvatar.loadImage(user.headimgurl)

        //  设置用户地位
        binding.mHeightLevel.setIcon(user.vipImg)
        //  显示提示直播间信息
        binding.mHeightLevelTips.setText(
            StringUtils.getString(
                R.string.join_live_room,
                user.nickname
            )
        )
        postDelayed(endRunnable, DEFAULT_DURATION_MS)
    }


    companion object {
        private const val DEFAULT_DURATION_MS = 2000L
        const val TAG = "高等级用户进入房间"
    }
}
