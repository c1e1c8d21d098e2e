package com.calmedor.live.modules.collect

import android.view.View
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.cp.ui.activity.CpHomeActivity
import com.drake.channel.sendEvent
import app.event.C2CRelationAgreeEvent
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
        // The CP home as the bind result opens it: what the main screen's IM listener sends on an INTIMATE_APPLY_CONFIRM message.
        UserSession.imUserId = "me9"
        api.put("cp_api/apply_detail", ok("""{"id":"a2","status":2,"intimate_info":{"type":1,"name":"CP"},
            "from_user":{"id":"me","im_user_id":"me9","nickname":"Me"},"accept_user":{"id":"u3","im_user_id":"peer3","nickname":"Cid"}}"""))
        api.put("cp_api/intimate_home", ok("""{"level":{"name":"Sweet House"},"bind":{"from_user":{"nickname":"Me"},"accept_user":{"nickname":"Cid"}}}"""))
        launch()
        sendEvent(C2CRelationAgreeEvent(applyId = "a2"))
        inDialog(R.id.mCpSpace).performClick()
        opened(CpHomeActivity::class.java).findViewById<View>(R.id.mRank).performClick()
        val activity = opened(CollectRankActivity::class.java)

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
