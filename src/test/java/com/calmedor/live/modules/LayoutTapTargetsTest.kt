/*
 * Drives the app's screens under Robolectric to check that a finger's tap reaches the listener on
 * a row or button container. One test launches the main screen with seeded API answers and
 * switches tabs. It finds a list row by its text with rowShowing, taps the middle of a child view
 * through the row's own touch dispatch with tap, and checks with opens which activity the app
 * started. The other test inflates each layout named in TAPPED on its own at a fixed width and
 * collects every listed container whose laid-out height is zero or less.
 */
package com.calmedor.live.modules

import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.modules.wallet.ui.activity.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Rows and buttons whose listener sits on a container: the container holds what the user sees, so a finger's tap lands on it. */
@RunWith(AppRunner::class)
@Config(qualifiers = "h2000dp") // the tab pages' plain layouts stack their views in one column, the lists last
class LayoutTapTargetsTest : JobTest() {

    /** A finger's tap on [row] at the middle of [target], which [row] hands to whatever child lies under that point. */
    private fun tap(row: View, target: View = row) {
        // Both locations are in window coordinates, so their difference places target inside row;
        // e.g. a row at (0, 400) and a 200×60 target at (120, 430) give x = 120 + 100 = 220 and y
        // = 30 + 30 = 60.
        val (r, t) = IntArray(2).also { row.getLocationInWindow(it) } to IntArray(2).also { target.getLocationInWindow(it) }
        val x = t[0] - r[0] + target.width / 2f
        val y = t[1] - r[1] + target.height / 2f
        // Down and up share one timestamp and one point, so the view sees a press of no length at
        // one spot and treats it as a click, not a long press or a drag.
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Sending through the row's dispatchTouchEvent lets the usual view-group hit testing
            // pick the child under the point, so a view covering the target takes the tap instead;
            // obtain draws from a shared pool, hence the recycle once the event is handled.
            MotionEvent.obtain(now, now, action, x, y, 0).also { row.dispatchTouchEvent(it) }.recycle()
        }
        // A view performs its click from a message it posts on ACTION_UP, so the main looper must
        // run before the listener's effect, such as a started activity, can be seen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The list row under [root] that shows [text], once it shows; then past the list's click throttle. */
    private fun rowShowing(root: View, text: String): View {
        // Rows are the direct children of any RecyclerView that still have an adapter position,
        // which drops views the list is removing; other view groups are searched depth first, and
        // nothing inside a RecyclerView's children is searched further.
        fun rows(v: View): List<View> = if (v is RecyclerView) (0 until v.childCount).map { v.getChildAt(it) }.filter { v.getChildAdapterPosition(it) >= 0 }
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } }.orEmpty()
        var row: View? = null
        // The lambda stores the match as it polls, so row holds the first matching row once
        // idleUntil stops, and stays null if none ever shows.
        idleUntil { row = rows(root).firstOrNull { r -> texts(r).any { text in it } }; row != null }
        // Advancing the paused main looper by a second lets time pass before the caller taps, so
        // the list's click throttle does not drop the tap as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return row ?: throw AssertionError("no row shows $text")
    }

    /** Whether the app started [cls]. */
    private fun opens(cls: Class<*>) = idleUntil {
        // nextStartedActivity hands out each queued start intent once and null when none is left,
        // which ends the sequence; any stops at the first match, so intents started before it are
        // consumed and later ones stay queued.
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.any { it.component?.className == cls.name }
    }

    /**
     * Runs two tab flows in one launched main screen, each by a tap at the centre of an inner view
     * rather than a call to the container's click: the square tab's person row must open the user
     * details, then the Me tab header's wallet container must open the wallet.
     */
    @Test
    fun theSquaresPersonAndTheMeTabsWalletOpenWhereTapped() {
        // A token and IM credentials in UserSession make the app treat the launch as a signed-in
        // user.
        UserSession.token = "token-me1"
        UserSession.imUserId = "me1"
        UserSession.imUserSig = "sig-me1"
        // Each put seeds the answer for one API path before launch, so the square tab's list gets
        // one person and the Me tab's header gets a nickname to wait for.
        api.put("friends/recommend", ok("""[{"id":"51","user_code":"51","nickname":"Ingrid","signature":"Rain songs","sex":2,"age":30}]"""))
        api.put("user_task/un_reward", ok("{}"))
        api.put("agent/agent_permission_set", ok("{}"))
        api.put("user/vip_center", ok("""{"user":{"id":"me1","nickname":"Mina"}}"""))
        val main = launch()
        main.findViewById<View>(R.id.mSquare).performClick()
        val person = rowShowing(main.window.decorView, "Ingrid")
        // A container laid out with no height could hold the listener while the tap lands on
        // something else, so its height is checked first.
        assertTrue(find(person, R.id.mLayout)!!.height > 0)
        // The tap is aimed at the nickname inside the row, so it opens the details only if the
        // container holding the listener encloses the nickname.
        tap(person, find(person, R.id.mNickname)!!)
        assertTrue(opens(UserDetailsActivity::class.java))

        main.findViewById<View>(R.id.mMy).performClick()
        // The Me tab's header is found as a list row, waited for by the nickname from the
        // vip_center answer.
        val header = rowShowing(main.window.decorView, "Mina")
        val wallet = find(header, R.id.mMyStoreLayout)!!
        assertTrue(wallet.height > 0)
        tap(header, wallet)
        assertTrue(opens(WalletActivity::class.java))
    }

    /** Each tapped container of these layouts ("layout id id, ..."), inflated on a phone-wide screen, is laid out with a height a finger can hit. */
    @Test
    fun tappedContainersAreLaidOutWithHeight() {
        val context = host()
        val flat = mutableListOf<String>()
        for (entry in TAPPED.split(",")) {
            // An entry splits on single spaces into a layout name and its ids, e.g. "item_wallet
            // mRecharge mWithdraw" gives item_wallet with [mRecharge, mWithdraw]; the space left
            // after each comma is trimmed first.
            val (layout, ids) = entry.trim().split(" ").let { it[0] to it.drop(1) }
            // A FrameLayout parent with attachToRoot false gives the root its XML layout params
            // without attaching it; a name with no resource resolves to id 0, which makes the
            // inflate throw.
            val root = LayoutInflater.from(context).inflate(context.resources.getIdentifier(layout, "layout", context.packageName), FrameLayout(context), false)
            // 1080 pixels exactly wide and unbounded in height, so each container measures to what
            // its content needs, and a zero height means nothing inside gives it size.
            root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            // A listed id missing from its layout makes find return null and the !! throw;
            // otherwise each container with a height of zero or less is recorded as "layout id".
            ids.filter { find(root, context.resources.getIdentifier(it, "id", context.packageName))!!.height <= 0 }.forEach { flat += "$layout $it" }
        }
        // Comparing with an empty list makes a failure print every flat container at once rather
        // than stopping at the first.
        assertEquals(emptyList<String>(), flat)
    }

    companion object {
        /**
         * Comma-separated entries, each a layout name followed by space-separated view ids; every
         * string piece but the last ends with a comma, so a missing comma would merge two entries
         * and a trailing one would leave an empty layout name that resolves to no resource.
         */
        const val TAPPED =
        "item_agent_contact_options mLayout, item_agent_exchange mLayout, item_agent_payment_options mLayout," +
        "item_anchor_salary_level mLayout, item_conversation mLayout, item_gift mLayout, item_gift_box mLayout, item_gift_prop mLayout," +
        "item_give_gift mLayout, item_gulid mLayout, item_gulid_other mLayout, item_live_cate mLayout, item_noble_goods mLayout," +
        "item_pay_channel mLayout, item_recommend_room mLayout, item_recommend_user mLayout, item_red_envelope_goods mLayout," +
        "item_red_packet_record mLayout, item_room_gameplay mLayout, item_room_manage_category mLayout," +
        "item_room_red_envelope_revord mLayout, item_room_theme mLayout, item_transfer_user mLayout, item_user_relation mLayout," +
        "item_wallet_exchange_diamond mLayout, item_wallet_exchange_gold mLayout, item_wallet_exchange_points mLayout," +
        "item_wallet_recharge mLayout, item_wallet_withdrawal_amount mLayout, item_wallet_withdrawal_method mLayout," +
        "piu_home_live_linear_layout mLayout, item_noble_privilege_summary mContentLayout, dialog_user_decorate_vehicle mVehicleLayout," +
        "item_collect_champion_rank mAvatarLayout, item_dynamic mPraise, item_dynamic_comment mPraise, item_dynamic_comment_child mPraise," +
        "item_dynamic_res mRemove, item_dynamic_res_local mRemove, item_interactive_message mContentLayout mUserList," +
        "item_main_my_header mLevelLayout mMyStoreLayout, item_public_chat_broadcast mGameLayout," +
        "item_public_chat_btn_invite_up_mic mButton, item_public_chat_btn_welcome mButton, item_recommend_video mOpenLive," +
        "item_system_message mContentLayout, item_system_message_image mContentLayout, item_system_message_text mContentLayout," +
        "item_wallet mRecharge mWithdraw, see_public_chat_layout mCountLayout mExpandAll, activity_agent_contact mFilter," +
        "activity_agent_income_record mFilter, activity_agent_list mFilter," +
        "activity_agent_setting mContactDetails mPaymentMethod mPriceList mSubagent, activity_bill_history mFilter," +
        "activity_bill_record mFilter, activity_chat_group_admin_list mAddAdmin," +
        "activity_chat_group_manage mApply mDismiss mExit mGroupAdminLayout mGroupCodeLayout mGroupIntroductionLayout mGroupMuteLayout mJoinLayout," +
        "activity_chat_group_mute_list mAddMute mGroupMuteSwitch," +
        "activity_chat_group_setting mBulletinLayout mGroupManageLayout mInviteLayout mMoreLayout mNoticeLayout mShareLayout," +
        "activity_destroy_account mIsAgreeLayout, activity_dynamic_release mRemove mSaveToDraft mUploadCover," +
        "activity_guild_list mBottomLayout mSearchLayout, activity_invite_friends mFilterTime, activity_invite_income_log mFilterTime," +
        "activity_live_dynamic mGuild, activity_login mFackbook mGoogle, activity_manange_redeem_code mFilter," +
        "activity_phone mCountryLayout, activity_proxy_setting mCommonSearch, activity_room_finish mFollow," +
        "activity_user_edit mAvatarLayout mSignatureLayout, activity_video_recommend mUpload, dialog_agent_balance mAmountLayout," +
        "dialog_agent_preview mClose, dialog_agent_price mAdd, dialog_anchor_certification mClose, dialog_backpack_dress mEmptyLayout," +
        "dialog_country mClose, dialog_cp_choose_bind mCheckBroadcast, dialog_dynamic_comment mClose," +
        "dialog_group_more_setting mClose mDismiss mExit mReport mUpdateInfo, dialog_guild_apply_details mMemberLayout," +
        "dialog_invite_balance mAmountLayout, dialog_invite_leader mFollow, dialog_live_chat_setting mFloatLayout mGridLayout," +
        "dialog_live_menu mClose, dialog_live_public_chat mBack, dialog_live_user_card mGift, dialog_mall_buy mDiamondLayout mEmptyLayout," +
        "dialog_push_online_room mGo, dialog_red_packet_details mClose, dialog_red_packet_record mClose," +
        "dialog_room_red_envelope_info mClose, dialog_room_red_envelope_record mClose, dialog_room_share_friend mCreateGroup," +
        "dialog_sub_agent_quota_manage mAmountLayout, dialog_user_edit_country mClose, fragment_base_room mRedEnvelopeRain," +
        "fragment_chat mUserCard, fragment_guild_member mManage, fragment_live_anchor_center mGuild mLiveData," +
        "fragment_main_home mCloseMinBanner, fragment_main_square mSendDynamic, fragment_preview_voice mChangeBg," +
        "fragment_room_live mLiveLayout, fragment_room_voice mLiveLayout, fragment_transfer mEmptyLayout mUserLayout," +
        "fragment_user_info mAboutMe"
    }
}
