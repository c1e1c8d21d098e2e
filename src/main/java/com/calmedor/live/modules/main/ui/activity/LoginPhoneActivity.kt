/*
 * Phone-number login screen where the user picks a dial code, requests an SMS code and logs in
 * with it. onCreate inflates the binding, then initView wires the watchers and click handlers,
 * then initData loads the country list. mSmsCountry is shared state: setSmsCountry fills it from
 * the loaded list or the system locale, and onCountrySelected fills it from the dialog. Both the
 * send-code and login handlers read it. Each network call runs inside scopeDialog.
 */
package com.calmedor.live.modules.main.ui.activity

import android.os.Bundle
import android.text.TextWatcher
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.getTrimmedText
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.AnalyticsTracker
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.sms.dialog.CountryCodeDialog
import app.ui.binding.LoginPhoneBinding
import app.event3.ToastEvent
import model.Country
import com.drake.spannable.addSpan
import java.util.Locale

class LoginPhoneActivity : PiuActivity() {
    lateinit var binding: LoginPhoneBinding

    private var mSmsCountry: Country? = null

    /**
     * This watcher and codeWatch both call changeText, so editing either field re-checks the login
     * button. They are kept as fields so onDestroy can remove the same instances.
     */
    private val phoneWatch: TextWatcher = LoginTextWatcher(::changeText)

    private val codeWatch: TextWatcher = LoginTextWatcher(::changeText)

    private fun closeClick() {
        finish()
    }

    private fun openCountryDialogClick() {
        openCountryDialog()
    }

    /**
     * Trims both fields before checking them, so a phone field holding only spaces keeps the
     * button disabled.
     */
    fun changeText() {
        binding.mLogin.isEnabled = binding.mPhone.getTrimmedText().isNotBlank() && binding.mCode.text.toString().trim().isNotBlank()
    }

    /**
     * Checks the area code first and then the phone number. The first failure shows its toast and
     * stops, so no request is sent.
     */
    private fun sendCodeFromClick(binding: LoginPhoneBinding) {
        val country = mSmsCountry
        val phoneCode = country?.phoneCode
        if (phoneCode.isNullOrBlank()) {
            sendEvent(ToastEvent(R.string.area_code_empty))
            return
        }
        val phone = binding.mPhone.getTrimmedText()
        if (phone.isBlank()) {
            sendEvent(ToastEvent(R.string.phone_number_empty))
            return
        }
        val response = SendSmsCoroutine(binding, this, phone, phoneCode)
        scopeDialog { response.invoke(this) }
    }

    private fun loginFromClick(binding: LoginPhoneBinding) {
        AnalyticsTracker.send("Click Login")
        val country = mSmsCountry
        val phoneCode = country?.phoneCode
        if (phoneCode.isNullOrBlank()) {
            sendEvent(ToastEvent(R.string.area_code_empty))
            return
        }
        val phone = binding.mPhone.getTrimmedText()
        if (phone.isBlank()) {
            sendEvent(ToastEvent(R.string.phone_number_empty))
            return
        }
        // A blank code also sends an analytics event with status 2 as well as the toast.
        val sms = binding.mCode.text.toString().trim()
        if (sms.isBlank()) {
            sendEvent(ToastEvent(R.string.verification_code_empty))
            AnalyticsTracker.send(
                "Verification Code", mapOf(
                    "sm_status" to 2,
                    "sm_error_reason" to "验证码不能为空"
                )
            )
            return
        }
        // Sent only after the area code, phone number and code have all passed their checks.
        AnalyticsTracker.send("Request Login")

        val response = PhoneLoginCoroutine(this, phoneCode, phone, sms)
        scopeDialog(block = response)
    }

    private fun loadSmsCountryConfig() {
        val response = LoadSmsCountryCodes(this)
        val result = scopeDialog { response(this) }
        // The preview block hands country loading to SmsCountryLoader with this scope.
        result.preview { SmsCountryLoader(this@LoginPhoneActivity).load(this) }
    }

    private fun openCountryDialog() {
        val countryCodeDialog = CountryCodeDialog()
        countryCodeDialog.callback = { onCountrySelected(it) }
        countryCodeDialog.showBottom(supportFragmentManager)
    }

    private fun onCountrySelected(country: Country) {
        mSmsCountry = country
        setDialCodeText()
    }

    /**
     * Does nothing when no country is chosen or it has no phone code. For example, phone code "44"
     * shows "+44" with a 14dp down-arrow image that has 4dp margins on each side.
     */
    private fun setDialCodeText() {
        val country = mSmsCountry ?: return
        val phoneCode = country.phoneCode ?: return
        binding.mDialCode.text = "+$phoneCode".addSpan(
            "image",
            CenterImageSpan(
                this@LoginPhoneActivity,
                R.drawable.ic_icon_arrow_down_grey
            ).setDrawableSizeDp(14).setMarginHorizontalDp(4)
        )
    }

    /**
     * A null list is treated as empty. If the list ends up empty, mSmsCountry becomes null and
     * setDialCodeText leaves the label unchanged.
     */
    fun setSmsCountry(data: List<Country>?) {
        val mData = data ?: emptyList()
        val country = Locale.getDefault().country
        // 优先选择与系统地区一致的国家，否则取第一个
        mSmsCountry =
            mData.find { country == it.countryCode } ?: mData.firstOrNull()
        setDialCodeText()
    }

    fun initData() {
        loadSmsCountryConfig()
    }

    fun initView() {
        val binding = this.binding
        setupEdgeToEdgeForRoot()
        binding.mBack.setDebouncedOnClickListener {
            closeClick()
        }
        // Starts disabled, and only changeText enables it once both fields have text.
        binding.mLogin.isEnabled = false
        binding.mPhone.addTextChangedListener(phoneWatch)
        binding.mCode.addTextChangedListener(codeWatch)
        binding.mDialCode.setDebouncedOnClickListener {
            openCountryDialogClick()
        }
        binding.mSendCode.setDebouncedOnClickListener {
            sendCodeFromClick(binding)
        }
        binding.mLogin.setDebouncedOnClickListener {
            loginFromClick(binding)
        }
    }

    /**
     * The binding must be assigned before initView and initData, because both read the lateinit
     * binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    override fun onDestroy() {
        // Detaches the same watcher instances that initView attached, before calling super.
        binding.mPhone.removeTextChangedListener(phoneWatch)
        binding.mCode.removeTextChangedListener(codeWatch)
        super.onDestroy()
    }

}
