/*
 * Turns a RoomJumpInfo into a navigation action: startJump checks its inputs and branches on
 * jumpMethod, and the page method hands off to openPage, which matches jumpUrl against a fixed set
 * of route strings. Routes that need data read it from the contact's expand string, parsed as JSON
 * either directly or through JsonUtils into UserInfo, DynamicModel or VideoModel, and the private
 * helpers open the matching screen or bottom dialog. Several routes return to MainActivity by
 * finishing every other activity and then broadcasting channel events that pick a tab; these
 * routes skip everything while a LiveRoomActivity is on top. The object holds no state, so calls
 * are independent of each other.
 */
package com.calmedor.live.modules.main.utils

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.event3.ToastEvent
import app.event.LookupKeyHolder
import app.event.RoomEntryInfo
import app.event.SessionKeyHolder
import app.chat.model2.RoomJumpInfo
import app.comment.DynamicModel
import app.events2.SelectPageEvent
import app.video.model.VideoModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.JsonUtils
import com.calmedor.live.common.dialog.WebPageDialog
import com.calmedor.live.common.ui.activity.WebActivity
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.agent.ui.activity.AgentContactActivity
import com.calmedor.live.modules.agent.ui.activity.TokenMerchantActivity
import com.calmedor.live.modules.anchor.ui.activity.AnchorCenterActivity
import com.calmedor.live.modules.anchor.ui.activity.VideoPreviewActivity
import com.calmedor.live.modules.anchor.ui.activity.VideoRecommendActivity
import com.calmedor.live.modules.dynamic.ui.activity.DynamicImageActivity
import com.calmedor.live.modules.dynamic.ui.activity.DynamicVideoActivity
import com.calmedor.live.modules.guild.ui.activity.GuildListActivity
import com.calmedor.live.modules.guild.ui.activity.GuildMasterActivity
import com.calmedor.live.modules.invite.ui.activity.InviteFriendsActivity
import com.calmedor.live.modules.invite.ui.activity.InviterRankingActivity
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity
import com.calmedor.live.modules.main.dialog.RoomMenuDialog
import com.calmedor.live.modules.main.ui.activity.MainActivity
import com.calmedor.live.modules.main.ui.activity.RankPrizeActivity
import com.calmedor.live.modules.medal.ui.activity.MedalActivity
import com.calmedor.live.modules.noble.ui.activity.NobleActivity
import com.calmedor.live.modules.rank.ui.activity.RankCharmActivity
import com.calmedor.live.modules.rank.ui.activity.RankOtherActivity
import com.calmedor.live.modules.rank.ui.activity.RankWealthActivity
import com.calmedor.live.modules.task.ui.activity.TaskActivity
import com.calmedor.live.modules.user.ui.activity.ContactsActivity
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.modules.wallet.ui.activity.BillRecordActivity
import com.calmedor.live.modules.wallet.ui.activity.RechargeActivity
import com.calmedor.live.modules.wallet.ui.activity.WalletActivity
import com.calmedor.live.modules.wares.ui.activity.BackpackActivity
import org.json.JSONObject

/**
 * 跳转的统一分发器。根据 [RoomJumpInfo] 的 jumpMethod 与 jumpUrl 决定页面跳转行为，
 * 支持内部页面（Activity）、H5 页面与弹窗（WebPageDialog）、外链浏览器（ACTION_VIEW）以及 inner/xxx 页面协议。
 *
 * 可被外部模块直接调用：[startJump]。
 */
object JumpNavigator {

    /**
     * 分发入口：按 jumpMethod 决定跳转类型。
     */
    fun startJump(
        activity: FragmentActivity?,
        contact: RoomJumpInfo?,
        useJumpWebDialog: Boolean = false
    ) {
        // A null activity or contact ends the call quietly, with no toast shown.
        if (activity == null) {
            return
        }
        if (contact == null) {
            return
        }
        // Matching is exact; any jumpMethod other than these four strings has no else branch and
        // does nothing.
        when (contact.jumpMethod) {
            "page" -> openPage(activity, contact)
            "room" -> {
                // The room id comes from target_id inside the expand JSON; for example expand
                // {"target_id":"88"} yields "88", while a missing key gives the optString default
                // of an empty string.
                val id = if (contact.expand.isNotBlank()) {
                    // Malformed JSON makes the JSONObject constructor throw; the catch turns that
                    // into an empty id, so the toast path below runs instead of the exception
                    // escaping.
                    try {
                        JSONObject(contact.expand).optString("target_id", "")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                } else {
                    ""
                }
                // Only a non-blank id is broadcast as RoomEntryInfo through the event channel;
                // otherwise the user sees a missing-parameters toast.
                if (!id.isNullOrBlank()) {
                    sendEvent(RoomEntryInfo(id))
                } else {
                    sendEvent(ToastEvent(R.string.missing_parameters))
                }
            }
            "inner" -> {
                // useJumpWebDialog defaults to false, so callers get the full-screen WebActivity
                // unless they ask for the bottom dialog.
                if (useJumpWebDialog) {
                    openWebDialog(activity, contact.title, contact.jumpUrl)
                } else {
                    // The title, URL and pFrame value reach WebActivity as intent extras under
                    // these exact keys.
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra("title", contact.title)
                    intent.putExtra("url", contact.jumpUrl)
                    intent.putExtra("pFrame", contact.pFrame)
                    ActivityUtils.startActivity(intent)
                }
            }
            "outer" -> {
                // The URL is not checked beyond being non-blank; Uri.parse accepts any string and
                // the system chooses the handler for ACTION_VIEW.
                if (contact.jumpUrl.isNotBlank()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(contact.jumpUrl))
                    ActivityUtils.startActivity(intent)
                } else {
                    sendEvent(ToastEvent(R.string.address_cannot_be_empty))
                }
            }
        }
    }

    /**
     * 处理 `jumpMethod == "page"` 的分支：按 `jumpUrl` 路由规则跳原生 Activity。
     */
    private fun openPage(
        activity: FragmentActivity,
        contact: RoomJumpInfo
    ) {
        // A blank jumpUrl is reported here, since no route string below would match it and the
        // call would otherwise do nothing visible.
        if (contact.jumpUrl.isBlank()) {
            sendEvent(ToastEvent(R.string.address_cannot_be_empty))
            return
        }

        // Routes are exact string matches; an unknown jumpUrl falls through with no else branch,
        // so nothing opens and no toast appears.
        when (contact.jumpUrl) {
            "inner/common/recharge" -> {
                ActivityUtils.startActivity(RechargeActivity::class.java)
            }
            "inner/user/task" -> {
                val intent = Intent(activity, TaskActivity::class.java)
                intent.putExtra("title", StringUtils.getString(R.string.permission_task_center))
                ActivityUtils.startActivity(intent)
            }
            "inner/common/sign" -> {

            }

            "inner/my/index" -> {
                // finishOtherActivities below would close an open live room, so while a
                // LiveRoomActivity is the top activity this route is ignored.
                if (ActivityUtils.getTopActivity() is LiveRoomActivity) {
                    return
                }
                // Closing every activity except MainActivity brings it forward; the following
                // event then carries the tab index to its receivers.
                ActivityUtils.finishOtherActivities(MainActivity::class.java)
                sendEvent(SelectPageEvent(4))
            }
            "inner/user/wallet" -> {
                ActivityUtils.startActivity(WalletActivity::class.java)
            }
            "inner/user/withdrawal_log" -> {
                // pos 1 is the index of WITHDRAWAL in the tabs array passed alongside it.
                val tabs = arrayOf("TRANSFER", "WITHDRAWAL")
                val intent = Intent(activity, BillRecordActivity::class.java)
                intent.putExtra("tabs", tabs)
                intent.putExtra("pos", 1)
                ActivityUtils.startActivity(intent)
            }
            "inner/user/info" -> {
                // expand is read as a UserInfo, so {"user_id":"42"} gives userId "42"; when expand
                // is blank the user is null and no screen opens.
                val user = if (contact.expand.isNotBlank()) {
                    JsonUtils.fromJson(contact.expand, UserInfo::class.java)
                } else {
                    null
                }
                if (user != null) {
                    val intent = Intent(activity, UserDetailsActivity::class.java)
                    intent.putExtra("userId", user.userId)
                    ActivityUtils.startActivity(intent)
                }
            }
            "inner/home/live" -> {
                // Same guard and tab handling as the my/index route, except that a
                // SessionKeyHolder event with its own key follows the tab event.
                if (ActivityUtils.getTopActivity() is LiveRoomActivity) {
                    return
                }
                ActivityUtils.finishOtherActivities(MainActivity::class.java)
                sendEvent(SelectPageEvent(0))
                sendEvent(SessionKeyHolder("1"))
            }
            "inner/home/short_video", "inner/short_video/comment" -> {
                if (ActivityUtils.getTopActivity() is LiveRoomActivity) {
                    return
                }
                ActivityUtils.finishOtherActivities(MainActivity::class.java)
                sendEvent(SelectPageEvent(1))
                sendEvent(LookupKeyHolder("2"))
            }
            "inner/dynamic/comment", "inner/dynamic/detail" -> {
                // A blank expand leaves dynamic null, which openDynamic treats as a no-op.
                val dynamic = if (contact.expand.isNotBlank()) {
                    JsonUtils.fromJson(contact.expand, DynamicModel::class.java)
                } else {
                    null
                }
                openDynamic(activity, dynamic)
            }
            "inner/game/index" -> {
                // Same tab index as the home/live route; only the SessionKeyHolder key differs,
                // "3" here against "1" there.
                if (ActivityUtils.getTopActivity() is LiveRoomActivity) {
                    return
                }
                ActivityUtils.finishOtherActivities(MainActivity::class.java)
                sendEvent(SelectPageEvent(0))
                sendEvent(SessionKeyHolder("3"))
            }
            "inner/game/center" -> {
                // Unlike the main-tab routes, this one has no LiveRoomActivity guard and shows a
                // dialog over the current activity.
                openGameDialog(activity)
            }
            "inner/short_video/detail" -> {
                // A blank expand leaves video null, which openShortVideo treats as a no-op.
                val video = if (contact.expand.isNotBlank()) {
                    JsonUtils.fromJson(contact.expand, VideoModel::class.java)
                } else {
                    null
                }
                openShortVideo(activity, video)
            }
            "inner/invite/index" -> {
                ActivityUtils.startActivity(InviteFriendsActivity::class.java)
            }
            "inner/invite/rank" -> {
                ActivityUtils.startActivity(InviterRankingActivity::class.java)
            }
            "inner/agent/payment" -> {
                ActivityUtils.startActivity(TokenMerchantActivity::class.java)
            }
            "inner/agent/recharge" -> {
                ActivityUtils.startActivity(AgentContactActivity::class.java)
            }
            "inner/anchor/index" -> {
                // The activity start is handed to checkUserRole as a callback instead of running
                // here; whether and when it runs is decided inside checkAnchorRole.
                checkUserRole(activity) {
                    ActivityUtils.startActivity(AnchorCenterActivity::class.java)
                }
            }
            "inner/anchor/salary" -> {
                // Identical to the anchor/index route except for the extra pos value of 1 given to
                // AnchorCenterActivity.
                checkUserRole(activity) {
                    val intent = Intent(activity, AnchorCenterActivity::class.java)
                    intent.putExtra("pos", 1)
                    ActivityUtils.startActivity(intent)
                }
            }
            "inner/anchor/short_video" -> {
                ActivityUtils.startActivity(VideoRecommendActivity::class.java)
            }
            "inner/room/open" -> {
                // Unlike the room jumpMethod, this sends RoomEntryInfo without an id argument.
                sendEvent(RoomEntryInfo())
            }
            "inner/rank/wealth" -> {
                ActivityUtils.startActivity(RankWealthActivity::class.java)
            }
            "inner/rank/charm" -> {
                ActivityUtils.startActivity(RankCharmActivity::class.java)
            }
            "inner/rank/prize" -> {
                ActivityUtils.startActivity(RankPrizeActivity::class.java)
            }
            "inner/rank/game" -> {
                // The game and lucky_gift ranks share RankOtherActivity and differ only in the
                // type extra, 0 here and 1 below.
                val intent = Intent(activity, RankOtherActivity::class.java)
                intent.putExtra("type", 0)
                ActivityUtils.startActivity(intent)
            }
            "inner/rank/lucky_gift" -> {
                val intent = Intent(activity, RankOtherActivity::class.java)
                intent.putExtra("type", 1)
                ActivityUtils.startActivity(intent)
            }
            "inner/guild/master_home" -> {
                ActivityUtils.startActivity(GuildMasterActivity::class.java)
            }
            "inner/guild/rank" -> {
                ActivityUtils.startActivity(GuildListActivity::class.java)
            }
            "inner/contact/fans" -> {
                val intent = Intent(activity, ContactsActivity::class.java)
                intent.putExtra("type", 3)
                ActivityUtils.startActivity(intent)
            }
            "inner/user/noble" -> {
                ActivityUtils.startActivity(NobleActivity::class.java)
            }
            "inner/user/medal" -> {
                val intent = Intent(activity, MedalActivity::class.java)
                // The medal page gets the signed-in user's id from UserSession, not anything from
                // expand.
                intent.putExtra("userId", UserSession.userId)
                ActivityUtils.startActivity(intent)
            }
            "inner/user/backpack" -> {
                ActivityUtils.startActivity(BackpackActivity::class.java)
            }
            "inner/recharge/limit" -> {

            }
            "inner/common/ad" -> {

            }
        }
    }

    /**
     * 跳转到动态详情：视频动态 → [DynamicVideoActivity]，图片动态 → [DynamicImageActivity]。
     */
    private fun openDynamic(
        activity: FragmentActivity?,
        ds: DynamicModel? = null
    ) {
        // Callers pass null when expand was blank, in which case nothing opens.
        if (ds == null) {
            return
        }
        // A non-blank videoId selects the video page; every other dynamic goes to the image page,
        // which also receives the dynamic id as a separate extra.
        if (ds.videoId.isNotBlank()) {
            val intent = Intent(activity, DynamicVideoActivity::class.java)
            intent.putExtra("data", ds)
            ActivityUtils.startActivity(intent)
        } else {
            val intent = Intent(activity, DynamicImageActivity::class.java)
            intent.putExtra("data", ds)
            intent.putExtra("dynamicId", ds.id)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * 打开底部“小游戏”弹窗（[RoomMenuDialog]）。
     */
    private fun openGameDialog(activity: FragmentActivity) {
        // The dialog is attached to the calling activity's fragment manager.
        val fm = activity.supportFragmentManager
        RoomMenuDialog().showBottom(fm)
    }

    /**
     * 打开短视频详情页 [VideoPreviewActivity]。
     */
    private fun openShortVideo(
        activity: FragmentActivity?,
        vt: VideoModel? = null
    ) {
        // A null video, which comes from a blank expand, ends the call without opening anything.
        if (vt == null) {
            return
        }
        val intent = Intent(activity, VideoPreviewActivity::class.java)
        intent.putExtra("data", vt)
        ActivityUtils.startActivity(intent)
    }

    /**
     * 以底部弹窗形式展示 H5：[WebPageDialog]，由 `useJumpWebDialog` 开关控制。
     */
    private fun openWebDialog(
        activity: FragmentActivity,
        title: String,
        url: String
    ) {
        val fm = activity.supportFragmentManager
        // url and title are assigned before showBottom so the dialog already holds them when it is
        // shown.
        val sl = WebPageDialog()
        sl.jumpUrl = url
        sl.title = title
        sl.showBottom(fm)
    }

    /**
     * 校验当前用户角色后执行业务回调。
     */
    private fun checkUserRole(
        activity: FragmentActivity,
        onValid: () -> Unit
    ) {
        // checkAnchorRole runs inside the Net library's scopeDialog coroutine scope bound to this
        // activity and receives both the callback and the activity.
        activity.scopeDialog { checkAnchorRole(onValid, activity) }
    }


}
