package com.calmedor.live.widget

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ScreenUtils
import com.calmedor.live.utils.Logger
import kotlin.jvm.JvmOverloads
import kotlin.random.Random

class PiuDanmuView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    companion object {
        const val TAG = "弹幕"
    }

    // See [LayoutDirection]
    private var mDirection: LayoutDirection = LayoutDirection.FROM_RIGHT_TO_LEFT
    /**
     * The width is read once at construction, so later width changes are not picked up.
     */
    private var mScreenWidth: Int = ScreenUtils.getScreenWidth()
    private val mChildList: MutableList<View> = mutableListOf()
    private lateinit var mStrContents: MutableList<String>
    private val mMaxShowNum: Int = 5
    private val mRowNum: Int = 4
    private val mSpeeds = intArrayOf(3000, 4000, 5000, 6000)
    private val mDelayDuration: Int = 500
    private val mRowPos: IntArray = intArrayOf(150, 140, 160, 150)
    private var mRandom: Random = Random(System.currentTimeMillis())
    /**
     * The handler uses the main looper, so animations start on the UI thread.
     */
    internal val mHandler: Handler = Handler(Looper.getMainLooper()) {
        handleAnimation(it)
        true
    }
    /**
     * -1 matches no row, so the first pick is unrestricted.
     */
    private var lastRow: Int = -1
    internal var mIsWorking = false
    // Set when pause() stops a working layout, so resume() starts it again.
    private var mIsPaused = false

    /**
     * 随机生成唯一不相邻的Row位置
     */
    private fun generateUniqueRow(): Int {
        var newRow = mRandom.nextInt(mRowNum)
        // This retries until the row differs from the previous one. It needs mRowNum of at least
        // 2, or the loop never ends.
        while (newRow == lastRow) {
            newRow = mRandom.nextInt(mRowNum)
        }
        lastRow = newRow
        return newRow
    }

    /**
     * Handle animation of the index TextView.
     *
     * @param msg
     */
    private fun handleAnimation(msg: Message) {
        val index = msg.what
        // msg.what is the child index. The list may have been cleared after the message was
        // posted.
        val view = mChildList.getOrNull(index) ?: return
        val toX: ViewPropertyAnimator
        toX =
            if (mDirection == LayoutDirection.FROM_RIGHT_TO_LEFT) { // start position: from right to left
                // Moving by the view width plus the screen width carries the view fully across,
                // e.g. 200 + 1080 = 1280 px.
                view.animate().translationXBy(-(view.width + mScreenWidth).toFloat())
            } else { // start position: from left to right
                view.animate().translationXBy((view.width + mScreenWidth).toFloat())
            }
        // The duration is picked per view from 3 to 6 s, so views cross at different speeds.
        toX.duration = mSpeeds[mRandom.nextInt(mSpeeds.size)].toLong()
        toX.interpolator = LinearInterpolator()
        toX.setListener(animatorListenerAdapter(this, view, index))
        toX.start()
    }

    /**
     * Add a danmu view. It's used for random and continue display of texts.
     *
     * @param content new text
     */
    fun addDanmu(content: String) {
        // initDanmuItemViews must run first. Until then the lateinit list is unset and this
        // throws.
        mStrContents.add(content)
        // The view is appended at the end and is not scheduled here. It only moves on the next
        // start().
        createDanmuView(mChildList.size, content, false)
    }

    /**
     * Create a text view, add it to this layout and to [mChildList] to use later.
     *
     * @param index position in [mChildList]
     * @param content text of the view
     * @param reset true: replace the view at [index] if it exists, else append.
     * false: insert at [index].
     */
    fun createDanmuView(index: Int, content: String, reset: Boolean) {
        val textView = AppCompatTextView(context)
        textView.setTextColor(Color.WHITE)
        textView.text = content
        textView.setPadding(40, 2, 40, 2)
        val params = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The row index is multiplied by a randomly chosen spacing, e.g. row 2 × 160 = 320 px. Row
        // 0 always sits at the top.
        params.topMargin = generateUniqueRow() * mRowPos[mRandom.nextInt(mRowPos.size)]
        textView.layoutParams = params
        if (reset) {
            if (index in 0 until mChildList.size) {
                mChildList[index] = textView
            } else {
                mChildList.add(textView)
            }
        } else {
            mChildList.add(index, textView)
        }
        addView(textView)
    }

    fun destroy() {
        stop()
        mHandler.removeCallbacksAndMessages(null)

        mChildList.clear()
        removeAllViews()
        clearAnimation()
        Logger.d("销毁", TAG)
    }

    fun hide() {
        switchAnimation(VisibilityState.HIDE)
        mIsWorking = false
    }

    /**
     * Initialize the danmu texts and start the text animation in this layout.
     *
     * @param strContents texts list
     */
    fun initDanmuItemViews(strContents: MutableList<String>) {
        // This keeps a reference to the caller's list, so addDanmu also adds to that list.
        mStrContents = strContents
        mChildList.clear()
        if (mStrContents.isNotEmpty()) {
            for (i in 0 until mMaxShowNum) {
                // mMaxShowNum texts are picked at random with repeats allowed, so duplicates can
                // appear.
                val index: Int = mRandom.nextInt(strContents.size)
                val text: String = strContents[index]
                createDanmuView(i, text, false)
            }
            start()
        } else {
            stop()
        }
    }

    /**
     * This tears everything down, so initDanmuItemViews is needed again after reattaching.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroy()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            val params: LayoutParams = child.layoutParams as LayoutParams
            // Views are laid out just off-screen at the start edge, and the translation animation
            // then moves them across.
            if (params.leftMargin <= 0) {
                if (mDirection == LayoutDirection.FORM_LEFT_TO_RIGHT) {
                    child.layout(
                            -child.measuredWidth,
                            params.topMargin,
                            0,
                            params.topMargin + child.measuredHeight
                    )
                } else {
                    child.layout(
                            mScreenWidth,
                            params.topMargin,
                            mScreenWidth + child.measuredWidth,
                            params.topMargin + child.measuredHeight
                    )
                }
            }
        }
    }

    fun pause() {
        if (mIsWorking) {
            stop()
            mIsPaused = true
        }
        Logger.d("暂停", TAG)
    }

    fun resume() {
        if (mIsPaused) {
            start()
        }
        Logger.d("恢复", TAG)
    }

    /**
     * Start the text animation in this layout.
     */
    fun start() {
        switchAnimation(VisibilityState.SHOW)
        if (mChildList.isNotEmpty()) {
            val size = mChildList.size
            for (i in 0 until size) {
                // Starts are staggered by 500 ms per index, e.g. five views at 0, 500, 1000, 1500
                // and 2000 ms.
                mHandler.sendEmptyMessageDelayed(i, (mDelayDuration * i).toLong())
            }
        }
        mIsWorking = true
        mIsPaused = false
    }

    /**
     * Stop the text animation in this layout.
     */
    fun stop() {
        visibility = GONE
        mChildList.forEachIndexed { index, it ->
            it.clearAnimation()
            mHandler.removeMessages(index)
        }
        mIsWorking = false
        mIsPaused = false
    }

    /**
     * Fade this layout out for [VisibilityState.HIDE], else fade it in;
     * [VisibilityListener] is notified about the animation.
     *
     * @param action [VisibilityState.SHOW] or [VisibilityState.HIDE]
     */
    private fun switchAnimation(action: VisibilityState) {
        val alpha: Animation =
                if (action == VisibilityState.HIDE) {
                    val animation = AlphaAnimation(1f, 0f)
                    animation.setDuration(400)
                    animation
                } else {
                    val animation = AlphaAnimation(0f, 1f)
                    animation.setDuration(1000)
                    animation
                }
        startAnimation(alpha)
        alpha.setAnimationListener(DanmuVisibilityListener(this, action))
    }
}
