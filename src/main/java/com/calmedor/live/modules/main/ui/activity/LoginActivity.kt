/*
 * Offers the login choices (Google, Facebook, an account page and a phone page), each gated by the
 * agreement checkbox through checkAgree. Google and Facebook each yield a token from their helper.
 * The token is Base64-encoded and passed with the platform name to otherLogin, which runs
 * loginRequestCoroutine under a loading dialog. onCreate must create callbackManager and
 * googleUtils before initView so the click handlers find them. Facebook results arrive only
 * because onActivityResult forwards them to callbackManager, and Google results come through the
 * callback set on the helper.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.Post
import model.Country
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.span.HighlightSpan
import com.facebook.CallbackManager
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.AnalyticsTracker
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.utils.FacebookLoginHelper
import com.calmedor.live.utils.GoogleSignInHelper
import com.calmedor.live.utils.ImManager
import com.calmedor.live.utils.Logger
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import app.event3.HelpEvent
import app.event3.ToastEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import app.ui.binding.ActivityLoginBinding

class LoginActivity : PiuActivity() {
    companion object {
        const val TAG = "广告 ID"
    }

    lateinit var binding: ActivityLoginBinding

    // Facebook回调管理器
    private var callbackManager: CallbackManager? = null

    // Google登录工具类
    private var googleUtils: GoogleSignInHelper? = null


    /**
     * Runs callback only while the checkbox is ticked; otherwise a toast asks the user to agree
     * and nothing else happens.
     */
    private fun checkAgree(callback: () -> Unit) {
        if (binding.mAgree.isChecked) {
            callback()
        } else {
            sendEvent(ToastEvent(R.string.please_read_and_agree_first))
        }
    }

    /**
     * Loads the SMS country-code list ahead of the phone login.
     */
    private fun getSmsList() {
        // 请求
        scopeNetLife {
            Post<List<Country>?>("/sms/phone_country_code").await()
        }
    }


    private fun ActivityLoginBinding.openAccountLogin() {
        checkAgree {
            openAccountLoginPage()
        }
    }

    private fun ActivityLoginBinding.onGoogleClicked() {
        // The click is tracked before the agreement check, so it is recorded even when the login
        // never starts.
        AnalyticsTracker.send("Click Login", mapOf("sm_platform" to "google"))
        checkAgree {
            onGoogleLoginConfirmed()
        }
    }

    private fun ActivityLoginBinding.onGoogleLoginConfirmed() {
        // Null-safe because googleUtils is cleared in onDestroy; the token comes back through the
        // callback set in onCreate, not as a return value.
        googleUtils?.getIdToken(this@LoginActivity)
    }

    private fun ActivityLoginBinding.onFacebookClicked() {
        AnalyticsTracker.send("Click Login", mapOf("sm_platform" to "facebook"))
        checkAgree {
            requestFacebookToken()
        }
    }

    private fun ActivityLoginBinding.requestFacebookToken() {
        // 获取 Facebook ID Token
        FacebookLoginHelper.getIdToken(callbackManager) { idTokenString ->
            handleFacebookToken(idTokenString)
        }
    }

    private fun handleFacebookToken(idTokenString: String) {
        // The token string's bytes are Base64-encoded before being sent with the platform name
        // "facebook".
        val idToken = EncodeUtils.base64Encode2String(idTokenString.toByteArray())
        otherLogin(idToken, "facebook")
    }

    private fun ActivityLoginBinding.onPhoneClicked() {
        checkAgree {
            openPhoneLogin()
        }
    }

    private fun openPhoneLogin() {
        ActivityUtils.startActivity(LoginPhoneActivity::class.java)
    }

    private fun openAccountLoginPage() {
        ActivityUtils.startActivity(LoginAccountActivity::class.java)
    }

    private fun onBackClicked() {
        finish()
    }

    private fun onGoogleSignInResult(result: Result<String>) {
        // Success carries the Google token string, encoded the same way as the Facebook one so
        // both platforms reach otherLogin in one format.
        result.onSuccess { tempToken ->
            // 获取成功回调
            val idToken = EncodeUtils.base64Encode2String(tempToken.toByteArray())
            Logger.d("Google onSuccess", "Google 登录")
            otherLogin(idToken, "google")
        }.onFailure { error ->
            // 获取失败回调
            when (error) {
                is GetCredentialCancellationException -> {
                    Logger.d("用户取消了凭据获取", "Google 登录")
                    sendEvent(ToastEvent(R.string.cancel_login_tips))
                }

                is GetCredentialInterruptedException -> {
                    Logger.e("操作被中断", error, "Google 登录")
                    sendEvent(ToastEvent(R.string.cancel_login_tips))
                }

                is GetCredentialProviderConfigurationException -> {
                    Logger.e("提示用户更新 Google Play 服务", error, "Google 登录")
                    sendEvent(ToastEvent(R.string.common_google_play_services_update_prompt))
                }

                else -> {
                    Logger.e("Google onFailure", error, "Google 登录")
                    val errorMessage =
                        StringUtils.getString(R.string.login_error_message).addSpan("(${error.message})")
                    sendEvent(ToastEvent(errorMessage))
                }
            }
        }
    }

    /**
     * The same request is made for both platforms; type names the platform to the server.
     */
    private fun otherLogin(idToken: String, type: String) {
        AnalyticsTracker.send("Request Login")
        // The loading dialog stays up while loginRequestCoroutine runs with the platform type and
        // the encoded token.
        scopeDialog {
            loginRequestCoroutine(type, idToken, this@LoginActivity)

        }
    }
    fun initView() {
        binding.apply {
            setupEdgeToEdgeForRoot()
            mBack.setDebouncedOnClickListener {
                onBackClicked()
            }
            mGoogle.setDebouncedOnClickListener {
                onGoogleClicked()
            }
            mFackbook.setDebouncedOnClickListener {
                onFacebookClicked()
            }
            mAccount.setDebouncedOnClickListener {
                openAccountLogin()
            }
            mPhone.setDebouncedOnClickListener {
                onPhoneClicked()
            }
            // The box starts ticked, so checkAgree passes until the user unticks it.
            mAgree.isChecked = true
            mAgree.setOnCheckedChangeListener(CheckedChangeListener())
            // ClickableMovementMethod is needed so the HighlightSpan click handlers in mTips
            // receive taps.
            mTips.movementMethod = ClickableMovementMethod.getInstance()
            // 先给占位符加点击样式，再替换为对应文案
            mTips.text = StringUtils.getString(R.string.login_tips)
                .replaceSpan("%1\$s") {
                    // The first placeholder becomes the service regulations text, highlighted and
                    // sending HelpEvent "user_agreement" on tap; the second becomes the privacy
                    // policy text, which sends "secret_protocol".
                    HighlightSpan("#FD5587", onClick = {
                        sendEvent(HelpEvent("user_agreement"))
                    })
                }
                .replaceSpan("%1\$s") {
                    SpannableString(StringUtils.getString(R.string.service_regulations))
                }
                .replaceSpan("%2\$s") {
                    HighlightSpan("#FD5587", onClick = {
                        sendEvent(HelpEvent("secret_protocol"))
                    })
                }
                .replaceSpan("%2\$s") {
                    SpannableString(StringUtils.getString(R.string.privacy_policy))
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarding here lets the Facebook SDK finish its login flow and trigger the callback
        // given in requestFacebookToken.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        callbackManager = CallbackManager.Factory.create()
        googleUtils = GoogleSignInHelper().apply {
            callback = { result ->
                onGoogleSignInResult(result)
            }
        }
        AnalyticsTracker.send("Open Login Page")
        initView()
        // Runs AdIdReporter on the IO dispatcher, away from the main thread; lifecycleScope
        // cancels it if the activity is destroyed first.
        lifecycleScope.launch (Dispatchers.IO) {
            AdIdReporter(this@LoginActivity)
        }
        // 判定当前版本，仅 DEV 环境显示手机号登录入口
        val isDebugMode = "PROD" == "DEV"

        // The compared literals differ, so isDebugMode is false and the phone entry is hidden; the
        // click handler set in initView stays attached but cannot be reached.
        binding.mPhone.visibility = if (isDebugMode) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared before release so no result reaches this activity after it is
        // destroyed.
        googleUtils?.callback = null
        googleUtils?.release()
        googleUtils = null
        // Resets the shared logging-out flag when the login screen goes away.
        ImManager.isLoggingOut.set(false)
    }
}
