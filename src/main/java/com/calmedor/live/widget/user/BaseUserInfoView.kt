/*
 * Shows a nickname with optional level and country icons. initAttrs fills the fields from styled
 * attributes, and init then applies visibility and the nickname styling. Each setter updates both
 * the stored field and the view, so later restyling uses current values. Icon URLs are kept even
 * while an icon is hidden, so setShowLevel and setShowCountry can load them again when it is
 * shown.
 */
package com.calmedor.live.widget.user

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.UserInfoViewBinding
import com.calmedor.live.R
import com.calmedor.live.base.utils.getPx
import com.calmedor.live.base.utils.getSp

class BaseUserInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = UserInfoViewBinding.inflate(LayoutInflater.from(context), this)

    // 存储自定义属性
    private var showLevel = true
    private var showCountry = true
    /**
     * Held in sp: initAttrs divides the pixel attribute by scaledDensity, and TextView.textSize
     * takes sp.
     */
    private var textSize: Float = 14f
    /**
     * 0 means unset, and setupNickname then keeps the nickname's own color.
     */
    private var textColor: Int = 0
    private var maxLines: Int = 1
    private var isScrollable: Boolean = false
    /**
     * Bit flags: 0x01 is bold and 0x02 is italic.
     */
    private var textStyle: Int = 0

    // 存储图片URL
    private var levelIconUrl: String? = null
    private var countryIconUrl: String? = null

    init {
        // Attributes are read first so that updateVisibility and setupNickname use the XML values.
        // Without attrs, the field defaults apply.
        attrs?.let { initAttrs(it) }
        updateVisibility()
        setupNickname()
    }

    private fun initAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.BaseUserInfoView, 0, 0).apply {
            showLevel = getBoolean(R.styleable.BaseUserInfoView_showLevel, true)
            showCountry = getBoolean(R.styleable.BaseUserInfoView_showCountry, true)
            // Example: with a scaledDensity of 2, a 32 px dimension becomes 16 sp. The default is
            // getSp(16) divided the same way, not the field's 14f.
            textSize = getDimensionPixelSize(R.styleable.BaseUserInfoView_textSize, getSp(16)) / resources.displayMetrics.scaledDensity
            textColor = getColor(R.styleable.BaseUserInfoView_textColor, 0)
            maxLines = getInt(R.styleable.BaseUserInfoView_maxLines, 1)
            isScrollable = getBoolean(R.styleable.BaseUserInfoView_scrollable, false)
            textStyle = getInt(R.styleable.BaseUserInfoView_textStyle, 0)
            
            // The nickname text is set during attribute reading; setupNickname later only styles
            // it.
            getString(R.styleable.BaseUserInfoView_nickname)?.let { nickname ->
                setNickname(nickname)
            }
            recycle()
        }
    }

    private fun setupNickname() {
        binding.mUserNickname.apply {
            textSize = this@BaseUserInfoView.textSize
            if (textColor != 0) {
                setTextColor(textColor)
            }
            maxLines = this@BaseUserInfoView.maxLines
            
            // 设置文字样式（加粗、斜体等）
            val style = when {
                // Example: textStyle 3 has both bits set and gives BOLD_ITALIC, while 2 gives
                // ITALIC.
                textStyle and 0x01 != 0 && textStyle and 0x02 != 0 -> android.graphics.Typeface.BOLD_ITALIC
                textStyle and 0x01 != 0 -> android.graphics.Typeface.BOLD
                textStyle and 0x02 != 0 -> android.graphics.Typeface.ITALIC
                else -> android.graphics.Typeface.NORMAL
            }
            // Passing the current typeface keeps its family and changes only the style.
            setTypeface(typeface, style)
        }
        // 设置滚动效果
        setScrollable(this@BaseUserInfoView.isScrollable)
    }

    private fun updateVisibility() {
        binding.mUserLevel.visibility = if (showLevel) VISIBLE else GONE
        binding.mUserCountry.visibility = if (showCountry) VISIBLE else GONE
        // A hidden icon is also cleared. setShowLevel and setShowCountry reload the stored URL
        // when it is shown again.
        if (!showLevel) {
            binding.mUserLevel.setImageDrawable(null)
        }
        if (!showCountry) {
            binding.mUserCountry.setImageDrawable(null)
        }
    }

    fun setNickname(nickname: String?) {
        binding.mUserNickname.text = nickname ?: ""
    }

    fun setShowLevel(show: Boolean) {
        showLevel = show
        updateVisibility()
        // With no stored URL, the icon becomes visible but keeps its current drawable, which is
        // empty if it was hidden before.
        if (show && levelIconUrl != null) {
            binding.mUserLevel.loadImage(levelIconUrl)
        }
    }

    fun setShowCountry(show: Boolean) {
        showCountry = show
        updateVisibility()
        if (show && countryIconUrl != null) {
            binding.mUserCountry.loadImage(countryIconUrl)
        }
    }

    fun setTextSize(size: Float) {
        textSize = size
        binding.mUserNickname.textSize = size
    }

    fun setTextColor(color: Int) {
        textColor = color
        binding.mUserNickname.setTextColor(color)
    }

    fun setMaxLines(lines: Int) {
        maxLines = lines
        binding.mUserNickname.maxLines = lines
    }

    /**
     * Marquee needs single-line mode and the selected state. Turning it off restores END ellipsis
     * and reapplies the stored maxLines after leaving single-line mode.
     */
    fun setScrollable(scrollable: Boolean) {
        isScrollable = scrollable
        binding.mUserNickname.apply {
            if (scrollable) {
                // 设置为单行滚动模式
                isSingleLine = true
                isSelected = true  // 启动跑马灯效果
                ellipsize = TextUtils.TruncateAt.MARQUEE
            } else {
                // 取消滚动模式
                isSingleLine = false
                isSelected = false  // 停止跑马灯效果
                ellipsize = TextUtils.TruncateAt.END
                maxLines = this@BaseUserInfoView.maxLines
            }
        }
    }

    fun setTextStyle(style: Int) {
        textStyle = style
        val typefaceStyle = when {
            textStyle and 0x01 != 0 && textStyle and 0x02 != 0 -> android.graphics.Typeface.BOLD_ITALIC
            textStyle and 0x01 != 0 -> android.graphics.Typeface.BOLD
            textStyle and 0x02 != 0 -> android.graphics.Typeface.ITALIC
            else -> android.graphics.Typeface.NORMAL
        }
        binding.mUserNickname.setTypeface(binding.mUserNickname.typeface, typefaceStyle)
    }

    /**
     * The URL is stored even while the icon is hidden, so setShowLevel(true) can load it later.
     */
    fun setLevelIcon(icon: String?) {
        levelIconUrl = icon
        if (showLevel) {
            binding.mUserLevel.loadImage(icon)
        }
    }

    fun setCountryIcon(icon: String?) {
        countryIconUrl = icon
        if (showCountry) {
            binding.mUserCountry.loadImage(icon)
        }
    }

    // 批量设置
    fun setUserInfo(
        nickname: String?,
        levelIcon: String? = null,
        countryIcon: String? = null
    ) {
        // When a part is hidden, its icon argument is dropped rather than stored. A later
        // setShowLevel(true) or setShowCountry(true) then loads the older URL, not the one passed
        // here.
        setNickname(nickname)
        if (showLevel) {
            setLevelIcon(levelIcon)
        }
        if (showCountry) {
            setCountryIcon(countryIcon)
        }
    }
}
