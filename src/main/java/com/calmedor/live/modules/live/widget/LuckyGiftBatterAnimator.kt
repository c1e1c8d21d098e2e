/*
 * Fills and animates one slot of the lucky-gift win display for LuckyGiftPrizesBatterModel under
 * the GiftBatterHandler contract. Models match on uuid. onInit writes the sender, a tip with the
 * gift image inlined, a gradient-shaded multiple and, when a URL is present, a Lottie win
 * animation, while onUpdate rewrites only the multiple text. Entry uses BatterAnimationHelper's in
 * animation after a 500 ms delay, exit uses its out animation, and the end callbacks only log.
 */
package com.calmedor.live.modules.live.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.animation.AnimationSet
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.StringUtils
import com.drake.spannable.span.GlideImageSpan
import com.calmedor.live.R
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.utils.Logger
import com.calmedor.live.widget.batter.GiftBatterHandler
import com.calmedor.live.widget.user.BaseUserAvatarView
import app.live.parcel.LuckyGiftPrizesBatterModel
import com.drake.spannable.replaceSpan

class LuckyGiftBatterAnimator : GiftBatterHandler<LuckyGiftPrizesBatterModel> {

    override fun checkUnique(o: LuckyGiftPrizesBatterModel, t: LuckyGiftPrizesBatterModel): Boolean {
        val isUnique = o.uuid == t.uuid
        Logger.d("鉴别幸运礼物唯一性 isUnique=$isUnique", "幸运礼物中奖")
        return isUnique
    }

    override fun generateBean(bean: LuckyGiftPrizesBatterModel): LuckyGiftPrizesBatterModel {
        return bean.copy()
    }

    override fun onInit(view: View, bean: LuckyGiftPrizesBatterModel): View {
        Logger.d("初始化幸运礼物", "幸运礼物中奖")
        val avatarView = view.findViewById<BaseUserAvatarView>(R.id.mAvatar)
        val numberView = view.findViewById<AppCompatTextView>(R.id.mNickname)
        val tipsView = view.findViewById<AppCompatTextView>(R.id.mGiveTips)
        val imageAnimation = view.findViewById<LottieAnimationView>(R.id.mJsonImage)
        val amountView = view.findViewById<AppCompatTextView>(R.id.mAmount)
        avatarView.setUserAvatar(bean.fromUser.headimgurl)
        numberView.text = bean.fromUser.getShortNickname()
        val textTips = StringUtils.getString(R.string.lucky_winning_tips)
        // Replaces the [icon] token in the localized tip with a Glide-loaded image of the gift,
        // drawn at 14dp with a 2dp margin on each side.
        val spanTips = textTips.replaceSpan("[icon]") {
            GlideImageSpan(tipsView, bean.gift.staticImg)
                .setDrawableSize(14.getDp())
                .setMarginHorizontal(2.getDp())
        }
        tipsView.text = spanTips
        //设置渐变
        val paint = amountView.paint
        // The gradient spans the width of the multiple text the view will show. CLAMP keeps the
        // end colour past textWidth.
        val str = bean.prizes.multiple.toString()
        val textWidth = paint.measureText(str).toFloat()
        val textShader = LinearGradient(
            0f,
            0f,
            textWidth,
            0f,
            intArrayOf(
                Color.parseColor("#FFFEF5"),
                Color.parseColor("#FFF3CB"),
            ),
            null,
            Shader.TileMode.CLAMP
        )
        // The shader is set on the view's own Paint, so it stays for later text on this view.
        // Because onUpdate changes only the text, the gradient keeps the width measured here, and
        // a longer later multiple shows the end colour past that width.
        paint.shader = textShader
        paint.isFakeBoldText = true
        amountView.invalidate()
        amountView.text = bean.prizes.multiple
        val multipleImg = bean.prizes.multipleImg
        // A blank multipleImg skips loading and playing the Lottie animation; failures while
        // loading from the URL are only logged.
        if (multipleImg.isNotBlank()) {
            Logger.d("幸运礼物中奖动画=$multipleImg", "幸运礼物")
            imageAnimation.setFailureListener {
                Logger.e("幸运礼物中奖动画异常", it, "幸运礼物")
            }
            imageAnimation.setAnimationFromUrl(multipleImg)
            imageAnimation.playAnimation()
        }
        return view
    }

    override fun onKickEnd(bean: LuckyGiftPrizesBatterModel) {
        Logger.d("幸运礼物展示结束，可能由于送礼者过多，轨道被替换导致结束", "幸运礼物中奖")
    }

    override fun onUpdate(view: View, oldBean: LuckyGiftPrizesBatterModel, newBean: LuckyGiftPrizesBatterModel): View {
        Logger.d("幸运礼物更新", "幸运礼物中奖")
        // The safe call leaves nothing to do if the view has no mAmount child; tip, avatar and
        // Lottie animation are not refreshed.
        view.findViewById<AppCompatTextView>(R.id.mAmount)?.text = newBean.prizes.multiple
        return view
    }

    override fun addAnim(view: View) {
        val context = view.context
        Logger.d("添加进入动画", "幸运礼物中奖")
        val inAnimation = BatterAnimationHelper.getInAnimation(context!!)
        // Same 500 ms delay as the ordinary combo, but no listener is attached, so nothing follows
        // the entry.
        inAnimation.startOffset = 500
        view.startAnimation(inAnimation)
    }

    override fun outAnim(context: Context): AnimationSet {
        Logger.d("添加退出动画", "幸运礼物中奖")
        return BatterAnimationHelper.getOutAnimation(context)
    }

    override fun onComboEnd(bean: LuckyGiftPrizesBatterModel) {
        Logger.d("幸运礼物连击结束,即被系统自动清理时回调", "幸运礼物中奖")
    }
}
