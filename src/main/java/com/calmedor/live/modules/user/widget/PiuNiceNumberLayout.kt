/*
 * Shows a user's code as text next to an animated badge over a nine-patch background, with
 * optional gradient text colors taken from a ThemeConfig. The constructor inflates the layout and,
 * only when XML attributes are present, reads the text color, text size, badge size and large flag
 * once. setUserCode then copies theme fields only when the theme has a non-blank logo. It picks
 * gradient or plain text, shows the badge, and loads either back or backBig depending on the large
 * flag. The gradient is built in a posted task after layout, and parseColorOrDefault makes a bad
 * color string fall back instead of throwing.
 */
package com.calmedor.live.modules.user.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.getSp
import com.calmedor.live.utils.Logger
import com.calmedor.live.widget.PiuNinePatch
import com.calmedor.live.widget.UnifiedSVGAImageView
import app.model.ThemeConfig
import kotlin.math.cos
import kotlin.math.sin

/**
 * 靓号布局
 */
class PiuNiceNumberLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "靓号装饰"
    }

    /**
     * Stays null when the view is built without attributes; otherwise getColor's default makes it
     * non-null.
     */
    private var defaultTextColor: Int? = null
    /**
     * Read only from XML, so it cannot change after construction; it decides which background
     * setUserCode loads.
     */
    private var isLarge: Boolean = false
    private var code: String? = null

    private lateinit var mNumberImage: PiuNinePatch
    private lateinit var mNumberBadge: UnifiedSVGAImageView
    private lateinit var mNumberText: AppCompatTextView

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.piu_nice_number_layout, this, true)

        mNumberImage = findViewById(R.id.mNumberImage)
        mNumberBadge = findViewById(R.id.mNumberBadge)
        mNumberText = findViewById(R.id.mNumberText)

        // Without attributes, no badge size, text size or text color is applied, and the inflated
        // layout's own values remain.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.PiuNiceNumberLayout)
            defaultTextColor = typedArray.getColor(
                R.styleable.PiuNiceNumberLayout_piu_textColor,
                ContextCompat.getColor(context, R.color.piu_text_level_2)
            )
            val textSize = typedArray.getDimensionPixelSize(
                R.styleable.PiuNiceNumberLayout_piu_textSize,
                getSp(12)
            )
            val width = typedArray.getDimensionPixelSize(
                R.styleable.PiuNiceNumberLayout_piu_size,
                getDp(20)
            )
            isLarge = typedArray.getBoolean(R.styleable.PiuNiceNumberLayout_piu_large, false)
            // The badge is made square, width by width, defaulting to 20dp; these ConstraintLayout
            // params take effect when the badge's parent in the inflated layout is a
            // ConstraintLayout.
            val params = ConstraintLayout.LayoutParams(width, width)
            // 靠父布局起始边并垂直居中
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            mNumberBadge.layoutParams = params
            mNumberText.setTextColor(
                defaultTextColor ?: ContextCompat.getColor(
                    context, R.color.piu_text_level_2
                )
            )
            mNumberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            typedArray.recycle()
        }
    }

    /**
     * 解析颜色字符串，失败时返回默认颜色
     */
    private fun parseColorOrDefault(colorString: String, defaultColor: Int): Int {
        // Color.parseColor throws IllegalArgumentException for an unknown format, such as "#12";
        // it is logged and the default is returned, so one bad theme color does not crash binding.
        return try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            Logger.e("解析颜色异常 colorString=$colorString", e, TAG)
            defaultColor
        }
    }

    /**
     * 设置文字为渐变颜色
     * @param textView 要设置渐变颜色的TextView
     * @param startColorString 渐变起始颜色（十六进制字符串，如 "#FF0000"）
     * @param endColorString 渐变结束颜色（十六进制字符串，如 "#FF0000"）
     * @param defaultColor 颜色解析失败时的默认颜色
     */
    private fun setGradientTextColor(textView: AppCompatTextView, startColorString: String, endColorString: String, defaultColor: Int) {
        val startColor = parseColorOrDefault(startColorString, defaultColor)
        val endColor = parseColorOrDefault(endColorString, defaultColor)
        
        // 在 post 中应用，确保视图尺寸已确定
        textView.post {
            val width = textView.width
            val height = textView.height
            // If the view still has no size when the task runs, no shader is set and nothing
            // retries.
            if (width > 0 && height > 0) {
                // 计算渐变方向：60度角（0度为水平向右，90度为垂直向下）
                val angleInDegrees = 60f
                val angleInRadians = Math.toRadians(angleInDegrees.toDouble())
                
                // 获取 TextView 的实际尺寸
                val textWidth = width.toFloat()
                val textHeight = height.toFloat()
                
                // 根据角度计算渐变终点坐标
                val endX = textWidth * cos(angleInRadians).toFloat()
                val endY = textHeight * sin(angleInRadians).toFloat()
                
                // 创建线性渐变
                val gradient = LinearGradient(
                    0f,
                    0f,
                    endX,
                    endY,
                    startColor,
                    endColor,
                    Shader.TileMode.CLAMP
                )
                
                // 应用渐变到TextView的画笔
                textView.paint.shader = gradient
                textView.invalidate()
            }
        }
    }

    /**
     * @param data 可选的装饰配置；仅当其 logo 非空时才使用其 logo / back / backBig 及文字渐变色。
     */
    fun setUserCode(code: String?, data: ThemeConfig? = null) {
        this.code = code ?: ""
        val logo = ThemeConfig()
        // A blank or missing logo discards the whole theme, including its colors, so the fields of
        // a freshly constructed ThemeConfig are used.
        if (data != null && !data.logo.isNullOrBlank()) {
            logo.logo = data.logo
            logo.back = data.back
            logo.backBig = data.backBig
            logo.textStartColor = data.textStartColor
            logo.textEndColor = data.textEndColor
        }
        // 起止颜色都不为空时才设置文字渐变色
        if (logo.textStartColor.isNotBlank() && logo.textEndColor.isNotBlank()) {
            // The fixed fallback color is used for whichever of the two theme colors fails to
            // parse.
            val pinkColor = Color.parseColor("#6323A2")
            setGradientTextColor(mNumberText, logo.textStartColor, logo.textEndColor, pinkColor)
        } else {
            // The paint is reused across calls, so a shader from an earlier gradient theme would
            // stay on the text unless it is cleared here.
            mNumberText.paint.shader = null
            mNumberText.invalidate()
        }
        mNumberText.text = code
        mNumberBadge.enableAutoRestart()
        mNumberBadge.show(logo.logo)
        Logger.d(
            "靓号徽章 logo=${logo.logo} back=${logo.back} backBig=${logo.backBig}",
            TAG
        )
        // Large layouts use backBig and others use back, both from the same copied theme.
        mNumberImage.loadImage(if (isLarge) logo.backBig else logo.back)
    }
}
