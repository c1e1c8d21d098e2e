/*
 * A base bottom sheet that lets a text field switch between the soft keyboard and an emoji picker
 * shown in a frame. Subclasses must call initEmojiView before anything toggles, because it sets
 * the lateinit views and installs the picker fragment. The toggle button and taps on the field
 * drive showEmoji and showKeyboard. Each of these cancels the other's pending delayed job, so only
 * the latest choice takes effect, and dismissing cancels both.
 */
package com.calmedor.live.common.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.main.ui.fragment.EmojiPickerFragment
import com.calmedor.live.modules.main.ui.fragment.SimpleFragmentFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class EmojiInputDialog<T : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T
) : BaseBottomSheetDialog<T>(bindingInflater) {

    private var emojiJob: Job? = null
    private var keyboardJob: Job? = null
    private var mEmojiFragment: EmojiPickerFragment? = null

    /**
     * These are set only in initEmojiView, and touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mEmoji: AppCompatImageView
    lateinit var mContent: AppCompatEditText
    protected lateinit var mFaceLayout: FrameLayout

    private fun showEmoji() {
        keyboardJob?.cancel()

        KeyboardUtils.hideSoftInput(dialog?.window)
        mEmoji.setImageResource(R.drawable.ic_icon_keyboard)

        // Keep the editText from taking focus, so the keyboard is not opened again.
        mContent.showSoftInputOnFocus = false
        mContent.isFocusable = false
        mContent.isFocusableInTouchMode = false

        // The frame appears 200 ms after the keyboard is asked to hide. The wait runs on IO and
        // the visibility change switches back to Main.
        emojiJob = lifecycleScope.launch(context = Dispatchers.IO) {
            delay(200L)
            withContext(Dispatchers.Main) {
                mFaceLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun showKeyboard() {

        emojiJob?.cancel()

        mFaceLayout.visibility = View.GONE
        mEmoji.setImageResource(R.drawable.ic_icon_emoji)

        // 弹起输入框
        keyboardJob = lifecycleScope.launch(context = Dispatchers.IO) {
            // The frame is hidden at once, but focus and the keyboard return only after 800 ms,
            // which also restores the focus flags that showEmoji cleared.
            delay(800L)
            withContext(Dispatchers.Main) {
                mContent.showSoftInputOnFocus = true
                mContent.isFocusable = true
                mContent.isFocusableInTouchMode = true
                mContent.requestFocus()
                KeyboardUtils.showSoftInput(mContent)
            }
        }
    }

    fun initEmojiView(
        btn: AppCompatImageView,
        editText: AppCompatEditText,
        face: FrameLayout
    ) {
        mEmoji = btn
        mContent = editText
        mFaceLayout = face

        mEmojiFragment = SimpleFragmentFactory.instance.apply {
            listener = EmojiInputHandler(this@EmojiInputDialog)
        }

        mEmojiFragment?.let {
            // The picker goes into the view with id R.id.mFaceLayout, found by id rather than
            // taken from face.
            FragmentUtils.replace(childFragmentManager, it, R.id.mFaceLayout)
        }

        mFaceLayout.visibility = View.GONE
        mEmoji.setDebouncedOnClickListener {
            // GONE means the keyboard side is active, so a tap opens emoji. Until the 200 ms job
            // runs, the frame is still GONE, so a quick second tap calls showEmoji again.
            if (mFaceLayout.visibility == View.GONE) {
                showEmoji()
            } else {
                showKeyboard()
            }
        }
        mContent.setDebouncedOnClickListener {
            showKeyboard()
        }
    }

    override fun onDismissDialog() {
        emojiJob?.cancel()
        emojiJob = null

        keyboardJob?.cancel()
        keyboardJob = null

        super.onDismissDialog()
    }
}
