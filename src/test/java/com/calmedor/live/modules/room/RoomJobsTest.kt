package com.calmedor.live.modules.room

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.calmedor.live.common.dialog.WebPageDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.modules.live.utils.LiveType
import com.calmedor.live.modules.room.dialog.VoicePkSettingsDialog
import com.calmedor.live.modules.room.dialog.RankFragmentDialog2
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.modules.room.ui.activity.RoomLiveFinishActivity
import com.calmedor.live.modules.room.ui.activity.RoomMatchActivity
import com.calmedor.live.modules.live.LiveJobsTest
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity
import com.google.android.material.tabs.TabLayout
import com.tencent.imsdk.v2.V2TIMManager
import org.json.JSONObject
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.room.ui.activity.RoomFinishActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class RoomJobsTest : JobTest() {

    /** Room finished: where go-live's room has ended (open_room answers 2008), the finished page shows its host, and follow sends the host's id. */
    @Test
    fun roomFinishedShowsTheHostAndFollows() {
        api.put("room/open_room", """{"code":"2008","message":"","data":{"room_id":"r7"}}""")
        api.put("room/room_master_info", ok("""{"id":"u9","nickname":"Ann","is_follow":0}"""))
        api.put("home/is_popular", ok("[]"))
        api.put("user/follow", ok("\"\""))
        val main = launchAsU1()
        main.findViewById<View>(R.id.mOpenLive).performClick()
        val activity = opened(RoomFinishActivity::class.java)

        assertTrue(form("room/room_master_info").contains("room_id=r7"))
        val nickname = activity.findViewById<TextView>(R.id.mNickname)
        assertTrue(idleUntil { nickname.text.toString() == "Ann" })

        activity.findViewById<View>(R.id.mFollow).performClick()
        assertTrue(form("user/follow").contains("followed_user_id=u9"))
    }

    /** Quick-match, from the Home tab's live page: after the count-in it asks for a room of that kind and closes. */
    @Test
    fun quickMatchAsksForARoomOfItsKind() {
        api.put("room/matchRoom", ok("""{"room_id":"r7"}"""))
        val main = launchAsU1()
        main.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(0)!!.select()
        var match: View? = null
        assertTrue(idleUntil { match = main.findViewById(R.id.mLiveLayout); match != null })
        match!!.performClick()
        val activity = opened(RoomMatchActivity::class.java)
        assertTrue(form("room/matchRoom").contains("attr=${LiveType.VIDEO.value}"))
        assertTrue(idleUntil { activity.isFinishing })
    }

    /** My live summary: as the host the server seats on seat 0, back, close and the confirmed end send quit_room, and the summary opens with the last live's times and the past lives. */
    @Test
    fun endingMyLiveOpensTheLiveSummary() {
        api.put("room/quit_room", ok("\"\""))
        api.put("anchor/last_live_stats", ok("""{"start_time":"2026-12-01 20:00:00","end_time":"2026-12-01 21:30:00","total_up_time":"1h30m","visitor_count":40}"""))
        api.put("anchor/live_history_expand", ok("""[{"date":"2026-11-30","start_time":"2026-11-30 19:00:00","end_time":"2026-11-30 20:00:00","visitor_count":9}]"""))
        val room = enterRoomAsU1(LiveJobsTest.VOICE_ROOM, LiveJobsTest.HOST_SEATS)
        assertTrue(idleUntil { room.vm.isHost() })
        room.findViewById<View>(R.id.mBack).performClick()
        inDialog(R.id.mCloseRoom).performClick()
        assertTrue(shows(room, room.getString(R.string.live_stream_end_confirmation)))
        inDialog(R.id.mConfirm, ConfirmDialog2::class.java).performClick()
        assertTrue(form("room/quit_room").contains("live_id=l7"))
        val activity = opened(RoomLiveFinishActivity::class.java)
        assertTrue(form("anchor/last_live_stats").contains("live_id=l7"))
        assertTrue(shows(activity, "20:00:00-21:30:00"))
        assertTrue(shows(activity, "11-30"))
    }

    /** Buy a room theme, from my room's preview (a tall screen for the sheet's stacked views): an unpaid custom background shows its terms; paying sends it and the themes reload. */
    @Test
    @Config(qualifiers = "h1500dp")
    fun unpaidThemeIsBoughtAndTheThemesReload() {
        api.put("room/open_room", """{"code":"1013","message":"","data":${LiveJobsTest.VOICE_ROOM.replaceFirst("{", """{"streamer":1,""")}}""")
        api.put("room/open_room_info", ok("""{"rooms":{"id":"31","room_name":"Night Talk"},"categories":[{"id":"5","name":"Chat","attr":"chat","tag":"chat_tpl_a"}]}"""))
        api.put("room/room_background", ok("""{"custom_img_config":{"price":300,"expire_day":30},"list":[{"id":"b9","custom_pay":1,"enable":0}]}"""))
        api.put("user/my_store", ok("""{"mizuan":900}"""))
        api.put("room/pay_custom_background", ok("{}"))
        val main = launchAsU1()
        main.findViewById<View>(R.id.mOpenLive).performClick()
        val room = opened(LiveRoomActivity::class.java)
        var change: View? = null
        assertTrue(idleUntil { change = room.findViewById(R.id.mChangeBg); change != null })
        change!!.performClick()
        assertTrue(form("room/room_background").contains("room_id=31"))
        find(row(inDialog(R.id.mRecyclerView) as RecyclerView, room.getString(R.string.pending_payment)), R.id.mLayout)!!.performClick()
        assertTrue(shows(room, room.getString(R.string.sign_in_expired, "30")))
        inDialog(R.id.mPay).performClick()
        assertTrue(form("room/pay_custom_background").contains("background_id=b9"))
        assertTrue(form("room/room_background").contains("room_id=31"))
    }

    /** Room ranking, from the room's rank strip: the popularity tab shows the charm rank of the day and the user's own place, the contribution tab the room's wealth rank. */
    @Test
    fun rankingShowsTheTopAndMyPlace() {
        api.put("room_rank/ranking", ok("""{"list":[{"id":"61","nickname":"Karim","exp":900}],"user":{"id":"u1","nickname":"Selma","sort":"12"}}"""))
        val room = enterRoomAsU1(LiveJobsTest.VOICE_ROOM, LiveJobsTest.FREE_SEATS)
        find(row(room.findViewById(R.id.mSeeRoomRankRecyclerView), room.getString(R.string.charm_rank_title)), R.id.mLayout)!!.performClick()
        val sent = form("room_rank/ranking")
        assertTrue(sent, listOf("class=1", "type=1", "tm=c").all { it in sent })
        assertTrue(shows(room, "Karim"))
        assertTrue(shows(room, "Selma"))
        (inDialog(R.id.mTabLayout) as TabLayout).getTabAt(1)!!.select()
        assertTrue(form("room_rank/ranking", "class=2").contains("room_id=31"))
    }

    /** Room ranking where the room's config turns on the lucky-gift rank but not the game rank: the rank strip's second entry is the lucky-gift rank, and a tap opens it. */
    @Test
    fun theRankStripsLuckyGiftEntryOpensTheLuckyGiftRank() {
        api.put("room/room_config", ok("""{"menu_visible":{"week_lucky_gifts_rank":1}}"""))
        val room = enterRoomAsU1(LiveJobsTest.VOICE_ROOM, LiveJobsTest.FREE_SEATS)
        find(row(room.findViewById(R.id.mSeeRoomRankRecyclerView), room.getString(R.string.lucky_gift_rank_title)), R.id.mLayout)!!.performClick()
        inDialog(R.id.mFrameLayout, RankFragmentDialog2::class.java)
    }

    /** Voice PK settings, from the PK panel of my own PK room (a tall screen for the sheet's stacked views): the chosen length and punishment start the PK for the room. */
    @Test
    @Config(qualifiers = "h1500dp")
    fun voicePkStartsWithTheChosenLengthAndPunishment() {
        api.put("room_play/pk_config", ok("""{"punish_list":[{"id":"p1","name":"Sing"},{"id":"p2","name":"Dance"}]}"""))
        api.put("room_play/pk_start", ok("{}"))
        val mine = LiveJobsTest.VOICE_ROOM.replace("u9", "u1").replace(""""chat_up_mic_access":1""", """"chat_up_mic_access":1,"chat_pk_enabled":1""")
        val room = enterRoomAsU1(mine, LiveJobsTest.HOST_SEATS)
        var setting: View? = null
        assertTrue(idleUntil { setting = room.findViewById(R.id.mPkSetting); setting?.isShown == true })
        setting!!.performClick()
        find(row(inDialog(R.id.mTimerList, VoicePkSettingsDialog::class.java) as RecyclerView, "10 min"), R.id.mTimer)!!.performClick()
        sent("room_play/pk_config")
        idleUntil { (inDialog(R.id.mPunishList, VoicePkSettingsDialog::class.java) as RecyclerView).adapter?.itemCount == 2 }
        inDialog(R.id.mNext, VoicePkSettingsDialog::class.java).performClick()
        find(row(inDialog(R.id.mPunishList, VoicePkSettingsDialog::class.java) as RecyclerView, "Dance"), R.id.mPunish)!!.performClick()
        inDialog(R.id.mConfirm, VoicePkSettingsDialog::class.java).performClick()
        val sent = form("room_play/pk_start")
        assertTrue(sent, listOf("room_id=31", "punish_id=p2", "pk_time=600").all { it in sent })
    }

    /** Red-envelope rain: where the room's config turns it on and a round is pending, the rain badge shows; a tap opens the round's rules and its top catchers. */
    @Test
    fun rainBadgeOpensTheRoundsRulesAndRanking() {
        api.put("room/room_config", ok("""{"menu_visible":{"active_lucky_rain":1}}"""))
        api.put("active/luck_rain_cur", ok("""{"id":"r5","status":1,"countdown":90,"rule_content":"Catch the envelopes"}"""))
        api.put("active/luck_rain_ranking", ok("""[{"exp":"800","user_info":{"id":"61","nickname":"Karim"}}]"""))
        api.put("active/luck_rain_award_log", ok("[]"))
        val room = enterRoomAsU1(LiveJobsTest.VOICE_ROOM, LiveJobsTest.FREE_SEATS)
        val badge = room.findViewById<View>(R.id.mRedEnvelopeRain)
        assertTrue(idleUntil { badge.isShown })
        badge.performClick()
        assertTrue(shows(room, "Catch the envelopes"))
        assertTrue(shows(room, "Karim"))
    }

    /** Rocket rewards: when the server pushes the room's rocket launch to its IM group, the launch plays and the top-three dialog shows the rewarded users. */
    @Test
    fun rocketLaunchPushShowsTheTopThree() {
        val room = enterRoomAsU1(LiveJobsTest.VOICE_ROOM, LiveJobsTest.FREE_SEATS)
        val launch = """{"reward_info":{"rocket_url":"rocket_launch.svga"},"reward_users":{"1":{"user_id":"u5","nickname":"Lena","energy":"900"}}}"""
        val packet = JSONObject().put("action", "53001").put("data", launch).put("msg", "").toString().toByteArray()
        assertTrue(idleUntil { V2TIMManager.getInstance().pushGroupRESTCustomData("g7", packet) })
        assertTrue(shows(room, "Lena"))
    }

    /** Rocket page: with the room's rocket on, a tap on the rocket opens its page as a sheet, and the room's next rocket progress push reaches that page. */
    @Test
    fun rocketProgressPushReachesTheOpenRocketPage() {
        api.put("room/room_config", ok("""{"menu_visible":{"active_rocket":1}}"""))
        api.put("rocket/rewardConfig", ok("""{"jump_data":{"title":"Rocket","jump_url":"$url/rocket.html","jump_method":"inner"},"config":[{"level_id":"1","rocket_type":"1","current_level":"1"}]}"""))
        api.put("rocket/roundInfo", ok("""{"round_info":{"progress":10}}"""))
        val room = enterRoomAsU1(LiveJobsTest.VOICE_ROOM, LiveJobsTest.FREE_SEATS)
        val rocket = room.findViewById<View>(R.id.mRoomRocketView)
        assertTrue(idleUntil { rocket.isShown && rocket.hasOnClickListeners() })
        rocket.performClick()
        val page = inDialog(R.id.mWebLayout, WebPageDialog::class.java) as ViewGroup
        assertTrue(idleUntil { page.childCount > 0 })
        val web = (page.getChildAt(0) as ViewGroup).getChildAt(0) as WebView
        val progress = JSONObject().put("action", "53002").put("data", """{"level_id":"1","rocket_type":"1","progress":60}""").put("msg", "").toString().toByteArray()
        assertTrue(idleUntil { V2TIMManager.getInstance().pushGroupRESTCustomData("g7", progress) })
        assertTrue(idleUntil { shadowOf(web).lastEvaluatedJavascript?.let { "onChangeRocket(" in it && "\"progress\":60" in it } == true })
    }
}
