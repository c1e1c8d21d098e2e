/*
 * Opens the medal page the way a user does, from the Me tab's grid, with the medal index endpoint
 * answered by one finished medal, its owner and a rank, then checks the request's user and what
 * the page renders.
 */
package com.calmedor.live.modules.medal

import com.calmedor.live.AppRunner
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.medal.ui.activity.MedalActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.calmedor.live.R

@Config(qualifiers = "h2000dp") // the Me tab's list lays out all its cells
@RunWith(AppRunner::class)
class MedalJobsTest : JobTest() {

    @Test
    fun myMedalsFromTheMeGridShowTheOwnerMyRankingAndTheMedals() {
        // The owner's id "9" matches the user handed to fromMe below, and user_rank "12" is the
        // value the last assertion expects inside the current_medals_no string.
        api.put("user_medal/index", ok("""{"user_medal_count":1,"user_rank":"12","user_info":{"id":"9","nickname":"Layla"},
            "medal_list":[{"id":1,"name":"First Gift","standard_num":1,"cur_num":1,"completion_status":1,"finish_at":"2026-12-01"}]}"""))
        val activity = fromMe(R.string.permission_medal, MedalActivity::class.java, user = """{"id":"9","nickname":"Layla"}""")
        assertTrue(form("user_medal/index").contains("user_id=9"))
        assertTrue(shows(activity, "First Gift"))
        assertTrue(shows(activity, "Layla"))
        // The failure message lists every text on the page, so a wrong rank shows what was
        // rendered instead.
        assertTrue(texts(activity).toString(), shows(activity, activity.getString(R.string.current_medals_no, "12")))
    }
}
