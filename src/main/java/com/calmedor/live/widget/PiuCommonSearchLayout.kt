/*
 * A rounded search box that wraps an inflated binding holding an edit field (mSearch) inside a
 * container (mCommonSearchLayout). Styled attributes supply the hint, the fill colour and the
 * corner radius for a drawable that is built once in init and set on the container. Tapping the
 * field focuses it and shows the soft keyboard. Pressing the keyboard's search action hides the
 * keyboard and passes the trimmed text to callback. The other public methods forward text, hint
 * and watcher calls to the same field.
 */
package com.calmedor.live.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.ui.binding.CommonSearchLayoutBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.calmedor.live.R
import com.noober.background.drawable.DrawableCreator
import com.noober.background.view.BLFrameLayout
import kotlin.jvm.JvmOverloads

@SuppressLint("CustomViewStyleable")
class PiuCommonSearchLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BLFrameLayout(context, attrs, defStyleAttr) {

    private 
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this frame before
     * init reads them through the binding.
     */
    val binding: CommonSearchLayoutBinding = CommonSearchLayoutBinding.inflate(LayoutInflater.from(context), this, true)
 
    /**
     * Receives the trimmed query on the search action; when it is null the action is still
     * consumed and only the call is skipped.
     */
    var callback: ((String) -> Unit)? = null

    init {
        val array = context.obtainStyledAttributes(
                attrs, R.styleable.PiuCommonSearchLayout, 0, 0)
        val piuHint = array.getString(R.styleable.PiuCommonSearchLayout_piu_hint)
        val dp = 36f
        val piuSolidColor =
                array.getColor(
                        R.styleable.PiuCommonSearchLayout_piu_solidColor, Color.parseColor("#F5F5F5"))
        // The attribute is already in pixels. The default 36 is scaled as dp and becomes 36 × density
        // pixels, e.g. 108 px at density 3.
        val px = array.getDimension(R.styleable.PiuCommonSearchLayout_piu_cornersRadius,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics))
        binding.mSearch.hint = piuHint

        val drawable: Drawable = DrawableCreator.Builder().setCornersRadius(px).setSolidColor(piuSolidColor).build()
        binding.mCommonSearchLayout.background = drawable
        // Recycled only after all three attributes have been read, since the array must not be
        // used after this call.
        array.recycle()

        binding.mSearch.setOnClickListener { focusAndShowKeyboard() }
        binding.mSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            handleEditorAction(textView, actionId, keyEvent)
        }
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        binding.mSearch.addTextChangedListener(watcher)
    }

    fun clear() {
        // Formatting an empty string yields an empty string, so this empties the field, and any
        // added watchers see the change.
        binding.mSearch.setText(String.format("%s", ""))
    }

    fun removeTextChangedListener(watcher: TextWatcher) {
        binding.mSearch.removeTextChangedListener(watcher)
    }

    /**
     * Leading and trailing whitespace is removed, e.g. "  cat " gives "cat".
     */
    fun getText() = binding.mSearch.text.toString().trim()

    fun setText(text: String) {
        binding.mSearch.setText(text)
    }

    fun setHint(hint: String) {
        binding.mSearch.hint = hint
    }

    private fun focusAndShowKeyboard() {
        binding.mSearch.requestFocus()
        KeyboardUtils.showSoftInput(binding.mSearch)
    }

    private fun handleEditorAction(
            textView: TextView?,
            actionId: Int,
            keyEvent: KeyEvent?
    ): Boolean {
        // Other actions return false, so the field's default handling applies to them.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(binding.mSearch)
            val s = binding.mSearch.text.toString().trim()
            callback?.invoke(s)
            return true
        }
        return false
    }

}
