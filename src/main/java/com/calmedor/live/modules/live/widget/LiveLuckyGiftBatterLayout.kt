/*
 * Specializes RewardLayout for LuckyGiftPrizesBatterModel items, with maxGift set to 1 and a
 * LuckyGiftBatterAnimator as the adapter.
 */
package com.calmedor.live.modules.live.widget

import android.content.Context
import android.util.AttributeSet
import com.calmedor.live.widget.batter.RewardLayout
import app.live.parcel.LuckyGiftPrizesBatterModel

/**
 * 幸运礼物中奖
 */
class LiveLuckyGiftBatterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RewardLayout<LuckyGiftPrizesBatterModel>(context, attrs, defStyleAttr) {

    companion object {
        const val LOG_TAG = "幸运礼物中奖"
    }

    init {
        maxGift = 1
    }


    fun initAdapter() {

        giftAdapter = LuckyGiftBatterAnimator()

    }

    /**
     * Each attach to a window creates a fresh adapter, so no outside initAdapter call is needed,
     * and reattaching replaces the previous adapter.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initAdapter()
    }
}
