package com.calmedor.live.modules.guild

import org.robolectric.shadows.ShadowToast
import com.calmedor.live.modules.guild.dialog.KickOutGuildDialog
import com.calmedor.live.modules.guild.ui.activity.GuildMemberDataActivity
import com.calmedor.live.modules.guild.ui.activity.GuildMemberManageActivity
import com.calmedor.live.modules.guild.ui.activity.GuildOurAgentActivity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.guild.ui.activity.GuildDetailsActivity
import com.calmedor.live.modules.guild.ui.activity.GuildListActivity
import com.calmedor.live.modules.guild.ui.activity.GuildMasterActivity
import com.calmedor.live.modules.guild.ui.activity.GuildMemberApplyActivity
import com.calmedor.live.modules.guild.ui.activity.GuildNewMemberActivity
import com.calmedor.live.modules.guild.ui.activity.GuildMemberActivity
import com.calmedor.live.modules.guild.ui.activity.GuildPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The guild jobs, each started where the user starts, against the API stand-in. */
// A tall screen, so the pager under the header gets room to lay out its page.
@Config(qualifiers = "h2000dp")
@RunWith(AppRunner::class)
class GuildJobsTest : JobTest() {

    @Test
    fun guildListShowsTheRankingAndAppliesToAGuild() {
        UserSession.guildId = 0L // in no guild yet
        api.put("guild/rank_pagination", ok("""[{"guild_id":9,"guild_rank":4,"guild_name":"Moon Club","guild_code":"G9"}]"""))
        api.put("guild/apply_guild", ok("{}"))
        val activity = open(GuildListActivity::class.java)

        find(row(activity.findViewById(R.id.mRecyclerView), "Moon Club"), R.id.mJoin)!!.performClick()
        inDialog(R.id.mConfirm).performClick()
        assertTrue(form("guild/apply_guild").contains("guild_id=9"))
    }

    @Test
    fun aMemberSeesTheirOwnGuildMarkedAndNoJoinButton() {
        UserSession.guildId = 9L
        api.put("guild/rank_pagination", ok("""[{"guild_id":9,"guild_rank":4,"guild_name":"Moon Club"},{"guild_id":5,"guild_rank":5,"guild_name":"Sun Club"}]"""))
        val activity = open(GuildListActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)

        val mine = row(list, "Moon Club")
        assertTrue(find(mine, R.id.mMine)!!.isShown)
        assertFalse(find(mine, R.id.mJoin)!!.isShown)
        assertFalse(find(row(list, "Sun Club"), R.id.mJoin)!!.isShown)
    }

    @Test
    fun guildPageShowsTheGuildAndItsMaster() {
        api.put("guild/guild_info", ok("""{"guilds":{"id":9,"guild_name":"Moon Club","introduction":"We sing"},"master_info":{"nickname":"Ann"}}"""))
        val activity = open(GuildPageActivity::class.java, "guildId" to 9L)

        assertTrue(shows(activity, "We sing"))
        assertTrue(shows(activity, "Ann"))
        assertTrue(form("guild/guild_info").contains("guild_id=9"))
    }

    @Test
    fun aGuildIAlreadyAppliedToOffersNoSecondApplication() {
        api.put("guild/guild_info", ok("""{"guilds":{"id":9,"guild_name":"Moon Club"},"apply_status":1}"""))
        val activity = open(GuildPageActivity::class.java, "guildId" to 9L)

        assertTrue(shows(activity, activity.getString(R.string.apply_joining)))
        assertFalse(activity.binding.mJoin.isEnabled)
    }

    @Test
    fun myGuildShowsItsInfoAndItsOnlineRooms() {
        api.put("guild/guild_info", ok("""{"guilds":{"id":9,"guild_name":"Moon Club","guild_rank":1200}}"""))
        api.put("guild/online_rooms", ok("""[{"room_info":{"id":"r1","room_name":"Night Talk"},"user_info":{"nickname":"Ann"}}]"""))
        val activity = open(GuildMemberActivity::class.java)

        assertTrue(shows(activity, "Moon Club"))
        assertTrue(shows(activity, "999+"))
        assertTrue(shows(activity, "Night Talk"))
    }

    @Test
    fun newMembersListThoseWhoJoinedToday() {
        api.put("guild/guild_member_list", ok("""[{"id":"u8","nickname":"Hal","join_at":"2026-12-15"}]"""))
        val activity = open(GuildNewMemberActivity::class.java, "index" to 0)

        assertTrue(texts(activity).toString(), shows(activity, "Hal"))
        assertTrue(form("guild/guild_member_list").contains("join_date=1"))
    }

    @Test
    fun masterHomeShowsMyGuildAndItsAnchorCount() {
        api.put("guild/master_home", ok("""{"guilds":{"id":9,"guild_name":"Moon Club","introduction":"We sing"},"anchor_count":1234,"agent_count":3}"""))
        val activity = open(GuildMasterActivity::class.java)

        assertTrue(texts(activity).toString(), shows(activity, "We sing"))
        assertTrue(shows(activity, "1,234"))
    }

    @Test
    fun approvingAnApplicationSendsItsId() {
        api.put("guild/apply_list", ok("""{"applying_count":1,"list":[{"id":"a7","apply_status":1,"nickname":"Gus"}]}"""))
        api.put("guild/apply_agree", ok("{}"))
        val activity = open(GuildMemberApplyActivity::class.java)

        assertTrue(texts(activity).toString(), shows(activity, "Gus"))
        find(row(find(activity.window.decorView, R.id.mRecyclerView) as RecyclerView, "Gus"), R.id.mAgree)!!.performClick()
        assertEquals("apply_id=a7", form("guild/apply_agree"))
    }

    @Test
    fun editingTheNoticeAsksToSaveAndSendsIt() {
        api.put("guild/master_home", ok("""{"guilds":{"id":9,"guild_name":"Moon Club","introduction":"We sing","notification":"Old notice"}}"""))
        api.put("guild/change_guild_info", ok("\"\""))
        val master = open(GuildMasterActivity::class.java)
        assertTrue(shows(master, "We sing"))

        master.findViewById<View>(R.id.mEdit).performClick()
        val details = Robolectric.buildActivity(GuildDetailsActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        details.findViewById<EditText>(R.id.mNotification).setText("Sing on Friday")
        details.findViewById<View>(R.id.mBack).performClick()
        inDialog(R.id.mSave).performClick()
        val body = form("guild/change_guild_info")
        assertTrue(body, body.contains("notification=Sing on Friday") && body.contains("guild_name=Moon Club"))
    }

    @Test
    fun masterKicksAMemberOutAfterConfirming() {
        api.put("guild/guild_member_list", ok("""[{"user_id":"u8","nickname":"Hal","role":1}]"""))
        api.put("guild/remove_guild", ok("{}"))
        val activity = open(GuildMemberManageActivity::class.java)

        find(row(activity.findViewById(R.id.mRecyclerView), "Hal"), R.id.mKickOut)!!.performClick()
        inDialog(R.id.mConfirm).performClick()
        assertEquals("guild_uid=u8", form("guild/remove_guild"))
    }

    @Test
    fun ourAgentsListTodaysAgents() {
        api.put("guild/dist_agent_list", ok("""{"total":1,"list":[{"user_info":{"id":"u6","nickname":"Ivy"},"child_level_info":{"name":"Gold"}}]}"""))
        val activity = open(GuildOurAgentActivity::class.java)

        row(activity.findViewById(R.id.mRecyclerView), "Ivy")
        assertTrue(form("guild/dist_agent_list").contains("cycle_time=1"))
    }

    @Test
    fun memberDataListsEachMembersFiguresOverTheLastWeek() {
        api.put("guild/member_manage", ok("""{"total":1,"list":[{"id":"u8","nickname":"Hal","amount":"3200","up_time":"12h"}]}"""))
        val activity = open(GuildMemberDataActivity::class.java)

        assertTrue(texts(activity).toString(), shows(activity, "3200"))
        assertTrue(shows(activity, "Hal"))
        val body = form("guild/member_manage")
        assertTrue(body, body.contains("00:00:00") && body.contains("23:59:59"))
    }

    @Test
    fun aRefusedKickOutShowsTheServersMessageAndKeepsTheDialog() {
        api.put("guild/guild_member_list", ok("""[{"user_id":"u8","nickname":"Hal","role":1}]"""))
        api.put("guild/remove_guild", """{"code":"0","message":"Hal is live now","data":null}""")
        val activity = open(GuildMemberManageActivity::class.java)

        find(row(activity.findViewById(R.id.mRecyclerView), "Hal"), R.id.mKickOut)!!.performClick()
        inDialog(R.id.mConfirm).performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Hal is live now" })
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<KickOutGuildDialog>().single().dialog!!.isShowing)
    }
}
