/*
 * Compound view that inflates a title and a description text view into itself and fills them from
 * the piu_title and piu_desc XML attributes. setDesc later replaces only the description.
 */
package com.calmedor.live.modules.invite.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R

class PiuInviteDescLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private var mInviteTitle: AppCompatTextView
    private var mInviteDesc: AppCompatTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.piu_invite_desc_layout, this, true)
        mInviteTitle = findViewById(R.id.mInviteTitle)
        mInviteDesc = findViewById(R.id.mInviteDesc)
        // The typed array is recycled after both strings are read, and a missing attribute gives
        // null, which leaves that text empty.
        context.obtainStyledAttributes(attrs, R.styleable.PiuInviteDescLayout).apply {
            val title = getString(R.styleable.PiuInviteDescLayout_piu_title)
            val desc = getString(R.styleable.PiuInviteDescLayout_piu_desc)
            mInviteTitle.text = title
            mInviteDesc.text = desc
            recycle()
        }
    }

    fun setDesc(desc: String) {
        mInviteDesc.text = desc
    }
}
