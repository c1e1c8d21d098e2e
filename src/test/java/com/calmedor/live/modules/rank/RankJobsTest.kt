/*
 * Each test gives the endpoints canned JSON with api.put, starts from where a user would (the
 * signed-in home page's rank button or a banner route), and waits with opened for the rank
 * activity it expects. It then checks what is on screen and the form body that was sent. api and
 * UserSession are shared state that is set before the first screen launches. In the prize test,
 * the steps depend on order: the rules are shown first, then the clock moves on, then the answer
 * changes, then refresh is tapped.
 */
package com.calmedor.live.modules.rank

import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.rank.ui.activity.RankOtherHelpActivity
import com.calmedor.live.R
import com.calmedor.live.AppRunner
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.rank.ui.activity.RankCharmActivity
import com.calmedor.live.modules.rank.ui.activity.RankOtherActivity
import com.calmedor.live.modules.rank.ui.activity.RankWealthActivity
import com.calmedor.live.modules.main.ui.activity.RankPrizeActivity
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The rank jobs, each started where the user starts, against the API stand-in. */
// A tall screen, so the weighted lists under the header get room to lay out their rows.
@Config(qualifiers = "h2000dp")
@RunWith(AppRunner::class)
class RankJobsTest : JobTest() {

    @Test
    fun wealthRankShowsTheDailyRanking() {
        // Exp falls as the index rises (Ann 400, Bob 300, Cid 200, Dee 100), and sort runs from 1
        // to 4, so the list arrives already ordered.
        val users = listOf("Ann", "Bob", "Cid", "Dee").mapIndexed { i, n ->
            """{"user_id":"u$i","nickname":"$n","sort":"${i + 1}","exp":${(4 - i) * 100}}"""
        }
        api.put("room_rank/ranking", ok("""{"list":[${users.joinToString(",")}]}"""))
        // The home page's rank button, signed in.
        UserSession.token = "tok-8"
        UserSession.imUserId = "me8"
        UserSession.imUserSig = "sig-8"
        val main = launch()
        // The button is clicked only once it is on screen. Clicking earlier could hit a view that
        // is not laid out yet.
        assertTrue(idleUntil { main.findViewById<android.view.View>(R.id.mRank)?.isShown == true })
        main.findViewById<android.view.View>(R.id.mRank).performClick()
        val activity = opened(RankWealthActivity::class.java)

        // The rendered texts are also the failure message, so a failed wait shows what was
        // actually on screen. No.4 is the place label of the fourth row.
        assertTrue(texts(activity).toString(), idleUntil { texts(activity).containsAll(listOf("Ann", "Dee", "No.4")) })
        val body = form("room_rank/ranking")
        // class=2 marks the wealth ranking; the charm test below expects class=1. type=1 and tm=c
        // are checked together, and the test names this the daily ranking.
        assertTrue(body, body.contains("class=2") && body.contains("type=1") && body.contains("tm=c"))
        // The pager is expected to open on index 1, the second page, and not on the first.
        assertEquals(1, activity.binding.mViewPager2.currentItem)
    }

    @Test
    fun charmRankShowsTheDailyRanking() {
        api.put("room_rank/ranking", ok("""{"list":[{"user_id":"u1","nickname":"Ann","sort":"1","exp":500}]}"""))
        tapBanner("page", "inner/rank/charm")
        val activity = opened(RankCharmActivity::class.java)

        assertTrue(texts(activity).toString(), shows(activity, "Ann"))
        assertTrue(form("room_rank/ranking").contains("class=1"))
    }

    @Test
    fun gameRankShowsThisWeeksPlayers() {
        val players = listOf("Ann", "Bob", "Cid", "Dee").mapIndexed { i, n ->
            """{"rank":"${i + 1}","user_id":"u$i","nickname":"$n","total_bet":"${(4 - i) * 100}"}"""
        }
        api.put("game/gameRank", ok("""{"ranking":[${players.joinToString(",")}],"jackpot":5000}"""))
        tapBanner("page", "inner/rank/game")
        val activity = opened(RankOtherActivity::class.java)

        assertTrue(texts(activity).toString(), idleUntil { texts(activity).containsAll(listOf("Ann", "Dee")) })
        // dateOffset=0 asks for the current week; the test names this week's players.
        assertTrue(form("game/gameRank").contains("dateOffset=0"))
    }

    @Test
    fun gameRankHelpShowsTheRulesAndRewardsOfTheOpenTab() {
        api.put("game/gameRank", ok("""{"ranking":[]}"""))
        api.put("game/gameRankRewardConfig", ok("""{"rewardRuleDesc":"Top players share the jackpot","rewards":[{"rank_range_title":"No.1-3","diamond_reward_ratio_title":"30%"}]}"""))
        tapBanner("page", "inner/rank/game")
        val rank = opened(RankOtherActivity::class.java)

        rank.findViewById<android.view.View>(R.id.mHelp).performClick()
        val help = opened(RankOtherHelpActivity::class.java)
        assertTrue(texts(help).toString(), shows(help, "Top players share the jackpot"))
        assertTrue(shows(help, "No.1-3"))
        // The whole body must equal this text, so gameType is sent with no value and no other
        // field may be added.
        assertEquals("gameType=", form("game/gameRankRewardConfig"))
    }

    /** Weekly prizes: the rules tab, left open over the screen's five-minute reload, keeps its rules and raises no error; last week's tab then shows its ranks. */
    @Test
    fun prizeRulesTabTakesTheFiveMinuteReloadWithoutAnError() {
        api.put("room_rank/rank_rules", ok("""{"calculated":"Counted every Monday","rewards_group":[{"channel":"1","title":"Wealth"}]}"""))
        api.put("room_rank/general_ranking", ok("""[{"user_info":{"nickname":"Ann"},"exp":"900"}]"""))
        tapBanner("page", "inner/rank/prize")
        val activity = opened(RankPrizeActivity::class.java)
        assertTrue(texts(activity).toString(), shows(activity, "Ann"))

        activity.binding.mRule.performClick()
        assertTrue(shows(activity, "Counted every Monday"))
        // Moves the main looper's clock forward five minutes, which runs any task that was delayed
        // by up to that long while the rules tab is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5)) // the screen's reload period
        // The answer changes only after the period has passed, so the Sunday text can only come
        // from a request made after that point.
        api.put("room_rank/rank_rules", ok("""{"calculated":"Counted every Sunday","rewards_group":[{"channel":"1","title":"Wealth"}]}"""))
        activity.binding.mRefresh.performClick()
        assertTrue(shows(activity, "Counted every Sunday"))
        // After the reload, the rules tab must not have shown the generic network error toast.
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.net_error_other)))
        // Back from the rules, last week's ranks show in the rows the rules had.
        activity.binding.mLastWeek.performClick()
        // The second argument picks out the ranking request that carries tm=last, the one sent for
        // last week's tab.
        form("room_rank/general_ranking", "tm=last")
        assertTrue(shows(activity, "Ann"))
    }
}
