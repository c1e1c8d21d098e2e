/*
 * Forwards a PostKinesisEvent's data to the activity's postKinesis.
 */
package com.calmedor.live.modules.main.ui.activity

import app.event.PostKinesisEvent

suspend fun postKinesisEvent(activity: MainActivity, event: PostKinesisEvent) {
    activity.postKinesis(event.data)
}
