package com.calmedor.live.modules.medal

import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.medal.ui.activity.MedalActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppRunner::class)
@Config(qualifiers = "h2000dp") // the Me tab's plain layout stacks its views in one column, the grid below the header
class MedalJobsTest : JobTest() {

    @Test
    fun myMedalsFromTheMeGridShowTheOwnerMyRankingAndTheMedals() {
        api.put("user_medal/index", ok("""{"user_medal_count":1,"user_rank":"12","user_info":{"id":"9","nickname":"Layla"},
            "medal_list":[{"id":1,"name":"First Gift","standard_num":1,"cur_num":1,"completion_status":1,"finish_at":"2026-12-01"}]}"""))
        val main = meTab("9", """{"id":"9","nickname":"Layla"}""", "Layla")
        tapRow(main, main.getString(R.string.permission_medal))
        val activity = startedScreen(MedalActivity::class.java)
        assertTrue(form("user_medal/index").contains("user_id=9"))
        assertTrue(shows(activity, "First Gift"))
        assertTrue(shows(activity, "Layla"))
        assertTrue(texts(activity).toString(), shows(activity, main.getString(R.string.current_medals_no, "12")))
    }
}
