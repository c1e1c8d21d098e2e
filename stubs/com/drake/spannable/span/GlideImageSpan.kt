// Stand-in for drake Spannable's GlideImageSpan (com.github.liangjingkanji:spannable, not served): an image loaded by the served Glide, centred on the text line.
package com.drake.spannable.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

open class GlideImageSpan(private val view: TextView, private val url: Any?) : ReplacementSpan() {

    private var width = 0
    private var height = 0
    private var marginLeft = 0
    private var marginRight = 0
    private var requestOption: RequestOptions? = null
    private var drawable: Drawable? = null
    private var requested = false

    /** Size in px; 0 takes the text size. */
    @JvmOverloads
    fun setDrawableSize(width: Int, height: Int = width) = apply {
        this.width = width
        this.height = height
    }

    @JvmOverloads
    fun setMarginHorizontal(left: Int, right: Int = left) = apply {
        marginLeft = left
        marginRight = right
    }

    fun setRequestOption(options: RequestOptions) = apply { requestOption = options }

    private fun current(paint: Paint): Drawable {
        val w = if (width > 0) width else paint.textSize.toInt()
        val h = if (height > 0) height else paint.textSize.toInt()
        if (!requested) {
            requested = true
            var request = Glide.with(view).load(url)
            requestOption?.let { request = request.apply(it) }
            request.into(object : CustomTarget<Drawable>(w, h) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    drawable = resource
                    view.invalidate()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    drawable = null
                }
            })
        }
        val d = drawable ?: EMPTY
        d.setBounds(0, 0, w, h)
        return d
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        centeredSize(current(paint), paint, fm) + marginLeft + marginRight

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) = drawCentered(canvas, current(paint), x + marginLeft, y, paint)

    private companion object {
        val EMPTY = ColorDrawable(0)
    }
}
