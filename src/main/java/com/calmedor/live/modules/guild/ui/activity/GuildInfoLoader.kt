/*
 * Fetches the current guild's details off the main thread, stores them on the activity and fills
 * its header views from the guild record.
 */
package com.calmedor.live.modules.guild.ui.activity

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import guild.model.GuildApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

// 加载宗门信息并刷新界面
internal suspend fun CoroutineScope.loadGuildInfo(activity: GuildMemberActivity) {
  val deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    postRequest<GuildApplication>("/guild/guild_info")
  })

  // Data is stored even when null; a missing guild then returns early, leaving the views
  // unchanged.
  activity.data = deferred.await()
  val binding = activity.binding
  val guild = activity.data?.guild ?: return
  binding.mImage.loadImage(guild.faceUrl)
  binding.mName.text = guild.name
  binding.mCountry.setIcon(guild.country?.icon)
  binding.mCode.text = StringUtils.getString(R.string.guild_id, guild.code)
  binding.mCount.text = guild.count.toString()
  // Ranks above 999 are capped for display, e.g. 1200 shows 999+ while 999 shows as is.
  binding.mGuildRank.text = (if (guild.rank > 999) "999+" else guild.rank.toString())
  binding.mIntroduction.text = guild.introduction
  binding.mGuildLevelImage.visibility = if (guild.guildLevelImg.isBlank()) View.GONE else View.VISIBLE
  binding.mGuildLevelImage.loadImage(guild.guildLevelImg)
}
