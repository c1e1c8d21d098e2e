/*
 * Loads the seller's level info with a POST carrying the dialog's agent type and fills the level
 * dialog from it: level images, an experience line with icons, a progress bar, HTML tips and a
 * list. fetchSellerInfo awaits the request on an IO coroutine, then writes to the binding.
 * postSellerInfoRequest builds the request, applies the caller's params before the global
 * interceptor, executes it and converts the body, letting cancellation and network errors pass and
 * wrapping any other converter failure.
 */
package com.calmedor.live.modules.agent.dialog

import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import com.drake.brv.utils.models
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.setGroupAndTag
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.agent.model.AgentSellerInfo
import com.drake.net.NetConfig
import com.drake.spannable.addSpan
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/**
 * 获取卖分员信息
 */
suspend fun CoroutineScope.fetchSellerInfo(
    dialog: AgentLevelDialog,
    activity: FragmentActivity
) {
    // The async runs on Dispatchers.IO with its own SupervisorJob, so it is not a child of the
    // calling scope; any exception it throws comes out of await and stops this function before the
    // UI is touched.
    val sellerInfo = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        postSellerInfoRequest("/agent/seller_info") {
            param("agent_type", dialog.agentType)
        }
    }).await()
    dialog.binding?.let {
        // With no binding or no levelInfo, nothing on screen changes.
        val levelInfo = sellerInfo?.levelInfo ?: return@let
        it.mSellerLevel.loadImage(levelInfo.progress?.curLevel?.img)
        it.mCurrentLevel.loadImage(levelInfo.progress?.curLevel?.img)
        it.mNextLevel.loadImage(levelInfo.progress?.nextLevel?.img)

        // 当前级别经验
        val currentExp = levelInfo.progress?.curLevel?.exp ?: 0f
        // 下一级别经验
        val nextExp = levelInfo.progress?.nextLevel?.exp ?: 0f
        val currentText = formatAsAmountWithSeparator(currentExp)
        val nextText = formatAsAmountWithSeparator(nextExp)
        // 设置当前级别经验 分割线 下一级别经验
        it.mProgressText.text = "".addSpan(
            "image",
            CenterImageSpan(activity, dialog.icon)
                .setDrawableSize(12.dp).setMarginHorizontal(2.dp),
        ).addSpan(currentText)
            .addSpan(" / ")
            .addSpan(
                "image",
                CenterImageSpan(activity, dialog.icon)
                    .setDrawableSize(12.dp).setMarginHorizontal(2.dp),
            )
            .addSpan(nextText)

        // 计算进度并设置
        if (nextExp > 0) {
            // Example: 250 of 1000 exp gives 25; 1500 of 1000 gives 150, clamped to 100.
            val progress = (currentExp / nextExp) * 100
            it.mProgress.progress = progress.toInt().coerceIn(0, 100)
        } else {
            // Missing or zero next-level exp shows empty progress instead of dividing by zero.
            it.mProgress.progress = 0
        }

        val mText = levelInfo.text
        it.mTips.text = HtmlCompat.fromHtml(mText, HtmlCompat.FROM_HTML_MODE_COMPACT)

        val mModels = levelInfo.list
        it.mRecyclerView.models = mModels
    }
}

// POST 请求并解析为卖分员信息
@OptIn(ExperimentalStdlibApi::class)
private suspend fun CoroutineScope.postSellerInfoRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): AgentSellerInfo? {
    // Throws CancellationException here if the coroutine was already cancelled, before any request
    // is built.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(this.coroutineContext, CoroutineExceptionHandler, request, tag)
    block?.invoke(request)
    // Runs after block so the global interceptor sees the params the caller added.
    NetConfig.requestInterceptor?.interceptor(request)
    val response = executeCall(request, buildNullableRequest(AgentSellerInfo::class.java, request.okHttpRequest, request))
    try {
        // The cast sits inside the try, so a result of another type is wrapped as ConvertException
        // too.
        return response.request.converter()
            .onConvert(typeOf<AgentSellerInfo?>().javaType, response) as AgentSellerInfo?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
