/*
 * Lets the user set or change a password, choosing the mode from UserSession.hasPass: when it is
 * 1, the original-password field is shown and titles read as a change, and otherwise they read as
 * a first set. onCreate inflates the lateinit binding before initView, which every handler depends
 * on. initView attaches two text watchers, kept in fields so that onDestroy can detach the same
 * instances. The change button trims and compares the two new entries, and changePassword then
 * checks the original field and runs the request inside scopeDialog.
 */
package com.calmedor.live.modules.setting.ui.activity

import android.os.Bundle
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.app.api.getTrimmedText
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.PasswordActivityBinding
import app.event3.ToastEvent

class PasswordActivity : PiuActivity() {

    private val passwordWatch: TextWatcher = PasswordTipsWatcher(this)
    private val againPasswordWatch: TextWatcher = PasswordTextWatcher(this)
    lateinit var binding: PasswordActivityBinding

    /**
     * Enables mChange only when both trimmed entries are non-blank, so "  " and "abc" leave it
     * disabled; it does not check that the two entries match.
     */
    fun changeText() {
        val password = binding.mPassword.getTrimmedText()
        val againPassword = binding.mAgainPassword.getTrimmedText()
        if (password.isBlank() || againPassword.isBlank()) {
            binding.mChange.isEnabled = false
        } else {
            binding.mChange.isEnabled = true
        }
    }

    private fun changePassword(password: String) {
        // With hasPass equal to 1 the original field must be non-blank; otherwise a toast event is
        // sent and no request starts.
        if (UserSession.hasPass == 1) {
            val originPassword = binding.mOriginalPassword.text.toString().trim()
            if (originPassword.isBlank()) {
                sendEvent(ToastEvent(R.string.hint_enter_password))
                return
            }
        }
        scopeDialog {
            this.changePassword(password, this@PasswordActivity)
        }
    }

    private fun changePasswordEye(
        editText: AppCompatEditText,
        imageView: AppCompatImageView
    ) {
        // A masked field becomes plain text with the open-eye icon, and a plain field is masked
        // again with the closed-eye icon.
        if (editText.transformationMethod is PasswordTransformationMethod) {
            editText.transformationMethod = null
            imageView.setImageResource(R.drawable.ic_icon_eye_open)
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            imageView.setImageResource(R.drawable.ic_icon_eye_close)
        }
        // Puts the cursor at the end of the text after the toggle; a null text gives position 0.
        editText.setSelection(editText.text?.length ?: 0)
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener { finish() }

        if (UserSession.hasPass == 1) {
            binding.mTitle.text = StringUtils.getString(R.string.change_password)
            binding.mChange.text = StringUtils.getString(R.string.change_password)
            binding.mOriginalPasswordLayout.visibility = View.VISIBLE
        } else {
            binding.mTitle.text = StringUtils.getString(R.string.set_password)
            binding.mChange.text = StringUtils.getString(R.string.confirm_set_password)
            binding.mOriginalPasswordLayout.visibility = View.GONE
        }


        // Starts disabled; changeText is the method here that enables it again.
        binding.mChange.isEnabled = false

        binding.mPassword.addTextChangedListener(passwordWatch)
        binding.mAgainPassword.addTextChangedListener(againPasswordWatch)

        binding.mOriginalEye.setDebouncedOnClickListener {
            changePasswordEye(binding.mOriginalPassword, binding.mOriginalEye)
        }

        binding.mEye.setDebouncedOnClickListener {
            changePasswordEye(binding.mPassword, binding.mEye)
        }

        binding.mAgainEye.setDebouncedOnClickListener {
            changePasswordEye(binding.mAgainPassword, binding.mAgainEye)
        }

        binding.mChange.setDebouncedOnClickListener {
            val password = binding.mPassword.getTrimmedText()
            val againPassword = binding.mAgainPassword.text.toString().trim()
            // Mismatched entries send no request and instead show the mismatch tip in its warning
            // colour.
            if (password == againPassword) {
                changePassword(password)
            } else {
                binding.mPasswordTips.text = StringUtils.getString(R.string.password_not_match_tips)
                binding.mPasswordTips.setTextColor(ColorUtils.getColor(R.color.piu_text_level_5))
            }
        }
    }

    fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PasswordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    override fun onDestroy() {
        // Removes the same watcher instances added in initView, before calling super.onDestroy.
        binding.mPassword.removeTextChangedListener(passwordWatch)
        binding.mAgainPassword.removeTextChangedListener(againPasswordWatch)
        super.onDestroy()
    }
}
