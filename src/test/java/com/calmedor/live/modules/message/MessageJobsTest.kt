package com.calmedor.live.modules.message

import com.calmedor.live.AppRunner
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.message.ui.activity.InteractiveMessageActivity
import com.calmedor.live.modules.message.ui.activity.SystemMessageActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class MessageJobsTest : JobTest() {

    @Test
    fun interactionNoticesShowWhoInteracted() {
        api.put("community/interactive_logs", ok("""[{"id":1,"type":101,"created_at":"1765000000","user_count":1,
            "origin":{"id":4,"title":"My trip"},"interact":{"id":5,"user":{"id":"7","nickname":"Omar"}}}]"""))
        val activity = open(InteractiveMessageActivity::class.java, "account" to "@RBT#003")
        assertTrue(form("community/interactive_logs").contains("type=2"))
        assertTrue(shows(activity, "Omar"))
    }

    @Test
    fun systemNoticesShowTheirText() {
        api.put("community/sysMsgList", ok("""[{"type":1,"content":{"text":"Welcome aboard"},"create_at":"1765000000"}]"""))
        val activity = open(SystemMessageActivity::class.java, "id" to "@RBT#005")
        assertTrue(form("community/sysMsgList").contains("type=official"))
        assertTrue(shows(activity, "Welcome aboard"))
    }
}
