package com.calmedor.live.modules.collect

import com.calmedor.live.AppRunner
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.collect.ui.activity.CollectRankActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The leaderboard hub, started where the user starts, against the API stand-in. */
// A tall screen, so the pager under the header gets room to lay out its page.
@Config(qualifiers = "h2000dp")
@RunWith(AppRunner::class)
class CollectJobsTest : JobTest() {

    @Test
    fun hubOpenedFromACpHomeShowsTheCoupleRanking() {
        api.put("room_rank/ranking", ok("""[{"self":{"nickname":"Ann"},"target":{"nickname":"Bob"},"sort":"1","exp":900}]"""))
        // The extra the CP home's rank button passes.
        val activity = open(CollectRankActivity::class.java, "type" to "CP")

        assertTrue(texts(activity).toString(), idleUntil { texts(activity).containsAll(listOf("Ann", "Bob")) })
        assertTrue(form("room_rank/ranking", "class=3").contains("type=1"))
    }

    @Test
    fun hubOpensOnTheChampionsOfTheDay() {
        api.put("room_rank/champions", ok("""{"wealth":{"nickname":"Ann"},"charm":{"nickname":"Bob"},"cp":{"self":{"nickname":"Cid"},"target":{"nickname":"Dee"}}}"""))
        val activity = open(CollectRankActivity::class.java)

        assertTrue(texts(activity).toString(), idleUntil { texts(activity).containsAll(listOf("Ann", "Bob", "Cid", "Dee")) })
        val body = form("room_rank/champions")
        assertTrue(body, body.contains("type=1") && body.contains("tm=c"))
    }
}
