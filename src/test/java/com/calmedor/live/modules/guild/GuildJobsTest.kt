/*
 * Drives the guild screens end to end under AppRunner. Each test registers canned JSON replies per
 * API path and reaches a screen from the Me tab's guild row as one of three users: someone in no
 * guild, a member of guild 9 (role 1) or its master (role 2). It then clicks through lists and
 * dialogs and checks the shown texts and the posted form bodies. The helpers chain: guildPage goes
 * through the guild list, and guildHomeTab goes through the master home's anchors entry into
 * GuildHomeActivity on a chosen tab. Every test registers its replies before calling the helper
 * whose screens request them.
 */
package com.calmedor.live.modules.guild

import org.robolectric.shadows.ShadowToast
import com.calmedor.live.modules.guild.dialog.KickOutGuildDialog
import com.calmedor.live.modules.guild.dialog.GuildApplyDialog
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
import com.calmedor.live.modules.guild.ui.activity.GuildHomeActivity
import com.calmedor.live.modules.guild.ui.fragment.GuildRoomListFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The guild jobs, each started where the user starts, against the API stand-in. */
// A tall screen, so the pager under the header gets room to lay out its page.
@Config(qualifiers = "h2000dp")
@RunWith(AppRunner::class)
class GuildJobsTest : JobTest() {

    /** The guild list, from the Me tab's guild row of a user in no guild. */
    private fun guildList() = fromMe(R.string.apply_join_contract_guild, GuildListActivity::class.java)

    /** My guild, from the Me tab's guild row of a member of guild 9. */
    private fun myGuild() = fromMe(R.string.permission_guild, GuildMemberActivity::class.java, user = """{"id":"me1","nickname":"Mina","role":1,"guild_room_id":9}""")

    /** The master home, from the Me tab's guild row of guild 9's master. */
    private fun masterHome() = fromMe(R.string.permission_guild, GuildMasterActivity::class.java, user = """{"id":"me1","nickname":"Mina","role":2,"guild_room_id":9}""")

    /** Moon Club's page, from its row in the guild list. */
    private fun guildPage(): GuildPageActivity {
        // Moon Club carries guild_id 9. Clicking its row must request guild_info with guild_id=9,
        // which is checked before the page is returned.
        api.put("guild/rank_pagination", ok("""[{"guild_id":9,"guild_rank":4,"guild_name":"Moon Club","guild_code":"G9"}]"""))
        find(row(guildList().findViewById(R.id.mRecyclerView), "Moon Club"), R.id.mLayout)!!.performClick()
        return opened(GuildPageActivity::class.java).also { assertTrue(form("guild/guild_info").contains("guild_id=9")) }
    }

    /** The master's guild home (its anchors entry) on its tab [tab]: 1 members, 2 data. */
    private fun guildHomeTab(tab: Int): View {
        // An empty object answers the summary, so the home opens with no figures.
        api.put("guild/guild_summary", ok("{}"))
        masterHome().binding.mGuildLayout.mAnchor.performClick()
        val home = opened(GuildHomeActivity::class.java)
        // The tab is clicked through its view, as a user would, rather than selected in code.
        home.binding.mTabLayout.getTabAt(tab)!!.view.performClick()
        var page: View? = null
        // The home also hosts a GuildRoomListFragment, so that one is skipped. Only a resumed
        // fragment whose view is shown counts as the tab's page; the loop stores its view in page
        // and stops once it has one.
        idleUntil { page = home.supportFragmentManager.fragments.firstOrNull { it.isResumed && it.view?.isShown == true && it !is GuildRoomListFragment }?.view; page != null }
        return page!!
    }

    @Test
    fun guildListShowsTheRankingAndAppliesToAGuild() {
        UserSession.guildId = 0L // in no guild yet
        api.put("guild/rank_pagination", ok("""[{"guild_id":9,"guild_rank":4,"guild_name":"Moon Club","guild_code":"G9"}]"""))
        api.put("guild/apply_guild", ok("{}"))
        val activity = guildList()

        // The join button of Moon Club's row opens a confirm dialog. apply_guild is posted with
        // the row's guild_id 9 only after confirming.
        find(row(activity.findViewById(R.id.mRecyclerView), "Moon Club"), R.id.mJoin)!!.performClick()
        inDialog(R.id.mConfirm).performClick()
        assertTrue(form("guild/apply_guild").contains("guild_id=9"))
    }

    @Test
    fun aMemberSeesTheirOwnGuildMarkedAndNoJoinButton() {
        // The member belongs to guild 9 (guild_room_id in myGuild's user). So Moon Club's row
        // shows the mine mark and no join button, and Sun Club's row hides join as well.
        api.put("guild/rank_pagination", ok("""[{"guild_id":9,"guild_rank":4,"guild_name":"Moon Club"},{"guild_id":5,"guild_rank":5,"guild_name":"Sun Club"}]"""))
        // Here the list is reached through the rank entry of the member's own guild screen.
        myGuild().binding.mRank.performClick()
        val activity = opened(GuildListActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)

        val mine = row(list, "Moon Club")
        assertTrue(find(mine, R.id.mMine)!!.isShown)
        assertFalse(find(mine, R.id.mJoin)!!.isShown)
        assertFalse(find(row(list, "Sun Club"), R.id.mJoin)!!.isShown)
    }

    @Test
    fun guildPageShowsTheGuildAndItsMaster() {
        api.put("guild/guild_info", ok("""{"guilds":{"id":9,"guild_name":"Moon Club","introduction":"We sing"},"master_info":{"nickname":"Ann"}}"""))
        val activity = guildPage()

        assertTrue(shows(activity, "We sing"))
        assertTrue(shows(activity, "Ann"))
    }

    @Test
    fun aGuildIAlreadyAppliedToOffersNoSecondApplication() {
        // apply_status 1 in the reply makes the page show the applying text and disable the join
        // button.
        api.put("guild/guild_info", ok("""{"guilds":{"id":9,"guild_name":"Moon Club"},"apply_status":1}"""))
        val activity = guildPage()

        assertTrue(shows(activity, activity.getString(R.string.apply_joining)))
        assertFalse(activity.binding.mJoin.isEnabled)
    }

    @Test
    fun myGuildShowsItsInfoAndItsOnlineRooms() {
        api.put("guild/guild_info", ok("""{"guilds":{"id":9,"guild_name":"Moon Club","guild_rank":1200}}"""))
        api.put("guild/online_rooms", ok("""[{"room_info":{"id":"r1","room_name":"Night Talk"},"user_info":{"nickname":"Ann"}}]"""))
        val activity = myGuild()

        assertTrue(shows(activity, "Moon Club"))
        // guild_rank 1200 is above 999, so it shows capped as 999+.
        assertTrue(shows(activity, "999+"))
        assertTrue(shows(activity, "Night Talk"))
        // One list, not paged: no second load appends the rooms again.
        val rooms = activity.supportFragmentManager.fragments.filterIsInstance<GuildRoomListFragment>().single().binding
        // The count is checked only after the refresh layout settles to None, so a second load
        // would already have run and appended its rows.
        assertTrue(idleUntil { rooms.mPageRefreshLayout.state == RefreshState.None })
        assertEquals(1, rooms.mRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun newMembersListThoseWhoJoinedToday() {
        api.put("guild/guild_member_list", ok("""[{"id":"u8","nickname":"Hal","join_at":"2026-12-15"}]"""))
        // today new is a row of the data tab's list. Its layout opens the new-member list, whose
        // request must carry join_date=1.
        find(row(find(guildHomeTab(2), R.id.mRecyclerView) as RecyclerView, "today new"), R.id.mLayout)!!.performClick()
        val activity = opened(GuildNewMemberActivity::class.java)

        assertTrue(texts(activity).toString(), shows(activity, "Hal"))
        assertTrue(form("guild/guild_member_list").contains("join_date=1"))
    }

    @Test
    fun masterHomeShowsMyGuildAndItsAnchorCount() {
        api.put("guild/master_home", ok("""{"guilds":{"id":9,"guild_name":"Moon Club","introduction":"We sing"},"anchor_count":1234,"agent_count":3}"""))
        val activity = masterHome()

        assertTrue(texts(activity).toString(), shows(activity, "We sing"))
        // anchor_count 1234 shows with a grouping separator, as 1,234.
        assertTrue(shows(activity, "1,234"))
    }

    @Test
    fun approvingAnApplicationSendsItsId() {
        api.put("guild/apply_list", ok("""{"applying_count":1,"list":[{"id":"a7","apply_status":1,"nickname":"Gus"}]}"""))
        api.put("guild/apply_agree", ok("{}"))
        find(row(find(guildHomeTab(2), R.id.mRecyclerView) as RecyclerView, "broadcaster applications"), R.id.mLayout)!!.performClick()
        val activity = opened(GuildMemberApplyActivity::class.java)

        assertTrue(texts(activity).toString(), shows(activity, "Gus"))
        find(row(find(activity.window.decorView, R.id.mRecyclerView) as RecyclerView, "Gus"), R.id.mAgree)!!.performClick()
        // The agree button posts nothing but the apply id from the list reply, a7.
        assertEquals("apply_id=a7", form("guild/apply_agree"))
    }

    @Test
    fun eachApplicationTabAsksForItsOwnStatusType() {
        api.put("guild/apply_list", ok("""{"applying_count":0,"list":[]}"""))
        find(row(find(guildHomeTab(2), R.id.mRecyclerView) as RecyclerView, "broadcaster applications"), R.id.mLayout)!!.performClick()
        val activity = opened(GuildMemberApplyActivity::class.java)

        form("guild/apply_list", "status_type=1") // the first tab, on opening
        // Tab index 2, the third tab, must ask with status_type=3, just as index 0 asked with 1.
        // The status type thus runs one above the tab index.
        activity.binding.mTabLayout.getTabAt(2)!!.view.performClick()
        form("guild/apply_list", "status_type=3")
    }

    @Test
    fun rejectingAnApplicationFromItsDetailsTakesOneOffTheTabsCount() {
        api.put("guild/apply_list", ok("""{"applying_count":2,"list":[{"id":"a8","apply_status":1,"nickname":"Hal"}]}"""))
        api.put("guild/apply_reject", ok("\"\""))
        find(row(find(guildHomeTab(2), R.id.mRecyclerView) as RecyclerView, "broadcaster applications"), R.id.mLayout)!!.performClick()
        val activity = opened(GuildMemberApplyActivity::class.java)
        // applying_count 2 shows as (2) in the tab. After the reject, the same registered reply
        // would still say 2, so the drop to (1) is made by the screen itself.
        form("guild/apply_list", "page=2") // the empty second page, after which the list asks for no more
        assertTrue(texts(activity).toString(), shows(activity, "(2)"))

        find(row(find(activity.window.decorView, R.id.mRecyclerView) as RecyclerView, "Hal"), R.id.mLayout)!!.performClick()
        // In the application's detail dialog, the cancel button is what rejects it.
        inDialog(R.id.mCancel, GuildApplyDialog::class.java).performClick()
        assertEquals("apply_id=a8", form("guild/apply_reject"))
        assertTrue(texts(activity).toString(), shows(activity, "(1)"))
    }

    @Test
    fun editingTheNoticeAsksToSaveAndSendsIt() {
        api.put("guild/master_home", ok("""{"guilds":{"id":9,"guild_name":"Moon Club","introduction":"We sing","notification":"Old notice"}}"""))
        api.put("guild/change_guild_info", ok("\"\""))
        val master = masterHome()
        assertTrue(shows(master, "We sing"))

        master.findViewById<View>(R.id.mEdit).performClick()
        val details = opened(GuildDetailsActivity::class.java)
        details.findViewById<EditText>(R.id.mNotification).setText("Sing on Friday")
        // Leaving the details screen by its back button with an edited notice brings up a save
        // prompt. Saving posts the new notice together with the unchanged guild_name taken from
        // master_home.
        details.findViewById<View>(R.id.mBack).performClick()
        inDialog(R.id.mSave).performClick()
        val body = form("guild/change_guild_info")
        assertTrue(body, body.contains("notification=Sing on Friday") && body.contains("guild_name=Moon Club"))
    }

    @Test
    fun masterKicksAMemberOutAfterConfirming() {
        api.put("guild/guild_member_list", ok("""[{"user_id":"u8","nickname":"Hal","role":1}]"""))
        api.put("guild/remove_guild", ok("{}"))
        guildHomeTab(1).findViewById<View>(R.id.mManage).performClick()
        val activity = opened(GuildMemberManageActivity::class.java)

        // Kick-out goes through a confirm dialog. The post carries guild_uid taken from the
        // member's user_id field, u8.
        find(row(activity.findViewById(R.id.mRecyclerView), "Hal"), R.id.mKickOut)!!.performClick()
        inDialog(R.id.mConfirm).performClick()
        assertEquals("guild_uid=u8", form("guild/remove_guild"))
    }

    @Test
    fun ourAgentsListTodaysAgents() {
        api.put("guild/dist_agent_list", ok("""{"total":1,"list":[{"user_info":{"id":"u6","nickname":"Ivy"},"child_level_info":{"name":"Gold"}}]}"""))
        masterHome().binding.mGuildLayout.mAgent.performClick()
        val activity = opened(GuildOurAgentActivity::class.java)

        row(activity.findViewById(R.id.mRecyclerView), "Ivy")
        // The agents list asks with cycle_time=1 when it opens.
        assertTrue(form("guild/dist_agent_list").contains("cycle_time=1"))
    }

    @Test
    fun memberDataListsEachMembersFiguresOverTheLastWeek() {
        api.put("guild/member_manage", ok("""{"total":1,"list":[{"id":"u8","nickname":"Hal","amount":"3200","up_time":"12h"}]}"""))
        val data = find(guildHomeTab(2), R.id.mRecyclerView) as RecyclerView
        // The today new row is looked up first, so mCheckMore is searched in a list that already
        // has its rows.
        row(data, "today new")
        find(data, R.id.mCheckMore)!!.performClick()
        val activity = opened(GuildMemberDataActivity::class.java)

        assertTrue(texts(activity).toString(), shows(activity, "3200"))
        assertTrue(shows(activity, "Hal"))
        val body = form("guild/member_manage")
        // The member data request sends its time range as whole-day bounds, from 00:00:00 to
        // 23:59:59.
        assertTrue(body, body.contains("00:00:00") && body.contains("23:59:59"))
    }

    @Test
    fun aRefusedKickOutShowsTheServersMessageAndKeepsTheDialog() {
        api.put("guild/guild_member_list", ok("""[{"user_id":"u8","nickname":"Hal","role":1}]"""))
        // This reply is passed raw, without ok, with code 0 and a message. The app shows that
        // message in a toast and leaves the kick-out dialog open.
        api.put("guild/remove_guild", """{"code":"0","message":"Hal is live now","data":null}""")
        guildHomeTab(1).findViewById<View>(R.id.mManage).performClick()
        val activity = opened(GuildMemberManageActivity::class.java)

        find(row(activity.findViewById(R.id.mRecyclerView), "Hal"), R.id.mKickOut)!!.performClick()
        inDialog(R.id.mConfirm).performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Hal is live now" })
        // single also fails when the dialog has been removed or when two of them exist.
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<KickOutGuildDialog>().single().dialog!!.isShowing)
    }
}
