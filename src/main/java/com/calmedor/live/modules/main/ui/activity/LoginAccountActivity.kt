/*
 * Lets a user sign in with an account name and password. Text watchers on both fields call
 * changeText, which keeps the login button enabled only while both trimmed fields hold text.
 * onLoginClicked checks the fields again and then runs LoginRequest inside a dialog scope. binding
 * is set in onCreate before initView wires the listeners, and onDestroy removes the two watchers
 * that initView added.
 */
package com.calmedor.live.modules.main.ui.activity

import android.os.Bundle
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.app.api.getTrimmedText
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.AnalyticsTracker
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.event3.ToastEvent
import app.ui.binding.LoginAccountBinding

class LoginAccountActivity : PiuActivity() {
    /**
     * Each field gets its own watcher instance, both built with changeText as callback, so each
     * can be removed from its own field in onDestroy.
     */
    private val accountWatch: TextWatcher = LoginTextWatcher(::changeText)
    private val passwordWatch: TextWatcher = LoginTextWatcher(::changeText)
    lateinit var binding: LoginAccountBinding

    fun changeText() {
        binding.apply {
            val account = mAccount.getTrimmedText()
            val password = mPassword.getTrimmedText()
            // Both values are trimmed first, so a field holding only spaces counts as empty:
            // account "  " with password "pw" leaves the button disabled.
            if (account.isBlank() || password.isBlank()) {
                mLogin.isEnabled = false
            } else {
                mLogin.isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun closeActivity() {
        finish()
    }

    private fun LoginAccountBinding.onEyeClicked() {
        if (mPassword.transformationMethod is PasswordTransformationMethod) {
            mPassword.transformationMethod = null
            mEye.setImageResource(R.drawable.ic_icon_eye_open)
        } else {
            mPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            mEye.setImageResource(R.drawable.ic_icon_eye_close)
        }
        // Switching the transformation method can move the cursor, so it is put back after the
        // last character; an empty field gives position 0.
        mPassword.setSelection(mPassword.text?.length ?: 0)
    }

    private fun LoginAccountBinding.onLoginClicked() {
        AnalyticsTracker.send("Click Login")
        val account = mAccount.getTrimmedText()
        // The account is checked before the password, so only one toast shows per click even when
        // both are blank.
        if (account.isBlank()) {
            sendEvent(ToastEvent(R.string.userid_cannot_be_empty))
            return
        }
        val password = mPassword.getTrimmedText()
        if (password.isBlank()) {
            sendEvent(ToastEvent(R.string.password_cannot_be_empty))
            return
        }
        AnalyticsTracker.send("Request Login")
        // scopeDialog shows a loading dialog while the block runs; LoginRequest gets the binding
        // and the trimmed credentials and is invoked with that scope.
        scopeDialog {
            LoginRequest(this@onLoginClicked, account, password)(this)
        }
    }
    fun initView() {
        binding.apply {
            setupEdgeToEdgeForRoot()

            mBack.setDebouncedOnClickListener {
                closeActivity()
            }
            // Starts disabled because both fields begin empty, and changeText only runs once a
            // watcher fires.
            mLogin.isEnabled = false
            mAccount.addTextChangedListener(accountWatch)
            mPassword.addTextChangedListener(passwordWatch)
            mEye.setDebouncedOnClickListener {
                onEyeClicked()
            }
            mLogin.setDebouncedOnClickListener {
                onLoginClicked()
            }
        }
    }
    override fun onDestroy() {
        binding.mAccount.removeTextChangedListener(accountWatch)
        binding.mPassword.removeTextChangedListener(passwordWatch)
        super.onDestroy()
    }
}
