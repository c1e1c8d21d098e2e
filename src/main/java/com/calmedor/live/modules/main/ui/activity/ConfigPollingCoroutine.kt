/*
 * Polls the config endpoint once an hour for 24 passes. Each response's ciphertext is decrypted
 * with a public key read from assets, parsed into a ConfigModel and passed to the activity. Each
 * request runs on Dispatchers.IO and is awaited before the hour-long delay.
 */
package com.calmedor.live.modules.main.ui.activity

import com.drake.net.internal.NetDeferred
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.utils.Logger
import com.calmedor.live.utils.RsaUtils
import app.compat.ConfigModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * 配置定期轮询（协程异步）
 *
 * 每隔1小时请求一次服务端配置，共24次，
 * 解密RSA加密的配置数据后交给MainActivity处理。
 */
class ConfigPollingCoroutine(
    private val activity: MainActivity
) {
    suspend fun invoke(scope: CoroutineScope) {
        var failCount = 0
        // failCount goes up on every pass, not only on failed ones, so handleConfig receives the
        // pass index, 0 through 23.
        while (failCount < 24) {
            val url = "/common/config"
            val deferred = NetDeferred(
                scope.async(
                    Dispatchers.IO + SupervisorJob(),
                    block = { postRequestCall2(url, null, null) }
                )
            )
            val model = deferred.await()
            if (model != null) {
                try {
                    // A null or blank ciphertext skips this pass without any log.
                    val ciphertext = model.ciphertext?.takeIf { it.isNotBlank() }
                    if (ciphertext != null) {
                        val publicKey = RsaUtils.loadPublicKeyStringFromAssets(activity)
                        if (publicKey != null) {
                            val jsonStr = RsaUtils.publicDecrypt(ciphertext, publicKey)
                            Logger.json("解密成功", jsonStr, "非对称加/解密")
                            activity.handleConfig(JsonUtils.fromJson(jsonStr, ConfigModel::class.java), failCount)
                        }
                    }
                } catch (e: Exception) {
                    // Errors from decryption, parsing or handleConfig are logged and the loop
                    // continues. An exception from await is outside this try, so it ends invoke.
                    Logger.e("解密异常", e, "非对称加/解密")
                }
            }

            delay(1000L * 60 * 60)
            failCount++
        }
    }
}
