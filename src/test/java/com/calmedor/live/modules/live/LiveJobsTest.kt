package com.calmedor.live.modules.live

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.FileUtils
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.JobTest
import com.calmedor.live.base.constants.PlaybackSettings
import com.calmedor.live.modules.live.dialog.AudienceApplyDialog
import com.calmedor.live.modules.live.dialog.CreateGroupDialog
import com.calmedor.live.modules.live.dialog.LiveAdminDialog
import com.calmedor.live.modules.live.dialog.RoomEditDialog
import com.calmedor.live.modules.live.dialog.GameplaySelectDialog
import com.tencent.imsdk.v2.V2TIMManager
import org.json.JSONObject
import java.time.Duration
import com.airbnb.lottie.LottieAnimationView
import com.calmedor.live.modules.live.dialog.UpMicPayDialog
import com.calmedor.live.common.dialog.LoadingDialog
import com.calmedor.live.common.dialog.ConfirmDialog2
import android.os.Looper
import org.robolectric.shadows.ShadowToast
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity
import com.calmedor.live.modules.live.ui.fragment.LiveRoomFragment
import com.calmedor.live.modules.live.utils.RoleType
import com.calmedor.live.widget.UnifiedSVGAImageView
import com.calmedor.live.modules.room.dialog.MediaUploadDialog
import com.calmedor.live.modules.room.ui.fragment.RoomMusicFragment
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppRunner::class)
class LiveJobsTest : JobTest() {

    /** Enter and watch a room: the go-live tab asks the server for my room and opens the room it answers, which shows its host. */
    @Test
    fun goLiveTabEntersTheRoomTheServerAnswers() {
        api.put("room/open_room", ok(VOICE_ROOM))
        val main = launchAsU1()
        main.findViewById<View>(R.id.mOpenLive).performClick()
        val sent = form("room/open_room")
        assertTrue(sent, sent.contains("room_uid=u1"))
        val room = opened(LiveRoomActivity::class.java)
        assertTrue(shows(room, "Noa"))
    }

    /** Start my own room: where the server has no room open for me, a streamer, go-live previews my room's voice categories; the one I pick is the one Create makes the room with, and it enters it. */
    @Test
    @Config(qualifiers = "h1500dp")
    fun goLiveTabPreviewsAndCreatesMyRoom() {
        api.put("room/open_room", """{"code":"1013","message":"","data":${VOICE_ROOM.replaceFirst("{", """{"streamer":1,""")}}""")
        api.put("room/open_room_info", ok("""{"rooms":{"id":"31","room_name":"Night Talk"},"categories":[{"id":"5","name":"Chat","attr":"chat","tag":"chat_tpl_a"},{"id":"6","name":"Music","attr":"chat","tag":"chat_tpl_b"}]}"""))
        api.put("room/create_room", ok(VOICE_ROOM))
        api.put("room/microphone_status", ok(FREE_SEATS))
        val main = launchAsU1()
        main.findViewById<View>(R.id.mOpenLive).performClick()
        val room = opened(LiveRoomActivity::class.java)
        assertTrue(shows(room, "Chat")) // the preview's categories, once they show
        find(row(room.findViewById(R.id.mCategoryList), "Music"), R.id.mLayout)!!.performClick()
        assertTrue(idleUntil { find(row(room.findViewById(R.id.mCategoryList), "Music"), R.id.mLayout)!!.isSelected })
        room.findViewById<View>(R.id.mCreate).performClick()
        val sent = form("room/create_room")
        assertTrue(sent, sent.contains("room_type=6") && sent.contains("room_id=31") && sent.contains("mic_num=9"))
        assertTrue(idleUntil { room.supportFragmentManager.findFragmentById(R.id.mFrameLayout) is LiveRoomFragment })
    }

    /** The room as the go-live tab enters it, once the seats show the server's microphone list [mics]. */
    private fun enterRoom(mics: String = FREE_SEATS, live: String = VOICE_ROOM) = enterRoomAsU1(live, mics)

    /** Apply to speak: as audience, a tap on a free seat sends the apply for that seat and opens the apply dialog, whose rob pays the entered amount for a place in the queue. */
    @Test
    fun freeSeatTapAppliesToSpeakAndPaysForAPlace() {
        api.put("room/up_mic_apply", ok("{}"))
        val room = enterRoom()
        find(room.findViewById(R.id.mSeat1), R.id.mSeeAnchorSeatLayout)!!.performClick()
        val sent = form("room/up_mic_apply")
        assertTrue(sent, sent.contains("room_id=31") && sent.contains("position=1"))
        var apply: AudienceApplyDialog? = null
        assertTrue(idleUntil { apply = room.supportFragmentManager.fragments.filterIsInstance<AudienceApplyDialog>().firstOrNull(); apply?.binding != null })
        apply!!.binding!!.mRob.performClick()
        var pay: UpMicPayDialog? = null
        assertTrue(idleUntil { pay = room.supportFragmentManager.fragments.filterIsInstance<UpMicPayDialog>().firstOrNull(); pay?.binding != null })
        pay!!.binding!!.mAmount.setText("300")
        pay!!.binding!!.mConfirm.performClick()
        val paid = form("room/up_mic_apply", "pay_amount=")
        assertTrue(paid, paid.contains("room_id=31") && paid.contains("pay_amount=300"))
    }

    /** Pay for a place by steps: in a room whose paid queue starts at 500, the pay dialog's plus steps up from 500, and the stepped amount is the one paid. */
    @Test
    fun payDialogStepsUpFromTheRoomsMinimum() {
        api.put("room/up_mic_apply", ok("{}"))
        val room = enterRoom(live = VOICE_ROOM.replace(""""chat_up_mic_access":1""", """"chat_up_mic_access":1,"chat_up_mic_pay_min_num_limit":500"""))
        find(room.findViewById(R.id.mSeat1), R.id.mSeeAnchorSeatLayout)!!.performClick()
        var apply: AudienceApplyDialog? = null
        assertTrue(idleUntil { apply = room.supportFragmentManager.fragments.filterIsInstance<AudienceApplyDialog>().firstOrNull(); apply?.binding != null })
        apply!!.binding!!.mRob.performClick()
        var pay: UpMicPayDialog? = null
        assertTrue(idleUntil { pay = room.supportFragmentManager.fragments.filterIsInstance<UpMicPayDialog>().firstOrNull(); pay?.binding?.mAmount?.text?.toString() == "500" })
        pay!!.binding!!.mAdd.performClick()
        pay!!.binding!!.mConfirm.performClick()
        val paid = form("room/up_mic_apply", "pay_amount=")
        assertTrue(paid, paid.contains("pay_amount=501"))
    }

    /** A refused apply: where the server refuses a seat apply with its message and no data, that message shows, and the apply is not reported as placed. */
    @Test
    fun refusedSeatApplyShowsTheServersMessageOnly() {
        api.put("room/up_mic_apply", """{"code":"0","message":"Seat is taken","data":null}""")
        val room = enterRoom()
        find(room.findViewById(R.id.mSeat1), R.id.mSeeAnchorSeatLayout)!!.performClick()
        sent("room/up_mic_apply")
        assertTrue(idleUntil { ShadowToast.showedToast("Seat is taken") && ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing } })
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowToast.showedToast(room.getString(R.string.request_to_mike)))
    }

    /** Take a seat: where seats are open to all, a tap on a free seat takes it, and I become an anchor once the server has me seated. */
    @Test
    fun freeSeatTapTakesTheSeatWhereSeatsAreOpen() {
        api.put("room/up_microphone", ok("{}"))
        api.put("room/user_mic_info", ok("""{"position":1,"status":1,"user_info":{"user_id":"u1","im_user_id":"im1","nickname":"Me"}}"""))
        val room = enterRoom(live = VOICE_ROOM.replace(""""chat_up_mic_access":1""", """"chat_up_mic_access":2"""))
        find(room.findViewById(R.id.mSeat1), R.id.mSeeAnchorSeatLayout)!!.performClick()
        val sent = form("room/up_microphone")
        assertTrue(sent, sent.contains("position=1") && sent.contains("live_id=l7"))
        assertTrue(idleUntil { room.vm.role.value == RoleType.ANCHOR })
    }

    /** A user's card: a tap on the host's cover opens the host's card with the server's profile. */
    @Test
    fun hostCoverOpensTheHostsCard() {
        api.put("user/get_user_info", ok("""{"id":"u9","nickname":"Noa Quinn","im_user_id":"im9"}"""))
        val room = enterRoom()
        find(room.findViewById(R.id.mRoomHeaderView), R.id.mRoomCover)!!.performClick()
        assertTrue(form("user/get_user_info").contains("user_id=u9"))
        assertTrue(shows(room, "Noa Quinn"))
    }

    /** The host menu locks the room: with me on seat 0, more, then the lock entry and a five-digit password sends the room's new password. */
    @Test
    fun hostMenuLocksTheRoomWithAPassword() {
        api.put("room/edit_room", ok("{}"))
        val room = enterRoom(HOST_SEATS)
        assertTrue(idleUntil { room.vm.isHost() })
        room.findViewById<View>(R.id.mMore).performClick()
        find(row(inDialog(R.id.mBasic) as RecyclerView, "Live lock"), R.id.mLayout)!!.performClick()
        (inDialog(R.id.mPinView) as TextView).text = "12345"
        inDialog(R.id.mConfirm).performClick()
        val sent = form("room/edit_room")
        assertTrue(sent, sent.contains("room_id=31") && sent.contains("room_pass=12345"))
    }

    /** Room admins: the host menu's live management opens the room's admin list from the server. */
    @Test
    fun hostMenuListsTheRoomAdmins() {
        api.put("buddyRoom/31/admins", ok("""[{"id":"u7","nickname":"Iris"}]"""))
        val room = enterRoom(HOST_SEATS)
        assertTrue(idleUntil { room.vm.isHost() })
        room.findViewById<View>(R.id.mMore).performClick()
        find(row(inDialog(R.id.mBasic) as RecyclerView, "Room menu live management"), R.id.mLayout)!!.performClick()
        assertTrue(shows(room, "Iris"))
    }

    /** Room stats: the host's live-status badge opens the room's real-time figures from the server. */
    @Test
    fun liveStatusBadgeShowsTheRoomsStats() {
        api.put("room/live_data_real_time", ok("""{"total_amount":1200,"visitor_count":35,"total_up_time":"2h15m"}"""))
        val room = enterRoom(HOST_SEATS)
        room.findViewById<View>(R.id.mRoomLiveStatusView).performClick()
        assertTrue(form("room/live_data_real_time").contains("room_id=31"))
        assertTrue(shows(room, "2h15m"))
    }

    /** Run the seats as host: with me on seat 0, a tap on a free seat opens its seat manager, whose lock closes that seat. */
    @Test
    fun hostLocksAFreeSeat() {
        api.put("live-roll-service/room/seat_disable", ok("true"))
        val room = enterRoom(HOST_SEATS)
        assertTrue(idleUntil { room.vm.isHost() })
        find(room.findViewById(R.id.mSeat1), R.id.mSeeAnchorSeatLayout)!!.performClick()
        inDialog(R.id.mMicLock).performClick()
        val sent = form("live-roll-service/room/seat_disable")
        assertTrue(sent, sent.contains("room_id=31") && sent.contains("seat_pos=1"))
    }

    /** Room admins: live management's add lists my friends, and adding one, once confirmed, sends them as the room's new admin, whom live management's list then shows. */
    @Test
    fun hostMenuAddsAFriendAsAdmin() {
        api.put("user/userFriend", ok("""{"total":1,"list":[{"id":"u6","nickname":"Omar"}]}"""))
        api.put("anchor/set_admin", ok("{}"))
        api.put("buddyRoom/31/admins", ok("""[{"id":"u7","nickname":"Iris"}]"""))
        val room = enterRoom(HOST_SEATS)
        assertTrue(idleUntil { room.vm.isHost() })
        room.findViewById<View>(R.id.mMore).performClick()
        find(row(inDialog(R.id.mBasic) as RecyclerView, "Room menu live management"), R.id.mLayout)!!.performClick()
        val admins = inDialog(R.id.mRecyclerView, LiveAdminDialog::class.java) as RecyclerView
        row(admins, "Iris")
        api.put("buddyRoom/31/admins", ok("""[{"id":"u7","nickname":"Iris"},{"id":"u6","nickname":"Omar"}]"""))
        inDialog(R.id.mAdd).performClick()
        // The friends' own list, once it shows Omar: the admin list under it has the same id.
        find(row(listShowing(room, "Omar"), "Omar"), R.id.mAdd)!!.performClick()
        // The confirm's own button, once its question shows: earlier dialogs may hold one too.
        assertTrue(shows(room, room.getString(R.string.confirm_add)))
        inDialog(R.id.mConfirm, ConfirmDialog2::class.java).performClick()
        assertTrue(form("anchor/set_admin").contains("user_id=u6"))
        row(admins, "Omar")
    }

    /** Room bans: live management's user list opens the room's blocked users from the server. */
    @Test
    fun hostMenuListsTheBlockedUsers() {
        api.put("room/banUserList", ok("""{"total":1,"list":[{"user_info":{"id":"u8","nickname":"Rex"},"create_at":"2026-12-01"}]}"""))
        val room = enterRoom(HOST_SEATS)
        assertTrue(idleUntil { room.vm.isHost() })
        room.findViewById<View>(R.id.mMore).performClick()
        find(row(inDialog(R.id.mBasic) as RecyclerView, "Room menu live management"), R.id.mLayout)!!.performClick()
        inDialog(R.id.mManageUser).performClick()
        form("room/banUserList", "room_id=31")
        assertTrue(shows(room, "Rex"))
    }

    /** Daily star: where the room's config turns it on, the badge shows, and a tap opens the host's star level from the server. */
    @Test
    fun dailyStarBadgeOpensTheStarLevel() {
        api.put("room/room_config", ok("""{"menu_visible":{"daily_host_star":1}}"""))
        api.put("room/room_daily_start", ok("""{"cur_level":{"level":3,"exp":300},"next_level":{"level":4,"exp":1200}}"""))
        val room = enterRoom()
        val badge = room.findViewById<View>(R.id.mRoomDailyStarView)
        assertTrue(idleUntil { badge.isShown })
        badge.performClick()
        assertTrue(shows(room, "3 Star"))
    }

    /** The audience list: the online count opens the room's member list with the server's members. */
    @Test
    fun onlineCountOpensTheAudienceList() {
        val members = ok("""{"data":[{"id":"u5","nickname":"Lena"}],"visitor_num":1}""")
        api.put("room/fjzxnum", members)
        api.put("room/vipList", members)
        val room = enterRoom()
        room.findViewById<View>(R.id.mUserCount).performClick()
        val sent = form("room/fjzxnum")
        assertTrue(sent, sent.contains("room_id=31"))
        assertTrue(shows(room, "Lena"))
    }

    /** The audience menu shares the room: the more button lists my friends, and a tap sends the room to that friend, marked shared. */
    @Test
    fun audienceMenuSharesTheRoomToAFriend() {
        api.put("user/userFriend", ok("""{"total":1,"list":[{"id":"u6","nickname":"Omar","im_user_id":"im6"}]}"""))
        val room = enterRoom()
        room.findViewById<View>(R.id.mMore).performClick()
        val friends = inDialog(R.id.mFriendList) as RecyclerView
        find(row(friends, "Omar"), R.id.mLayout)!!.performClick()
        assertTrue(idleUntil { find(row(friends, "Omar"), R.id.mShared)!!.isShown })
    }

    /** Share the room into a new group: the more button's friend row's More opens the share sheet, whose create group lists my friends; with two picked, create makes the group and sends the room's card into it. */
    @Test
    fun shareSheetSharesTheRoomIntoANewGroup() {
        api.put("user/userFriend", ok("""{"total":2,"list":[{"id":"u6","nickname":"Omar","im_user_id":"im6"},{"id":"u7","nickname":"Iris","im_user_id":"im7"}]}"""))
        api.put("im_group_ctrl/createGroupId", ok("""{"im_group_id":"grp1","user_info":{"id":"u1","nickname":"Me","im_user_id":"im1"},"config":{"max_member_num":10}}"""))
        val room = enterRoom()
        room.findViewById<View>(R.id.mMore).performClick()
        find(row(inDialog(R.id.mFriendList) as RecyclerView, "More"), R.id.mShareFriend)!!.performClick()
        inDialog(R.id.mCreateGroup).performClick()
        val friends = inDialog(R.id.mFriendList, CreateGroupDialog::class.java) as RecyclerView
        listOf("Omar", "Iris").forEach { find(row(friends, it), R.id.mLayout)!!.performClick() }
        inDialog(R.id.mCreate, CreateGroupDialog::class.java).performClick()
        sent("im_group_ctrl/createGroupId")
        assertTrue(idleUntil { ShadowToast.showedToast(room.getString(R.string.share_success)) })
    }

    /** Run the seats as host: with me on seat 0, a tap on the seat a user sits on opens that user's seat menu, whose kick sends them off the mic. */
    @Test
    fun hostKicksAUserOffTheirSeat() {
        api.put("room/go_microphone", ok("{}"))
        val room = enterRoom(HOST_SEATS.replace(FREE_SEAT_2, LENA_ON_SEAT_2))
        assertTrue(idleUntil { room.vm.isHost() && room.vm.role.value == RoleType.ANCHOR })
        find(room.findViewById(R.id.mSeat2), R.id.mSeeAnchorSeatLayout)!!.performClick()
        assertTrue(shows(room, "Connection with user Lena"))
        inDialog(R.id.mKickMic).performClick()
        val sent = form("room/go_microphone")
        assertTrue(sent, sent.contains("user_id=u5") && sent.contains("live_id=l7"))
    }

    /** Run the seats as host: where the server answers a kick with 5000 (the user is no longer on that seat), the seat is emptied here too. */
    @Test
    fun kickOfAUserNoLongerSeatedEmptiesTheSeat() {
        api.put("room/go_microphone", """{"code":"5000","message":"","data":null}""")
        val room = enterRoom(HOST_SEATS.replace(FREE_SEAT_2, LENA_ON_SEAT_2))
        assertTrue(idleUntil { room.vm.isHost() && room.vm.role.value == RoleType.ANCHOR })
        find(room.findViewById(R.id.mSeat2), R.id.mSeeAnchorSeatLayout)!!.performClick()
        inDialog(R.id.mKickMic).performClick()
        assertTrue(idleUntil { room.vm.findUserOnSeat(2) == null })
    }

    /** Leave the mic: seated on seat 2, a tap on my own seat opens my seat menu, whose leave takes me off the mic as audience. */
    @Test
    fun seatMenuLeavesTheMicAsAudience() {
        api.put("room/go_microphone", ok("{}"))
        val room = enterRoom(FREE_SEATS.replace(FREE_SEAT_2, FREE_SEAT_2.replace(""""status":0""", """"status":1,"user_info":{"user_id":"u1","im_user_id":"im1"}""")))
        assertTrue(idleUntil { room.vm.role.value == RoleType.ANCHOR })
        find(room.findViewById(R.id.mSeat2), R.id.mSeeAnchorSeatLayout)!!.performClick()
        inDialog(R.id.mDownMic).performClick()
        assertTrue(form("room/go_microphone").contains("user_id=u1"))
        assertTrue(idleUntil { room.vm.role.value == RoleType.AUDIENCE })
    }

    /** Follow the host from their card: with Noa on seat 0, a follow from her card hides the room header's follow button and marks her seat followed. */
    @Test
    fun followFromTheHostsCardReachesHeaderAndSeat() {
        api.put("user/get_user_info", ok("""{"id":"u9","nickname":"Noa Quinn","im_user_id":"im9"}"""))
        api.put("user/follow", ok("{}"))
        val room = enterRoom(FREE_SEATS.replaceFirst(""""status":0}""", """"status":1,"user_info":{"user_id":"u9","im_user_id":"im9"}}"""))
        val follow = find(room.findViewById(R.id.mRoomHeaderView), R.id.mOperate)!!
        assertTrue(idleUntil { follow.isShown })
        find(room.findViewById(R.id.mRoomHeaderView), R.id.mRoomCover)!!.performClick()
        assertTrue(shows(room, "Noa Quinn"))
        inDialog(R.id.mFollow).performClick()
        assertTrue(idleUntil { !follow.isShown && room.vm.findSeat(0)?.user?.isFollow == 1 })
    }

    /** Mic background: in a template-F room (a tall screen for the menu's stacked lists) the host menu's mic background entry opens the mic settings, where enable and save send the switch on and my seat takes it. */
    @Test
    @Config(qualifiers = "h1500dp")
    fun hostMenuSwitchesTheMicBackgroundOn() {
        api.put("user/edit_user_info", ok("{}"))
        val room = enterRoom(HOST_SEATS, VOICE_ROOM.replace("chat_tpl_a", "chat_tpl_f"))
        assertTrue(idleUntil { room.vm.isHost() })
        room.findViewById<View>(R.id.mMore).performClick()
        find(row(inDialog(R.id.mInteraction) as RecyclerView, "Mic background title"), R.id.mLayout)!!.performClick()
        find(row(inDialog(R.id.mStatusList) as RecyclerView, "Action enable"), R.id.mStatus)!!.performClick()
        inDialog(R.id.mSave).performClick()
        assertTrue(form("user/edit_user_info").contains("mic_gif_switch=1"))
        assertTrue(idleUntil { room.vm.findSeat(0)?.user?.micGifSwitch == 1 })
    }

    /** A user's card from the seats: as audience, a tap on the seat a user sits on opens that user's card, not the seat menu. */
    @Test
    fun audienceSeatTapOpensTheSeatedUsersCard() {
        api.put("user/get_user_info", ok("""{"id":"u5","nickname":"Lena Park","im_user_id":"im5"}"""))
        val room = enterRoom(FREE_SEATS.replace(FREE_SEAT_2, LENA_ON_SEAT_2))
        find(room.findViewById(R.id.mSeat2), R.id.mSeeAnchorSeatLayout)!!.performClick()
        assertTrue(form("user/get_user_info").contains("user_id=u5"))
        assertTrue(shows(room, "Lena Park"))
    }

    /** The room as host with the music library open from the host menu, once it lists the popular song Rain (id 4, not in my library). */
    private fun openRoomMusic(): LiveRoomActivity {
        api.put("room/local_musics", ok("""{"total":2,"list":[{"music_id":4,"music_name":"Rain","singer":"Ada","upload_user":"Noa"},{"music_id":5,"music_name":"Snow","singer":"Bo","upload_user":"Noa"}]}"""))
        val room = enterRoom(HOST_SEATS)
        assertTrue(idleUntil { room.vm.isHost() })
        room.findViewById<View>(R.id.mMore).performClick()
        find(row(inDialog(R.id.mInteraction) as RecyclerView, "Room menu music"), R.id.mLayout)!!.performClick()
        assertTrue(shows(room, "Rain · Ada"))
        return room
    }

    /** Room music: the host menu's music entry lists the popular songs; in my library, manage lists my songs, and a confirmed delete sends the song's id. */
    @Test
    fun hostMenuListsAndDeletesRoomMusic() {
        api.put("room/user_musics", ok("""{"total":1,"list":[{"music_id":8,"music_name":"Tide","singer":"Bo","is_mymusic":1}]}"""))
        api.put("room/del_user_music", ok("{}"))
        val room = openRoomMusic()
        (inDialog(R.id.mTabLayout) as TabLayout).getTabAt(1)!!.select()
        assertTrue(shows(room, "Tide · Bo"))
        val library = room.supportFragmentManager.fragments.filterIsInstance<MediaUploadDialog>().single()
        library.childFragmentManager.fragments.filterIsInstance<RoomMusicFragment>().single { it.pos == 1 }.binding.mMusicManage.performClick()
        find(row(inDialog(R.id.mPageRefreshLayout).let { find(it, R.id.mRecyclerView) } as RecyclerView, "Tide · Bo"), R.id.mDelete)!!.performClick()
        inDialog(R.id.mConfirm).performClick()
        assertTrue(form("room/del_user_music").contains("music_id=8"))
    }

    /** Room music: upload, once the server allows adding music, picks an audio file, sends it up through the VOD uploader and adds it as my song under the id it got. */
    @Test
    fun anUploadedSongIsAddedToMyLibrary() {
        api.put("room/add_music_check", ok("{}"))
        api.put("vod_file_manage/file_validate", ok("""[{"type":"audio","status":1}]"""))
        api.put("vod_file_manage/getUploadSignature", ok("""{"video_signature":"sig1"}"""))
        api.put("room/add_music", ok("\"\""))
        openRoomMusic()
        inDialog(R.id.mUpload).performClick()
        sent("room/add_music_check")
        assertTrue(idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className == PictureSelectorSupporterActivity::class.java.name })
        val song = File.createTempFile("song", ".mp3").apply { deleteOnExit(); writeText("tune") }
        pick(song)
        val body = form("room/add_music")
        assertTrue(body, body.contains("vod_file_id=${FileUtils.getFileMD5ToString(song)}"))
    }

    /** Room music: pausing the song the app keeps as the room's playing one (Rain) closes the music library. */
    @Test
    fun pausingThePlayingSongClosesTheLibrary() {
        PlaybackSettings.musicId = 4
        try {
            val room = openRoomMusic()
            find(row(inDialog(R.id.mRecyclerView) as RecyclerView, "Rain · Ada"), R.id.mPause)!!.performClick()
            assertTrue(idleUntil { room.supportFragmentManager.fragments.none { it is MediaUploadDialog } })
        } finally {
            PlaybackSettings.musicId = 0
        }
    }

    /** Room music: playing a popular song first copies that song to my library, then the room plays it and shows its player. */
    @Test
    fun playingAPopularSongCopiesItAndShowsThePlayer() {
        api.put("room/copy_music", ok("\"\""))
        val room = openRoomMusic()
        find(row(inDialog(R.id.mRecyclerView) as RecyclerView, "Snow · Bo"), R.id.mPlay)!!.performClick()
        assertTrue(form("room/copy_music").contains("music_id=5"))
        assertTrue(idleUntil { texts(room.window.decorView).any { "Snow · Bo" in it } })
    }

    /** Room settings: the host menu's room management lists the room's categories; renaming the room and picking another category sends both. */
    @Test
    fun hostMenuRenamesTheRoomAndChangesItsCategory() {
        api.put("home/room_filter_categories", ok("""[{"id":"5","name":"Chat","tag":"chat_tpl_a"},{"id":"6","name":"Music","tag":"chat_tpl_b"}]"""))
        api.put("room/edit_room", ok("\"\""))
        val room = enterRoom(HOST_SEATS, VOICE_ROOM.replace(""""room_name":"Night Talk",""", """"room_name":"Night Talk","room_cover":"c1.png","""))
        assertTrue(idleUntil { room.vm.isHost() })
        room.findViewById<View>(R.id.mMore).performClick()
        find(row(inDialog(R.id.mBasic) as RecyclerView, "Room manage"), R.id.mLayout)!!.performClick()
        find(row(inDialog(R.id.mCateList) as RecyclerView, "Music"), R.id.mLayout)!!.performClick()
        (inDialog(R.id.mRoomName) as TextView).text = "Late Talk"
        inDialog(R.id.mCateList).rootView.findViewById<View>(R.id.mConfirm).performClick()
        val sent = form("room/edit_room")
        assertTrue(sent, listOf("room_id=31", "room_name=Late Talk", "room_type=6", "cover=c1.png").all { it in sent })
    }

    /** Room settings: confirm with the room's name cleared asks for a name, and the room management stays open with what was entered. */
    @Test
    fun roomManageStaysOpenWhenTheNameIsBlank() {
        api.put("home/room_filter_categories", ok("""[{"id":"5","name":"Chat","tag":"chat_tpl_a"}]"""))
        val room = enterRoom(HOST_SEATS, VOICE_ROOM.replace(""""room_name":"Night Talk",""", """"room_name":"Night Talk","room_cover":"c1.png","""))
        assertTrue(idleUntil { room.vm.isHost() })
        room.findViewById<View>(R.id.mMore).performClick()
        find(row(inDialog(R.id.mBasic) as RecyclerView, "Room manage"), R.id.mLayout)!!.performClick()
        (inDialog(R.id.mRoomName, RoomEditDialog::class.java) as TextView).text = " "
        inDialog(R.id.mConfirm, RoomEditDialog::class.java).performClick()
        assertTrue(idleUntil { ShadowToast.showedToast(room.getString(R.string.live_enter_room_name)) })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(room.supportFragmentManager.fragments.any { it is RoomEditDialog && it.dialog?.isShowing == true })
    }

    /** Games from the host menu: where the server turns the game centre on, its tab lists the server's games. */
    @Test
    fun hostMenuGameCentreListsTheGames() {
        api.put("game/game_switch", ok("""{"tab_switch":1}"""))
        api.put("game/index", ok("""{"list":[{"title":"Ludo Night","img":""}],"recommend_list":[]}"""))
        val room = enterRoom(HOST_SEATS)
        assertTrue(idleUntil { room.vm.isHost() })
        room.findViewById<View>(R.id.mMore).performClick()
        val tabs = inDialog(R.id.mTabLayout) as TabLayout
        assertTrue(idleUntil { tabs.tabCount == 2 })
        tabs.getTabAt(1)!!.select()
        assertTrue(idleUntil { texts(inDialog(R.id.mGame)).any { "Ludo Night" in it } })
    }

    /** Enter a room from Home: signed in, the Home tab lists the server's popular rooms, and a tap on one enters it. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun homeRowEntersTheRoom() {
        api.put("home/is_popular", ok("""[{"id":"31","uid":"u9","room_name":"Harbour Lights","hot":9,"user_info":{"id":"u9","nickname":"Noa"}}]"""))
        api.put("room/open_room", ok(VOICE_ROOM))
        val main = launchAsU1()
        main.findViewById<TabLayout>(R.id.mTabLayout).getTabAt(0)!!.select()
        find(row(listShowing(main, "Harbour Lights"), "Harbour Lights"), R.id.mLayout)!!.performClick()
        assertTrue(form("room/open_room").contains("room_id=31"))
        assertTrue(shows(opened(LiveRoomActivity::class.java), "Noa"))
    }

    /** The room's gameplay: where seats take no applies, the host's connect button offers the room layouts, and the chat room is sent as the room's layout. */
    @Test
    fun hostConnectButtonSetsTheChatRoomLayout() {
        api.put("room_connect_ctrl/update_setting", ok("{}"))
        val room = enterRoom(HOST_SEATS, VOICE_ROOM.replace(""""chat_up_mic_enabled":1""", """"chat_up_mic_enabled":0"""))
        assertTrue(idleUntil { room.vm.isHost() })
        room.findViewById<View>(R.id.mInroomConnect).performClick()
        find(row(inDialog(R.id.mRecyclerView, GameplaySelectDialog::class.java) as RecyclerView, "Chat room"), R.id.mLayout)!!.performClick()
        val sent = form("room_connect_ctrl/update_setting")
        assertTrue(sent, sent.contains("room_id=31") && sent.contains("chat_layout=2"))
    }

    /** Welcome a newcomer: when the server tells the room that Lena entered, the chat (on a tall screen, where the seats leave it room) offers a welcome, and a tap posts it to the room's chat as mine. */
    @Test
    @Config(qualifiers = "h1500dp")
    fun welcomeButtonPostsTheWelcomeToTheRoom() {
        val room = enterRoom()
        val enter = """{"user_info":{"id":"u5","im_user_id":"im5","nickname":"Lena"},"room_info":{"user_count":2}}"""
        val packet = JSONObject().put("action", "5001").put("data", enter).put("msg", "").toString().toByteArray()
        assertTrue(idleUntil { V2TIMManager.getInstance().pushGroupRESTCustomData("g7", packet) })
        shown({ room.window.decorView }, R.id.mButton, "").performClick()
        assertTrue(shows(room, "Welcome user join room Lena"))
    }

    /** Apply to speak from the footer: as audience, its apply button sends an apply for no seat in particular and opens the apply dialog. */
    @Test
    fun footerApplyAppliesForAnySeat() {
        api.put("room/up_mic_apply", ok("{}"))
        val room = enterRoom()
        find(room.findViewById(R.id.mRoomFooterView), R.id.mApply)!!.performClick()
        val sent = form("room/up_mic_apply")
        assertTrue(sent, sent.contains("room_id=31") && sent.contains("position=-1"))
        assertTrue(idleUntil { room.supportFragmentManager.fragments.any { it is AudienceApplyDialog } })
    }

    /** A live that ended while I watch: the minute's check finds it ended, the room is opened again, and the screen moves to its new live, whose host shows. */
    @Test
    fun endedLiveMovesToTheRoomsNewLive() {
        api.put("room/liveStatus", ok("""{"status":"2","last_live_id":"l7"}"""))
        val room = enterRoom()
        api.put("room/open_room", ok(VOICE_ROOM.replace("l7", "l8").replace("Noa", "Ivy")))
        assertTrue(idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); texts(room).any { "Ivy" in it } })
    }

    /** A lucky gift to Lena on seat 2 of [live], sent by her (IM im5) to the room's IM group g7 and received once I (im1) am signed in again: its image flies over the seats. */
    private fun luckyGiftFlies(live: String) {
        val room = enterRoom(FREE_SEATS.replace(FREE_SEAT_2, LENA_ON_SEAT_2), live)
        val gift = """{"send_uuid":"s1","gift_info":{"static_img":"lucky.png","is_sl":1},"to_user_ids":"im5","from_user_info":{"id":"u5","nickname":"Lena"}}"""
        val im = V2TIMManager.getInstance()
        im.login("im5", "sig5", null)
        im.joinGroup("g7", "", null)
        im.sendGroupCustomMessage(JSONObject().put("action", "SEND_GIFT").put("data", gift).toString().toByteArray(), "g7", 0, null)
        im.login("im1", "sig1", null)
        assertTrue(idleUntil { room.binding.mLiveLuckyGiftLayout.childCount > 0 })
    }

    /** A lucky gift in a room with the plain seats. */
    @Test
    fun luckyGiftFliesOverTheSeats() = luckyGiftFlies(VOICE_ROOM)

    /** A lucky gift in a voice PK room, whose seats are the PK template's (a tall screen for its PK bar). */
    @Test
    @Config(qualifiers = "h1500dp")
    fun luckyGiftFliesOverThePkSeats() = luckyGiftFlies(PK_ROOM)

    /** Voice PK (a tall screen for its PK bar): when the server starts the room's PK, the PK template plays its start animation. */
    @Test
    @Config(qualifiers = "h1500dp")
    fun pkStartPlaysTheStartAnimation() {
        val room = enterRoom(live = PK_ROOM)
        val packet = JSONObject().put("action", "50046").put("data", """{"stage_status":1,"countdown":300}""").put("msg", "").toString().toByteArray()
        assertTrue(idleUntil { V2TIMManager.getInstance().pushGroupRESTCustomData("g7", packet) })
        val template = room.findViewById<ViewGroup>(R.id.mPkTemplateLayout)
        assertTrue(idleUntil { (0 until template.childCount).any { template.getChildAt(it) is LottieAnimationView } })
    }

    /** Voice PK (a tall screen for its PK bar): the server's scores for the two teams show on the PK bar. */
    @Test
    @Config(qualifiers = "h1500dp")
    fun pkScoresShowOnThePkBar() {
        val room = enterRoom(live = PK_ROOM)
        val hot = """{"team_data":[{"team_num":1,"team_score":1234},{"team_num":2,"team_score":567}]}"""
        val packet = JSONObject().put("action", "50048").put("data", hot).put("msg", "").toString().toByteArray()
        assertTrue(idleUntil { V2TIMManager.getInstance().pushGroupRESTCustomData("g7", packet) })
        assertTrue(shows(room, "1,234"))
        assertTrue(shows(room, "567"))
    }

    /** Clear the chat: as audience, once the room's chat (on a tall screen, where the seats leave it room) shows that Lena entered, the more menu's clear screen empties it down to the room's welcome. */
    @Test
    @Config(qualifiers = "h1500dp")
    fun clearScreenLeavesOnlyTheRoomsWelcome() {
        val room = enterRoom(live = VOICE_ROOM.replace(""""room_name":"Night Talk",""", """"room_name":"Night Talk","room_welcome":"Hi from Noa","""))
        val chat = room.supportFragmentManager.fragments.filterIsInstance<LiveRoomFragment>().single().binding.mSeeMessageLayout
        val enter = """{"user_info":{"id":"u5","im_user_id":"im5","nickname":"Lena"},"room_info":{"user_count":2}}"""
        val packet = JSONObject().put("action", "5001").put("data", enter).put("msg", "").toString().toByteArray()
        assertTrue(idleUntil { V2TIMManager.getInstance().pushGroupRESTCustomData("g7", packet) })
        assertTrue(idleUntil { texts(chat).any { "Enter room Lena" in it } })
        room.findViewById<View>(R.id.mMore).performClick()
        find(row(inDialog(R.id.mRecyclerView) as RecyclerView, "Room menu clear screen"), R.id.mLayout)!!.performClick()
        assertTrue(idleUntil { texts(chat).none { "Enter room Lena" in it } && texts(chat).any { "Hi from Noa" in it } })
    }

    /** The room as audience, once the lucky gift that Lena (a one-pixel avatar) on seat 2 sent herself, with the one prize [prize], flies over the seats and its win shows in the chat (a tall screen, where the seats leave it room). */
    private fun luckyPrizeWon(prize: String): LiveRoomActivity {
        val room = enterRoom(FREE_SEATS.replace(FREE_SEAT_2, LENA_ON_SEAT_2))
        val gift = """{"send_uuid":"s1","gift_info":{"static_img":"lucky.png","is_sl":1},"to_user_ids":"im5","from_user_info":{"id":"u5","nickname":"Lena","headimgurl":"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="},"lucky_prizes":[$prize]}"""
        val im = V2TIMManager.getInstance()
        im.login("im5", "sig5", null)
        im.joinGroup("g7", "", null)
        im.sendGroupCustomMessage(JSONObject().put("action", "SEND_GIFT").put("data", gift).toString().toByteArray(), "g7", 0, null)
        im.login("im1", "sig1", null)
        assertTrue(shows(room, "Lucky win tips Lena 50"))
        return room
    }

    /** A lucky prize without a multiple image: its win shows in the chat, but no prize banner with its multiple. */
    @Test
    @Config(qualifiers = "h1500dp")
    fun luckyPrizeWithoutMultipleImageShowsNoBanner() {
        val room = luckyPrizeWon("""{"prize_amount":"50","award_multiple":"x7","multiple_img":""}""")
        val banner = room.supportFragmentManager.fragments.filterIsInstance<LiveRoomFragment>().single().binding.mLiveLuckyGiftBatterLayout
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(texts(banner).any { "x7" in it })
    }

    /** A lucky prize with an avatar frame: the room plays its winning, the frame's animation with the winner's avatar. */
    @Test
    @Config(qualifiers = "h1500dp")
    fun luckyPrizeWithAFramePlaysTheWinning() {
        val room = luckyPrizeWon("""{"avatar_frame":"upload/frame.svga","prize_amount":"50"}""")
        val winning = find(room.binding.mSeeLiveLuckyGiftWinningProcessor, R.id.mPiuLuckyGiftWinning) as UnifiedSVGAImageView
        assertTrue(idleUntil { winning.currentUrl?.endsWith("upload/frame.svga") == true })
    }

    companion object {
        /** A voice room 31 (live l7, IM group g7) as /room/open_room answers it, with me (u1) in the audience, nine free seats and the apply queue on. */
        const val VOICE_ROOM = """{"room_id":"31","room_uid":"u9","live_id":"l7","im_group_id":"g7","im_user_id":"im1","rtcAppId":"1400000001",
"rtcUserSig":"sig1","room_info":{"id":"31","uid":"u9","room_name":"Night Talk","nickname":"Noa","chat_setting":{"chat_up_mic_enabled":1,"chat_up_mic_access":1},
"cate_info":{"attr":"chat","tag":"chat_tpl_a","level_1":{"id":"5","attr":"chat","tag":"chat_tpl_a"}},
"user_info":{"id":"u1","im_user_id":"im1"},"mic_list":[{"position":0},{"position":1},{"position":2},{"position":3},{"position":4},{"position":5},{"position":6},{"position":7},{"position":8}]}}"""
        /** Room 31 with voice PK on, so that its seats are the PK template's. */
        val PK_ROOM = VOICE_ROOM.replace(""""chat_up_mic_access":1""", """"chat_up_mic_access":1,"chat_pk_enabled":1""")

        /** Nine free seats as /room/microphone_status answers them. */
        val FREE_SEATS = (0..8).joinToString(",", "[", "]") { """{"position":$it,"status":0}""" }

        const val FREE_SEAT_2 = """{"position":2,"status":0}"""

        /** Seat 2 of room 31 with Lena (u5) on it. */
        const val LENA_ON_SEAT_2 = """{"position":2,"status":1,"user_info":{"user_id":"u5","im_user_id":"im5","nickname":"Lena"},"room_info":{"id":"31"}}"""

        /** Nine seats with me (u1) on seat 0. */
        val HOST_SEATS = FREE_SEATS.replaceFirst(""""status":0}""", """"status":1,"user_info":{"user_id":"u1","im_user_id":"im1"}}""")
    }
}
