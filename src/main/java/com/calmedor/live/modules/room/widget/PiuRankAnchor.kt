/*
 * Shows one ranked user in an anchor-ranking slot: setUser loads the frame, stores the entry's
 * UserProfile, and fills or clears the avatar, nickname, sex and level. The avatar tap reads that
 * stored profile to open UserDetailsActivity.
 */
package com.calmedor.live.modules.room.widget

import app.ui.binding.PiuRankAnchorLayoutBinding
import app.user2.UserProfile
import agent.rebate.InviteData
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity

/**
 * 主播排名
 */
class PiuRankAnchor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PiuRankAnchorLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Last profile passed to setUser; it is null after binding an empty entry, which makes avatar
     * taps do nothing.
     */
    private var user: UserProfile? = null

    /**
     * Registered once here, and the handler reads user at tap time, so later setUser calls take
     * effect without registering again.
     */
    init {
        binding.mAvatar.setDebouncedOnClickListener {
            onAvatarClick(this@PiuRankAnchor, context)
        }
    }

    companion object {

        private fun onAvatarClick(anchor: PiuRankAnchor, context: Context) {
            // A null userId skips the block and a blank one returns from onAvatarClick; otherwise
            // the id goes into the "userId" extra.
            anchor.user?.userId?.let { it.ifBlank { return } }?.let {
                Intent(context, UserDetailsActivity::class.java).apply {
                    putExtra("userId", it)
                    ActivityUtils.startActivity(this)
                }
            }
        }
    }

    /**
     * @param data 主播排名
     */
    fun setUser(data: InviteData.RankEntry?, txk: String) {

        binding.mRankFrame.loadImage(txk)

        user = data?.user
        if (user != null) {
            binding.mInviteRankGroup.visibility = VISIBLE
            binding.mAvatar.loadImage(user?.headimgurl)
            binding.mNickname.text = user?.nickname ?: ""
            binding.mSex.setImageResource(if (user?.sex == 2) R.drawable.ic_icon_sex_female else R.drawable.ic_icon_sex_male)

            binding.mLevel.setIcon(user?.vipImg)
        } else {
            // INVISIBLE keeps the group's space, so the slot keeps its size while empty; the frame
            // from txk is still loaded above.
            binding.mInviteRankGroup.visibility = INVISIBLE
            binding.mAvatar.loadImage("")
            binding.mNickname.text = ""
        }
    }
}
