/*
 * Fills a three-place podium from a ranking list. setTop3 reads the first three entries by index
 * and binds each place's avatar, nickname and formatted total. A list shorter than three leaves
 * the missing places with null fields, so those nicknames become empty strings. Each place's image
 * gets a debounced click that opens the user details page for that entry's userId.
 */
package com.calmedor.live.modules.rank.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.RankOtherTop3Binding
import com.blankj.utilcode.util.ActivityUtils
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import ranking.RankTop3Model

class SeeRankOtherTop3Layout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val binding: RankOtherTop3Binding =
        RankOtherTop3Binding.inflate(LayoutInflater.from(context), this, true)

    private fun openUserPage(userId: String?) {
        // A null or blank id, including one from a missing podium place, makes the tap do nothing.
        if (userId.isNullOrBlank()) return
        val intent = Intent(context, UserDetailsActivity::class.java)
        intent.putExtra("userId", userId)
        ActivityUtils.startActivity(intent)
    }

    fun setTop3(data: List<RankTop3Model>) {
        val top1 = data.getOrNull(0)
        val top2 = data.getOrNull(1)
        val top3 = data.getOrNull(2)

        binding.mTop1Avatar.loadImage(top1?.headimgurl)
        binding.mTop2Avatar.loadImage(top2?.headimgurl)
        binding.mTop3Avatar.loadImage(top3?.headimgurl)

        binding.mTop1Nickname.text = top1?.nickname ?: ""
        binding.mTop2Nickname.text = top2?.nickname ?: ""
        binding.mTop3Nickname.text = top3?.nickname ?: ""

        binding.mTop1Exp.text = formatAsAmountWithSeparator(top1?.total)
        binding.mTop2Exp.text = formatAsAmountWithSeparator(top2?.total)
        binding.mTop3Exp.text = formatAsAmountWithSeparator(top3?.total)

        // Each lambda captures this call's entries, so after setTop3 runs again, the taps follow
        // the newest list.
        binding.mTop1Image.setDebouncedOnClickListener { openUserPage(top1?.userId) }
        binding.mTop2Image.setDebouncedOnClickListener { openUserPage(top2?.userId) }
        binding.mTop3Image.setDebouncedOnClickListener { openUserPage(top3?.userId) }
    }
}
