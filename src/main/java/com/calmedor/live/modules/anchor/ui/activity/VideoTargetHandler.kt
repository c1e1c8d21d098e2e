/*
 * Handles a CreateVideoEvent by passing its target to the activity's create call, together with a
 * callback that shows the loading state.
 */
package com.calmedor.live.modules.anchor.ui.activity

import kotlinx.coroutines.CoroutineScope

fun showLoading(activity: VideoRecommendActivity) {
  activity.binding.mPageRefreshLayout.showLoading()
}

suspend inline fun CoroutineScope.handleCreateVideo(activity: VideoRecommendActivity, event: app.events2.CreateVideoEvent) {
  val target = event.target
  activity.create(target) { showLoading(activity) }
}
