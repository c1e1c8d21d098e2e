/*
 * Certification row view that fills its title and icon from XML attributes and lets callers set
 * the enabled state, label and click action of its mGo button.
 */
package com.calmedor.live.modules.anchor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding.PiuCertificationLayoutBinding
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener

class PiuCertificationLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private val binding: PiuCertificationLayoutBinding

    init {
        binding = PiuCertificationLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        // If piu_icon is not set, the icon falls back to ic_icon_search; the typed array is
        // recycled only after both values are read.
        context.obtainStyledAttributes(attrs, R.styleable.PiuCertificationLayout).apply {
            val title = getString(R.styleable.PiuCertificationLayout_piu_title)
            val icon = getResourceId(R.styleable.PiuCertificationLayout_piu_icon, R.drawable.ic_icon_search)

            binding.mCerTitle.text = title
            binding.mCerIcon.setImageResource(icon)
            recycle()
        }
    }

    /**
     * Changes only the enabled state and the label, so any click listener set earlier stays in
     * place.
     */
    fun setBtnTitle(enable: Boolean, title: String) = with(binding) {
        mGo.isEnabled = enable
        mGo.setText(title)
    }

    /**
     * Each call replaces the click listener; with a null callback the button still gets a
     * listener, but it does nothing when clicked.
     */
    fun setEnableLayout(enable: Boolean, title: String, callback: (() -> Unit)? = null) = with(binding) {
        mGo.isEnabled = enable
        mGo.setText(title)
        mGo.setDebouncedOnClickListener { callback?.invoke() }
    }
}
