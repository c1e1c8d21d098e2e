/*
 * Obtains a Google ID token for sign-in. getIdToken stores the context and launches
 * idTokenFetchLambda on a scope backed by IO threads and a SupervisorJob, so one failed launch
 * does not cancel the scope for later ones. handleSignIn turns a credential response into the
 * token string, or into an Exception with a localized message. release clears callback and cancels
 * the scope, after which launches on it no longer run.
 */
package com.calmedor.live.utils

import android.content.Context
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import com.blankj.utilcode.util.StringUtils
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.calmedor.live.R
import com.calmedor.live.base.utils.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Google登录辅助工具类
 */
class GoogleSignInHelper {
    var callback: ((Result<String>) -> Unit)? = null
    /**
     * Set only by getIdToken; reading it before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var context: Context

    // 为Google登录创建专用的协程作用域
    private val googleScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * 挂起函数：获取ID令牌
     */
    internal suspend fun fetchIdToken(): Result<String> = withContext(Dispatchers.IO) {
        signInWithGoogle()
    }

    /**
     * 处理Google登录结果，提取ID令牌
     */
    @Throws(Exception::class)
    internal fun handleSignIn(result: GetCredentialResponse): String {
        // 处理凭据
        val credential = result.credential

        // 检查凭据是否为Google ID令牌
        if (credential !is CustomCredential) {

            Logger.d("收到未知类型的凭据")
            throw Exception(StringUtils.getString(R.string.login_unknown_type_credentials))
        }

        // 处理自定义凭据
        if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            try {
                val googleIdTokenCredential =
                    GoogleIdTokenCredential.createFrom(credential.data)
                val idToken = googleIdTokenCredential.idToken
                Logger.d("获取 Google ID Token 成功", TAG)
                // On success, an analytics event with status 1 is sent before the token is
                // returned.
                AnalyticsTracker.send(
                    "Field OpenId",
                    mapOf("sm_platform" to "google", "sm_status" to 1)
                )
                return idToken
            } catch (e: GoogleIdTokenParsingException) {
                Logger.e("解析 Google ID Token 时出错", e, TAG)
                // The parsing exception is logged and replaced by one carrying a localized
                // message.
                throw Exception(StringUtils.getString(R.string.login_google_id_token_error))
            }
        }
        // 其他类型的凭据处理
        Logger.d("收到未知类型的凭据")
        // A custom credential of any other type ends here, with the same message as a credential
        // that is not custom.
        throw Exception(StringUtils.getString(R.string.login_unknown_type_credentials))
    }

    /**
     * 启动Google登录获取ID令牌的过程
     */
    fun getIdToken(context: Context) {
        this.context = context

        // 启动协程处理登录流程
        googleScope.launch {
            idTokenFetchLambda()
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        // Cancels any running fetch, and coroutines launched on the scope afterwards never run.
        callback = null
        // 取消协程作用域
        googleScope.cancel()
    }

    companion object {
        private const val TAG = "Google 登录"
    }
}
