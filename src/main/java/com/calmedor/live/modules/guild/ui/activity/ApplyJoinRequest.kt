/*
 * Fetches a guild's details with a POST request and fills the guild page header with them.
 * GuildInfoRequest builds the request, lets the caller add parameters, passes it through the
 * global interceptor, runs the call and converts the reply. loadGuildInfo runs that request on the
 * IO dispatcher, stores the result in data, and then writes the guild and master fields into the
 * binding. The returned status decides whether the join button is restyled or hidden.
 */
package com.calmedor.live.modules.guild.ui.activity

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.calmedor.live.R
import com.calmedor.live.app.api.buildNullableRequest
import com.calmedor.live.app.api.executeCall
import com.calmedor.live.app.api.interceptor.ApiRequestInterceptor
import com.calmedor.live.app.api.setFormattedText
import com.calmedor.live.app.api.setGroupAndTag
import guild.model.GuildApplication
import com.drake.net.request.Method
import com.drake.net.request.BodyRequest
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.net.NetConfig
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.ensureActive

/** Sends a POST to [path] and converts the reply into a nullable [GuildApplication]. */
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.GuildInfoRequest(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): GuildApplication? {
    // ensureActive throws if the scope is already cancelled, so no request is built for a dead
    // scope.
    val request = BodyRequest().also { this.ensureActive() }
    request.setPath(path)
    request.method = Method.POST
    setGroupAndTag(coroutineContext, CoroutineExceptionHandler.Key, request, tag)
    // The caller's block runs after path and method are set, so it can add parameters or override
    // them.
    block?.invoke(request)
    // The global interceptor, when set, must be an ApiRequestInterceptor for the cast to succeed;
    // it runs last, so it sees the caller's parameters.
    val requestInterceptor = NetConfig.requestInterceptor
    if (requestInterceptor != null) {
        (requestInterceptor as ApiRequestInterceptor).interceptor(request)
    }
    val response = executeCall(
        request,
        buildNullableRequest(GuildApplication::class.java, request.okHttpRequest, request)
    )
    // Cancellation and network errors pass through unchanged, while any other converter failure is
    // wrapped in a ConvertException that keeps the response.
    try {
        return response.request.converter()
            .onConvert<GuildApplication>(typeOf<GuildApplication?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}

/** Loads the guild info and fills the page header with it. */
suspend fun GuildPageActivity.loadGuildInfo(scope: CoroutineScope) {
    // The new SupervisorJob becomes the parent of this async, so a failure here does not cancel
    // scope's job and is rethrown by await instead.
    val deferred: Deferred<GuildApplication?> = NetDeferred(
        scope.async(Dispatchers.IO + SupervisorJob()) {
            GuildInfoRequest("/guild/guild_info", null) {
                param("guild_id", guildId)
            }
        }
    )
    // data is set before any view is touched, so it stays null when the reply has no body.
    data = deferred.await()
    val pageBinding = binding
    data?.guild?.let { guild ->
        pageBinding.mImage.loadImage(guild.faceUrl)
        pageBinding.mName.text = guild.name
        setFormattedText(arrayOf<Any?>(guild.code), 1, "%s", "format(...)", pageBinding.mCode)
        setFormattedText(arrayOf<Any?>(guild.count), 1, "%s", "format(...)", pageBinding.mCount)
        pageBinding.mIntroduction.text = guild.introduction
        pageBinding.mNotification.text = guild.notification
        // A blank level image hides the view, but loadImage is still called with the blank value.
        pageBinding.mGuildLevelImage.isVisible = guild.guildLevelImg.isNotBlank()
        pageBinding.mGuildLevelImage.loadImage(guild.guildLevelImg)
        // Ranks 1, 2 and 3 get their own badge, and every other value, including 0, gets badge 04.
        pageBinding.mRank.setImageResource(
            when (guild.rank) {
                1 -> R.drawable.ic_icon_guild_badge_01
                2 -> R.drawable.ic_icon_guild_badge_02
                3 -> R.drawable.ic_icon_guild_badge_03
                else -> R.drawable.ic_icon_guild_badge_04
            }
        )
        // The rank is zero-padded to two digits: 7 shows "07" and 12 shows "12".
        pageBinding.mRankText.text =
            String.format(Locale.CHINA, "%02d", guild.rank)
    }
    data?.master?.let { master ->
        pageBinding.mAvatar.setUserAvatar(master.headimgurl, master.sex)
        pageBinding.mNickname.text = master.nickname
        pageBinding.mMasterLevel.setIcon(master.vipImg)
        pageBinding.mMasterCountry.setIcon(master.country?.icon)
        pageBinding.mNiceNumberLayout.setUserCode(master.userCode, master.niceNumber)
    }
    if (data?.status == 1) {
        setJoinBtnStyle()
    }
    // Only status 2 hides the join button; a null result leaves it visible.
    pageBinding.mJoin.isGone = data?.status == 2
}
