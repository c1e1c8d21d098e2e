package com.calmedor.live.modules.gift

import android.view.View
import android.widget.EditText
import app.gift.GiftShopConfig
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.gift.dialog.GiftRedEnvelopeDialog
import com.calmedor.live.modules.gift.dialog.PropSpeakerDialog
import com.calmedor.live.modules.gift.dialog.RedEnvelopeListDialog
import com.calmedor.live.modules.main.ui.activity.ChatActivity
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppRunner::class)
class GiftJobsTest : JobTest() {

    /** A one-to-one chat with Nadia (55) and its gift panel open, the server listing [tabs]. */
    private fun chatGiftPanel(tabs: String): ChatActivity {
        api.put("user/get_user_info", ok("""{"id":"55","nickname":"Nadia","im_user_id":"peer55"}"""))
        api.put("user/user_give_gift", ok("""{"user_info":{"mizuan":500}}"""))
        api.put("giftqueue/gift_list_v5", ok("""{"tabs":$tabs}"""))
        val chat = open(ChatActivity::class.java, "id" to "peer55", "type" to 0)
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

    /** Send a red envelope: the room's amounts show, and confirming sends the first amount and count for the room. */
    @Test
    fun redEnvelopeSendsTheChosenAmountForTheRoom() {
        api.put("rooms_red_packet_ctrl/money_list", ok("""{"goods_list":[{"id":3,"price":700,"img":""}],"num_list":[5,10]}"""))
        api.put("rooms_red_packet_ctrl/create", ok("\"\""))
        val host = host()
        GiftRedEnvelopeDialog().apply { roomId = "r7" }.showBottom(host.supportFragmentManager)
        assertTrue(shows(host, "700"))
        inDialog(R.id.mSend).performClick()
        inDialog(R.id.mConfirm).performClick()
        val sent = form("rooms_red_packet_ctrl/create")
        assertTrue(sent, listOf("type=1", "room_id=r7", "money_id=3", "num=5").all { it in sent })
    }

    /** Red envelope records: the room's envelopes list with their senders. */
    @Test
    fun redEnvelopeListShowsTheRoomsEnvelopes() {
        api.put("rooms_red_packet_ctrl/red_packet_list", ok("""[{"id":8,"money":300,"status":2,"user_info":{"id":"61","nickname":"Karim"}}]"""))
        val host = host()
        RedEnvelopeListDialog().apply { roomId = "r7" }.open(host.supportFragmentManager)
        assertTrue(form("rooms_red_packet_ctrl/red_packet_list").contains("room_id=r7"))
        assertTrue(shows(host, "Karim"))
    }

    /** Grab a red envelope: an open envelope in the room's records opens with its sender's words; opening it claims it and the records reload. */
    @Test
    fun openEnvelopeIsClaimedFromTheRecords() {
        api.put("rooms_red_packet_ctrl/red_packet_list", ok("""[{"id":8,"money":300,"status":1,"text":"Happy Friday","user_info":{"id":"61","nickname":"Karim"}}]"""))
        api.put("rooms_red_packet_ctrl/receive_red_packet", ok("\"\""))
        api.put("rooms_red_packet_ctrl/receive_detail", ok("""{"my_receive_money":"30"}"""))
        val host = host()
        RedEnvelopeListDialog().apply { roomId = "r7" }.open(host.supportFragmentManager)
        find(row(inDialog(R.id.mRecyclerView) as RecyclerView, "Karim"), R.id.mLayout)!!.performClick()
        assertTrue(shows(host, "Happy Friday"))
        inDialog(R.id.mOpen).performClick()
        assertTrue(form("rooms_red_packet_ctrl/receive_red_packet").contains("red_packet_id=8"))
        assertTrue(form("rooms_red_packet_ctrl/red_packet_list").contains("room_id=r7"))
    }

    /** Use a prop: the speaker broadcast of a prop the user holds none of buys it, then uses it with the message. */
    @Test
    fun speakerPropIsBoughtThenUsedWithTheMessage() {
        api.put("mall/buy", ok("{}"))
        api.put("room/useProp", ok("{}"))
        val prop = Gson().fromJson("""{"prop_id":"p9","pack_num":0,"buy_type":2,"prop_type":1}""", GiftShopConfig.PropItem::class.java)
        val host = host()
        PropSpeakerDialog().apply { roomId = "r7"; model = prop }.showBottom(host.supportFragmentManager)
        (inDialog(R.id.mMessage) as EditText).setText("Hello all")
        inDialog(R.id.mSend).performClick()
        inDialog(R.id.mConfirm).performClick()
        assertTrue(form("mall/buy").contains("id=p9"))
        val used = form("room/useProp")
        assertTrue(used, listOf("room_id=r7", "prop_id=p9", "use_content=Hello all").all { it in used })
    }
}
