package com.calmedor.live.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.NavigationBarBinding

class PiuNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val binding = NavigationBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * -1 means no tab is selected, so the first selectTab call passes -1 to setUnSelect, which
     * matches no branch and does nothing.
     */
    private var currentPosition = -1

    /**
     * Clicks only report positions 0 to 4, with 2 for the open-live button. The bar never changes
     * its own selection on a click, so the caller must call setCurrentTab.
     */
    var listener: ((position: Int) -> Unit)? = null

    init {
        binding.mHome.setDebouncedOnClickListener{
            listener?.invoke(0)
        }
        binding.mSquare.setDebouncedOnClickListener{
            listener?.invoke(1)
        }
        binding.mOpenLive.setDebouncedOnClickListener{
            listener?.invoke(2)
        }
        binding.mMessage.setDebouncedOnClickListener{
            listener?.invoke(3)
        }
        binding.mMy.setDebouncedOnClickListener{
            listener?.invoke(4)
        }
    }

    private fun selectTab(position: Int, selectedLayout: ConstraintLayout) {
        // Returning here keeps a repeated selection from restarting the icon's scale-up from 1.0.
        if (currentPosition == position) {
            return
        }
        if (currentPosition == 2) {
            return
        }
        // Tabs 3 and 4 sit after the open-live button, so their icon and title index is one lower.
        val index = when(position) {
            3, 4 -> {
                position - 1
            }
            else -> {
                position
            }
        }
        // This must run before currentPosition is overwritten, because it needs the old position
        // to shrink the old icon.
        setUnSelect(currentPosition)
        currentPosition = position
        val views = listOf(binding.mHomeIcon, binding.mSquareIcon, binding.mMessageIcon, binding.mMyIcon)
        val selectedIcon = views[index]
        selectedLayout.isSelected = true
        listOf(binding.mHomeTitle, binding.mSquareTitle, binding.mMessageTitle, binding.mMyTitle).forEachIndexed { i, textView ->
            textView.typeface = if (index == i) {
                Typeface.DEFAULT_BOLD
            } else {
                Typeface.DEFAULT
            }
        }
        // This grows the icon from 1.0 to 1.2 over 300 ms. updateIconLayout runs the reverse
        // animation.
        val animationX = ObjectAnimator.ofFloat(selectedIcon, "scaleX", 1.0f, 1.2f)
        val animationY = ObjectAnimator.ofFloat(selectedIcon, "scaleY", 1.0f, 1.2f)
        animationX.duration = 300
        animationY.duration = 300
        animationX.start()
        animationY.start()
    }

    private fun setUnSelect(position: Int) {
        when(position) {
            0 -> {
                updateIconLayout(binding.mHome, binding.mHomeIcon)
            }

            1 -> {
                updateIconLayout(binding.mSquare, binding.mSquareIcon)
            }

            3 -> {
                updateIconLayout(binding.mMessage, binding.mMessageIcon)
            }

            4 -> {
                updateIconLayout(binding.mMy, binding.mMyIcon)
            }
            else -> { }
        }
    }

    private fun updateIconLayout(layout: ConstraintLayout, icon: AppCompatImageView) {
        layout.isSelected = false
        val animationX = ObjectAnimator.ofFloat(icon, "scaleX", 1.2f, 1.0f)
        val animationY = ObjectAnimator.ofFloat(icon, "scaleY", 1.2f, 1.0f)
        animationX.duration = 300
        animationY.duration = 300
        animationX.start()
        animationY.start()
    }

    /**
     * For example, 150 shows "99+", 42 shows "42", and 0 or a negative count hides the badge.
     */
    fun setUnReadCount(count: Long) {
        binding.mUnReadCount.text = when {
            count > 99 -> {
                "99+"
            }

            count <= 0 -> {
                ""
            }

            else -> {
                "$count"
            }
        }
        binding.mUnReadCount.isVisible = count > 0
    }

    /**
     * Only positions 0 to 4 are valid. Tabs 3 and 4 map to list indexes 2 and 3. A position of 5
     * or above, or a negative one, throws IndexOutOfBoundsException.
     */
    fun setCurrentTab(pos: Int) {
        val index = when (pos) {
            3, 4 -> {
                pos - 1
            }
            else -> {
                pos
            }
        }
        val layout = listOf(binding.mHome, binding.mSquare, binding.mMessage, binding.mMy)[index]
        selectTab(pos, layout)
    }
}
