package com.calmedor.live.modules.agent.ui.fragment

import androidx.fragment.app.Fragment
import app.agent.model.WithdrawConfigModel.TabModel
import com.calmedor.live.common.adapter.ViewHolderFactory

/** The token merchant's tabs: one withdraw log page per tab key. */
class WithdrawLogFragmentFactory : ViewHolderFactory<TabModel> {
    override fun create(position: Int, data: TabModel): Fragment =
        AgentWithdrawLogFragment.getInstance(data.key, data.title)
}
