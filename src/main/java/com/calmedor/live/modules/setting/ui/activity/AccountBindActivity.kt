/*
 * Lists the Google and Facebook accounts with a bound or unbound label and starts a sign-in when
 * an unbound one is tapped. The Google id token arrives through the helper callback set in
 * onCreate, and the Facebook one through the CallbackManager, which gets results from
 * onActivityResult. Either token is Base64-encoded and passed to bindAccount, which runs under a
 * dialog scope. onCreate must create both helpers before initView so taps can reach them, and
 * onDestroy detaches and releases the Google helper.
 */
package com.calmedor.live.modules.setting.ui.activity

import android.content.Intent
import android.os.Bundle
import app.account.model.AccountBindModel
import app.ui.binding.AccountBindBinding
import app.ui.binding.ItemAccountBingBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.facebook.CallbackManager
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.utils.FacebookLoginHelper
import com.calmedor.live.utils.GoogleSignInHelper
import com.calmedor.live.utils.Logger
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialInterruptedException

class AccountBindActivity : PiuActivity() {
    lateinit var binding: AccountBindBinding
    private var googleUtils: GoogleSignInHelper? = null
    private var callbackManager: CallbackManager? = null
    /**
     * On success the token is bound as "google". Cancellation and interruption show the shared
     * cancel toast, and any other error shows its message.
     */
    private fun onGoogleResult(result: Result<String>) {
        result.onSuccess { GGToken, ->
            val GGBase64 = EncodeUtils.base64Encode2String(GGToken.toByteArray())
            bindAccount(GGBase64, "google")
        }.onFailure {
            when (it) {
                is GetCredentialCancellationException -> {
                    Logger.d("用户取消了凭据获取", "Google 登录")
                    sendEvent(app.event3.ToastEvent(R.string.common_cancel))
                }
                is GetCredentialInterruptedException -> {
                    Logger.e("操作被中断", it, "Google 登录")
                    sendEvent(app.event3.ToastEvent(R.string.common_cancel))
                }
                else -> {
                    Logger.e(
                        "Google onFailure",
                        it, "Google 登录"
                    )
                    sendEvent(app.event3.ToastEvent(it.message))
                }
            }

        }


    }

    private fun onFacebookToken(idToken: String) {
        val fbBase64 = EncodeUtils.base64Encode2String(idToken.toByteArray())
        bindAccount(fbBase64, "facebook")
    }

    /**
     * The list is rebuilt on each read, so it shows the current UserSession flags. The codes "GG"
     * and "FB" are the values the click handler matches.
     */
    internal val accountList: List<AccountBindModel>
        get() {
            return listOf(
                AccountBindModel(
                    R.drawable.ic_icon_login_google,
                    "GG",
                    "Google",
                    getDesc(UserSession.isBindGG == 1)
                ),
                AccountBindModel(
                    R.drawable.ic_icon_login_facebook,
                    "FB",
                    "Facebook",
                    getDesc(UserSession.isBindFB == 1)
                ),
            )
        }

    private fun getDesc(isBind: Boolean): String {
        return StringUtils.getString(if (isBind) R.string.bound else R.string.unbound)
    }

    /**
     * Inside scopeDialog, this refers to the dialog scope, so the three-argument bindAccount call
     * is a different function and not a recursive call to this method.
     */
    private fun bindAccount(idToken: String, clientType: String) {
        scopeDialog {
            this.bindAccount(clientType, this@AccountBindActivity, idToken)
        }
    }

    fun initData() {
        // This depends on the adapter registered in initView, so onCreate calls it after initView.
        binding.mRecyclerView.setModels(this.accountList)
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mRecyclerView.setup {
            addType<AccountBindModel>(R.layout.item_account_bing)
            onBind {
                var model = getModel<AccountBindModel>()
                getBinding<ItemAccountBingBinding>()?.apply {
                    mIcon.setImageResource(model.icon)
                    mTitle.text = model.title
                    mDesc.text = model.desc
                }
            }
            onClick(R.id.mLayout) {
                var model = getModel<AccountBindModel>()
                when {
                    model.code == "GG" -> {//google
                        // A tap on an already bound account does nothing, and it also does nothing
                        // if the Google helper was not created or has been released.
                        if (UserSession.isBindGG != 1)
                            googleUtils?.getIdToken(this@AccountBindActivity)
                    }
                    model.code == "FB" -> {//facebook
                        if (UserSession.isBindFB != 1)
                            // The Facebook token comes back through this lambda once the login
                            // result reaches the callbackManager.
                            FacebookLoginHelper.getIdToken(
                                callbackManager,
                                {
                                    onFacebookToken(it)
                                })
                    }
                }
            }
        }
        binding.mDestroy.setDebouncedOnClickListener {
            ActivityUtils.startActivity(DestroyAccountActivity::class.java)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is forwarded so the Facebook login flow started in getIdToken can finish and
        // deliver its token.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountBindBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both helpers are created here, before initView wires the click handlers that use them.
        callbackManager = CallbackManager.Factory.create()
        googleUtils = GoogleSignInHelper().apply {
            callback = { onGoogleResult(it) }
        }
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared before release, so a late Google result cannot reach a destroyed
        // activity.
        googleUtils?.callback = null
        googleUtils?.release()
        googleUtils = null
    }
}
