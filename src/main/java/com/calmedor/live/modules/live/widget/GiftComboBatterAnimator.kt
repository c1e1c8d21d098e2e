/*
 * Drives one on-screen slot of the ordinary gift combo display for SignalingSendGiftModel events
 * under the GiftBatterHandler contract. Two models count as the same combo when their uuid values
 * match. onInit fills the supplied view with the sender, the gift art and the count, and onUpdate
 * later rewrites only the count and pulses it. Entry and exit animations come from
 * BatterAnimationHelper, with entry delayed by 500 ms, and the end callbacks only log.
 */
package com.calmedor.live.modules.live.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AnimationSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.calmedor.live.modules.live.widget.BatterAnimationHelper.CountPulseAnimator
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import com.calmedor.live.utils.Logger
import com.calmedor.live.widget.PiuImageView
import com.calmedor.live.widget.batter.GiftBatterHandler
import com.calmedor.live.widget.user.BaseUserAvatarView
import app.signaling.model.SignalingSendGiftModel

class GiftComboBatterAnimator : GiftBatterHandler<SignalingSendGiftModel> {

    /**
     * Returns true only when both models carry the same uuid; other differences between them, such
     * as a higher count, are ignored.
     */
    override fun checkUnique(o: SignalingSendGiftModel, t: SignalingSendGiftModel): Boolean {
        val isUnique = o.uuid == t.uuid
        Logger.d("鉴别礼物唯一性 isUnique=$isUnique", "礼物连击")
        return isUnique
    }

    override fun generateBean(bean: SignalingSendGiftModel): SignalingSendGiftModel {
        return bean.copy()
    }

    override fun onInit(view: View, bean: SignalingSendGiftModel): View {
        Logger.d("初始化礼物", "礼物连击")
        val bgImage = view.findViewById<AppCompatImageView>(R.id.mBgImage)
        val avatarView = view.findViewById<BaseUserAvatarView>(R.id.mAvatar)
        val numberView = view.findViewById<AppCompatTextView>(R.id.mNickname)
        val tipsView = view.findViewById<AppCompatTextView>(R.id.mGiveTips)
        val giftIcon = view.findViewById<PiuImageView>(R.id.mGiftIcon)
        val countView = view.findViewById<AppCompatTextView>(R.id.mCount)
        val fromUser = bean.fromUser
        avatarView.setUserAvatar(fromUser.headimgurl)
        numberView.text = fromUser.getShortNickname()
        tipsView.text = StringUtils.getString(R.string.common_give)
        val count = bean.theSendGiftSize
        // Only isLucky == 1 selects the lucky background and white nickname; every other value,
        // including 0, falls back to the standard background with yellow text.
        if (bean.gift.isLucky == 1) {
            bgImage.setImageResource(R.mipmap.ic_bg_gift_lucky_batter)
            numberView.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            bgImage.setImageResource(R.mipmap.ic_bg_gift_batter)
            numberView.setTextColor(Color.parseColor("#FCFF10"))
        }
        giftIcon.loadImage(bean.gift.staticImg)
        countView.setText(count.toString())
        return view
    }

    /**数量清理导致的回调结束**/
    override fun onKickEnd(bean: SignalingSendGiftModel) {
        Logger.d("礼物展示结束，可能由于送礼者过多，轨道被替换导致结束", "礼物连击")
    }

    override fun onUpdate(view: View, oldBean: SignalingSendGiftModel, newBean: SignalingSendGiftModel): View {
        Logger.d("更新礼物", "礼物连击")
        // Only the count is refreshed here; avatar, nickname and background set in onInit stay as
        // they were. A new CountPulseAnimator is built on each update, so each hit starts its own
        // pulse.
        val count = newBean.theSendGiftSize
        val countView = view.findViewById<AppCompatTextView>(R.id.mCount)
        countView.setText(count.toString())
        val countAnimator = CountPulseAnimator()
        countAnimator.start(countView)
        return view
    }

    override fun addAnim(view: View) {
        Logger.d("添加进入动画", "礼物连击")
        val countView = view.findViewById<AppCompatTextView>(R.id.mCount)
        val countAnimator = CountPulseAnimator()
        val context = view.context
        val inAnimation = BatterAnimationHelper.getInAnimation(context)
        // Holds the entry animation back by 500 ms; the listener is given the count view and its
        // own pulse animator so it can act on them during the entry animation.
        inAnimation.startOffset = 500
        inAnimation.setAnimationListener(CountAnimationListener(countView, countAnimator))
        view.startAnimation(inAnimation)
    }

    override fun outAnim(context: Context): AnimationSet {
        Logger.d("添加退出动画", "礼物连击")
        return BatterAnimationHelper.getOutAnimation(context)
    }

    override fun onComboEnd(bean: SignalingSendGiftModel) {
        Logger.d("礼物连击结束,即被系统自动清理时回调", "礼物连击")
    }
}
