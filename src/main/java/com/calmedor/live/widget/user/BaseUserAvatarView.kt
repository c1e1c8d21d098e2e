/*
 * Shows a square avatar image with a gender badge sized to 0.3 of the avatar. XML attributes set
 * the size, gender and placeholder, and init applies them through setupAvatar. The public setters
 * then resize the avatar, reload the image or change the badge. A gender of -1 locks the badge
 * hidden, because setGender then leaves the field unchanged.
 */
package com.calmedor.live.widget.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.BaseUserAvatarViewBinding
import com.calmedor.live.R
import com.calmedor.live.base.utils.getSp

class BaseUserAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = BaseUserAvatarViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The default is getSp(48); the avatarSize attribute replaces it when given.
     */
    private var avatarSize: Int = getSp(48)
    private var gender: Int? = 1 // 1:男 2:女 -1:不显示且不再修改
    private var avatarUrl: Any? = null
    /**
     * Stays 0 when the view is built without attributes, because ic_no_tou is only the attribute
     * default.
     */
    private var placeholder: Int = 0

    init {
        if (attrs != null) {
            initAttrs(attrs)
        }
        setupAvatar()
    }

    private fun initAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.BaseUserAvatarView, 0, 0).apply {
            avatarSize = getDimensionPixelSize(R.styleable.BaseUserAvatarView_avatarSize, getSp(48))
            gender = getInt(R.styleable.BaseUserAvatarView_gender, 1)
            placeholder = getResourceId(R.styleable.BaseUserAvatarView_placeholder, R.drawable.ic_no_tou)
            recycle()
        }
    }

    private fun setupAvatar() {
        binding.mUserAvatar.apply {
            layoutParams.width = avatarSize
            layoutParams.height = avatarSize
        }
        // 性别图标大小为头像的0.3倍
        val sexSize = (avatarSize * 0.3f).toInt()
        binding.mUserSex.apply {
            layoutParams.width = sexSize
            layoutParams.height = sexSize
        }
        binding.mUserAvatar.setImageResource(placeholder)
        updateGender()
    }

    private fun updateGender() {
        binding.mUserSex.setImageResource(
            when (gender) {
                1 -> R.drawable.ic_icon_sex_male
                2 -> R.drawable.ic_icon_sex_female
                else -> R.drawable.ic_icon_sex_male
            }
        )
        // Null, 0 and -1 hide the badge. The icon above falls back to male for any value except 2,
        // so a positive value such as 3 shows the male icon.
        binding.mUserSex.visibility = if (gender != null && gender!! > 0) VISIBLE else GONE
    }

    /**
     * Unlike setupAvatar, this calls requestLayout because the view may already be laid out. It
     * does not change the badge icon or its visibility.
     */
    fun setAvatarSize(size: Int) {
        avatarSize = size
        val sexSize = (size * 0.3f).toInt()
        binding.mUserAvatar.apply {
            layoutParams.width = size
            layoutParams.height = size
            requestLayout()
        }
        binding.mUserSex.apply {
            layoutParams.width = sexSize
            layoutParams.height = sexSize
            requestLayout()
        }
    }

    fun setAvatarUrl(url: Any?) {
        avatarUrl = url
        if (url == null) {
            binding.mUserAvatar.setImageResource(placeholder)
        } else binding.mUserAvatar.loadImage(url)

    }

    /**
     * The default 0 hides the badge. Once gender is -1, whether from the attribute or from a call
     * here, it never changes again and the badge stays hidden.
     */
    fun setGender(gender: Int? = 0) {
        if (this@BaseUserAvatarView.gender != -1) {
            this@BaseUserAvatarView.gender = gender
        }
        updateGender()
    }

    fun setUserAvatar(avatarUrl: Any?, gender: Int? = 0) {
        setAvatarUrl(avatarUrl)
        setGender(gender)
    }
}
