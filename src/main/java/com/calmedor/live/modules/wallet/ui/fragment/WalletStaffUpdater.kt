/*
 * Handles a selected-agent event by storing its data as the fragment's staff and filling in the
 * user card from it. It then shows the withdrawal methods and reloads the payment channels for the
 * agent's user id.
 */
package com.calmedor.live.modules.wallet.ui.fragment

import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.calmedor.live.R
import app.event2.SelectedAgentEvent
import kotlinx.coroutines.CoroutineScope

internal class WalletStaffUpdater(
    private val fragment: WalletWithdrawalFragment
) : suspend (CoroutineScope, SelectedAgentEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: SelectedAgentEvent) {
        fragment.staff = event.data
        fragment.binding.apply {
            // Exactly one of the two layouts is shown: null data gives the empty state, and any
            // data gives the user card.
            mEmptyLayout.isVisible = (fragment.staff == null)
            mUserLayout.isVisible = (fragment.staff != null)
            mAvatar.loadImage(fragment.staff?.user?.headimgurl)
            mNickname.text = fragment.staff?.user?.nickname.orEmpty()
            mCountry.setIcon(fragment.staff?.user?.country?.icon)
            val userCode = fragment.staff?.user?.userCode.orEmpty()
            mSubTitle.text = StringUtils.getString(R.string.ui_user_code, userCode)
            fragment.binding.mWithdrawMethods.isVisible = true
            val agentUserId = event.data?.agent?.agentUserId
            // Runs even when no agent is selected, passing a null id on.
            fragment.loadPaymentChannel(agentUserId)
        }
    }
}
