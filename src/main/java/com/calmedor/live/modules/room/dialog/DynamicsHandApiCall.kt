/*
 * Requests the room chat PK rules content, renders it as compact HTML into the rule text view,
 * makes the dialog non-cancelable and sets its step to 3.
 */
package com.calmedor.live.modules.room.dialog

import androidx.core.text.HtmlCompat
import app.user2.ApiResponse
import app.ui.binding.VoicePkConfigDialogBinding
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

class DynamicsHandApiCall(
    private val dialog: VoicePkSettingsDialog,
    private val binding: VoicePkConfigDialogBinding
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val s = scope.Post<ApiResponse<String>>("/common/get_one_page_content") {
            param("type", "room_chat_pk_rules")
        }
        val t = s.await()

        dialog.isCancelable = false
        // Null data renders as empty text.
        binding.mRule.text = HtmlCompat.fromHtml(t.data ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        dialog.setp = 3
    }
}
