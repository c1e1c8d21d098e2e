/*
 * Runs a dialog job's preview and records whether it succeeded.
 */
package com.calmedor.live.common.utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun DialogJob.runPreview(scope: CoroutineScope) {
    // 未设置预览时也视为成功
    val res = try {
        preview?.invoke(scope)
        true
    } catch (e: CancellationException) {
        // Cancellation is thrown on rather than recorded as a failed preview.
        throw e
    } catch (e: Exception) {
        false
    }

    previewSucceed = res
    previewFinish(previewSucceed)
}
