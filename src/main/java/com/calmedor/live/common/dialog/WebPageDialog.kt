/*
 * Shows a bottom-sheet dialog that loads a web page with AgentWeb. Before loading, it adds session
 * and language parameters to the address, and it links the page to native screens. onShowDialog()
 * rebuilds the address, sizes and styles the layout from its query parameters, and loads it with
 * extra headers. It then registers five JavaScript interface objects, all wrapping one
 * WebViewJsBridge for this dialog. The internal methods open native dialogs or run scripts in the
 * page, and app events received in onCreateDialog() are forwarded to the page through executeJS().
 * The AgentWeb instance lives from show until onDestroy, and every script call does nothing while
 * it is null.
 */
package com.calmedor.live.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.event2.Placeholder
import app.event.RechargeSuccessEvent
import app.event.ReloadWebEvent
import app.live.event.RoomRocketEvent
import app.room.model.RocketProgressModel
import app.ui.binding.DialogWebBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.channel.receiveEvent
import com.just.agentweb.AgentWeb
import com.luck.picture.lib.config.SelectMimeType
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.base.utils.LanguageUtils
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.utils.GameWebPresenter
import com.calmedor.live.common.utils.JsBridge
import com.calmedor.live.common.utils.WebJsBridge
import com.calmedor.live.common.utils.WebQuitBridge
import com.calmedor.live.common.utils.WebRechargeBridge
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.UploadDialog
import com.calmedor.live.dialog.open
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.gift.dialog.WalletRechargeDialog
import com.calmedor.live.modules.wallet.dialog.RechargeDialog
import com.calmedor.live.modules.wallet.model.GoodsModel
import com.calmedor.live.utils.FilePicker
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.UrlUtils
import app.compat.BannerItem

class WebPageDialog : BaseBottomSheetDialog<DialogWebBinding>(DialogWebBinding::inflate) {

    companion object {
        const val TAG = "通用 Web 页面"
    }

    /** 页面地址 */
    var jumpUrl: String? = null

    /** 标题 */
    var title: String? = null

    /**
     * Set in onShowDialog() and destroyed in onDestroy(). While it is null, executeJS() runs
     * nothing and never calls its callback.
     */
    private var agentWeb: AgentWeb? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateDialog() {

        binding?.mBack?.setDebouncedOnClickListener {
            this.dismissSafe()
        }
        binding?.mTitle?.text = title ?: ""

        // Placeholder and RechargeSuccessEvent both trigger the same wallet refresh scripts in the
        // page.
        receiveEvent<Placeholder> {
            updateCoin()
        }

        receiveEvent<RoomRocketEvent> {
            onChangeRocket(it.data)
        }

        receiveEvent<RechargeSuccessEvent> {
            updateCoin()
        }

        receiveEvent<ReloadWebEvent> {
            onReload()
        }
    }

    override fun onShowDialog() {
        val language = LanguageUtils.getLanguage()
        val token = UserSession.token
        val jumpUrl = (jumpUrl ?: "")
        // A missing or blank address closes the dialog before any web view is created, so agentWeb
        // stays null and later script calls do nothing.
        if (jumpUrl.isBlank()) {
            this.dismissSafe()
            return
        }
        //重组已有得的地址给它添加的特切得参数
        val newUrl: String = UrlUtils.appendOrReplaceUrlParams(
            jumpUrl, mapOf(
                "token" to token,
                "language" to language,
                "uid" to UserSession.realUserCode,
                "platform" to "Android"
            )
        )
        // 日志中隐藏 token
        Logger.d(
            "重组后的地址:${UrlUtils.appendOrReplaceUrlParams(newUrl, mapOf("token" to "***"))}",
            TAG
        )
        // Sizing reads is_full, width and height from the rebuilt address, so those parameters in
        // jumpUrl control the layout.
        setLayoutSize(newUrl)

        //地址中的 is_back 参数交给 WebViewClient 处理
        val isBack = UrlUtils.getUrlParam(newUrl, "is_back")

        //地址带有这个属性时把背景变成透明层
        val alpha = UrlUtils.getUrlParam(newUrl, "alpha")
        // Any other value, including a missing parameter, keeps the white background with two
        // corners rounded by getDp(16).
        if (alpha == "0") {
            binding?.mLayout?.background = DrawableCreator.Builder()
                .setCornersRadius(0f)
                .setSolidColor(ColorUtils.getColor(R.color.transparent))
                .build()
        } else {
            val radius = getDp(16)
            binding?.mLayout?.background = DrawableCreator.Builder()
                .setCornersRadius(0f, 0f, radius, radius)
                .setSolidColor(ColorUtils.getColor(R.color.white))
                .build()
        }
        // The same token and language are sent both as query parameters and as request headers for
        // this address.
        val header = mapOf(
            "platform" to "Android", "token" to token, "Accept-Language" to language
        )
        // The web view is added to mWebLayout so that it fills it, and the client receives this
        // dialog and the is_back value read above.
        val agentWeb = AgentWeb.with(activity).setAgentWebParent(
            binding?.mWebLayout, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        ).useDefaultIndicator()
            .additionalHttpHeader(newUrl, header)
            .setWebViewClient(TransparentWebClient(this, isBack))
            .createAgentWeb()
            .ready().go(newUrl)
        this.agentWeb = agentWeb

        // Both the web view and its parent are made transparent so the layout background chosen
        // above shows through.
        agentWeb?.webCreator?.run {
            webView.setBackgroundColor(Color.TRANSPARENT)
            webParentLayout.setBackgroundColor(Color.TRANSPARENT)
        }

        //注入 JS 交互对象
        agentWeb?.run {
            // One bridge instance wrapping this dialog is shared by all five exposed objects. The
            // map keys are the global names the page script uses to reach them.
            val webViewJsBridge = WebViewJsBridge(this@WebPageDialog)
            jsInterfaceHolder?.run {
                addJavaObjects(
                    mapOf(
                        "SeeMe" to WebJsBridge(webViewJsBridge),
                        "LingxianAndroid" to JsBridge(webViewJsBridge),
                        "JsBridge" to WebQuitBridge(webViewJsBridge),
                        "JSBridgeService" to WebRechargeBridge(webViewJsBridge),
                        "NativeBridge" to GameWebPresenter("2", webViewJsBridge)
                    )
                )
            }

            agentWebSettings.webSettings.run {
                domStorageEnabled = true
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE  // 混合内容（HTTPS加载HTTP内容）：拦截脚本等主动内容
                databaseEnabled = true  // 启用数据库
                allowFileAccess = true  // 启用文件访问
                allowContentAccess = true  // 启用内容访问
            }
        }
    }

    private fun openRechargeDialog() {
        activity?.supportFragmentManager?.run {
            WalletRechargeDialog().showBottom(this)
        }
    }

    internal fun openShareDialog(data: BannerItem) {
        activity?.supportFragmentManager?.let {
            val instance = ShareDialog()
            instance.share = data
            instance.showBottom(it)
        }
    }

    internal fun openPayChannelDialog(goods: GoodsModel.Goods) {
        activity?.supportFragmentManager?.run {
            RechargeDialog.getInstance(goods).showBottom(this)
        }
    }

    /**
     * Requests a single image, and the result goes to FileSelectHandler, which holds this dialog.
     */
    internal fun openPhotoPicker() {
        FilePicker.chooseFile(SelectMimeType.ofImage(), 1, false, false, callback = FileSelectHandler(this))
    }

    internal fun openUploadFileDialog(path: String) {
        activity?.supportFragmentManager?.let {
            UploadDialog.getInstance(path, "common").run {
                // On success, the page's uploadCallback receives the returned key as both of its
                // arguments, inserted as is between double quotes.
                onSuccess = { key ->
                    executeJS(
                        StringBuilder().append("uploadCallback(\"").append(key).append("\", \"").append(key)
                            .append("\")").toString()
                    )
                }
                open(it)
            }
        }
    }

    internal fun executeJS(script: String, callback: ((String) -> Unit)? = null) {
        // Scripts run only after onShowDialog() has created the web view. The callback receives
        // the script's result as a JSON-encoded string on the main thread.
        agentWeb?.webCreator?.webView?.evaluateJavascript(script) { value ->
            Logger.d("已执行 JS 脚本:${script} value=${value}", TAG)
            callback?.invoke(value)
        }
    }

    /**
     * 根据地址参数改变布局大小
     */
    private fun setLayoutSize(newUrl: String) {
        // Example: without is_full, width=750&height=1000 on a 1080 px wide screen gives 1080 x
        // 1440 (1000 * 1080 / 750), and a missing or zero size gives a 1080 x 1080 square. With
        // is_full=1 the header is hidden, and a width of 0 lets the start and end constraints
        // stretch the view across the parent.
        val (width, height) = if (UrlUtils.getUrlParam(newUrl, "is_full") == "1") {
            binding?.mHeaderLayout?.visibility = View.GONE
            Pair(0, ScreenUtils.getScreenHeight())
        } else {
            binding?.mHeaderLayout?.visibility = View.VISIBLE
            val (width1, height1) = getWidthAndHeightFromUrl(newUrl)
            Pair(
                ScreenUtils.getScreenWidth(),
                if (width1 > 0 && height1 > 0) {
                    height1 * ScreenUtils.getScreenWidth() / width1
                } else {
                    ScreenUtils.getScreenWidth()
                }
            )
        }
        binding?.mWebLayout?.run {
            layoutParams = ConstraintLayout.LayoutParams(width, height).also {
                it.topToBottom = R.id.mHeaderLayout
                it.startToStart = ConstraintSet.PARENT_ID
                it.endToEnd = ConstraintSet.PARENT_ID
                it.bottomToBottom = ConstraintSet.PARENT_ID
            }
        }
    }

    /**
     * A non-numeric width or height makes toInt() throw. The catch then returns 0 for both, which
     * setLayoutSize treats as no size given.
     */
    private fun getWidthAndHeightFromUrl(url: String?): Pair<Int, Int> {
        if (url.isNullOrBlank()) {
            return Pair(0, 0)
        }
        return try {
            val uri = Uri.parse(url)
            val width = uri.getQueryParameter("width")?.toInt() ?: 0
            val height = uri.getQueryParameter("height")?.toInt() ?: 0
            Pair(width, height)
        } catch (e: Exception) {
            e.printStackTrace()
            Pair(0, 0)
        }
    }

    internal fun onChangeRocket(data: RocketProgressModel) {
        // The model's JSON is placed directly as the function argument, so the page receives an
        // object literal rather than a string.
        executeJS("onChangeRocket(${JsonUtils.toJson(data)})")
    }

    internal fun onReload() {
        executeJS("reload()")
    }

    /**
     * Each evaluateJavascript call is separate, so a function the page does not define fails only
     * in its own call and the other scripts still run.
     */
    internal fun updateCoin() {

        executeJS("updateCoin()")
        executeJS("rechargeSuccess()")
        executeJS("HttpTool.NativeToJs('recharge')")
        val json = JsonUtils.toJson(mapOf("userId" to ""))
        executeJS("walletUpdate('${json}')")
        // Produces OnCallGame('walletUpdate', json) with the JSON passed unquoted as the second
        // argument, unlike walletUpdate above, which receives it as a quoted string.
        executeJS(String.format("OnCallGame('%s',%s)", "walletUpdate", json))
    }

    /**
     * The web view is destroyed before the base teardown, and clearing the field makes any later
     * executeJS() call do nothing.
     */
    override fun onDestroy() {
        agentWeb?.destroy()
        agentWeb = null
        super.onDestroy()
    }
    
}
