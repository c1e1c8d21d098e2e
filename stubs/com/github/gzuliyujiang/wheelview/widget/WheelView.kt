// Stand-in for AndroidPicker's WheelView (com.github.gzu-liyujiang.AndroidPicker, not served): a vertical wheel of items, dragged to choose one.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.wheel.TextProvider
import kotlin.math.roundToInt

open class WheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var data: List<*> = emptyList<Any?>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 16 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
    private val itemHeight get() = (paint.textSize * 2.4f).roundToInt()
    private val visibleCount = 5
    private var dragOffset = 0f
    private var lastY = 0f

    /** Set by the picker layouts: called when a drag ends on another item. */
    internal var onSelected: ((position: Int) -> Unit)? = null

    private var currentPosition = 0

    @get:JvmName("currentItem")
    val currentItem: Any? get() = data.getOrNull(currentPosition)

    @Suppress("UNCHECKED_CAST")
    fun <T> getCurrentItem(): T = currentItem as T

    fun setData(data: List<*>?) {
        this.data = data ?: emptyList<Any?>()
        setDefaultPosition(0)
    }

    private fun setDefaultPosition(position: Int) {
        currentPosition = position.coerceIn(0, (data.size - 1).coerceAtLeast(0))
        dragOffset = 0f
        invalidate()
    }

    /** Selects the item equal to [value], or whose text is [value]'s; keeps the selection if none is. */
    fun setDefaultValue(value: Any?) {
        val i = data.indexOfFirst { it == value || (value != null && formatItem(it) == value.toString()) }
        if (i >= 0) setDefaultPosition(i)
    }

    private fun formatItem(item: Any?): String = (item as? TextProvider)?.provideText() ?: item?.toString() ?: ""

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val h = resolveSize(itemHeight * visibleCount + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), h)
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val ih = itemHeight
        paint.color = Color.LTGRAY
        canvas.drawLine(0f, cy - ih / 2f, width.toFloat(), cy - ih / 2f, paint)
        canvas.drawLine(0f, cy + ih / 2f, width.toFloat(), cy + ih / 2f, paint)
        val shift = (dragOffset / ih).toInt()
        for (i in -visibleCount / 2 - 1..visibleCount / 2 + 1) {
            val pos = currentPosition - shift + i
            if (pos !in data.indices) continue
            val y = cy + i * ih + dragOffset - shift * ih
            paint.color = if (pos == currentPosition - shift && i == 0) Color.BLACK else Color.GRAY
            canvas.drawText(formatItem(data[pos]), cx, y - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                dragOffset += event.y - lastY
                lastY = event.y
                val max = currentPosition * itemHeight.toFloat()
                val min = -(data.size - 1 - currentPosition) * itemHeight.toFloat()
                dragOffset = dragOffset.coerceIn(min.coerceAtMost(0f), max.coerceAtLeast(0f))
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A release snaps at once to the nearest item, with no fling or settling
                // animation, whereas the library's WheelView keeps scrolling after a fling.
                val steps = (dragOffset / itemHeight).roundToInt()
                val old = currentPosition
                setDefaultPosition(currentPosition - steps)
                if (currentPosition != old) onSelected?.invoke(currentPosition)
            }
        }
        return true
    }
}
