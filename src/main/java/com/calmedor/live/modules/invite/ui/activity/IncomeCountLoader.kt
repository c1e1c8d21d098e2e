/*
 * Fetches income totals for the activity's date and type and shows them in two labels. load posts
 * through postForSummary on the IO dispatcher, using the parameters from addQueryParams. It then
 * resumes in the caller's context to write the views, so it must be called where views may be
 * touched.
 */
package com.calmedor.live.modules.invite.ui.activity

import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class IncomeCountLoader(private val activity: InviteIncomeLogActivity) {

    companion object {
        fun addQueryParams(
            activity: InviteIncomeLogActivity,
            builder: com.drake.net.request.BodyRequest
        ) {
            // Start and end both take activity.date, so the query covers that single date.
            builder.param("start_date", activity.date)
            builder.param("end_date", activity.date)
            builder.param("get_type", activity.type)
        }
    }

    /**
     * 加载统计数据
     * 在 IO 线程请求后更新左右两侧金额，结果为空时按空值格式化
     */
    suspend fun CoroutineScope.load() {
        // The fresh SupervisorJob becomes this async's parent, so a failed request surfaces at
        // await rather than cancelling the caller's scope.
        com.drake.net.internal.NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postForSummary("/invite/incomeCount") {
                addQueryParams(activity, this)
            }
        }).await().let {
            // The left label gets daySum and the right gets getTypeSum; a null summary still
            // formats both labels.
            activity.binding.mLeftDesc.text = formatAsAmountWithSeparator(it?.daySum)
            activity.binding.mRightDesc.text = formatAsAmountWithSeparator(it?.getTypeSum)
        }

    }
}
