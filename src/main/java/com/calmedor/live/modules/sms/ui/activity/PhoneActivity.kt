/*
 * Binds a phone number to the current user through SMS verification. On create the activity wires
 * its listeners and loads a country list, picking a default dial code from the device locale; the
 * user can change it through a bottom-sheet dialog. Two text watchers keep the send button enabled
 * when the phone field is non-blank and no code has been sent, and the next button enabled when
 * both fields are non-blank. Sending posts the mobile and dial code; binding also posts the
 * captcha, updates UserSession, then finishes and opens AccountActivity.
 */
package com.calmedor.live.modules.sms.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.app.api.getTrimmedText
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.sms.dialog.CountryCodeDialog
import app.ui.binding.ActivityPhoneBinding
import model.Country
import app.event3.ToastEvent
import java.util.Locale

class PhoneActivity : PiuActivity() {

    /**
     * Set to true after a successful send; from then on the phone watcher keeps mSend disabled
     * however the phone text changes.
     */
    var isSend = false
    lateinit var binding: ActivityPhoneBinding
    /**
     * Selected country, null until the list loads or the dialog picks one; while null, sendCode
     * and bindPhone show a toast instead of posting.
     */
    private var model: Country? = null

    // Prefers the entry matching the device locale, falling back to the first one.
    @SuppressLint("SetTextI18n")
    fun setSmsCountry(data: List<Country>?) {
        val safeList = data ?: emptyList()
        val systemCountry = Locale.getDefault().country
        // For example, a device locale country of "BR" selects the entry whose countryCode is
        // "BR"; an empty or null list leaves model null and the label untouched.
        val defaults = safeList.firstOrNull { it.countryCode == systemCountry }
            ?: safeList.firstOrNull()
        model = defaults
        defaults?.let {
            // The format call only prefixes a plus sign, so a phoneCode of 55 displays as "+55".
            binding.mPhoneCode.text = String.format("%s", "+" + it.phoneCode)
        }
    }

    private val phoneWatch: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        @SuppressLint("SetTextI18n")
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val phone = p0.toString()
            if (phone.isBlank()) {
                binding.mSend.isEnabled = false
                binding.mNext.isEnabled = false
            } else {
                binding.mSend.isEnabled = !isSend
                // The watcher sees only its own field's text, so the other field is read directly
                // to decide mNext.
                val code = binding.mCode.getTrimmedText()
                binding.mNext.isEnabled = code.isNotBlank()

            }

        }

        override fun afterTextChanged(p0: Editable?) {}
    }

    private val codeWatch: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        @SuppressLint("SetTextI18n")
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            val code = p0.toString()
            if (code.isBlank()) {
                binding.mNext.isEnabled = false
            } else {
                // Mirrors the phone watcher so mNext needs both fields, whichever one changed
                // last.
                val phone = binding.mPhone.getTrimmedText()
                binding.mNext.isEnabled = phone.isNotBlank()
            }

        }

        override fun afterTextChanged(p0: Editable?) {

        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    fun initView() {
        binding.run {
            mBack.setDebouncedOnClickListener { finish() }
            mPhone.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftInput(this@PhoneActivity)
                    mPhone.clearFocus()
                }
                // Returning false leaves the default editor-action handling in place after hiding
                // the keyboard.
                false
            })
            mCode.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftInput(this@PhoneActivity)
                    mCode.clearFocus()
                }
                false
            })
            mPhone.addTextChangedListener(phoneWatch)
            mCode.addTextChangedListener(codeWatch)
            // Both buttons start disabled because the watchers only react to later text changes.
            mSend.isEnabled = false
            mNext.isEnabled = false
            mCountryLayout.setDebouncedOnClickListener {
                openCountryDialog()
            }
            mSend.setDebouncedOnClickListener {
                sendCode()
            }
            mNext.setDebouncedOnClickListener {
                bindPhone()
            }
            // The withdraw view is hidden when AppSettings.isVerify is true.
            mWithdraw.visibility = if (AppSettings.isVerify) View.GONE else View.VISIBLE
        }
    }

    fun initData() {
        loadSmsCountryConfig()
    }

    private fun loadSmsCountryConfig() {
        // The same request runs in both the preview block and the main block, so setSmsCountry may
        // run twice, the later call replacing model and the label.
        scopeDialog {
            setSmsCountry(Post<List<Country>?>("/sms/country_list").await())
        }.preview {
            setSmsCountry(Post<List<Country>?>("/sms/country_list").await())
        }
    }

    fun openCountryDialog() {
        CountryCodeDialog().apply {
            // A picked country replaces model and refreshes the dial code label.
            callback = {
                model = it
                this@PhoneActivity.binding.mPhoneCode.text = String.format("%s", "+" + it.phoneCode)
            }
            showBottom(supportFragmentManager)
        }
    }

    fun sendCode() {
        model?.let {
            val phone = binding.mPhone.getTrimmedText()
            scopeDialog {
                Post<String>("/user/send_sms") {
                    param("mobile", phone)
                    param("dial_code", it.phoneCode)
                }.await()
                // Reached only after the request returns without error, so a failed send leaves
                // isSend false and the button usable.
                isSend = true
                binding.mSend.isEnabled = false
            }
        } ?: run {
            sendEvent(ToastEvent(R.string.sms_enter_country_region))
        }
    }

    fun bindPhone() {
        model?.let {
            val phone = binding.mPhone.getTrimmedText()
            val captcha = binding.mCode.getTrimmedText()
            // Guards against a blank captcha even though mNext is normally disabled in that case.
            if (captcha.isBlank()) {
                sendEvent(ToastEvent(R.string.sms_enter_verification_code))
                return
            }
            scopeDialog {
                Post<String>("/user/bind_phone") {
                    param("mobile", phone)
                    param("dial_code", it.phoneCode)
                    param("captcha", captcha)
                }.await()
                UserSession.isBindPhone = 1
                // Stored as plus, dial code, hyphen, number, for example "+55-11999999999".
                UserSession.phone = "+" + it.phoneCode + "-" + phone
                sendEvent(ToastEvent(R.string.sms_authentication_successful))
                // The activity finishes before AccountActivity opens, so back navigation does not
                // return here.
                finish()
                ActivityUtils.startActivity(AccountActivity::class.java)
            }
        } ?: run {
            sendEvent(ToastEvent(R.string.sms_enter_country_region))
        }
    }

    override fun onDestroy() {
        binding.run {
            // The watchers are detached before super.onDestroy so they no longer refer to this
            // activity's binding.
            mPhone.removeTextChangedListener(phoneWatch)
            mCode.removeTextChangedListener(codeWatch)
        }
        super.onDestroy()
    }

}
