/*
 * Hosts a web page in an AgentWeb view and links it to native features. onCreate reads the intent,
 * quits on a blank url, then initView adds session parameters to the url, loads it and exposes one
 * WebJsBridge under several JavaScript names. Every call back into the page goes through
 * executeJS, which does nothing once onDestroy has cleared agentWeb.
 */
package com.calmedor.live.common.ui.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.WebBinding
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.just.agentweb.AgentWeb
import com.just.agentweb.JsInterfaceHolderImpl
import com.luck.picture.lib.config.SelectMimeType
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.base.utils.LanguageUtils
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.utils.GameWebPresenter
import com.calmedor.live.common.utils.JsBridge
import com.calmedor.live.common.utils.WebQuitBridge
import com.calmedor.live.common.utils.WebRechargeBridge
import com.calmedor.live.dialog.UploadDialog
import com.calmedor.live.dialog.open
import com.calmedor.live.utils.FilePicker
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.UrlUtils
import app.event3.ToastEvent
import app.event2.Placeholder

class WebActivity : PiuActivity() {
    /**
     * Set only after the url check in onCreate, so it stays uninitialized when the activity
     * finishes early.
     */
    lateinit var binding: WebBinding

    private lateinit var title: String

    private lateinit var url: String

    /**
     * 页面样式：大于 1 时隐藏标题栏，等于 3 时不启用 Edge-To-Edge
     */
    @JvmField
    var pFrame: Int = 1

    /**
     * 是否可以返回
     */
    @JvmField
    var canBack: Boolean = true

    /**
     * Null until initView builds it and again after onDestroy; every use is a safe call, so late
     * script requests are dropped.
     */
    var agentWeb: AgentWeb? = null

    /**
     * @param script 待执行的 js 脚本。
     * @param callback 执行完成后的回调，为执行 js脚本的返回值。
     */
    internal fun executeJS(script: String, callback: ((String) -> Unit)? = null) {
        // The callback gets the result as the WebView reports it, after evaluation, not
        // synchronously.
        agentWeb?.webCreator?.webView?.evaluateJavascript(script) {
            Logger.d("已执行 JS 脚本:$script value=$it", TAG)
            callback?.invoke(it)
        }
    }

    /**
     * 打开图片选择器
     */
    fun openPhotoPicker() {
        // The picker's result goes to UploadFileCallback, which passes its path to
        // openUploadFileDialog.
        FilePicker.chooseFile(
            SelectMimeType.ofImage(), 1, false, false,
            callback = UploadFileCallback(this)
        )
    }

    /**
     * 打开上传图片文件
     */
    fun openUploadFileDialog(path: String) {
        // On success the key is passed twice, so key abc runs uploadCallback("abc", "abc").
        UploadDialog.getInstance(path, "common").apply {
            onSuccess = { key ->
                executeJS("uploadCallback(\"$key\", \"$key\")")
            }
        }.open(supportFragmentManager)
    }

    /**
     * 通知页面更新余额
     */
    fun updateCoin() {
        // Each script is evaluated on its own, so a page defining only some of these functions
        // still gets those calls.
        executeJS("updateCoin()")
        executeJS("rechargeSuccess()")
        executeJS("HttpTool.NativeToJs('recharge')")
        val userInfo = "walletUpdate"
        val params = mapOf(
            "userId" to "",
        )
        // walletUpdate gets the JSON as a quoted string, while OnCallGame below gets the same JSON
        // unquoted as an object after the name walletUpdate.
        executeJS("walletUpdate('${JsonUtils.toJson(params)}')")
        executeJS("OnCallGame('%s',%s)".format(userInfo, JsonUtils.toJson(params)))

    }

    companion object {
        const val TAG = "通用 Web 页面"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = intent.getStringExtra("title") ?: ""
        url = intent.getStringExtra("url") ?: ""
        pFrame = intent.getIntExtra("pFrame", 1)

        // Returning here skips inflating and registering callbacks, so binding and agentWeb stay
        // unset.
        if (url.isBlank()) {
            sendEvent(ToastEvent(R.string.address_cannot_be_empty))
            finish()
            return
        }

        binding = WebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered with this activity as owner, so the callback is removed with the activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, WebBackCallback(this))
        initView()
        initData()
        // Each Placeholder event pushes the balance scripts to the page.
        receiveEvent<Placeholder> {
            updateCoin()
        }
    }

    fun initData() {
    }

    /**
     * 初始化标题栏与 WebView
     */
    fun initView() {
        // For example, pFrame 2 hides the header but keeps edge-to-edge, while 3 hides the header
        // and skips it.
        if (pFrame != 3) {
            setupEdgeToEdgeForRoot()
        }
        binding.mHeaderLayout.visibility = if (pFrame > 1) View.GONE else View.VISIBLE
        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mCopy.setDebouncedOnClickListener {
            // Reads url at click time, which by then is the rewritten address.
            ClipboardUtils.copyText(url)
            sendEvent(ToastEvent(StringUtils.getString(R.string.copy_link_successfully)))
        }
        // 复制链接按钮仅在开发环境显示
        binding.mCopy.visibility = if ("PROD" == "DEV") View.VISIBLE else View.GONE

        binding.mTitle.text = title
        val language = LanguageUtils.getLanguage()
        val auth = UserSession.token
        // The result replaces url, so the load, the header key and the copy button all use the
        // address that carries token, language, user code and platform.
        url = UrlUtils.appendOrReplaceUrlParams(
            url, mapOf(
                "token" to auth,
                "language" to language,
                "uid" to UserSession.realUserCode,
                "platform" to "Android"
            )
        )
        Logger.d("重组后的地址:$url", TAG)

        // The same token and language are also sent as request headers for the rewritten url.
        val headers = mapOf(
            "platform" to "Android",
            "token" to auth,
            "Accept-Language" to language
        )

        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.mWebLayout,
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .additionalHttpHeader(url, headers)
            .setWebViewClient(WebPageClient(this))
            .createAgentWeb()
            .ready()
            .go(url)

        agentWeb?.let {
            val jsBridge = WebJsBridge(this)
            // All five names wrap the same WebJsBridge, so page calls through any of them reach
            // this activity; the cast requires AgentWeb's holder to be JsInterfaceHolderImpl.
            it.jsInterfaceHolder?.let { holder ->
                holder as JsInterfaceHolderImpl
                holder.addJavaObjects(
                    mapOf(
                        "SeeMe" to com.calmedor.live.common.utils.WebJsBridge(jsBridge),
                        "LingxianAndroid" to JsBridge(jsBridge),
                        "JsBridge" to WebQuitBridge(jsBridge),
                        "JSBridgeService" to WebRechargeBridge(jsBridge),
                        "NativeBridge" to GameWebPresenter("3", jsBridge)
                    )
                )
            }

            val webSetting = it.agentWebSettings.webSettings
            webSetting.cacheMode = WebSettings.LOAD_DEFAULT
            // DOM storage，一些js(HTML5)需要打开这个参数的开关
            webSetting.domStorageEnabled = true
            webSetting.javaScriptEnabled = true
            webSetting.javaScriptCanOpenWindowsAutomatically = true
            webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webSetting.databaseEnabled = true
            webSetting.allowFileAccess = true
            webSetting.allowContentAccess = true
        }
    }

    override fun onDestroy() {
        // Destroying before super and clearing the field turns later executeJS calls into no-ops.
        agentWeb?.destroy()
        agentWeb = null
        super.onDestroy()
    }
}
