/*
 * Builds a clickable button from an inflated text layout, styles it from XML attributes and draws
 * it inside a rounded outline. The constructor reads the attributes once and pushes them into the
 * text view. After that, only setText changes the label. onSizeChanged rebuilds the shared
 * clipPath whenever the view gets a non-zero size, and both draw and dispatchDraw clip to that
 * path, so the outline follows the current size. The enabled and selected setters share one
 * overlay view, so whichever of them is called last decides whether the overlay shows.
 */
package com.calmedor.live.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.ui.binding.GradientButtonBinding
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R
import com.calmedor.live.base.utils.sp

class PiuPrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout
     * and exist before init applies the attributes to them.
     */
    private val binding: GradientButtonBinding = GradientButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private var text: String? = null
    private var textSize: Int = 16.sp
    private var textColor: Int = Color.WHITE
    private var bold: Boolean = false
    /**
     * Stays empty until onSizeChanged sees a non-zero width and height; it is reset and refilled
     * on each resize rather than reallocated.
     */
    private val clipPath = Path()

    private var cornerRadius: Float = 0f
    private var topLeftRadius: Float = 0f
    private var topRightRadius: Float = 0f
    private var bottomLeftRadius: Float = 0f
    private var bottomRightRadius: Float = 0f

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PiuPrimaryButton, 0, 0)

        text = typedArray.getString(R.styleable.PiuPrimaryButton_piu_text)
        textSize = typedArray.getDimensionPixelSize(R.styleable.PiuPrimaryButton_piu_textSize, textSize)
        textColor = typedArray.getColor(R.styleable.PiuPrimaryButton_piu_textColor, textColor)
        bold = typedArray.getBoolean(R.styleable.PiuPrimaryButton_piu_bold, false)

        // Per-corner attributes fall back to this shared radius, but onSizeChanged ignores them
        // whenever the shared radius is positive. For example, cornersRadius 8px with
        // cornerTopLeftRadius 4px still gives 8px on all four corners.
        cornerRadius = typedArray.getDimension(R.styleable.PiuPrimaryButton_piu_cornersRadius, 0f)
        topLeftRadius = typedArray.getDimension(R.styleable.PiuPrimaryButton_piu_cornerTopLeftRadius, cornerRadius)
        topRightRadius = typedArray.getDimension(R.styleable.PiuPrimaryButton_piu_cornerTopRightRadius, cornerRadius)
        bottomLeftRadius = typedArray.getDimension(R.styleable.PiuPrimaryButton_piu_cornerBottomLeftRadius, cornerRadius)
        bottomRightRadius = typedArray.getDimension(R.styleable.PiuPrimaryButton_piu_cornerBottomRightRadius, cornerRadius)

        binding.mText.apply {
            text = this@PiuPrimaryButton.text
            // getDimensionPixelSize already returns pixels, so the size is applied in PX units to
            // avoid scaling it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@PiuPrimaryButton.textSize.toFloat())
            setTextColor(textColor)
            typeface = if (bold) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
        }
        typedArray.recycle()

        // ViewGroups default to not drawing themselves, and the framework may then skip draw and
        // call only dispatchDraw; clearing the flag makes the draw override and its clip run.
        setWillNotDraw(false)

        // Lets the view take touches and show pressed state even before a click listener is
        // attached.
        isClickable = true
    }

    // Children and background are clipped to the rounded outline
    public override fun dispatchDraw(canvas: Canvas) {
        // restoreToCount sits in finally so the clip is removed even if child drawing throws, and
        // it never leaks into the parent's later drawing.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        try {
            super.dispatchDraw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    /**
     * Clipping here also covers the background, which View.draw paints before it calls
     * dispatchDraw.
     */
    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        canvas.clipPath(clipPath)
        try {
            super.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A zero size keeps the previous path, so a view collapsed to zero keeps its last outline
        // until it gets a real size again.
        if (w != 0 && h != 0) {
            clipPath.reset()
            val rect = RectF(0f, 0f, w.toFloat(), h.toFloat())
            if (cornerRadius > 0) {
                clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
            } else {
                // Radii go as x,y pairs clockwise from the top-left: top-left, top-right,
                // bottom-right, bottom-left, matching the array order Path.addRoundRect expects.
                clipPath.addRoundRect(rect, floatArrayOf(topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius), Path.Direction.CW)
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabled shows the mDisable overlay, which is shared with setSelected below.
        binding.mDisable.isVisible = !enabled
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Selection drives the same overlay, so setSelected(false) hides it even while the button
        // is disabled.
        binding.mDisable.isVisible = selected
    }

    /**
     * An Int is taken as a string resource id, not a number to print. Any type other than Int or
     * CharSequence is ignored and leaves the label unchanged.
     */
    fun setText(data: Any) {
        when (data) {
            is Int -> binding.mText.setText(data)
            is String -> binding.mText.text = data
            is CharSequence -> binding.mText.text = data
        }
    }
}
