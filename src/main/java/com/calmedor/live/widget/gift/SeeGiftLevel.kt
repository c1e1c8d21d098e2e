/*
 * Shows the current and next level icons, a progress bar and a tip text. The level images open a
 * web page when tapped, but only after setLevelJump has installed their click handlers. openPage
 * turns the jump info into an intent for WebActivity and starts it through ActivityUtils.
 */
package com.calmedor.live.widget.gift

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import app.chat.model2.RoomJumpInfo
import app.model.UserLevelModel
import app.ui.binding.SeeGiftLevelBinding
import com.blankj.utilcode.util.ActivityUtils
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.ui.activity.WebActivity

class SeeGiftLevel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val binding: SeeGiftLevelBinding = SeeGiftLevelBinding.inflate(LayoutInflater.from(context), this, true)

    fun setCurrentLevel(data: UserLevelModel?) {
        binding.mGiftCurrentLevelImage.setIcon(data)
    }

    /**
     * A null data still starts WebActivity, with the title, url and pFrame extras all null.
     */
    private fun openPage(data: RoomJumpInfo?) {
        val title = data?.title
        val jumpUrl = data?.jumpUrl
        val pFrame = data?.pFrame
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", jumpUrl)
        intent.putExtra("pFrame", pFrame)
        ActivityUtils.startActivity(intent)

    }


    /**
     * Both level images get the same handler, and each call replaces the one set before. The data
     * is captured now, so later jump info needs another call to take effect.
     */
    fun setLevelJump(data: RoomJumpInfo?) {
        binding.mGiftCurrentLevelImage.setDebouncedOnClickListener {
            openPage(data)
        }
        binding.mGiftNextLevelImage.setDebouncedOnClickListener {

            openPage(data)
        }

    }

    fun setNextLevel(data: UserLevelModel?) {
        binding.mGiftNextLevelImage.setIcon(data)
    }

    fun setProgress(progress: Int) {
        binding.mGiftLevelProgress.setProgress(progress)
    }

    fun setText(text: CharSequence) {
        binding.mGiftLevelTips.text = text
    }

}
