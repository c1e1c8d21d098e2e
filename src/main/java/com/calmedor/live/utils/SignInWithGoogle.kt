/*
 * Runs Google sign-in through Credential Manager and returns the ID token wrapped in a Result.
 * Stored credential state is cleared and a 200 ms pause is taken before the prompt. Any exception
 * is logged, sent to analytics unless it is a cancellation, and returned as a failure after a 300
 * ms pause.
 */
package com.calmedor.live.utils

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import kotlinx.coroutines.CancellationException
import androidx.credentials.exceptions.GetCredentialCancellationException
import com.calmedor.live.base.utils.AnalyticsTracker
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import kotlinx.coroutines.delay

// Google 登录相关的扩展函数
suspend fun GoogleSignInHelper.signInWithGoogle(): Result<String> = try {
    val credentialManager = CredentialManager.create(context)
    
    // 在拉起登录弹窗前，先清除本地凭证状态
    credentialManager.clearCredentialState(ClearCredentialStateRequest())
    
    // 清除后稍作延迟再拉起弹窗
    delay(200)
    
    val googleIdOption =
        GetSignInWithGoogleOption.Builder("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()
    
    val request =
        GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
    
    val response = credentialManager.getCredential(context, request)
    // handleSignIn turns the credential response into the token string, and anything it throws
    // lands in the catch below.
    val idToken = handleSignIn(response)
    Result.success(idToken)
} catch (e: Exception) {
    Logger.e("Google 登录失败 ${e.message}", e, "Google 登录")
    // Analytics is skipped both for a prompt the user cancelled and for coroutine cancellation.
    if (e !is GetCredentialCancellationException && e !is CancellationException) {
        AnalyticsTracker.send("Field OpenId", mapOf(
            "sm_platform" to "google",
            "sm_status" to 2,
            "sm_error_reason" to "Google 登录失败 ${e.message}"
        ))
    }
    // 登录失败后稍作延迟
    delay(300)
    Result.failure(e)
}
