/*
 * Specializes RewardLayout for SignalingSendGiftModel items. It sets maxGift to 2 and supplies a
 * GiftComboBatterAnimator as the adapter.
 */
package com.calmedor.live.modules.live.widget

import android.content.Context
import android.util.AttributeSet
import com.calmedor.live.widget.batter.RewardLayout
import app.signaling.model.SignalingSendGiftModel

/**
 * 礼物连击
 */
class LiveGiftBatterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RewardLayout<SignalingSendGiftModel>(context, attrs, defStyleAttr) {

    companion object {
        const val LOG_TAG = "礼物连击"

    }

    init {
        maxGift = 2
    }


    /**
     * This class never calls it, so the adapter stays unset until a caller invokes it.
     */
    fun initAdapter() {
        giftAdapter = GiftComboBatterAnimator()
    }
}
