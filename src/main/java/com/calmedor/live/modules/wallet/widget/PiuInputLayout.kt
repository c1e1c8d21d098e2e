/*
 * A framed input widget that inflates a title label and an editable field into itself, then offers
 * setters for title, hint and text and a trimmed getter. The text watcher is made once and kept,
 * so the add and remove calls always pass the same instance.
 */
package com.calmedor.live.modules.wallet.widget

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.noober.background.view.BLFrameLayout
import com.calmedor.live.R

class PiuInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BLFrameLayout(context, attrs, defStyleAttr) {
    private var mTitle: AppCompatTextView
    private var mDesc: AppCompatEditText

    var callback: (() -> Unit)? = null
    /**
     * Built with this layout as its argument. Calling setTextChangedListener twice attaches it
     * twice.
     */
    private val watch: TextWatcher = PiuInputTextWatcher(this)
    fun clearTextChangedListener() {
        mDesc.removeTextChangedListener(watch)
    }

    fun setValue(value: String) {
        mDesc.setText(value)
    }

    fun setHint(hint: String) {
        mDesc.setHint(hint)
    }

    fun setTextChangedListener() {
        mDesc.addTextChangedListener(watch)
    }

    fun setTitle(title: String) {
        mTitle.text = title
    }

    /**
     * Trims surrounding whitespace, so "  12 " returns "12" and a blank field returns an empty
     * string.
     */
    fun getValue(): String {
        return mDesc.text.toString().trim()
    }

    init {
        // Passing true attaches the inflated views to this layout, so the findViewById calls below
        // can find them.
        LayoutInflater.from(context).inflate(R.layout.piu_input_layout, this, true)
        mTitle = findViewById(R.id.mTitle)
        mDesc = findViewById(R.id.mDesc)
    }

}
