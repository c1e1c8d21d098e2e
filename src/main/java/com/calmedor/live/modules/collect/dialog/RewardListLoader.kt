/*
 * Fetches the daily reward data and flattens it into one list of headings, reward items and rule
 * text for the dialog's view model. The request runs on the IO dispatcher under its own
 * SupervisorJob. Its result is awaited before the list is built. With two wealth items and no
 * charm items, the list becomes wealth heading, item, item, rule heading, rule text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmedor.live.modules.collect.dialog

import com.blankj.utilcode.util.StringUtils
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import app.weldelin.CollectRankRewardModel
import com.drake.spannable.addSpan

class RewardListLoader(private val dialog: CollectRankRewardDialog) {
    suspend fun load(scope: CoroutineScope) {
        val resp = NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
            rewardPostRequest<CollectRankRewardModel>("/room_rank/daily_rewards")
        }).await()
        val list = arrayListOf<Any>()
        // A null response skips every section, so the view model still gets an empty list.
        resp?.let {
            if (it.wealth.isNotEmpty()) {
                val wealthTitle = StringUtils.getString(R.string.wealth_reward_tips)
                list.add(wealthTitle)
                // Tags each wealth item 0 and each charm item 1 in place on the response objects,
                // so items in the one flat list can still be told apart.
                it.wealth.onEach { item ->
                    item.type = 0
                }
                list.addAll(it.wealth)
            }

            if (it.charm.isNotEmpty()) {
                val charmTitle = StringUtils.getString(R.string.charm_reward_tips)
                list.add(charmTitle)
                it.charm.onEach { item ->
                    item.type = 1
                }
                list.addAll(it.charm)
            }

            // The rule heading and text are added whenever a response exists, even when both
            // reward sections are empty.
            list.add(StringUtils.getString(R.string.rule))

            val ruleContent =
                it.rule.addSpan("")
            list.add(ruleContent)
        }
        dialog.vm.setList(list)
    }
}
