/*
 * Wraps a CameraX PreviewView in a FrameLayout and paints a white mask over it with a circular
 * window where the face should sit. onSizeChanged computes that circle as faceRect. dispatchDraw
 * runs after the children, so the mask, the circle outline, a green progress arc and a hint string
 * are drawn on top of the camera image. updateProgress clamps a 0 to 1 value and redraws the arc,
 * and getPreviewDisplayArea reads the preview's matrix to estimate where the image lies.
 */
package com.calmedor.live.widget.face

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.camera.view.PreviewView

import com.calmedor.live.R
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.utils.Logger

class FacePreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Added as a full-size child in init, so it is drawn first and the overlay from dispatchDraw
     * covers it.
     */
    val previewView: PreviewView = PreviewView(context)
    
    private val overlayPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 8.getDp().toFloat()
        color = Color.WHITE
        setShadowLayer(8f, 0f, 2f, Color.parseColor("#40000000"))
    }
    
    /**
     * Fills everything outside the face circle and hides the camera image there.
     */
    private val backgroundPaint = Paint().apply {
        color = Color.parseColor("#FFFFFF")
        style = Paint.Style.FILL
    }
    
    private val textPaint = Paint().apply {
        color = Color.BLACK
        textSize = 18.getDp().toFloat()
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
        typeface = android.graphics.Typeface.DEFAULT_BOLD
    }
    
    private val progressPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 6.getDp().toFloat()
        color = Color.parseColor("#0FDF7E")
        strokeCap = Paint.Cap.ROUND
    }
    
    /**
     * Fraction of the ring to draw, kept within 0 to 1 by updateProgress; at 0 no arc is drawn.
     */
    private var progress = 0f

    private val debugPaint = Paint().apply {
        isAntiAlias = true
        color = Color.RED
        style = Paint.Style.FILL
    }

    private val debugStrokePaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2.getDp().toFloat()
    }

    private var debugFaceBounds: RectF? = null
    private var debugFaceCenter: PointF? = null
    private var debugFaceContour: List<PointF>? = null
    private var debugInfo: String = ""

    /**
     * Square bounds of the face circle in this view's coordinates, set only by onSizeChanged;
     * while it is null, dispatchDraw draws no overlay at all.
     */
    var faceRect: RectF? = null
        private set

    init {
        this.setWillNotDraw(false)
        setBackgroundColor(Color.WHITE)
        // FIT_CENTER keeps the whole camera frame visible, letterboxed inside the view rather than
        // cropped.
        previewView.scaleType = PreviewView.ScaleType.FIT_CENTER
        addView(previewView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        faceRect?.let { rect ->
            val path = Path().apply {
                addRect(
                    0f,
                    0f,
                    width.toFloat(),
                    height.toFloat(),
                    Path.Direction.CW
                )
                // Under the default non-zero fill rule, a counter-clockwise circle inside a
                // clockwise rectangle leaves a hole, so the fill covers only the area outside the
                // circle.
                addCircle(rect.centerX(), rect.centerY(), rect.width() / 2f, Path.Direction.CCW)
            }
            canvas.drawPath(path, backgroundPaint)
            canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2f, overlayPaint)
            
            if (progress > 0) {
                // The arc's radius sits 8dp beyond the face circle, so it runs just outside the
                // white outline.
                val progressRadius = rect.width() / 2f + 8.getDp()
                // Example: progress 0.25 sweeps 90 degrees clockwise, from -90 at the top of the
                // circle to its right-hand side.
                val sweepAngle = 360f * progress
                
                canvas.drawArc(
                    rect.centerX() - progressRadius,
                    rect.centerY() - progressRadius,
                    rect.centerX() + progressRadius,
                    rect.centerY() + progressRadius,
                    -90f,
                    sweepAngle,
                    false,
                    progressPaint
                )
            }
            
            // The hint is centred horizontally, with its baseline 40dp above the top of the
            // circle.
            canvas.drawText(
                this.context.getString(R.string.face_detection_hint),
                width / 2f,
                rect.top - 40.getDp(),
                textPaint
            )
        }
    }

    /**
     * Uses only the scale and translation entries of the preview view's matrix, so rotation or
     * skew does not show in the result; with an identity matrix it returns 0, 0, width, height.
     */
    fun getPreviewDisplayArea(): RectF? {
        val matrix = previewView.matrix
        return matrix?.let { previewMatrix ->
            val values = FloatArray(9)
            previewMatrix?.getValues(values)
            val scaleX = values[Matrix.MSCALE_X]
            val scaleY = values[Matrix.MSCALE_Y]
            val transX = values[Matrix.MTRANS_X]
            val transY = values[Matrix.MTRANS_Y]
            RectF(
                transX,
                transY,
                transX + previewView.width * scaleX,
                transY + previewView.height * scaleY
            )
        }
    }

    /**
     * Example: a 1080 by 1920 view gives size 1080 and radius 378, so faceRect is a 756-pixel
     * square centred at x 540 and 50dp above y 960.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val size = w.coerceAtMost(h).toFloat()
        val radius = size * 0.35f
        val centerX = w / 2f
        val centerY = h / 2f - 50.getDp()
        faceRect = RectF(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )
        invalidate()
    }


    fun updateDebugFaceCenter(x: Float, y: Float) {

    }

    fun clearDebugFaceCenter() {

    }

    fun updateDebugFaceBounds(left: Float, top: Float, right: Float, bottom: Float) {

    }

    fun updateDebugFaceContour(contourPoints: List<PointF>) {

    }

    /**
     * 更新拍照进度
     * @param progress 进度值，范围 0-1
     */
    fun updateProgress(progress: Float) {
        // 确保进度值在 0-1 范围内
        this.progress = progress.coerceIn(0f, 1f)
        Logger.d("更新进度: ${(this.progress * 100).toInt()}%", "FacePreviewView")
        // Triggers a redraw so dispatchDraw paints the arc at the new sweep.
        invalidate()
    }

    fun updateDebugInfo(info: String) {

    }
}
