/*
 * Loads a dynamic's details by id on an IO coroutine, stores them in the view model and fills the
 * page, then renders the content with mentions that can be tapped. Tapping a mention opens that
 * user's page.
 */
package com.calmedor.live.modules.dynamic.ui.activity

import android.text.method.LinkMovementMethod
import com.drake.net.internal.NetDeferred
import com.calmedor.live.widget.xspan.MentionTextParser
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 动态详情
 */
suspend fun DynamicVideoActivity.PayPwdFragment(scope: CoroutineScope) {
    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
        CpFriendListConfig("/community/dynamic_details", null) { addDynamicIdParam(this@PayPwdFragment) }
    }).await()?.also { ddv ->
        vm.setData(ddv)
        setDynamicInfo(ddv)
    }?.run {
        // Reached only when details came back; a null result skips the model update and the text
        // rendering.
        val sequence = MentionTextParser.recoverText(content, atFriends) { openUserFromLink(it) }
        binding.mContent.apply {
            // LinkMovementMethod lets the mention spans receive clicks.
            movementMethod = LinkMovementMethod.getInstance()
            text = sequence
        }
    }
}

fun BodyRequest.addDynamicIdParam(activity: DynamicVideoActivity) {
    param("id", activity.dynamicId)
}

/**
 * 打开用户页面
 */
fun DynamicVideoActivity.openUserFromLink(userId: String) {
    openUser(userId)
}
