/*
 * Compound view that inflates piu_box_award to show one award: an icon inside a square frame, plus
 * a count label. The frame side and the text size are read from XML attributes at construction.
 * setAward can override both per item, and it also loads the icon and decides whether the count is
 * visible.
 */
package com.calmedor.live.modules.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmedor.live.R
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.getSp
import com.calmedor.live.widget.PiuImageView
import app.gift.GiveBoxModel

class PiuBoxAward @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val mAwardFrame: AppCompatImageView
    private val mAwardImage: PiuImageView
    private val mAwardCount: AppCompatTextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.piu_box_award, this, true)
        mAwardFrame = view.findViewById(R.id.mAwardFrame)
        mAwardImage = view.findViewById(R.id.mAwardImage)
        mAwardCount = view.findViewById(R.id.mAwardCount)

        // Missing attributes fall back to getDp(96) for the frame side and getSp(22) for the text.
        // The typed array is recycled as soon as both values are read.
        context.obtainStyledAttributes(attrs, R.styleable.PiuBoxAward).apply {
            val size = getDimensionPixelSize(R.styleable.PiuBoxAward_piu_size, getDp(96))
            val textSize = getDimensionPixelSize(R.styleable.PiuBoxAward_piu_textSize, getSp(22))

            // Square params pinned to all four parent edges keep the frame centered at size by
            // size pixels.
            ConstraintLayout.LayoutParams(size, size).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }.also { mAwardFrame.layoutParams = it }

            // The pixel unit is used because getDimensionPixelSize already returned pixels, and
            // the default sp unit would scale it a second time.
            mAwardCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }.recycle()
    }

    /**
     * params is (frame side, text size), both in pixels. When it is null, the sizes from XML or
     * from an earlier call stay in place.
     */
    fun setAward(data: GiveBoxModel.Wares, params: Pair<Int, Int>? = null) {
        params?.let {
            val size = it.first
            ConstraintLayout.LayoutParams(size, size).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }.also { mAwardFrame.layoutParams = it }

            val textSize = it.second
            mAwardCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }

        mAwardImage.loadImage(data.icon)
        mAwardCount.text = "%s".format(data.num)
        // The count shows only for type 2 with a positive num. For example, type 2 with num 3
        // shows "3", while type 2 with num 0, or any other type, hides the label and frees its
        // space.
        mAwardCount.visibility = if (data.type == 2 && data.num > 0) VISIBLE else GONE
    }
}
