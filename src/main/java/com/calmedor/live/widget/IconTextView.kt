/*
 * Builds a ConstraintLayout that holds an icon and a text view, whose content and style can be set
 * from code or from XML attributes. updateConstraints rebuilds the layout whenever the icon edge
 * or the spacing changes: it clears both views' anchors, then chains them horizontally or
 * vertically and applies the gap as a margin. The chosen edge is kept in iconDirection so that
 * setSpacing can reuse it. initAttrs runs once from init and applies attributes through the same
 * public setters.
 */
package com.calmedor.live.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.UNSET
import androidx.core.content.ContextCompat
import app.ui.binding.WidgetIconTextViewBinding
import com.calmedor.live.R
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.formatAsAmountWithSeparator

/**
 * 通用的图标文本视图组件
 * 可以灵活配置图标和文字的内容、样式和布局
 */
class IconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in init with this view as parent, so the icon and text views are its own children
     * and every setter works through it.
     */
    private val binding: WidgetIconTextViewBinding

    /**
     * 当前图标方向
     */
    private var iconDirection: Edge = Edge.LEFT

    init {
        // Binding must exist before initAttrs runs, since each attribute is applied through
        // setters that use binding.
        binding = WidgetIconTextViewBinding.inflate(LayoutInflater.from(context), this)
        attrs?.let { initAttrs(it) }
    }

    /**
     * 从属性集初始化视图
     */
    private fun initAttrs(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconTextView, 0, 0)

        // Set properties from attributes. If both icon and iconUrl are set,
        // iconUrl is applied last.
        typedArray.getDrawable(R.styleable.IconTextView_icon)?.let { setIcon(it) }
        typedArray.getString(R.styleable.IconTextView_iconUrl)?.let { setIconUrl(it) }

        typedArray.getString(R.styleable.IconTextView_text)?.let { setText(it) }

        // The icon is shown unless iconVisible is set to false.
        setIconVisibility(typedArray.getBoolean(R.styleable.IconTextView_iconVisible, true))

        // Tint is applied only when iconColor is present, so without it the icon keeps its own
        // colors instead of getting a filter with color 0.
        if (typedArray.hasValue(R.styleable.IconTextView_iconColor)) {
            setIconColor(typedArray.getColor(R.styleable.IconTextView_iconColor, 0))
        }

        val textColor = typedArray.getColor(R.styleable.IconTextView_textColor, ContextCompat.getColor(context, R.color.seeme_light_tertiary_text))
        setTextColor(textColor)

        // The fallback 12 is in pixels, not sp: at scaledDensity 3, setTextSize turns it into 4sp.
        val textSize = typedArray.getDimensionPixelSize(R.styleable.IconTextView_textSize, 12) // Default to 12px
        setTextSize(textSize)

        val isBold = typedArray.getBoolean(R.styleable.IconTextView_textBold, false)
        val isItalic = typedArray.getBoolean(R.styleable.IconTextView_textItalic, false)
        setTextStyle(isBold, isItalic)

        // iconSize default: 15px
        val iconSize = typedArray.getDimensionPixelSize(R.styleable.IconTextView_iconSize, 15)
        setIconSize(iconSize)

        // Spacing falls back to 4 pixels and reaches the layout only through setIconDirection
        // below.
        val spacing = typedArray.getDimensionPixelSize(R.styleable.IconTextView_spacing, 4)
        val directionValue = typedArray.getInt(R.styleable.IconTextView_iconDirection, 0)
        // The integer indexes Edge.entries by declaration order, so 0 picks the first entry; a
        // value at or above the entry count throws IndexOutOfBoundsException.
        val direction = Edge.entries[directionValue]
        setIconDirection(direction, spacing)

        typedArray.recycle()
    }

    /**
     * 动态更新图标和文字的约束
     */
    private fun updateConstraints(direction: Edge, spacingPx: Int) {
        // Both views' anchors are wiped and rebuilt on every call, so switching edge never leaves
        // constraints from the previous one; the casts need ConstraintLayout params, which
        // children of this layout carry.
        val iconLayoutParams = binding.icon.layoutParams as LayoutParams
        val textLayoutParams = binding.text.layoutParams as LayoutParams

        clearConstraints(iconLayoutParams)
        clearConstraints(textLayoutParams)

        // 设置文本view约束
        textLayoutParams.constrainedWidth = true

        // constrainedWidth keeps the text within its horizontal constraints even at wrap_content,
        // so long text wraps instead of overlapping the icon or spilling past the parent.
        when (direction) {
            Edge.LEFT -> {
                // 图标在左
                // binding.icon -> left parent, top parent, bottom parent
                iconLayoutParams.startToStart = PARENT_ID
                iconLayoutParams.topToTop = PARENT_ID
                iconLayoutParams.bottomToBottom = PARENT_ID
                // Icon end and text start reference each other, forming a horizontal chain between
                // the parent's edges.
                iconLayoutParams.endToStart = binding.text.id

                // binding.text -> left icon, top parent, bottom parent, right parent
                textLayoutParams.startToEnd = binding.icon.id
                textLayoutParams.topToTop = PARENT_ID
                textLayoutParams.bottomToBottom = PARENT_ID
                textLayoutParams.endToEnd = PARENT_ID

                // The gap goes on whichever view comes second in the chain: the text for LEFT and
                // TOP, the icon for RIGHT and BOTTOM.
                textLayoutParams.marginStart = spacingPx
            }
            Edge.TOP -> {
                // 图标在上
                // binding.icon -> top parent, left parent, right parent
                iconLayoutParams.startToStart = PARENT_ID
                iconLayoutParams.endToEnd = PARENT_ID
                iconLayoutParams.topToTop = PARENT_ID
                iconLayoutParams.bottomToTop = binding.text.id

                // binding.text -> top icon, bottom parent, left parent, right parent
                textLayoutParams.startToStart = PARENT_ID
                textLayoutParams.endToEnd = PARENT_ID
                textLayoutParams.topToBottom = binding.icon.id
                textLayoutParams.bottomToBottom = PARENT_ID

                textLayoutParams.topMargin = spacingPx
            }
            Edge.RIGHT -> {
                // 图标在右
                // binding.text -> left parent, top parent, bottom parent
                textLayoutParams.startToStart = PARENT_ID
                textLayoutParams.topToTop = PARENT_ID
                textLayoutParams.bottomToBottom = PARENT_ID
                textLayoutParams.endToStart = binding.icon.id

                // binding.icon -> right parent, top parent, bottom parent, left text
                iconLayoutParams.startToEnd = binding.text.id
                iconLayoutParams.topToTop = PARENT_ID
                iconLayoutParams.bottomToBottom = PARENT_ID
                iconLayoutParams.endToEnd = PARENT_ID

                iconLayoutParams.marginStart = spacingPx
            }
            Edge.BOTTOM -> {
                // 图标在下
                // binding.text -> top parent, bottom icon, left parent, right parent
                textLayoutParams.startToStart = PARENT_ID
                textLayoutParams.endToEnd = PARENT_ID
                textLayoutParams.topToTop = PARENT_ID
                textLayoutParams.bottomToTop = binding.icon.id

                // binding.icon -> bottom parent, left parent, right parent, top text
                iconLayoutParams.startToStart = PARENT_ID
                iconLayoutParams.endToEnd = PARENT_ID
                iconLayoutParams.topToBottom = binding.text.id
                iconLayoutParams.bottomToBottom = PARENT_ID

                iconLayoutParams.topMargin = spacingPx
            }
        }
        // Reassigning layoutParams requests a new layout, so the changes show without a separate
        // requestLayout.
        binding.icon.layoutParams = iconLayoutParams
        binding.text.layoutParams = textLayoutParams
    }

    /**
     * 清除布局约束和边距
     */
    private fun clearConstraints(lp: LayoutParams) {
        // Resets exactly the eight anchors and two margins that updateConstraints writes; end and
        // bottom margins set elsewhere are left alone.
        lp.startToStart = UNSET
        lp.startToEnd = UNSET
        lp.endToStart = UNSET
        lp.endToEnd = UNSET
        lp.topToTop = UNSET
        lp.topToBottom = UNSET
        lp.bottomToTop = UNSET
        lp.bottomToBottom = UNSET
        lp.marginStart = 0
        lp.topMargin = 0
    }

    /**
     * 设置图标方向
     */
    fun setIconDirection(direction: Edge, spacing: Int = 4) {
        // The edge is kept for setSpacing, but spacing is not, so a call without it sets the gap
        // back to 4 pixels.
        iconDirection = direction
        updateConstraints(direction, spacing)
    }
    /**
     * 隐藏图标
     */
    fun hideIcon() {
        setIconVisibility(false)
    }

    /**
     * 设置自定义的 Drawable
     */
    fun setIcon(drawable: Drawable?) {
        binding.icon.setImageDrawable(drawable)
    }

    /**
     * 设置自定义的 Resource ID.
     */
    fun setIcon(@DrawableRes resId: Int) {
        binding.icon.loadImage(resId)
    }

    /**
     * 设置图标颜色
     */
    fun setIconColor(@ColorInt color: Int) {
        // ImageView.setColorFilter(int) tints with SRC_ATOP, replacing the icon's colors while
        // keeping its alpha shape.
        binding.icon.setColorFilter(color)
    }

    /**
     * 设置图标尺寸（正方形）
     * @param sizePx 图标宽高（像素）
     */
    fun setIconSize(sizePx: Int) {
        binding.icon.apply {
            // Resizes the existing params in place and reassigns them, so the constraints from
            // updateConstraints survive; passing 15 gives a 15 by 15 pixel icon.
            layoutParams = layoutParams.apply {
                width = sizePx
                height = sizePx
            }
        }
    }

    /**
     * 通过 URL 设置图标。
     */
    fun setIconUrl(url: String?) {
        binding.icon.loadImage(url)
    }

    /**
     * 设置图标可见性
     * @param visible 是否显示（true=显示, false=隐藏不占空间）
     */
    fun setIconVisibility(visible: Boolean) {
        // GONE drops the icon from measurement, while the text's constraints still target it.
        binding.icon.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 显示图标
     */
    fun showIcon() {
        setIconVisibility(true)
    }


    /**
     * 动态设置图标和文字之间的间距
     * @param spacingPx 间距（像素），0表示最小间距（贴紧边缘或另一个元素）
     */
    fun setSpacing(spacingPx: Int) {
        // Rebuilds all constraints for the stored edge with the new gap; for example,
        // setSpacing(0) after TOP puts the text directly under the icon.
        updateConstraints(iconDirection, spacingPx)
    }

    /**
     * 支持多种格式化风格的统一 setText 方法
     */
    fun setText(text: Any?, format: NumberFormatStyle = NumberFormatStyle.DEFAULT) {
        // An Int passed with no format picks the string-resource overload below, so numeric counts
        // need an explicit format to land here; with DEFAULT, null becomes an empty string.
        val formattedText = when (format) {
            NumberFormatStyle.CURRENCY -> {
                formatAsAmountWithSeparator(text)
            }
            NumberFormatStyle.ABBREVIATED -> {
                formatAsAmount(text)
            }
            NumberFormatStyle.DEFAULT -> {
                text?.toString() ?: ""
            }
        }
        binding.text.text = formattedText
    }

    /**
     * 设置文本（资源 ID）
     */
    fun setText(@StringRes resId: Int) {
        binding.text.setText(resId)
    }

    /**
     * 设置文本颜色
     */
    fun setTextColor(@ColorInt color: Int) {
        binding.text.setTextColor(color)
    }

    /**
     * 设置文本大小（像素）
     */
    fun setTextSize(sizePx: Int) {
        // TextView's textSize setter takes sp, so pixels are divided by scaledDensity: 36px at
        // scaledDensity 3 becomes 12sp.
        binding.text.textSize = sizePx / resources.displayMetrics.scaledDensity
    }

    /**
     * 设置文本大小（SP）
     */
    fun setTextSizeSp(sizeSp: Float) {
        binding.text.textSize = sizeSp
    }

    /**
     * 设置文本样式（粗体、斜体）
     */
    fun setTextStyle(bold: Boolean = false, italic: Boolean = false) {
        val typeface = when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        // Starting from the current typeface keeps its family; TextView derives the styled variant
        // and fakes bold or skew when the font lacks that style.
        binding.text.setTypeface(binding.text.typeface, typeface)
    }
}
