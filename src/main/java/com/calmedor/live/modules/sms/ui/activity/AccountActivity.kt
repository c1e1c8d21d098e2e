/*
 * Account screen: onCreate inflates the binding and then calls initView. initView makes the back
 * button close the screen, shows the session's phone number masked, and hides the withdraw view
 * while AppSettings.isVerify is true.
 */
package com.calmedor.live.modules.sms.ui.activity

import android.os.Bundle
import android.view.View
import com.calmedor.live.base.constants.AppSettings
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.AccountBinding

/**
 * 账户页
 */
class AccountActivity : PiuActivity() {

    lateinit var binding: AccountBinding

    /**
     * Keeps the dial code (a plus sign and one to five digits) and masks all but the first two and
     * last two digits of the number. For example, "+86-13812345678" becomes "+86-13*******78".
     * Numbers of four digits or fewer stay as they are, and text that does not match is returned
     * unchanged.
     */
    private fun maskGlobalPhoneNumber(phoneNumber: String): String {
        val regex = Regex("""(\+\d{1,5})-(\d+)""")
        return regex.find(phoneNumber)?.destructured?.let { (countryCode, number) ->
            val maskedNumber = if (number.length > 4) {
                val prefix = number.take(2)
                val suffix = number.takeLast(2)
                val maskLength = number.length - 4 // 保留前 2 位和后 2 位
                "$prefix${"*".repeat(maskLength)}$suffix"
            } else {
                number
            }
            "$countryCode-$maskedNumber"
        } ?: phoneNumber
    }


    fun initView() {
        setupEdgeToEdgeForRoot()
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        binding.mPhone.text = maskGlobalPhoneNumber(UserSession.phone)
        binding.mWithdraw.visibility = if (AppSettings.isVerify) View.GONE else View.VISIBLE
    }

    fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned before initView reads it.
        binding = AccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

}
