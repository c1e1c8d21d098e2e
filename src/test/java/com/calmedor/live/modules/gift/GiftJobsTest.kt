package com.calmedor.live.modules.gift

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.live.LiveJobsTest
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.calmedor.live.modules.main.ui.activity.ChatActivity
import com.tencent.imsdk.v2.V2TIMManager
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import org.junit.runner.RunWith
import com.calmedor.live.modules.gift.dialog.RedEnvelopeListDialog
import com.calmedor.live.modules.gift.dialog.GiftDialog

@RunWith(AppRunner::class)
class GiftJobsTest : JobTest() {

    /** The one-to-one chat with Nadia (55, IM peer55), opened from her message on the Messages tab, with its gift panel open, the server listing [tabs]. */
    private fun chatGiftPanel(tabs: String): ChatActivity {
        api.put("user/get_user_info", ok("""{"id":"55","nickname":"Nadia","im_user_id":"peer55"}"""))
        api.put("user/user_give_gift", ok("""{"user_info":{"mizuan":500}}"""))
        api.put("giftqueue/gift_list_v5", ok("""{"tabs":$tabs}"""))
        V2TIMManager.getInstance().login("peer55", "sig", null)
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("Hi there"), "im1", null, 0, false, null, null)
        V2TIMManager.getInstance().logout(null)
        val main = messagesTab("im1")
        find(row(listShowing(main, "Hi there"), "Hi there"), R.id.mLayout)!!.performClick()
        val chat = opened(ChatActivity::class.java)
        assertTrue(shows(chat, "Nadia"))
        chat.findViewById<View>(R.id.mGift).performClick()
        return chat
    }

    /** Send a gift: a one-to-one chat's gift button opens the panel for the peer, listing the server's gifts; outside a room it has no lucky tab. */
    @Test
    fun chatGiftButtonOpensThePanelWithTheServersGifts() {
        val chat = chatGiftPanel("""[{"key":"classics_gift_list","value":"Classic","list":[{"id":"g1","name":"Rose","price":10,"wares_type":2}]},
            {"key":"lucky_list","value":"Lucky","list":[]}]""")
        assertTrue(form("user/user_give_gift").contains("receive_user_id=55"))
        assertTrue(shows(chat, "Rose"))
        assertFalse(texts(chat).contains("Lucky"))
    }

    /** Top up in place: the panel's balance opens the recharge sheet with the store's packs, the first chosen for payment. */
    @Test
    fun panelBalanceOpensTheRechargeSheet() {
        api.put("pay/goodsList", ok("""{"mizuan":10,"goods":[{"id":"p1","android_goods_id":"diamond_100","price":4.99,"get_amount":100}]}"""))
        val chat = chatGiftPanel("[]")
        inDialog(R.id.mSeeGiftBalance).performClick()
        assertTrue(form("pay/goodsList").contains("type=1"))
        assertTrue(shows(chat, "$ 4.99"))
        assertTrue(inDialog(R.id.mRecharge).isEnabled)
    }

    /** The gift panel of room 31, opened from the room's gift button with the seats listed (Noa, u9, on the first), the server's gift list [gifts] shown and the cell [cell] of [pick] tapped. */
    private fun roomGiftPanel(gifts: String = ROSE, pick: String = "Rose", cell: Int = R.id.mLayout): LiveRoomActivity {
        api.put("user/user_give_gift", ok("""{"receive_room_id":"31","user_info":{"mizuan":500},"mic_list":[{"position":0,"user_info":{"id":"u9","nickname":"Noa"}}]}"""))
        api.put("giftqueue/gift_list_v5", ok(gifts))
        api.put("giftqueue/gift_queue", ok("""{"user_info":{"mizuan":490}}"""))
        val room = enterRoomAsU1(LiveJobsTest.VOICE_ROOM, LiveJobsTest.FREE_SEATS)
        room.findViewById<View>(R.id.mGift).performClick()
        // The cells act for the room once the panel (user_give_gift) has answered.
        assertTrue(idleUntil { room.supportFragmentManager.fragments.filterIsInstance<GiftDialog>().firstOrNull()?.panel != null })
        find(row(inDialog(R.id.mRecyclerView) as RecyclerView, pick), cell)!!.performClick()
        return room
    }

    /** The red-envelope send sheet of room 31, opened from the envelope cell of the room's gift panel, once it lists the room's amounts. */
    private fun redEnvelopeSheet(): LiveRoomActivity {
        api.put("rooms_red_packet_ctrl/money_list", ok("""{"goods_list":[{"id":3,"price":700,"img":""}],"num_list":[5,10]}"""))
        val room = roomGiftPanel(pick = "Red envelope", cell = R.id.mRedEnvelopeLayout)
        assertTrue(shows(room, "700"))
        return room
    }

    /** Send a red envelope: the gift panel's envelope cell shows the room's amounts; confirming sends the first amount and count for the room, and the panel's balance reloads. */
    @Test
    fun redEnvelopeSendsTheChosenAmountForTheRoom() {
        api.put("rooms_red_packet_ctrl/create", ok("\"\""))
        api.put("user/my_store", ok("""{"mizuan":300}"""))
        val room = redEnvelopeSheet()
        inDialog(R.id.mSend).performClick()
        assertTrue(shows(room, room.getString(R.string.confirm_sent_red_envelope)))
        inDialog(R.id.mConfirm).performClick()
        val sent = form("rooms_red_packet_ctrl/create")
        assertTrue(sent, listOf("type=1", "room_id=31", "money_id=3", "num=5").all { it in sent })
        sent("user/my_store") // the panel's balance reloads
    }

    /** Red envelope records, from the send sheet: the room's envelopes list with their senders. */
    @Test
    fun redEnvelopeListShowsTheRoomsEnvelopes() {
        api.put("rooms_red_packet_ctrl/red_packet_list", ok("""[{"id":8,"money":300,"status":2,"user_info":{"id":"61","nickname":"Karim"}}]"""))
        val room = redEnvelopeSheet()
        inDialog(R.id.mRecord).performClick()
        assertTrue(form("rooms_red_packet_ctrl/red_packet_list").contains("room_id=31"))
        assertTrue(shows(room, "Karim"))
    }

    /** Grab a red envelope: an open envelope in the room's records (from the send sheet) opens with its sender's words; opening it claims it and the records reload. */
    @Test
    fun openEnvelopeIsClaimedFromTheRecords() {
        api.put("rooms_red_packet_ctrl/red_packet_list", ok("""[{"id":8,"money":300,"status":1,"text":"Happy Friday","user_info":{"id":"61","nickname":"Karim"}}]"""))
        api.put("rooms_red_packet_ctrl/receive_red_packet", ok("\"\""))
        api.put("rooms_red_packet_ctrl/receive_detail", ok("""{"my_receive_money":"30"}"""))
        val room = redEnvelopeSheet()
        inDialog(R.id.mRecord).performClick()
        find(row(inDialog(R.id.mRecyclerView, RedEnvelopeListDialog::class.java) as RecyclerView, "Karim"), R.id.mLayout)!!.performClick()
        assertTrue(shows(room, "Happy Friday"))
        form("rooms_red_packet_ctrl/red_packet_list", "room_id=31")
        inDialog(R.id.mOpen).performClick()
        assertTrue(form("rooms_red_packet_ctrl/receive_red_packet").contains("red_packet_id=8"))
        // The claim's detail reloads the records from their first page.
        assertTrue(form("rooms_red_packet_ctrl/red_packet_list", "page=1").contains("room_id=31"))
    }

    /** Use a prop: the speaker broadcast in the room's gift panel, held none of, is bought, then used with the message. */
    @Test
    fun speakerPropIsBoughtThenUsedWithTheMessage() {
        api.put("mall/buy", ok("{}"))
        api.put("room/useProp", ok("{}"))
        val room = roomGiftPanel(SPEAKER, "Speaker")
        inDialog(R.id.mGiftCountGive).performClick()
        (inDialog(R.id.mMessage) as EditText).setText("Hello all")
        inDialog(R.id.mSend).performClick()
        assertTrue(shows(room, room.getString(R.string.prompt_confirm_use_speaker)))
        inDialog(R.id.mConfirm).performClick()
        assertTrue(form("mall/buy").contains("id=p9"))
        val used = form("room/useProp")
        assertTrue(used, listOf("room_id=31", "prop_id=p9", "use_content=Hello all").all { it in used })
    }

    /** Send a gift in a room: the gift button's panel picks the first seat, and sending the chosen gift gives one to its user in the room. */
    @Test
    fun roomGiftPanelSendsTheGiftToTheSeat() {
        roomGiftPanel()
        inDialog(R.id.mGiftCountGive).performClick()
        val sent = form("giftqueue/gift_queue")
        assertTrue(sent, listOf("room_id=31", "&id=g1", "fromUid=u9", "num=1").all { it in sent })
    }

    /** Gift count: the count list's "Other" opens the number entry, and the entered count is the one the gift is sent with. */
    @Test
    fun otherCountIsEnteredAndSent() {
        roomGiftPanel()
        inDialog(R.id.mGiftCountText).performClick()
        val counts = find(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, R.id.mRecyclerView) as RecyclerView
        find(row(counts, "Other"), R.id.mCount)!!.performClick()
        (inDialog(R.id.mInput) as EditText).setText("7")
        inDialog(R.id.mConfirm).performClick()
        assertTrue(idleUntil { (inDialog(R.id.mGiftCountText) as TextView).text.toString() == "7" })
        inDialog(R.id.mGiftCountGive).performClick()
        assertTrue(form("giftqueue/gift_queue").contains("num=7"))
    }

    /** Open a lucky box: the lucky tab's box, sent to the first seat, is opened for its user; the opening plays and the result shows. */
    @Test
    fun luckyBoxIsOpenedForTheSeatAndTheResultShows() {
        api.put("box/openLuckBox", ok("""{"all_prizes":[{"static_img":"","num":2,"type":1}]}"""))
        roomGiftPanel(boxes(3), "Gold box")
        inDialog(R.id.mGiftCountGive).performClick()
        val sent = form("box/openLuckBox")
        assertTrue(sent, listOf("room_id=31", "gift_user_id=u9", "keysType=3", "keysNum=1").all { it in sent })
        assertTrue(idleUntil { texts(inDialog(R.id.mAgain)).any { "Box open again 1" in it } })
    }

    /** A lucky box that yields eleven prizes: the result still shows (its first ten). */
    @Test
    fun aLuckyBoxOfElevenPrizesShowsTheResult() {
        val prizes = List(11) { """{"static_img":"","num":1,"type":1}""" }.joinToString(",")
        api.put("box/openLuckBox", ok("""{"all_prizes":[$prizes]}"""))
        roomGiftPanel(boxes(3), "Gold box")
        inDialog(R.id.mGiftCountGive).performClick()
        sent("box/openLuckBox")
        assertTrue(idleUntil { texts(inDialog(R.id.mAgain)).any { "Box open again 1" in it } })
    }

    /** Box records: a picked box loads its config, and its image opens the box's rules and the users who won from it. */
    @Test
    fun boxImageOpensTheBoxRulesAndWinners() {
        api.put("room/box_config", ok("""{"rule":"Open to win","list":[]}"""))
        api.put("room_rank/luckRank", ok("""[{"id":"61","nickname":"Karim"}]"""))
        roomGiftPanel(boxes(4), "Gold box")
        assertTrue(form("room/box_config").contains("box_type=4"))
        val box = inDialog(R.id.mBoxImage)
        assertTrue(idleUntil { box.hasOnClickListeners() }) // the rules open once the box's config is loaded
        box.performClick()
        assertTrue(form("room_rank/luckRank").contains("type=4"))
        assertTrue(idleUntil { texts(inDialog(R.id.mBoxTips)).any { "Open to win" in it } })
        assertTrue(idleUntil { texts(inDialog(R.id.mRecyclerView)).any { "Karim" in it } })
    }

    /** Lucky gift rules: in the lucky tab, the rules button opens the lucky gifts' rules page from the server. */
    @Test
    fun luckyTabRulesOpenTheLuckyGiftIntro() {
        api.put("common/get_one_page_content", ok("\"<b>Lucky rules</b>\""))
        val room = roomGiftPanel(boxes(5), "Gold box")
        inDialog(R.id.mLuckyCheck).performClick()
        assertTrue(form("common/get_one_page_content").contains("type=luck_gift_intro"))
        assertTrue(shows(room, "Lucky rules"))
    }

    /** Follow and give a first gift: a hundred seconds into a room whose host I never gave to, the prompt offers the room's gifts, and giving the first sends it to the host. */
    @Test
    fun firstGivePromptGivesTheHostAGift() {
        api.put("room/liveStatus", ok("""{"status":"1"}"""))
        api.put("giftqueue/gift_queue", ok("""{"gift_info":{"send_one_num":1}}"""))
        val gifts = """"nickname":"Noa","gift_before_leaving":[{"id":7,"name":"Candy","price":5,"wares_type":2}],"""
        val room = enterRoomAsU1(LiveJobsTest.VOICE_ROOM.replace(""""nickname":"Noa",""", gifts), LiveJobsTest.FREE_SEATS)
        assertTrue(idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); texts(room).any { "Candy" in it } })
        inDialog(R.id.mConfirm).performClick()
        val sent = forms("user/follow", "giftqueue/gift_queue")
        assertTrue(sent["user/follow"], sent["user/follow"]!!.contains("followed_user_id=u9"))
        assertTrue(sent["giftqueue/gift_queue"], listOf("room_id=31", "&id=7", "fromUid=u9", "num=1").all { it in sent["giftqueue/gift_queue"]!! })
    }

    /** Gift animations in a room: where a gift's animation can't be downloaded, the next gift's animation still comes (its download is asked for). */
    @Test
    fun aFailedGiftAnimationLetsTheNextOnePlay() {
        enterRoomAsU1(LiveJobsTest.VOICE_ROOM, LiveJobsTest.FREE_SEATS)
        val im = V2TIMManager.getInstance()
        im.login("im5", "sig5", null)
        im.joinGroup("g7", "", null)
        listOf("a", "b").forEach {
            val gift = """{"send_uuid":"s$it","gift_info":{"dynamic_img":"upload/$it.mp4"},"to_user_ids":"im1","from_user_info":{"id":"u5","nickname":"Lena"}}"""
            im.sendGroupCustomMessage(JSONObject().put("action", "SEND_GIFT").put("data", gift).toString().toByteArray(), "g7", 0, null)
        }
        im.login("im1", "sig1", null)
        sent("upload/a.mp4")
        sent("upload/b.mp4")
    }

    /** The decoded forms the app posted to each of [paths], in whichever order they came. */
    private fun forms(vararg paths: String): Map<String, String> {
        val got = mutableMapOf<String, String>()
        idleUntil {
            api.server.takeRequest(10, TimeUnit.MILLISECONDS)?.let { r ->
                r.requestUrl?.encodedPath?.trim('/')?.takeIf { it in paths }?.let { got[it] = URLDecoder.decode(r.body.readUtf8(), "UTF-8") }
            }
            got.keys.containsAll(paths.toList())
        }
        return got
    }

    private companion object {
        /** The server's gift list: a classic tab with the rose. */
        const val ROSE = """{"tabs":[{"key":"classics_gift_list","value":"Classic","list":[{"id":"g1","name":"Rose","price":10,"wares_type":2}]}]}"""

        /** The server's gift list: a classic tab with the speaker prop p9, held none of. */
        const val SPEAKER = """{"tabs":[{"key":"classics_gift_list","value":"Classic","list":[]}],"prop_list":[{"prop_id":"p9","name":"Speaker","pack_num":0,"buy_type":2,"prop_type":1}]}"""

        /** The server's gift list: a lucky tab with the gold box of [type]. */
        fun boxes(type: Int) = """{"tabs":[{"key":"lucky_list","value":"Lucky","list":[]}],"box_list":[{"key_type":$type,"name":"Gold box","price":100}]}"""
    }
}
