package com.calmedor.live.modules.anchor

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.calmedor.live.modules.anchor.ui.activity.LiveManageRecordActivity
import com.calmedor.live.modules.anchor.ui.activity.LiveUserActivity
import com.calmedor.live.modules.anchor.ui.activity.VideoPreviewActivity
import com.calmedor.live.modules.anchor.ui.fragment.AnchorGrowthFragment
import com.calmedor.live.modules.anchor.ui.fragment.AnchorTabFragment
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.anchor.ui.activity.AnchorBillActivity
import com.calmedor.live.modules.anchor.ui.activity.AnchorCenterActivity
import com.calmedor.live.modules.anchor.ui.activity.LiveAdminActivity
import com.calmedor.live.modules.anchor.ui.activity.LiveBlacklistActivity
import com.calmedor.live.modules.anchor.ui.activity.LiveBulletinActivity
import com.calmedor.live.modules.anchor.ui.activity.LiveDataActivity
import com.calmedor.live.modules.anchor.ui.activity.LiveDynamicActivity
import com.calmedor.live.modules.anchor.ui.activity.LiveSettingActivity
import com.calmedor.live.modules.anchor.ui.activity.VideoRecommendActivity
import com.blankj.utilcode.util.FileUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

// A tall screen: the Me tab's anchor row and the centre's pages sit below the fold of a phone's height.
@Config(qualifiers = "h2000dp")
@RunWith(AppRunner::class)
class AnchorJobsTest : JobTest() {

    /** The anchor centre, as the Me tab's anchor-centre row opens it for Ann, an anchor, once the certification check lets it, when it shows Ann from /anchor/base_info's [info] (its menu passes that info on). */
    private fun anchorCentre(info: String = """{"user_info":{"id":"me1","nickname":"Ann"}}"""): AnchorCenterActivity {
        api.put("anchor/certification_pre_check", ok("""{"verification_required":0,"user_info":{"id":"me1","role":1}}"""))
        api.put("anchor/base_info", ok(info))
        return fromMe(R.string.permission_anchor_center, AnchorCenterActivity::class.java, """{"id":"me1","nickname":"Ann","role":1}""").also { assertTrue(shows(it, "Ann")) }
    }

    /** The screen of [cls] that the row [title] of [from] opens. */
    private fun <A : Activity> fromRow(from: Activity, title: Int, cls: Class<A>): A {
        shown({ from.window.decorView }, R.id.mLayout, from.getString(title)).performClick()
        return opened(cls)
    }

    /** The live settings, from the centre's menu, for room r7 with an admin and ban count over their limits. */
    private fun liveSettings(): LiveSettingActivity = fromRow(anchorCentre("""{"user_info":{"id":"me1","nickname":"Ann"},"room_info":{"id":"r7","intro":"Old"},
        "room_setting":{"admin_total":2,"room_admin_max_limit":5,"ban_total":1,"room_ban_user_max_limit":50}}"""), R.string.anchor_center_live_settings, LiveSettingActivity::class.java)

    /** Live data, from the centre's live-data block. */
    private fun liveData(): LiveDataActivity {
        anchorCentre().findViewById<View>(R.id.mLiveData).performClick()
        return opened(LiveDataActivity::class.java)
    }

    /** My short videos, from the centre's home-recommendation row. */
    private fun shortVideos() = fromRow(anchorCentre(), R.string.anchor_center_home_recommendation, VideoRecommendActivity::class.java)

    /** Anchor centre: shows the anchor and today's figures from /anchor/base_info. */
    @Test
    fun anchorCentreShowsTheAnchorAndToday() {
        val activity = anchorCentre("""{"user_info":{"id":"me1","nickname":"Ann"},"today_stats":{"total_up_time":"2h5m0s"}}""")
        assertTrue(shows(activity, "Ann"))
        assertTrue(shows(activity, "2h5m0s"))
    }

    /** Live settings, from the centre's menu: the room's admin and blacklist counts over their limits. */
    @Test
    fun liveSettingsFromTheCentreShowTheRoomsCounts() {
        val settings = liveSettings()
        assertTrue(shows(settings, "2/5"))
        assertTrue(shows(settings, "1/50"))
    }

    /** Room admins: lists them with the count, and removing one sends it and lowers the count. */
    @Test
    fun adminsListAndRemoveOne() {
        api.put("anchor/admin_list", ok("""{"room_admin_max_limit":5,"total":1,"list":[{"id":"31","nickname":"Omar"}]}"""))
        api.put("anchor/remove_admin", ok("{}"))
        val activity = fromRow(liveSettings(), R.string.setting_admin, LiveAdminActivity::class.java)
        assertTrue(shows(activity, "(1/5)"))
        find(row(activity.findViewById(R.id.mRecyclerView), "Omar"), R.id.mRemove)!!.performClick()
        inDialog(R.id.mConfirm).performClick()
        assertTrue(form("anchor/remove_admin").contains("user_id=31"))
        assertTrue(shows(activity, "(0/5)"))
    }

    /** Blacklist: lists the room's banned users; lifting a ban sends it. */
    @Test
    fun blacklistListsTheBannedAndLiftsABan() {
        api.put("room/banUserList", ok("""{"room_ban_user_max_limit":50,"total":1,"list":[{"user_info":{"id":"41","nickname":"Lina"},"create_at":"2026-12-01"}]}"""))
        api.put("room/cancel_ban_user", ok("\"\""))
        val activity = fromRow(liveSettings(), R.string.blacklist_setting, LiveBlacklistActivity::class.java)
        assertTrue(form("room/banUserList").contains("room_id=r7"))
        assertTrue(shows(activity, "(1/50)"))
        find(row(activity.findViewById(R.id.mRecyclerView), "Lina"), R.id.mRemove)!!.performClick()
        inDialog(R.id.mConfirm).performClick()
        assertTrue(form("room/cancel_ban_user").contains("user_id=41"))
    }

    /** Bulletin: saving sends the new intro for the room and closes the page; the settings open it again with that intro. */
    @Test
    fun bulletinSavesTheIntro() {
        api.put("room/edit_room", ok("{}"))
        val settings = liveSettings()
        val activity = fromRow(settings, R.string.live_room_setting_bulletin, LiveBulletinActivity::class.java)
        activity.findViewById<EditText>(R.id.mContent).setText("Open mic at nine")
        activity.findViewById<View>(R.id.mSave).performClick()
        val sent = form("room/edit_room")
        assertTrue(sent, sent.contains("room_id=r7") && sent.contains("room_intro=Open mic at nine"))
        assertTrue(idleUntil { activity.isFinishing })
        val again = fromRow(settings, R.string.live_room_setting_bulletin, LiveBulletinActivity::class.java)
        assertEquals("Open mic at nine", again.findViewById<EditText>(R.id.mContent).text.toString())
    }

    /** Live data: the day page asks for today's stats and shows them. */
    @Test
    fun liveDataShowsTheDaysStats() {
        api.put("anchor/stats_count", ok("""{"user_code":"8801","total_up_time":"3h0m0s"}"""))
        val activity = liveData()
        assertTrue(form("anchor/stats_count", "type=1").contains("date_time="))
        assertTrue(shows(activity, "3h0m0s"))
    }

    /** Anchor bill: the crystal income log, signed by direction. */
    @Test
    fun billListsTheIncomeLog() {
        api.put("user/my_store", ok("""{"jinbi":800}"""))
        api.put("user/myStoreLog", ok("""[{"id":"9","get_type_text":"Gift income","operate_type":2,"get_nums":"120","create_date":"2026-12-01"}]"""))
        val activity = fromRow(anchorCentre(), R.string.anchor_center_bills, AnchorBillActivity::class.java)
        assertTrue(form("user/myStoreLog").contains("type=5"))
        assertTrue(shows(activity, "Gift income"))
        assertTrue(shows(activity, "+120"))
    }

    /** My short videos: lists them; deleting one sends its id. */
    @Test
    fun shortVideosListAndDeleteOne() {
        api.put("short_video_ctrl/short_video_list", ok("""[{"id":5,"created_at":"2026-12-01","push":1}]"""))
        api.put("short_video_ctrl/del", ok("{}"))
        val activity = shortVideos()
        val item = row(activity.findViewById(R.id.mRecyclerView), "2026-12-01")
        find(item, R.id.mDelete)!!.performClick()
        inDialog(R.id.mConfirm).performClick()
        assertTrue(form("short_video_ctrl/del").contains("short_video_id=5"))
    }

    /** Past broadcasts, opened with the centre's data: the anchor and each broadcast's day, times and views. */
    @Test
    fun pastBroadcastsListTheAnchorsLives() {
        api.put("anchor/live_history_expand", ok("""[{"date":"2026-12-01","visitor_count":40,"start_time":"2026-12-01 20:00",
            "end_time":"2026-12-01 21:30","stream_type":1}]"""))
        val activity = fromRow(anchorCentre(), R.string.anchor_center_live_updates, LiveDynamicActivity::class.java)
        assertTrue(shows(activity, "Ann"))
        assertTrue(shows(activity, "12-01"))
        assertTrue(shows(activity, activity.getString(R.string.views_count_tips, "40")))
    }

    /** Salary tasks, the centre's second page (nested pages need a tall screen): the anchor's salary tasks with their progress. */
    @Test
    fun salaryPageListsTheTasks() {
        api.put("anchor/salary_level", ok("{}"))
        api.put("user_task/list_with_ageing_v2", ok("""{"tabs":[{"key":"salary","countdown":3600,
            "list":[{"id":1,"name":"Go live 2h","num":3,"finish_num":1,"max_receive_count":1}]}]}"""))
        val activity = anchorCentre()
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.mTabLayout).getTabAt(1)!!.select()
        assertTrue(form("user_task/list_with_ageing_v2", "task_type=6").isNotEmpty())
        assertTrue(shows(activity, "Go live 2h(1/3)"))
    }

    /** Game commission, the live data's fourth tab (a tall screen for its stacked lists): the month's totals and each day's commission. */
    @Test
    fun commissionTabShowsTheMonthsCommission() {
        api.put("game_commission/commission_stats", ok("""{"participant_count":12,"total_commission":340,"commission_rate":"5%"}"""))
        api.put("game_commission/commissions", ok("""[{"stat_date":"2026-12-03","participant_count":4,"total_commission":90}]"""))
        val activity = liveData()
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.mTabLayout).getTabAt(3)!!.select()
        assertTrue(form("game_commission/commissions").contains("start_date="))
        assertTrue(shows(activity, "340"))
        assertTrue(shows(activity, "2026-12-03"))
    }

    /** Live data by month, the second tab (a tall screen for its stacked lists): the month's days with their income. */
    @Test
    fun monthTabListsTheDays() {
        api.put("anchor/stats_count", ok("""{"user_code":"8801"}"""))
        api.put("anchor/stats_list", ok("""[{"date":"2026-12-02","total_amount":75,"total_up_time":"1h0m0s"}]"""))
        val activity = liveData()
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.mTabLayout).getTabAt(1)!!.select()
        assertTrue(form("anchor/stats_list").contains("stream_type=2"))
        assertTrue(shows(activity, "2026-12-02"))
    }

    /** Anchor certification, as the Me menu's check opens it: with phone, password and face done the sheet lets the user apply, and applying sends it. */
    @Test
    fun certificationSheetAppliesOnceTheStepsAreDone() {
        api.put("anchor/certification_pre_check", ok("""{"verification_required":1,"ai_face_required":0,"bind_phone_required":0,
            "password_required":0,"vip_level_required":0,"user_info":{"id":"u1","sex":1}}"""))
        api.put("user/verifier/qualification", ok("{}"))
        val main = meTab()
        shown({ main.window.decorView }, R.id.mLayout, main.getString(R.string.permission_anchor_verification)).performClick()
        val apply = inDialog(R.id.mCer)
        assertTrue(apply.isEnabled)
        apply.performClick()
        sent("user/verifier/qualification")
    }

    /** Growth-fund tasks, the salary page's second tab (a tall screen for the nested pages): the anchor's star level, and claiming a finished task sends it. */
    @Test
    fun growthTabShowsTheLevelAndClaimsATask() {
        api.put("anchor/salary_level", ok("{}"))
        api.put("anchor/anchor_level", ok("""{"current_level":{"id":"2","name":"Star II"},"level_list":[{"id":"1","name":"Star I"},{"id":"2","name":"Star II"}]}"""))
        api.put("user_task/list_with_ageing_v2", ok("""{"tabs":[{"key":"growth","list":[{"id":"7","name":"Stream 5 days","num":5,"finish_num":5,
            "is_finish_all":1,"max_receive_count":1}]}]}"""))
        api.put("user_task/receive_prize", ok("{}"))
        val activity = anchorCentre()
        activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.mTabLayout).getTabAt(1)!!.select()
        var tabs: AnchorTabFragment? = null
        idleUntil { tabs = activity.supportFragmentManager.fragments.filterIsInstance<AnchorTabFragment>().firstOrNull(); tabs != null }
        tabs!!.binding.mTabLayout.getTabAt(1)!!.select()
        var growth: AnchorGrowthFragment? = null
        idleUntil { growth = tabs!!.childFragmentManager.fragments.filterIsInstance<AnchorGrowthFragment>().firstOrNull(); growth != null }
        assertTrue(form("user_task/list_with_ageing_v2", "task_type=7").isNotEmpty())
        assertTrue(shows(activity, "Star II"))
        find(row(growth!!.binding.mTaskList, "Stream 5 days"), R.id.mReceive)!!.performClick()
        assertTrue(form("user_task/receive_prize").contains("task_id=7"))
    }

    /** Management record, from the live settings: each action shows who did what to whom. */
    @Test
    fun manageRecordListsTheActions() {
        api.put("anchor/action_log", ok("""[{"anction_type":3,"target_info":{"id":"31","nickname":"Omar"},"action_user":{"id":"u1","nickname":"Ann"},
            "created_at":"2026-12-01 10:00"}]"""))
        val activity = fromRow(liveSettings(), R.string.live_room_manage_record, LiveManageRecordActivity::class.java)
        assertTrue(shows(activity, "Omar"))
        assertTrue(shows(activity, "Ann " + activity.getString(R.string.live_action_set_admin)))
    }

    /** Add an admin from the room's users (as the admin page opens it with the roomId): friends list; adding one sends it and marks the row. */
    @Test
    fun liveUsersAddAnAdmin() {
        api.put("user/userFriend", ok("""{"total":1,"list":[{"id":"31","nickname":"Omar","is_my_room_admin":0}]}"""))
        api.put("anchor/set_admin", ok("{}"))
        api.put("anchor/admin_list", ok("""{"room_admin_max_limit":5,"total":0,"list":[]}"""))
        fromRow(liveSettings(), R.string.setting_admin, LiveAdminActivity::class.java).findViewById<View>(R.id.mAdd).performClick()
        val activity = opened(LiveUserActivity::class.java)
        assertTrue(form("user/userFriend").contains("type=1"))
        find(row(activity.findViewById(R.id.mRecyclerView), "Omar"), R.id.mAdd)!!.performClick()
        inDialog(R.id.mConfirm).performClick()
        assertTrue(form("anchor/set_admin").contains("user_id=31"))
        assertTrue(shows(activity, activity.getString(R.string.added)))
    }

    /** Preview a short video: a cover in my short videos opens the preview with its author and room. */
    @Test
    fun shortVideoCoverOpensThePreview() {
        api.put("short_video_ctrl/short_video_list", ok("""[{"id":5,"created_at":"2026-12-01","user_info":{"id":"u1","nickname":"Ann"},
            "room_info":{"id":"r7","room_name":"Night talk"}}]"""))
        val list = shortVideos()
        find(row(list.findViewById(R.id.mRecyclerView), "2026-12-01"), R.id.mCover)!!.performClick()
        val preview = opened(VideoPreviewActivity::class.java)
        assertTrue(shows(preview, "@Ann"))
        assertTrue(shows(preview, "Night talk"))
    }

    /** Uploading a short video: the picked file is checked, goes up through the VOD uploader, is published under the id it got, and the list loads again. */
    @Test
    fun aPickedVideoIsUploadedAndPublished() {
        api.put("short_video_ctrl/short_video_list", ok("[]"))
        api.put("vod_file_manage/file_validate", ok("""[{"type":"video","status":1}]"""))
        api.put("vod_file_manage/getUploadSignature", ok("""{"video_signature":"sig1"}"""))
        api.put("short_video_ctrl/create", ok("{}"))
        val activity = shortVideos()
        assertTrue(idleUntil { activity.binding.mUpload.isEnabled })
        api.put("short_video_ctrl/short_video_list", ok("""[{"id":6,"created_at":"2026-12-05"}]"""))

        activity.binding.mUpload.performClick()
        val video = File.createTempFile("clip", ".mp4").apply { deleteOnExit(); writeText("frames") }
        pick(video)
        val md5 = FileUtils.getFileMD5ToString(video)
        assertTrue(form("vod_file_manage/file_validate").contains(md5))
        val body = form("short_video_ctrl/create")
        assertTrue(body, body.contains("vod_video_id=$md5"))
        assertTrue(shows(activity, "2026-12-05"))
    }
}
