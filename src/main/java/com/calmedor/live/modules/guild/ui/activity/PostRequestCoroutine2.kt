/*
 * Starts a POST to the given path in this coroutine scope and returns a Deferred whose result is
 * parsed as a list of Guild.
 */
package com.calmedor.live.modules.guild.ui.activity

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import guild.model.Guild
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

fun CoroutineScope.postRequestCoroutine2(
    path: String,
    tag: Any? = null,
    builder: (BodyRequest.() -> Unit)? = null): Deferred<List<Guild>> = Post<List<Guild>>(path, tag, builder)
