/*
 * Loads commission statistics for a date range and shows them in a commission fragment. load posts
 * the range to the commission stats endpoint on an IO coroutine, waits for the result, then sets
 * the user code and a styled commission rate before passing the whole result to the fragment's
 * list. Views are written after the await, so load is meant to run in a coroutine that resumes on
 * the main thread.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import com.blankj.utilcode.util.StringUtils
import com.drake.net.internal.NetDeferred
import com.drake.spannable.span.ColorSpan
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan

class CommissionStatsLoader(
    private val fragment: CommissionFragment,
    private val firstDay: String,
    private val lastDay: String
) {
    suspend fun load(scope: CoroutineScope) {
        // Passing a new SupervisorJob makes it the parent of this async, so the request is not
        // tied to the scope's job. await rethrows any failure, and then no view is updated.
        val er = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) { postCommissionCollect(
            "/game_commission/commission_stats", null,
            { buildDateParams(firstDay, lastDay, this) }
        ) }).await()
        fragment.binding.mUserCode.text = StringUtils.getString(R.string.ui_user_code, UserSession.userCode)
        // The "%s" placeholder is replaced by the styled commission rate
        fragment.binding.mCommissionRate.text = StringUtils.getString(R.string.commission_rate).replaceSpan(
            "%s"
        ) {
            // The spans give the rate text a size of 24dp, a fixed color, and StyleSpan(1), which
            // is bold.
            er.commissionRate.setSpan(
                listOf(
                    AbsoluteSizeSpan(24, true),
                    ColorSpan(Color.parseColor("#4AE4FF")),
                    StyleSpan(1)
                )
            )
        }
        // The result reaches the fragment's list only after both text views are set.
        fragment.setList(er)
    }

    companion object {
        /**
         * Adds the range to the body as start_date and end_date. load uses it as the request's
         * builder block.
         */
        fun buildDateParams(firstDay: String, lastDay: String, it: BodyRequest) {
            it.param("start_date", firstDay)
            it.param("end_date", lastDay)
        }
    }
}
