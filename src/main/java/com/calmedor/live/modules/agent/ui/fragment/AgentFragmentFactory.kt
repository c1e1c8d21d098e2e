package com.calmedor.live.modules.agent.ui.fragment

import androidx.fragment.app.Fragment
import app.compat.SeeTabItemModel
import com.calmedor.live.common.adapter.ViewHolderFactory

/**
 * The agent page's tabs: recharge lists the users, transfer finds one user, exchange trades crystals.
 */
class AgentFragmentFactory : ViewHolderFactory<SeeTabItemModel> {
    override fun create(position: Int, data: SeeTabItemModel): Fragment = when (data.key) {
        "AGENT_TRANSFER" -> HistoryFragmentFactory.getInstance()
        "AGENT_EXCHANGE" -> DiamondExchangeFragmentFactory.getInstance()
        else -> SearchFragmentFactory.getInstance()
    }
}
