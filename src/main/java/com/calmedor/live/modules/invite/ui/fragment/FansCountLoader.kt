/*
 * Fetches the fan counts for the invite fans tab on the IO dispatcher, waits for the result, then
 * writes the total, activated and not-yet-activated counts into the fragment's three labels.
 */
package com.calmedor.live.modules.invite.ui.fragment

import com.calmedor.live.R
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.FansCountLoader(fragment: InviteFansFragment) {

    val result =
        com.drake.net.internal.NetDeferred(
            async(Dispatchers.IO + SupervisorJob()) {
                InviteFansCountRequest("/invite/fansCount", null) {
                    // The fragment position picks get_type: position 0 sends 1, position 1 sends
                    // 2, and any other position throws IndexOutOfBoundsException.
                    param("get_type", listOf(1, 2)[fragment.position])
                }
            }
        ).await()

    fragment.binding.apply {
        val amount = result.totalCount.formatAsAmountWithSeparator()
        val activeAmount = result.isActiveCount.formatAsAmountWithSeparator()
        val unActiveAmount = result.waitActiveCount.formatAsAmountWithSeparator()

        // Each label gets both the raw count and its formatted string, and the labels are set only
        // after await returns a result.
        mTotal.text = fragment.getFormattedText(R.string.filter_all, result.totalCount, amount)
        mActivated.text = fragment.getFormattedText(R.string.filter_activated, result.isActiveCount, activeAmount)
        mUnActivated.text = fragment.getFormattedText(R.string.filter_un_activated, result.waitActiveCount, unActiveAmount)

    }
}
