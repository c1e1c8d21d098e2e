package com.calmedor.live.widget.batter

import android.content.Context
import android.view.View
import android.view.animation.AnimationSet

/**
 * What a RewardLayout asks of its adapter: match, copy, draw and animate one kind of item.
 */
interface GiftBatterHandler<T : GiftBatter.GiftBatterItem> {
    fun checkUnique(o: T, t: T): Boolean

    fun generateBean(bean: T): T

    fun onInit(view: View, bean: T): View

    fun onUpdate(view: View, oldBean: T, newBean: T): View

    fun onKickEnd(bean: T)

    fun onComboEnd(bean: T)

    fun addAnim(view: View)

    fun outAnim(context: Context): AnimationSet
}
