/*
 * Drives the Messages tab end to end on top of the Tencent IM SDK's V2TIMManager and answered HTTP
 * endpoints. Each test seeds IM state by logging in as some user, acting and logging out, then
 * opens the tab as another user and taps through rows, chats and group pages. Private helpers
 * build shared scenes (a chat with Ines, the Hikers group, pending join requests) and walk to a
 * page, returning it once it is ready, so tests follow one order: seed IM, put the endpoint
 * answers a screen will fetch, then act. Assertions check both the form an endpoint received and
 * what the IM SDK ends up holding, waiting with idleUntil rather than reading at once. Every test
 * picks its own user, IM and group IDs.
 */
package com.calmedor.live.modules.message

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.main.ui.activity.ChatActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupAdminListActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupApplyListActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupMemberListActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupManageActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupMuteListActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupNoticeActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupSettingActivity
import com.calmedor.live.modules.main.ui.fragment.ChatFragment
import com.calmedor.live.modules.main.ui.fragment.ChatConversationFragment
import com.calmedor.live.modules.message.ui.activity.InteractiveMessageActivity
import com.calmedor.live.modules.message.ui.activity.SystemMessageActivity
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.modules.user.ui.activity.UserMoreActivity
import com.calmedor.live.widget.PiuCellSwitchLayout
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupApplication
import com.tencent.imsdk.v2.V2TIMGroupApplicationResult
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The Messages tab, its notices, chats and groups, each reached from the tab's rows as a user reaches them. */
@RunWith(AppRunner::class)
@Config(qualifiers = "h2000dp") // the plain layouts stack their views in one column, the lists last
class MessageJobsTest : JobTest() {

    /**
     * A getter, not a stored value, so each use asks V2TIMManager for its instance at that moment.
     */
    private val im get() = V2TIMManager.getInstance()

    /** [from], named [name] on the IM stand-in, sends [text] to user [to] or group [group]. */
    private fun post(from: String, name: String, text: String, to: String? = null, group: String? = null) {
        // Each post logs in, names itself, sends and logs out, so the IM manager is left logged
        // out and the next login, whether another sender or the viewing user, starts from there.
        im.login(from, "sig", null)
        im.setSelfInfo(V2TIMUserFullInfo().apply { setNickname(name) }, null)
        // Passes [to] as the receiver and [group] as the group ID; callers in this file set only
        // one of them, and the remaining arguments are zero, false or null.
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), to, group, 0, false, null, null)
        im.logout(null)
    }

    /** Taps the row of [list] that shows [text]. */
    private fun tap(screen: Activity, list: Int, text: String) = find(row(screen.findViewById(list), text), R.id.mLayout)!!.performClick()

    /** The texts that [fetch] hands its callback, newest first. */
    private fun history(fetch: (V2TIMValueCallback<List<V2TIMMessage>>) -> Unit): List<String> =
        messages(fetch).mapNotNull { it.getTextElem()?.getText() }

    /** The messages that [fetch] hands its callback, once it has. */
    private fun messages(fetch: (V2TIMValueCallback<List<V2TIMMessage>>) -> Unit): List<V2TIMMessage> {
        // Stays null until the success callback fires, which is what idleUntil waits on; an empty
        // list from the callback still ends the wait.
        var messages: List<V2TIMMessage>? = null
        fetch(object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) { messages = t }
            // An error leaves messages null, and orEmpty then turns it into an empty list for the
            // caller.
            override fun onError(code: Int, desc: String?) {}
        })
        idleUntil { messages != null }
        return messages.orEmpty()
    }

    @Test
    fun messagesTabListsTheImConversations() {
        // Posted while me9 is logged out, so the message is already in IM before me9's tab opens.
        post("peer9", "Peer Nine", "see you at eight", to = "me9")
        val main = messagesTab("me9")
        assertTrue(shows(main, "see you at eight"))
    }

    @Test
    fun aChatShowsItsMessagesAndSendsATextToThePeer() {
        // Its access of 1 is what ChatFragment.sendPer comes to hold, which the test waits for
        // before typing.
        api.put("contacts/im_chat_checked", ok("""{"access":1,"remain_num":0,"reason":1}"""))
        api.put("user/users_dress_info", ok("""{"peer10":{"nickname":"Ines"}}"""))
        // Posted in this order so "Bring the maps" is the conversation's latest text, the one
        // tapped on the tab, and "Morning" sits above it in the chat.
        post("peer10", "Ines", "Morning", to = "me10")
        post("peer10", "Ines", "Bring the maps", to = "me10")
        val main = messagesTab("me10")
        tap(main, R.id.mConversationList, "Bring the maps")
        val chat = opened(ChatActivity::class.java)
        val list = chat.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Children are sorted by y because RecyclerView children need not be in adapter order;
        // only the four known texts are kept, so names and times drop out. With Morning, Bring the
        // maps and See you at nine visible, takeLast(2) gives Bring the maps, See you at nine.
        fun lastTwo() = (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.y }.flatMap { texts(it) }
            .filter { it in setOf("Morning", "Bring the maps", "See you at nine", "Gate C") }.takeLast(2) // at the list's foot, top down
        assertTrue(idleUntil { lastTwo() == listOf("Morning", "Bring the maps") })
        idleUntil { chat.supportFragmentManager.fragments.filterIsInstance<ChatFragment>().any { it.sendPer.access == 1 } } // the answer lets me send
        chat.findViewById<TextView>(R.id.mMentionEditText).text = "See you at nine"
        chat.findViewById<View>(R.id.mSend).performClick()
        assertTrue(idleUntil { lastTwo() == listOf("Bring the maps", "See you at nine") })
        // History comes back newest first, so the sent text leads and Morning is last; 10 asks for
        // more than the three messages there are.
        assertEquals(listOf("See you at nine", "Bring the maps", "Morning"), history { V2TIMManager.getMessageManager().getC2CHistoryMessageList("peer10", 10, null, it) })
        im.login("peer10", "sig", null) // Ines reads it (her IM sends me its receipt), then answers
        // Logged in as peer10, the newest message with me10 is my "See you at nine", and a count
        // of 1 asks for just that one.
        val mine = messages { V2TIMManager.getMessageManager().getC2CHistoryMessageList("me10", 1, null, it) }
        assertEquals(1, mine.size)
        V2TIMManager.getMessageManager().sendMessageReadReceipts(mine, null)
        post("peer10", "Ines", "Gate C", to = "me10") // received while the chat is open, once I am back online
        // Back online as me10, the still-open chat has to pick up both the new message and the
        // receipt.
        im.login("me10", "sig-me10", null)
        assertTrue(idleUntil { lastTwo() == listOf("See you at nine", "Gate C") })
        // The mIsRead view being selected on my message's row is how the chat shows the receipt
        // sent above.
        assertTrue(idleUntil { find(row(list, "See you at nine"), R.id.mIsRead)!!.isSelected })
    }

    /** The one-to-one chat with Ines (user [id], IM peer[id]) that [me] opens from her message on the Messages tab, once it shows her. */
    private fun chatWithInes(id: String, me: String): ChatActivity {
        // The profile answer names her Ines and links user [id] to IM user peer[id], the sender of
        // the message tapped below.
        api.put("user/get_user_info", ok("""{"id":"$id","nickname":"Ines","im_user_id":"peer$id"}"""))
        post("peer$id", "Ines", "Hello there", to = me)
        tap(messagesTab(me), R.id.mConversationList, "Hello there")
        // Returned only once the header reads Ines, so callers act on a chat that has loaded its
        // peer.
        return opened(ChatActivity::class.java).also { chat -> assertTrue(idleUntil { chat.findViewById<TextView>(R.id.mToNickname).text == "Ines" }) }
    }

    @Test
    fun theChatsBackButtonClosesIt() {
        val chat = chatWithInes("33", "me33")
        chat.findViewById<View>(R.id.mBack).performClick()
        // isFinishing, not isDestroyed: the tap only has to start closing the activity.
        assertTrue(idleUntil { chat.isFinishing })
    }

    @Test
    fun followingFromAChatHidesItsFollowButton() {
        api.put("user/follow", ok("{}"))
        val follow = chatWithInes("31", "me31").findViewById<View>(R.id.mFollow)
        // Waits for the button to show first, so the later check that it hides proves the tap hid
        // it.
        assertTrue(idleUntil { follow.isShown })
        follow.performClick()
        // The follow request names Ines by her user id 31, not her IM id peer31.
        assertTrue(form("user/follow").contains("followed_user_id=31"))
        assertTrue(idleUntil { !follow.isShown })
    }

    @Test
    fun aRemarkSetFromTheChatsMorePageNamesThePeerInTheChat() {
        // The answer's nickname is the remark, which the chat header is expected to show in place
        // of Ines.
        api.put("contacts/set_remark", ok("""{"nickname":"Cousin Ines","original_nickname":"Ines"}"""))
        val chat = chatWithInes("32", "me32")
        chat.findViewById<View>(R.id.mMore).performClick()
        opened(UserMoreActivity::class.java).findViewById<View>(R.id.mRemark).performClick()
        // The remark is edited in a dialog; the save button's root view also holds the mRemark
        // field.
        val save = inDialog(R.id.mSave)
        (find(save.rootView, R.id.mRemark) as EditText).setText("Cousin Ines")
        save.performClick()
        assertTrue(form("contacts/set_remark").contains("followed_user_id=32"))
        // The header of the chat, still open under the more page, takes the remark without being
        // reopened.
        assertTrue(idleUntil { chat.findViewById<TextView>(R.id.mToNickname).text == "Cousin Ines" })
    }

    /** Ines's more page from her profile, opened from the chat's user card (see [chatWithInes]). */
    private fun profileMoreFromChat(chat: ChatActivity): UserMoreActivity {
        // The user card leads to her profile, a different route to a more page than the chat's own
        // mMore.
        chat.findViewById<View>(R.id.mUserCard).performClick()
        val profile = opened(UserDetailsActivity::class.java)
        assertTrue(idleUntil { profile.vm.user.value != null }) // her more button waits for her profile
        profile.findViewById<View>(R.id.mMore).performClick()
        return opened(UserMoreActivity::class.java)
    }

    /** The chat's own more page, once the chat knows what [known] says of Ines's permissions. */
    private fun chatsMore(chat: ChatActivity, known: (app.chat.model2.UserInfoModel.PermissionModel) -> Boolean): UserMoreActivity {
        // The chat's conversation fragment keeps the peer's user and permissions in its view
        // model.
        val page = chat.supportFragmentManager.fragments.filterIsInstance<ChatConversationFragment>().first()
        // The == true check treats a user or permission that has not loaded yet as not known, so
        // the wait keeps going.
        assertTrue(idleUntil { page.vm.user.value?.permission?.let(known) == true })
        chat.findViewById<View>(R.id.mMore).performClick()
        return opened(UserMoreActivity::class.java)
    }

    @Test
    fun blockingFromThePeersProfileShowsOnTheChatsMorePage() {
        api.put("user/pull_black", ok("{}"))
        val chat = chatWithInes("34", "me34")
        // Blocks from the profile's more page, not the chat's more page checked below.
        profileMoreFromChat(chat).findViewById<View>(R.id.mPullBlack).performClick()
        // from_uid is Ines's user id 34.
        assertTrue(form("user/pull_black").contains("from_uid=34"))
        // black == 1 in the chat's copy of her permissions shows the chat learned of the block
        // made elsewhere.
        val more = chatsMore(chat) { it.black == 1 }
        assertTrue(idleUntil { more.findViewById<PiuCellSwitchLayout>(R.id.mPullBlack).isChecked() == true })
    }

    @Test
    fun aMomentsSettingFromThePeersProfileShowsOnTheChatsMorePage() {
        api.put("user/pullUserAuth", ok("{}"))
        val chat = chatWithInes("35", "me35")
        // Set from the profile's more page, like the block above.
        profileMoreFromChat(chat).findViewById<View>(R.id.mSeeTa).performClick()
        assertTrue(form("user/pullUserAuth").contains("target_user_id=35"))
        // seeTaDynamic == 1 in the chat's copy of her permissions shows the chat learned of the
        // change.
        val more = chatsMore(chat) { it.seeTaDynamic == 1 }
        assertTrue(idleUntil { more.findViewById<PiuCellSwitchLayout>(R.id.mSeeTa).isChecked() == true })
    }

    @Test
    fun theCommentsRowCountsItsNoticesAndOpensThem() {
        // One notice whose interacting user is Omar, the name the notices page is checked for.
        api.put("community/interactive_logs", ok("""[{"id":1,"type":101,"created_at":"1765000000","user_count":1,
            "origin":{"id":4,"title":"My trip"},"interact":{"id":5,"user":{"id":"7","nickname":"Omar"}}}]"""))
        // After this one message, the comments row is expected to show a count of 1.
        post("@RBT#003", "Comments", "Omar commented", to = "me11")
        val main = messagesTab("me11")
        val menu = main.findViewById<RecyclerView>(R.id.mMenuList)
        val comments = main.getString(R.string.conversation_comment)
        assertTrue(idleUntil { "1" in texts(row(menu, comments)) })
        tap(main, R.id.mMenuList, comments)
        val notices = opened(InteractiveMessageActivity::class.java)
        // The comments row opens the interactive notices with type=2 in their request.
        assertTrue(form("community/interactive_logs").contains("type=2"))
        assertTrue(shows(notices, "Omar"))
    }

    @Test
    fun theOfficialRowOpensItsSystemNotices() {
        api.put("community/sysMsgList", ok("""[{"type":1,"content":{"text":"Welcome aboard"},"create_at":"1765000000"}]"""))
        post("@RBT#005", "Calmedor Official", "A new event", to = "me12")
        val main = messagesTab("me12")
        // This sender shows as a conversation under the nickname post gave it, and tapping it
        // opens system notices rather than a chat.
        tap(main, R.id.mConversationList, "Calmedor Official")
        val notices = opened(SystemMessageActivity::class.java)
        // The system notices are requested with type=official.
        assertTrue(form("community/sysMsgList").contains("type=official"))
        assertTrue(shows(notices, "Welcome aboard"))
    }

    /** Public group [gid] "Hikers" that [me] owns, joined as [addOpt] says, where member Rami posted "Trail is open". */
    private fun hikers(gid: String, me: String, addOpt: Int = 2) {
        // Logged in as [me], so the group is created by [me] with Rami added as a plain member.
        im.login(me, "sig", null)
        val rami = V2TIMCreateGroupMemberInfo().apply { setUserID("rami"); setRole(V2TIMGroupMemberInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER) }
        // A Public group with the given add option; the request helpers below pass addOpt 1.
        V2TIMManager.getGroupManager().createGroup(V2TIMGroupInfo().apply { setGroupID(gid); setGroupType("Public"); setGroupName("Hikers"); setGroupAddOpt(addOpt) }, listOf(rami), null)
        // Logs out before Rami posts, since post logs in itself.
        im.logout(null)
        // Rami's message is the text groupSettings taps on the tab to reach the group chat.
        post("rami", "Rami", "Trail is open", group = gid)
    }

    /** [me]'s settings of group [gid]: its row on the Messages tab, then the chat header's more button; /im_group_ctrl/getGroupInfo answers [info]. */
    private fun groupSettings(gid: String, me: String, info: String = ""): ChatGroupSettingActivity {
        // [info] is spliced into the JSON right after myRole, so it has to start with a comma, as
        // in the ApplyJoinOption string the request tests pass; the empty default leaves the
        // object unchanged.
        api.put("im_group_ctrl/getGroupInfo", ok("""{"GroupId":"$gid","Name":"Hikers","Notification":"Meet at seven","myRole":400$info}"""))
        val main = messagesTab(me)
        tap(main, R.id.mConversationList, "Trail is open")
        val chat = opened(ChatActivity::class.java)
        chat.findViewById<View>(R.id.mGroupMore).performClick()
        return opened(ChatGroupSettingActivity::class.java)
    }

    /** [me]'s management of group [gid], from its settings. */
    private fun groupManagement(gid: String, me: String, info: String = ""): ChatGroupManageActivity {
        val settings = groupSettings(gid, me, info)
        // The management row is tapped only after the settings page has its V2TIMGroupInfo, which
        // the management page then carries, as the settings test checks through its groupID.
        assertTrue(idleUntil { settings.v2TIMGroupInfo != null })
        settings.findViewById<View>(R.id.mGroupManageLayout).performClick()
        return opened(ChatGroupManageActivity::class.java)
    }

    @Test
    fun groupSettingsShowTheGroupAndTheOwnerOpensItsManagement() {
        // Rami, the one member in this answer, is the name the settings page is checked for.
        api.put("im_group_ctrl/members", ok("""[{"role":200,"user_info":{"id":"73","nickname":"Rami"}}]"""))
        hikers("g5", "me5")
        val settings = groupSettings("g5", "me5")
        // The group ID is read from the request's query string, not its form.
        assertEquals("g5", sent("im_group_ctrl/getGroupInfo").requestUrl!!.queryParameter("im_group_id"))
        assertTrue(shows(settings, "Hikers"))
        assertTrue(shows(settings, "Meet at seven"))
        assertTrue(shows(settings, "Rami"))
        settings.findViewById<View>(R.id.mGroupManageLayout).performClick()
        assertEquals("g5", opened(ChatGroupManageActivity::class.java).v2TIMGroupInfo?.groupID)
    }

    @Test
    fun managingAGroupOpensItToAllAndShowsItsAdmins() {
        // Its role 300 is the same value the management page sends as filter_role, so this one
        // member fills the admin list.
        api.put("im_group_ctrl/members", ok("""[{"role":300,"user_info":{"id":"71","nickname":"Rami"}}]"""))
        api.put("im_group_ctrl/modify_info", ok("{}"))
        hikers("g6", "me6")
        val activity = groupManagement("g6", "me6")
        assertTrue(form("im_group_ctrl/members", "filter_role").let { it.contains("im_group_id=g6") && it.contains("filter_role=300") })
        assertTrue(idleUntil { activity.binding.mAdminList.adapter?.itemCount == 1 })
        activity.findViewById<View>(R.id.mJoinLayout).performClick()
        // Tapping the join row sends FreeAccess as the join option.
        assertTrue(form("im_group_ctrl/modify_info").contains("apply_join_option=FreeAccess"))
        // The apply row then hides, which the wait checks.
        assertTrue(idleUntil { !activity.binding.mApply.isShown })
    }

    @Test
    fun anAdminAddedFromTheMemberListShowsOnTheGroupsManagement() {
        // The first members answer is empty, so the management page starts with no admins.
        api.put("im_group_ctrl/members", ok("[]"))
        api.put("im_group_ctrl/addAdmin", ok("{}"))
        hikers("g39", "me39")
        val manage = groupManagement("g39", "me39")
        // The page's first admin fetch is waited for before the answer is swapped, so only the
        // member list below gets Lina.
        form("im_group_ctrl/members", "filter_role") // its admins: none yet
        api.put("im_group_ctrl/members", ok("""[{"role":200,"user_info":{"id":"75","nickname":"Lina"}}]"""))
        manage.findViewById<View>(R.id.mGroupAdminLayout).performClick()
        opened(ChatGroupAdminListActivity::class.java).findViewById<View>(R.id.mAddAdmin).performClick()
        val members = opened(ChatGroupMemberListActivity::class.java)
        find(row(members.findViewById(R.id.mRecyclerView), "Lina"), R.id.mAdd)!!.performClick()
        // The addAdmin body holds Lina's user id 75.
        assertTrue(form("im_group_ctrl/addAdmin").contains("75"))
        // The management page, still open behind the lists, refreshes its admin list to Lina.
        assertTrue(idleUntil { manage.binding.mAdminList.adapter?.itemCount == 1 })
    }

    /** The mute list of [me]'s group [gid], from its management. */
    private fun muteList(gid: String, me: String): ChatGroupMuteListActivity {
        // An empty members answer keeps the management page's admin list empty on the way to the
        // mute list.
        api.put("im_group_ctrl/members", ok("[]"))
        hikers(gid, me)
        val manage = groupManagement(gid, me)
        manage.findViewById<View>(R.id.mGroupMuteLayout).performClick()
        return opened(ChatGroupMuteListActivity::class.java)
    }

    @Test
    fun muteListShowsTheMutedAndLiftsAMute() {
        // Sahar's user id 72 is what the remove tap is expected to send.
        api.put("im_group_ctrl/get_muted_account_list", ok("""[{"shut_up_expired":1765000000,"user_info":{"id":"72","nickname":"Sahar"}}]"""))
        api.put("im_group_ctrl/muted_account_batch", ok("{}"))
        val activity = muteList("g7", "me7")
        find(row(activity.findViewById(R.id.mRecyclerView), "Sahar"), R.id.mRemove)!!.performClick()
        val body = form("im_group_ctrl/muted_account_batch")
        // The lifted mute goes out as mute_time=0 for group g7 and user 72.
        assertTrue(body, body.contains("im_group_id=g7") && body.contains("user_ids=72") && body.contains("mute_time=0"))
    }

    @Test
    fun mutingTheWholeGroupSendsTheFlag() {
        api.put("im_group_ctrl/get_muted_account_list", ok("[]"))
        api.put("im_group_ctrl/modify_info", ok("{}"))
        val activity = muteList("g8", "me8")
        activity.findViewById<View>(R.id.mGroupMuteSwitch).performClick()
        // The modify_info request that carries mute_all_member is the one read, and it has to say
        // On for g8.
        val body = form("im_group_ctrl/modify_info", "mute_all_member")
        assertTrue(body, body.contains("im_group_id=g8") && body.contains("mute_all_member=On"))
    }

    /** Group [gid] of [owner] that asks to approve joining, with a request from [applicant] (Tove). */
    private fun requestFor(gid: String, owner: String, applicant: String) {
        // addOpt 1 makes the group ask for approval, so the join below becomes a pending request.
        hikers(gid, owner, addOpt = 1)
        im.login(applicant, "sig", null)
        im.setSelfInfo(V2TIMUserFullInfo().apply { setNickname("Tove") }, null)
        im.joinGroup(gid, "let me in", null)
        im.logout(null)
        // Lets the request lists turn the applicant's IM id into the name Tove.
        api.put("contacts/get_user_info_batch", ok("""[{"im_user_id":"$applicant","nickname":"Tove"}]"""))
    }

    /** The owner's request list for group [gid], reached from its management page, with one request from [applicant]. */
    private fun requestsOf(gid: String, owner: String, applicant: String): ChatGroupApplyListActivity {
        requestFor(gid, owner, applicant)
        api.put("im_group_ctrl/members", ok("[]"))
        api.put("im_group_ctrl/handleApplyJoin", ok("{}"))
        // The ApplyJoinOption field in the group info is what the management page gets before its
        // apply row is tapped.
        val manage = groupManagement(gid, owner, ""","ApplyJoinOption":"NeedPermission"""")
        manage.findViewById<View>(R.id.mApply).performClick()
        val list = opened(ChatGroupApplyListActivity::class.java)
        // The request list looks up the applicant by IM id.
        assertTrue(form("contacts/get_user_info_batch").contains("im_user_ids=$applicant"))
        return list
    }

    /**
     * Member entries of [user] in group [gid]; callers that expect a member poll this with
     * idleUntil, and an empty list means not a member or no answer yet.
     */
    private fun members(gid: String, user: String): List<V2TIMGroupMemberFullInfo> {
        var members: List<V2TIMGroupMemberFullInfo> = emptyList()
        V2TIMManager.getGroupManager().getGroupMembersInfo(gid, listOf(user), object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
            override fun onSuccess(t: List<V2TIMGroupMemberFullInfo>) { members = t }
            override fun onError(code: Int, desc: String?) {}
        })
        // The condition holds at once, so this gives pending work a turn and returns; an answer
        // not in by then leaves the list empty.
        idleUntil { true }
        return members
    }

    /**
     * The handle results of the application entries for [gid], in the list's order; entries of
     * other groups are filtered out.
     */
    private fun handled(gid: String): List<Int> {
        var handled = emptyList<Int>()
        V2TIMManager.getGroupManager().getGroupApplicationList(object : V2TIMValueCallback<V2TIMGroupApplicationResult> {
            override fun onSuccess(t: V2TIMGroupApplicationResult) { handled = t.getGroupApplicationList().filter { it.getGroupID() == gid }.map { it.getHandleResult() } }
            override fun onError(code: Int, desc: String?) {}
        })
        idleUntil { true }
        return handled
    }

    @Test
    fun theOwnerApprovesAJoinRequestFromTheGroupsManagement() {
        val list = requestsOf("g23", "me23", "u24")
        find(row(list.findViewById(R.id.mRecyclerView), "Tove"), R.id.mAgree)!!.performClick()
        // The IM SDK has to list u24 in g23 once the owner agrees.
        assertTrue(idleUntil { members("g23", "u24").isNotEmpty() })
        val body = form("im_group_ctrl/handleApplyJoin")
        // Agreeing sends type=1, with the group and the applicant's IM id.
        assertTrue(body, body.contains("im_group_id=g23") && body.contains("member_account=u24") && body.contains("type=1"))
        // The handled request leaves the list.
        assertTrue(idleUntil { list.binding.mRecyclerView.adapter?.itemCount == 0 })
    }

    @Test
    fun refusingAJoinRequestKeepsTheApplicantOut() {
        val list = requestsOf("g25", "me25", "u26")
        find(row(list.findViewById(R.id.mRecyclerView), "Tove"), R.id.mIgnore)!!.performClick()
        // Ignoring sends type=2 for the same group and applicant.
        assertTrue(form("im_group_ctrl/handleApplyJoin").let { it.contains("im_group_id=g25") && it.contains("member_account=u26") && it.contains("type=2") })
        assertTrue(idleUntil { list.binding.mRecyclerView.adapter?.itemCount == 0 })
        // IM records one refused entry for g25, and u26 stays out of the group.
        assertEquals(listOf(V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_RESULT_REFUSE), handled("g25"))
        assertTrue(members("g25", "u26").isEmpty())
    }

    @Test
    fun refusingFromTheGroupNoticesTellsTheServer() {
        requestFor("g27", "me27", "u28")
        // No members answer is put, as this path goes through the tab's group notifications, not
        // the management page.
        api.put("im_group_ctrl/handleApplyJoin", ok("{}"))
        val main = messagesTab("me27")
        val notice = main.findViewById<View>(R.id.mGroupNotificationLayout)
        // The notifications row shows only once there is a pending request.
        assertTrue(idleUntil { notice.isShown })
        notice.performClick()
        val list = opened(ChatGroupNoticeActivity::class.java)
        // Refused from the notifications list, not from the group's management.
        find(row(list.findViewById(R.id.mRecyclerView), "Tove"), R.id.mIgnore)!!.performClick()
        val body = form("im_group_ctrl/handleApplyJoin")
        assertTrue(body, body.contains("im_group_id=g27") && body.contains("member_account=u28") && body.contains("type=2"))
        assertTrue(idleUntil { list.binding.mRecyclerView.adapter?.itemCount == 0 })
        assertEquals(listOf(V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_RESULT_REFUSE), handled("g27"))
    }

    @Test
    fun aGroupsRequestListShowsOnlyThatGroupsRequests() {
        requestFor("g29", "me29", "u30") // to my other group
        // Both groups belong to me29, so both requests are pending for the same owner.
        requestFor("g31", "me29", "u32")
        api.put("im_group_ctrl/members", ok("[]"))
        groupManagement("g31", "me29", ""","ApplyJoinOption":"NeedPermission"""").findViewById<View>(R.id.mApply).performClick()
        opened(ChatGroupApplyListActivity::class.java)
        val body = form("contacts/get_user_info_batch")
        // Only g31's applicant u32 is looked up; u30, who applied to g29, stays out.
        assertTrue(body, body.contains("im_user_ids=u32") && !body.contains("u30"))
    }

    /** The group notices of [me], from the Messages tab, once they list a request. */
    private fun notices(me: String): ChatGroupNoticeActivity {
        // Waits for the notifications row to show, since it appears only once a request is
        // pending.
        val notice = messagesTab(me).findViewById<View>(R.id.mGroupNotificationLayout)
        assertTrue(idleUntil { notice.isShown })
        notice.performClick()
        return opened(ChatGroupNoticeActivity::class.java)
    }

    @Test
    fun approvingFromTheGroupNoticesTellsTheServer() {
        requestFor("g33", "me33", "u34")
        api.put("im_group_ctrl/handleApplyJoin", ok("{}"))
        val list = notices("me33")
        find(row(list.findViewById(R.id.mRecyclerView), "Tove"), R.id.mAgree)!!.performClick()
        val body = form("im_group_ctrl/handleApplyJoin")
        assertTrue(body, body.contains("im_group_id=g33") && body.contains("member_account=u34") && body.contains("type=1"))
        assertTrue(idleUntil { members("g33", "u34").isNotEmpty() })
    }

    /** Group [gid] of [owner] that asks to approve joining, with eleven requests: one more than a page. */
    private fun elevenRequestsFor(gid: String, owner: String) {
        hikers(gid, owner, addOpt = 1)
        // Eleven applicants with distinct ids, g43-u1 up to g43-u11 for group g43.
        val applicants = (1..11).map { "$gid-u$it" }
        applicants.forEach {
            im.login(it, "sig", null)
            im.setSelfInfo(V2TIMUserFullInfo().apply { setNickname("Hiker $it") }, null)
            im.joinGroup(gid, "let me in", null)
            im.logout(null)
        }
        // One answer names all eleven, so whichever page the list asks about can be resolved.
        api.put("contacts/get_user_info_batch", ok(applicants.joinToString(",", "[", "]") { """{"im_user_id":"$it","nickname":"Hiker $it"}""" }))
    }

    /** Whether [list], once its first page shows and it is scrolled to that page's end, comes to hold all eleven requests. */
    private fun holdsAllEleven(list: RecyclerView): Boolean {
        // Waits for at least the first page of ten, then scrolls to its last row; an eleventh row
        // can only come from the list loading its next page.
        idleUntil { (list.adapter?.itemCount ?: 0) >= 10 }
        list.scrollToPosition(9)
        return idleUntil { list.adapter?.itemCount == 11 }
    }

    @Test
    fun theGroupNoticesListMoreThanOnePageOfRequests() {
        elevenRequestsFor("g43", "me43")
        assertTrue(holdsAllEleven(notices("me43").binding.mRecyclerView))
    }

    @Test
    fun aGroupsRequestListShowsMoreThanOnePageOfRequests() {
        elevenRequestsFor("g41", "me41")
        api.put("im_group_ctrl/members", ok("[]"))
        groupManagement("g41", "me41", ""","ApplyJoinOption":"NeedPermission"""").findViewById<View>(R.id.mApply).performClick()
        assertTrue(holdsAllEleven(opened(ChatGroupApplyListActivity::class.java).binding.mRecyclerView))
    }

    @Test
    fun aRequestHandledElsewhereLeavesTheGroupNotices() {
        requestFor("g35", "me35", "u36")
        im.login("me35", "sig", null) // the owner refuses it on another device
        var request: V2TIMGroupApplication? = null
        V2TIMManager.getGroupManager().getGroupApplicationList(object : V2TIMValueCallback<V2TIMGroupApplicationResult> {
            // first() because me35 has a single request at this point, from u36.
            override fun onSuccess(t: V2TIMGroupApplicationResult) { request = t.getGroupApplicationList().first() }
            override fun onError(code: Int, desc: String?) {}
        })
        idleUntil { request != null }
        // Refused directly through the IM SDK, not through the app's screens.
        V2TIMManager.getGroupManager().refuseGroupApplication(request, null, null)
        im.logout(null)
        // A second, still pending request gives the notifications row something to show, so the
        // test can open it.
        requestFor("g37", "me35", "u38")
        notices("me35")
        val body = form("contacts/get_user_info_batch")
        // Only u38 is looked up, so the request refused elsewhere no longer appears.
        assertTrue(body, body.contains("im_user_ids=u38") && !body.contains("u36"))
    }
}
