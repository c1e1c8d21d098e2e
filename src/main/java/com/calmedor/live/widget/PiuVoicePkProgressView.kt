/*
 * Shows a two-sided PK score bar whose split point animates toward the left side's share of the
 * total. The view is clipped and masked to a pill shape: onSizeChanged rebuilds the mask bitmap
 * and clip path, dispatchDraw clips children, and draw composites the mask over an offscreen
 * layer. setProgress updates the labels and animates a ConstraintLayout guideline percent.
 */
package com.calmedor.live.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.ui.binding.PiuVoicePkProgressBinding
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R
import com.calmedor.live.base.utils.formatAsAmountWithSeparator

class PiuVoicePkProgressView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

  private val binding = PiuVoicePkProgressBinding.inflate(LayoutInflater.from(context), this, true)
  
  init {
    // A ViewGroup skips draw() by default; this keeps the masking override running.
    setWillNotDraw(false)
  }
  
  // 遮罩位图
  private var maskBitmap: Bitmap? = null
  // 遮罩画笔
  private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    // DST_IN keeps drawn pixels only where the mask is opaque, cutting away the corners.
    xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
  }
  // 裁剪路径
  private val clipPath = Path()
  
  override fun dispatchDraw(canvas: Canvas) {
    // 在子视图绘制之前应用裁剪路径
    canvas.clipPath(clipPath)
    super.dispatchDraw(canvas)
  }
  
  /**
   * The offscreen layer keeps the mask from erasing whatever lies behind this view.
   */
  override fun draw(canvas: Canvas) {
    // 创建一个图层
    val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
    
    // 绘制视图
    super.draw(canvas)
    
    // 应用遮罩
    maskBitmap?.let { bitmap ->
      canvas.drawBitmap(bitmap, 0f, 0f, maskPaint)
    }
    
    // 恢复画布
    canvas.restoreToCount(saveCount)
  }
  
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // 释放位图资源
    maskBitmap?.recycle()
    maskBitmap = null
  }
  
  /**
   * Size changes invalidate the old mask, so it is rebuilt; a zero size leaves no mask and an
   * unchanged clip path.
   */
  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    
    // 释放旧位图
    maskBitmap?.recycle()
    maskBitmap = null
    if (w <= 0 || h <= 0) return
    
    // 创建新位图
    maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    
    // 在位图上绘制圆角矩形
    val canvas = Canvas(maskBitmap!!)
    // Half the height gives fully rounded ends, e.g. h=40 gives radius 20.
    val radius = h / 2f
    
    // 设置裁剪路径
    clipPath.reset()
    clipPath.addRoundRect(
      0f, 0f, w.toFloat(), h.toFloat(), 
      radius, radius, Path.Direction.CW
    )
    
    // 在遮罩上绘制
    canvas.drawPath(clipPath, Paint().apply {
      color = Color.BLACK
    })
  }
  
  private var progressAnimator: ValueAnimator? = null
  /**
   * Starts at -1 so the first setProgress call always animates.
   */
  private var lastProgress: Float = -1f
  
  fun setProgress(left: Long, right: Long) {
    binding.mPkLeftTips.text = left.formatAsAmountWithSeparator(0)
    binding.mPkRightTips.text = right.formatAsAmountWithSeparator(0)
    // Equal scores, including 0 and 0, give 0.5 and avoid dividing by zero; 30 against 70 gives
    // 0.3.
    val newProgress = if (left == right) 0.5f else left.toFloat() / (left + right)
    // 限制进度范围在0.1到0.9之间
    val clampedProgress = newProgress.coerceIn(0.1f, 0.9f)
    // 进度未变化时不处理动画
    if (clampedProgress == lastProgress) return
    lastProgress = clampedProgress
    
    // 取消之前的动画
    progressAnimator?.cancel()
    
    // 获取当前进度
    val guideline: ConstraintLayout.LayoutParams = binding.mGuideline.layoutParams as ConstraintLayout.LayoutParams
    // Starting from the guideline's current percent lets an interrupted animation continue
    // smoothly from where it stopped.
    val currentProgress = guideline.guidePercent
    
    // 创建新的动画
    progressAnimator = ValueAnimator.ofFloat(currentProgress, clampedProgress).apply {
      duration = 500 // 动画持续时间500毫秒
      interpolator = DecelerateInterpolator() // 使用减速插值器，开始快结束慢
      addUpdateListener { animation ->
        val value = animation.animatedValue as Float
        // 创建新的约束集合
        val constraintSet = ConstraintSet()
        // Each frame clones the live constraints so only the guideline percent changes.
        constraintSet.clone(binding.mVoicePkProgressLayout)
        // 设置新的百分比值
        constraintSet.setGuidelinePercent(R.id.mGuideline, value)
        // 应用到容器
        constraintSet.applyTo(binding.mVoicePkProgressLayout)
      }
      start()
    }
  }
}
