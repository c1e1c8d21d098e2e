/*
 * Loads the guild master dashboard for the selected cycle and fills the master screen from it.
 * load posts to the dashboard path on the IO dispatcher through postRequest, with the cycle
 * parameter added by buildCycleTimeParams. It then hands the result to the view model before
 * writing the level badge, banner, commission text, progress bar and next-level hint, with
 * createProgressSpan supplying the colored rate that replaces the placeholder.
 */
package com.calmedor.live.modules.guild.ui.activity

import android.text.SpannableString
import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.calmedor.live.base.utils.formatAsAmountWithSeparator

import com.drake.net.request.BodyRequest
import guild.model.AgentDashboard
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

object GuildMasterLoader {

    suspend fun CoroutineScope.load(target: GuildMasterActivity){
        // SupervisorJob keeps a failure of this request from cancelling the caller's job, and a
        // null dashboard ends the load before any view is touched.
        val dashboard = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postRequest<AgentDashboard>("/guild/master_home") {
                buildCycleTimeParams(target, this)
            }
        }).await() ?: return
        target.vm.setGuildAgent(dashboard)
        val guildLevel = dashboard.guild?.guildLevelImg
        target.binding.mGuildLevelImage.run {
            visibility = if (guildLevel.isNullOrBlank()) View.GONE else View.VISIBLE
            loadImage(guildLevel)
        }
        target.binding.mGuildLayout.run {
            mBanner.setDatas(dashboard.carousel)
            mBanner.setVisibility(if (dashboard.carousel.isNotEmpty()) View.VISIBLE else View.GONE)
            mBrokerage.text = StringUtils.getString(R.string.commission_rate).replaceSpan("%s") {
                createProgressSpan(dashboard, it)
            }
            // Multiplying by 1f forces float division, so nowExp 30 and nextExp 120 give 25.0;
            // toInt then truncates, turning 33.3 into 33.
            val progress = dashboard.upLevelProgress.nowExp * 1f / dashboard.upLevelProgress.nextExp * 100
            mProgress.progress = progress.toInt()
            mNextLevelTips.text = StringUtils.getString(
                R.string.next_level_exp_tips,
                dashboard.upLevelProgress.nextLevel.name,
                formatAsAmountWithSeparator(dashboard.upLevelProgress.needMoreExp)
            )
        }
    }

    private fun createProgressSpan(
        dashboard: AgentDashboard,
        result: MatchResult
    ): SpannableString = SpannableString(
        "${dashboard.upLevelProgress.thisLevel.rate}%".setSpan(ColorUtils.getColor(R.color.color_10))
    )

    private fun buildCycleTimeParams(
        target: GuildMasterActivity,
        it: BodyRequest
    ) {
        // Sends the entry of types at selectedIndex as cycle_time, so selectedIndex must be a
        // valid index into types.
        it.param("cycle_time", target.types[target.selectedIndex])
    }


}
