/*
 * Fetches seller info with agent_type 2, suspends until it arrives and passes it to setIncome; a
 * failed request throws out of load before setIncome runs.
 */
package com.calmedor.live.modules.agent.ui.activity

import app.agent.model.AgentSellerInfo
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

internal class SellerInfoLoader(private val activity: AgentIncomeRecordActivity) {

    suspend fun load(scope: CoroutineScope) {
        val sellerInfo =
            scope.Post<AgentSellerInfo>("/agent/seller_info") { param("agent_type", 2) }.await()
        activity.setIncome(sellerInfo)
    }
}
