/*
 * The request runs on Dispatchers.IO inside NetDeferred through postStringResponse with the "type"
 * parameter set to "cp". Success is decided only by a code equal to "1".
 */
package com.calmedor.live.modules.cp.dialog

import androidx.core.text.HtmlCompat
import com.drake.channel.sendEvent
import com.drake.net.internal.NetDeferred
import app.event3.ToastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.user2.ApiResponse

// Loads the CP rule page and shows it as HTML, or reports the server message
suspend fun CoroutineScope.fetchPageContent(dialog: CpInfoDialog): Unit =
    run {
        val deferred =
            NetDeferred<ApiResponse<String?>>(
                async(Dispatchers.IO + SupervisorJob()) {
                    postStringResponse(
                        "/common/get_one_page_content",
                        null
                    ) {
                        it.param("type", "cp")
                    }
                }
            )
        val result = deferred.await()
        if (result.code == "1") {
            // A null body renders as empty text.
            val data = result.data ?: ""
            dialog.binding?.apply {
                mContent?.text = HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        } else {
            sendEvent(ToastEvent(result.message))
        }
    }
