package com.calmedor.live.widget.batter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationSet
import android.widget.LinearLayout
import com.calmedor.live.R
import com.calmedor.live.widget.batter.GiftBatter.GiftBatterItem
import java.lang.ref.WeakReference

/**
 * Gift-combo column: at most maxGift rows, one per distinct item. A repeat of a shown item
 * refreshes its row, a new item beyond maxGift kicks out the least recently refreshed row and
 * waits in the queue, and a row that has not been refreshed for its stay time leaves.
 */
open class RewardLayout<T : GiftBatterItem> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var maxGift: Int = 1
    var giftAdapter: GiftBatterHandler<T>? = null
    private var itemLayout: Int = 0
    private val giftQueue = GiftQueue()
    private val leaving = mutableSetOf<View>()

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.RewardLayout)
        itemLayout = a.getResourceId(R.styleable.RewardLayout_gift_item_layout, 0)
        maxGift = a.getInt(R.styleable.RewardLayout_max_gift, maxGift)
        a.recycle()
    }

    @Suppress("UNCHECKED_CAST")
    private val self get() = this as RewardLayout<GiftBatterItem>

    @Suppress("UNCHECKED_CAST")
    private fun beanOf(view: View): T = view.tag as T

    private fun rows(): List<View> = (0 until childCount).map { getChildAt(it) }.filter { it !in leaving }

    fun put(bean: T) {
        val adapter = giftAdapter ?: return
        val now = System.currentTimeMillis()
        val row = rows().firstOrNull { adapter.checkUnique(beanOf(it), bean) }
        if (row != null) {
            val newBean = adapter.generateBean(bean)
            newBean.theLatestRefreshTime = now
            adapter.onUpdate(row, beanOf(row), newBean)
            row.tag = newBean
            return
        }
        val shown = rows()
        if (shown.size < maxGift && itemLayout != 0) {
            val newBean = adapter.generateBean(bean)
            newBean.theLatestRefreshTime = now
            val view = adapter.onInit(LayoutInflater.from(context).inflate(itemLayout, this, false), newBean)
            view.tag = newBean
            addView(view)
            adapter.addAnim(view)
            return
        }
        giftQueue.putGift(bean)
        val oldest = shown.minWithOrNull { a, b -> beanOf(a).compareTo(beanOf(b)) } ?: return
        leaving.add(oldest)
        adapter.onKickEnd(beanOf(oldest))
        val out = adapter.outAnim(context)
        out.setAnimationListener(RemoveViewAnimationListener(oldest, self))
        oldest.post(RewardAnimationRunnable(oldest, out, 1))
    }

    /** Ends the rows whose stay time has passed since their last refresh, then checks again later. */
    fun clearTask() {
        val adapter = giftAdapter
        val now = System.currentTimeMillis()
        if (adapter != null) {
            rows().filter { now - beanOf(it).theLatestRefreshTime > beanOf(it).theGiftStay }.forEach {
                leaving.add(it)
                adapter.onComboEnd(beanOf(it))
                it.post(AnimationTaskRunnable(self, it, 0))
            }
        }
        if (isAttachedToWindow) postDelayed(ClearTaskRunnable(WeakReference(self)), CLEAR_PERIOD)
    }

    /** Fills free rows from the queue. */
    @Suppress("UNCHECKED_CAST")
    fun takeTask() {
        while (rows().size < maxGift) {
            val bean = giftQueue.takeGift() ?: return
            put(bean as T)
        }
    }

    fun removeChildGift(view: View) {
        leaving.remove(view)
        removeView(view)
        post(TakeTaskRunnable(WeakReference(self)))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(ClearTaskRunnable(WeakReference(self)), CLEAR_PERIOD)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        giftQueue.clearQueue()
    }

    companion object {
        private const val CLEAR_PERIOD = 300L

        /** Plays the adapter's out animation on an ended row; the row is removed when it ends. */
        @JvmStatic
        fun handleGiftView(layout: RewardLayout<GiftBatterItem>, view: View) {
            val out = layout.giftAdapter?.outAnim(layout.context) ?: return layout.removeChildGift(view)
            out.setAnimationListener(GiftAnimationListener(view, layout))
            view.post(RewardAnimationRunnable(view, out, 0))
        }

        @JvmStatic
        fun startViewAnimation(view: View, animation: AnimationSet) {
            view.startAnimation(animation)
        }

        /** Starts a kicked-out row's animation over whatever it was playing. */
        @JvmStatic
        fun crystalIconSpanRight(view: View, animation: AnimationSet) {
            view.clearAnimation()
            view.startAnimation(animation)
        }
    }
}
