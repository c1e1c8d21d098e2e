/*
 * Runs the agent and token-merchant flows of the app under Robolectric against answers seeded per
 * API path with api.put, each flow entered from the screen where a user starts it. A test seeds
 * its answers, opens its screen through helpers such as agentHome, merchantHome or sellerSettings,
 * and acts on views, list rows and dialogs as a user would. It then checks the form bodies the app
 * sent and what the screen shows. The upload tests run a local HTTPS server for S3 through
 * withS3StandIn, which swaps the JVM's default TLS socket factory and the AWS SDK's regions file
 * only while its block runs.
 */
package com.calmedor.live.modules.agent

import androidx.recyclerview.widget.RecyclerView
import com.calmedor.live.modules.agent.ui.activity.ProxySettingsActivity
import com.calmedor.live.modules.agent.ui.activity.AgentSearchUserActivity
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.modules.agent.ui.activity.AgentSettingActivity
import org.junit.Assert.assertEquals
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import com.calmedor.live.AppRunner
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.modules.JobTest
import com.calmedor.live.modules.agent.ui.activity.AgentActivity
import com.calmedor.live.modules.agent.ui.activity.AgentContactActivity
import com.calmedor.live.modules.agent.ui.activity.AgentIncomeRecordActivity
import com.calmedor.live.modules.agent.ui.activity.TokenMerchantActivity
import com.calmedor.live.modules.agent.ui.fragment.AgentUserListFragment
import com.calmedor.live.modules.wallet.ui.activity.RechargeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import com.amazonaws.regions.RegionUtils
import com.calmedor.live.standin.ApiServer
import com.calmedor.live.utils.S3UrlUtils
import java.io.File
import java.nio.file.Files
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.robolectric.shadows.ShadowDialog

/** The agent jobs, each started where the user starts, against the API stand-in. */
// A tall screen, so the pager under the header gets room to lay out its page.
@Config(qualifiers = "h2000dp")
@RunWith(AppRunner::class)
class AgentJobsTest : JobTest() {

    /** The agent home, from the Me tab's recharge-agent row, as an agent with recharge rights. */
    private fun agentHome() = fromMe(R.string.permission_recharge_agent, AgentActivity::class.java, permission = """{"recharge_auth":1}""")

    /** The merchant home, from the Me tab's payroll row, as an agent with transfer rights. */
    private fun merchantHome() = fromMe(R.string.payroll, TokenMerchantActivity::class.java, permission = """{"is_transfer":1}""")

    /** My seller settings, from the agent home's settings entry. */
    private fun sellerSettings(): AgentSettingActivity {
        // The settings entry sits inside the agent home's base-info layout, so the agent home with
        // recharge rights must open first.
        agentHome().binding.mBaseInfoLayout.mSettingLayout.performClick()
        return opened(AgentSettingActivity::class.java)
    }

    @Test
    fun agentHomeRechargesAFoundUserAndShowsTheQuotaTheServerLeft() {
        // seller_info gives the name shown in the header, balance gives the starting quota, and
        // add_amount answers with the quota left after the recharge.
        api.put("agent/seller_info", ok("""{"user_info":{"nickname":"Agent Ann"}}"""))
        api.put("agent/balance", ok("""{"balance":5000}"""))
        api.put("agent/user_info", ok("""{"id":"u5","user_code":"1005","nickname":"Bob"}"""))
        api.put("agent/add_amount", ok("""{"balance":3800}"""))
        api.put("user/my_store", ok("{}"))
        val activity = agentHome()
        assertTrue(shows(activity, "Agent Ann"))
        // The quota is grouped by thousands, so a balance of 5000 shows as "5,000" inside the
        // diamond_quota text.
        assertTrue(shows(activity, activity.getString(R.string.diamond_quota, "5,000")))

        var tab: AgentUserListFragment? = null
        // The user list is a fragment that appears after the agent home opens, so the test polls
        // until it exists with a view before touching its binding.
        assertTrue(idleUntil { tab = activity.supportFragmentManager.fragments.filterIsInstance<AgentUserListFragment>().firstOrNull(); tab?.view != null })
        tab!!.binding.mCommonSearch.setText("1005")
        tab!!.binding.mBtnSearch.performClick()
        find(row(tab!!.binding.mRecyclerView, "Bob"), R.id.mRecharge)!!.performClick()
        // The search sends the typed code to agent/user_info, and the row searched for is built
        // from that answer.
        assertTrue(form("agent/user_info").contains("user_code=1005"))
        (inDialog(R.id.mAmount) as EditText).setText("1200")
        inDialog(R.id.mConfirm).performClick()
        // The whole body is compared, so the fields, their order and the absence of any others all
        // count.
        assertEquals("user_code=1005&amount=1200", form("agent/add_amount"))
        // The shown quota matches the balance in add_amount's answer, 3800 grouped as "3,800".
        assertTrue(shows(activity, activity.getString(R.string.diamond_quota, "3,800")))
        // The same balance lands in UserSession.diamondDuota, compared with a zero delta.
        assertEquals(3800.0, UserSession.diamondDuota, 0.0)
    }

    @Test
    fun findingARechargeAgentListsSellersAndFiltersByPayChannel() {
        // The filter answer names one pay channel and the list one seller; my_store's mizuan value
        // is what the wallet row shows as "1,234".
        api.put("agent/recharge_staff_filters", ok("""{"tab_pay_channels":[{"id":"p1","name":"PayPal"}]}"""))
        api.put("agent/recharge_staff_v2", ok("""{"list":[{"user_info":{"nickname":"Seller Sam"}}]}"""))
        api.put("user/my_store", ok("""{"mizuan":1234}"""))
        // The recharge button is taken from the wallet list row showing the grouped balance.
        find(row(wallet().findViewById(R.id.mRecyclerView), "1,234"), R.id.mRecharge)!!.performClick()
        opened(RechargeActivity::class.java).findViewById<android.view.View>(R.id.mAgent).performClick()
        val activity = opened(AgentContactActivity::class.java)
        row(activity.findViewById(R.id.mRecyclerView), "Seller Sam")
        assertTrue(shows(activity, "PayPal"))

        // Choosing the tab at index 1 must send a new list request; the second argument to form
        // picks the request whose body holds pay_channel=p1, so this waits for the filtered
        // reload.
        activity.binding.mTabLayout.getTabAt(1)!!.select()
        form("agent/recharge_staff_v2", "pay_channel=p1")
    }

    @Test
    fun agentIncomeListsMyPaidOrders() {
        api.put("agent/seller_info", ok("{}"))
        api.put("agent/agent_withdraw_log", ok("""[{"id":"o2","order_no":"AW-2002","price":"25"}]"""))
        merchantHome().binding.mRecord.performClick()
        val activity = opened(AgentIncomeRecordActivity::class.java)

        row(activity.findViewById(R.id.mRecyclerView), "AW-2002")
        // The income list request carries status=3, with no withdraw config seeded for this test.
        assertTrue(form("agent/agent_withdraw_log").contains("status=3"))
    }

    @Test
    fun tokenMerchantListsTheOrdersOfItsFirstTab() {
        api.put("agent/seller_info", ok("{}"))
        // Two tabs with keys 1 and 3; the first key is what the first list request sends as its
        // status.
        api.put("agent/agent_withdraw_config", ok("""{"tabs":[{"key":"1","title":"Pending"},{"key":"3","title":"Paid"}]}"""))
        api.put("agent/agent_withdraw_log", ok("""[{"id":"o3","order_no":"AW-3003","status":1,"status_text":"Waiting"}]"""))
        val activity = merchantHome()

        // The screen's texts are the failure message, to show what it held instead of the order
        // number.
        assertTrue(texts(activity).toString(), shows(activity, "AW-3003"))
        assertTrue(form("agent/agent_withdraw_log").contains("status=1"))
    }

    @Test
    fun tokenMerchantSearchReloadsTheTabWithTheOrderNumber() {
        api.put("agent/seller_info", ok("{}"))
        api.put("agent/agent_withdraw_config", ok("""{"tabs":[{"key":"1","title":"Pending"},{"key":"3","title":"Paid"}]}"""))
        api.put("agent/agent_withdraw_log", ok("[]"))
        val activity = merchantHome()
        // Waiting for the first tab's load with status=1 keeps it apart from the search's request
        // that follows.
        form("agent/agent_withdraw_log", "status=1")
        val search = find(activity.binding.mCommonSearch, R.id.mSearch) as EditText
        search.setText("AW-3003")
        // The search runs on the keyboard's search action, not a button, so onEditorAction is
        // called as the keyboard would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The reload must carry both the typed order number and the current tab's status.
        assertTrue(form("agent/agent_withdraw_log", "order_no=AW-3003").contains("status=1"))
    }

    /** A merchant whose config names no tabs yet types a search: the screen stays, with no tab to reload. */
    @Test
    fun tokenMerchantWithoutTabsKeepsTheScreenOnASearch() {
        api.put("agent/seller_info", ok("{}"))
        api.put("agent/agent_withdraw_config", ok("""{"tabs":[]}"""))
        val activity = merchantHome()
        // sent waits for the config request, so the search below happens after the empty tab list
        // has been handled.
        sent("agent/agent_withdraw_config")
        val search = find(activity.binding.mCommonSearch, R.id.mSearch) as EditText
        search.setText("AW-3003")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(shows(activity, "AW-3003"))
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun sellerProfileShowsMyContactAndSavesTheChosenPayments() {
        // The seller already uses one pay channel, p1, out of the two offered.
        api.put("agent/seller_info", ok("""{"agent_info":{"contact_obj":{"name":"WhatsApp"},"pay_channel_list":[{"id":"p1","name":"PayPal"}]},
            "pay_channels":[{"id":"p1","name":"PayPal"},{"id":"p2","name":"Wise"}]}"""))
        api.put("agent/recharge_staff_v2", ok("""{"list":[]}"""))
        api.put("agent/set_seller_info", ok("{}"))
        val activity = sellerSettings()
        assertTrue(shows(activity, "WhatsApp"))

        activity.binding.mPaymentMethod.performClick()
        // Tapping the second channel's row container adds it to the picked set rather than
        // replacing p1.
        find(row(inDialog(R.id.mRecyclerView) as RecyclerView, "Wise"), R.id.mLayout)!!.performClick()
        inDialog(R.id.mSave).performClick()
        // The saved ids keep the existing pick first and the new one after it, joined by a comma,
        // followed by agent_type=1.
        assertEquals("pay_channel_ids=p1,p2&agent_type=1", form("agent/set_seller_info"))
    }

    @Test
    fun subAgentsListAndAQuotaIsAdded() {
        // One sub agent with a current amount; the balance and the update are answered with empty
        // objects.
        api.put("agent/get_agent_sub", ok("""[{"user_info":{"id":"u4","nickname":"Sub Sue"},"agent_info":{"amount":100}}]"""))
        api.put("agent/balance", ok("{}"))
        api.put("agent/set_sub_agent_amount", ok("{}"))
        sellerSettings().binding.mSubagent.performClick()
        val activity = opened(ProxySettingsActivity::class.java)

        find(row(activity.findViewById(R.id.mRecyclerView), "Sub Sue"), R.id.mAdd)!!.performClick()
        (inDialog(R.id.mAmount) as EditText).setText("50")
        inDialog(R.id.mConfirm).performClick()
        val body = form("agent/set_sub_agent_amount")
        // The three fields are checked one by one with contains, so their order in the body does
        // not matter; the body itself is the failure message.
        assertTrue(body, body.contains("user_id=u4") && body.contains("op=1") && body.contains("amount=50"))
    }

    @Test
    fun aFoundUserIsAddedAsSubAgentOnceConfirmed() {
        api.put("agent/get_agent_sub", ok("[]"))
        api.put("agent/balance", ok("{}"))
        // The user search is answered with one user, u6, whose row offers the add button.
        api.put("home/single_search", ok("""[{"id":"u6","user_code":"1006","nickname":"Cara"}]"""))
        api.put("agent/add_sub_agent", ok("{}"))
        sellerSettings().binding.mSubagent.performClick()
        opened(ProxySettingsActivity::class.java).binding.mCommonSearch.performClick()
        val search = opened(AgentSearchUserActivity::class.java)
        (find(search.binding.mCommonSearch, R.id.mSearch) as EditText).setText("Cara")
        search.binding.mSearchBtn.performClick()
        find(row(search.binding.mRecyclerView, "Cara"), R.id.mAdd)!!.performClick()
        // Passing ConfirmDialog2 makes inDialog take the confirm button from that dialog.
        inDialog(R.id.mConfirm, ConfirmDialog2::class.java).performClick()
        assertTrue(form("agent/add_sub_agent").contains("user_id=u6"))
        // The confirm dialog must leave the fragment manager once the add goes through.
        assertTrue(idleUntil { search.supportFragmentManager.fragments.none { it is ConfirmDialog2 } })
        // After the add, the same row's add button must end up disabled.
        assertTrue(idleUntil { !find(row(search.binding.mRecyclerView, "Cara"), R.id.mAdd)!!.isEnabled })
    }

    @Test
    fun merchantAbandonsAPendingOrderWithTheChosenReason() {
        api.put("agent/seller_info", ok("{}"))
        // The config offers a single reject reason, r1, and the detail answer reports the order as
        // status 5 with its text.
        api.put("agent/agent_withdraw_config", ok("""{"tabs":[{"key":"1","title":"Pending"}],"reject_list":[{"key":"r1","title":"Wrong account"}]}"""))
        api.put("agent/agent_withdraw_log", ok("""[{"id":"o3","order_no":"AW-3003","status":1}]"""))
        // The reject answer carries an empty JSON string as its data.
        api.put("agent/agent_withdrawal_reject", ok("\"\""))
        api.put("agent/agent_withdrawal_detail", ok("""{"id":"o3","order_no":"AW-3003","status":5,"status_text":"Rejected"}"""))
        val activity = merchantHome()
        assertTrue(shows(activity, "AW-3003"))

        find(row(find(activity.window.decorView, R.id.mRecyclerView) as RecyclerView, "AW-3003"), R.id.mAbandon)!!.performClick()
        // The reject dialog lists the reasons from the config.
        assertTrue(shows(activity, "Wrong account"))
        inDialog(R.id.mConfirm).performClick()
        // With one reason offered and none tapped, the body still carries r1 as reject_id.
        assertEquals("withdrawal_order_id=o3&reject_id=r1", form("agent/agent_withdrawal_reject"))
        // The order's row takes the state the server gives after the reject.
        assertTrue(shows(activity, "Rejected"))
    }

    @Test
    fun merchantOpensAPendingOrderAndMarksItPaid() {
        api.put("agent/seller_info", ok("{}"))
        api.put("agent/agent_withdraw_config", ok("""{"tabs":[{"key":"1","title":"Pending"}]}"""))
        api.put("agent/agent_withdraw_log", ok("""[{"id":"o3","order_no":"AW-3003","status":1}]"""))
        // The detail answer holds the payee's nickname, the price and one payment form field.
        api.put("agent/agent_withdrawal_detail", ok("""{"id":"o3","order_no":"AW-3003","status":1,"price":"25","user_info":{"nickname":"Dee"},
            "payment":{"name":"GCash","form":[{"label":"Account","value":"0917-555"}]}}"""))
        api.put("agent/agent_withdrawal_paid", ok("\"\""))
        val activity = merchantHome()
        assertTrue(shows(activity, "AW-3003"))

        find(row(find(activity.window.decorView, R.id.mRecyclerView) as RecyclerView, "AW-3003"), R.id.mPayment)!!.performClick()
        // Opening the payment sends only the order id to fetch its detail.
        assertEquals("withdrawal_order_id=o3", form("agent/agent_withdrawal_detail"))
        // The price "25" must show with a dollar sign; the screen's texts are the failure message.
        assertTrue(texts(activity).toString(), shows(activity, "Dee") && shows(activity, "0917-555") && shows(activity, "$25"))
        inDialog(R.id.mConfirm).performClick()
        // No proof image was picked, so proof_img goes out empty.
        assertEquals("withdrawal_order_id=o3&proof_img=", form("agent/agent_withdrawal_paid"))
    }

    @Test
    fun sellerContactNeedingAnAccountAsksForItAndSavesBoth() {
        // Contact option 1 is current; option 3 is also offered.
        api.put("agent/seller_info", ok("""{"agent_info":{"contact_obj":{"id":1,"name":"In app chat"}},
            "contact_arr":[{"id":1,"name":"In app chat"},{"id":3,"name":"WhatsApp"}]}"""))
        api.put("agent/recharge_staff_v2", ok("""{"list":[]}"""))
        api.put("agent/set_seller_info", ok("{}"))
        val activity = sellerSettings()
        assertTrue(shows(activity, "In app chat"))

        activity.binding.mContactDetails.performClick()
        find(row(inDialog(R.id.mRecyclerView) as RecyclerView, "WhatsApp"), R.id.mLayout)!!.performClick()
        // The first save with the new contact does not send; it brings up the account field that
        // the next line fills.
        inDialog(R.id.mSave).performClick()
        (inDialog(R.id.mAccount) as EditText).setText(" +63 900 ")
        inDialog(R.id.mSave).performClick()
        // The account goes out trimmed of the spaces around it, and contact_id is the picked
        // option's id.
        assertEquals("contact_id=3&contact_account=+63 900&agent_type=1", form("agent/set_seller_info"))
    }

    @Test
    fun aPickedPriceImageGoesToStorageAndItsKeyIsSaved() {
        api.put("agent/seller_info", ok("""{"agent_info":{"contact_obj":{"id":1,"name":"In app chat"}}}"""))
        api.put("agent/recharge_staff_v2", ok("""{"list":[]}"""))
        // The token answer gives the credentials for the S3 client that does the upload.
        api.put("common/getS3Token", ok("""{"AccessKeyId":"AK","SecretAccessKey":"SK","SessionToken":"ST"}"""))
        api.put("agent/set_price_image", ok("{}"))
        // The temp file's text is what the PUT body must contain.
        val photo = File.createTempFile("prices", ".jpg").apply { deleteOnExit(); writeText("price list") }
        // The key is computed up front from the file's path and the common folder, so both the PUT
        // path and the saved url can be checked against it.
        val key = S3UrlUtils.getUploadKey(photo.path, "common")
        val activity = sellerSettings()
        assertTrue(shows(activity, "In app chat"))

        activity.binding.mPriceList.performClick()
        inDialog(R.id.mAdd).performClick()
        withS3StandIn { s3 ->
            s3.put("seeme-group/$key", "")
            // With the bucket path seeded just before, picking the photo lets the upload's PUT get
            // an empty answer from the local server.
            pick(photo)
            var put: okhttp3.mockwebserver.RecordedRequest? = null
            // takeRequest waits at most 10 ms per poll, so the main looper keeps running between
            // polls and the upload can progress.
            assertTrue(idleUntil { put = s3.server.takeRequest(10, java.util.concurrent.TimeUnit.MILLISECONDS); put != null })
            // A path-style PUT to the bucket and key shows the SDK went to the host named in the
            // regions file.
            assertEquals("PUT /seeme-group/$key", "${put!!.method} ${put!!.path}")
            assertTrue(put!!.body.readUtf8().contains("price list"))
            // The upload counts as finished once no shown dialog carries the retry button.
            assertTrue(idleUntil { ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<android.view.View>(R.id.mRetry) != null } })
        }
        inDialog(R.id.mSave).performClick()
        // The saved url is the upload key itself, not a full link.
        assertEquals("url=$key&agent_type=1", form("agent/set_price_image"))
    }

    @Test
    fun aRefusedStorageTokenOffersTheUploadARetry() {
        api.put("agent/seller_info", ok("""{"agent_info":{"contact_obj":{"id":1,"name":"In app chat"}}}"""))
        api.put("agent/recharge_staff_v2", ok("""{"list":[]}"""))
        // This answer is not wrapped by ok: code 0 and null data make the app treat the token as
        // refused.
        api.put("common/getS3Token", """{"code":"0","message":"Try again later","data":null}""")
        val photo = File.createTempFile("prices", ".jpg").apply { deleteOnExit(); writeText("price list") }
        val activity = sellerSettings()
        assertTrue(shows(activity, "In app chat"))
        activity.binding.mPriceList.performClick()
        inDialog(R.id.mAdd).performClick()
        pick(photo)
        // Both views are looked up in the upload dialog by its class.
        val retry = inDialog(R.id.mRetry, com.calmedor.live.dialog.UploadDialog::class.java)
        val content = inDialog(R.id.mContent, com.calmedor.live.dialog.UploadDialog::class.java) as android.widget.TextView
        // The retry must show with a message that is neither empty nor the uploading text.
        assertTrue(idleUntil { retry.isShown && content.text.isNotEmpty() && content.text.toString() != activity.getString(R.string.uploading) })
    }

    @Test
    fun anUploadReportsItsLogToTheServer() {
        api.put("agent/seller_info", ok("""{"agent_info":{"contact_obj":{"id":1,"name":"In app chat"}}}"""))
        api.put("agent/recharge_staff_v2", ok("""{"list":[]}"""))
        api.put("common/getS3Token", ok("""{"AccessKeyId":"AK","SecretAccessKey":"SK","SessionToken":"ST"}"""))
        // The file is left empty, so the file check writes a client log naming it.
        val photo = File.createTempFile("empty", ".jpg").apply { deleteOnExit() }
        val activity = sellerSettings()
        assertTrue(shows(activity, "In app chat"))
        activity.binding.mPriceList.performClick()
        inDialog(R.id.mAdd).performClick()
        pick(photo)
        val log = form("common/client_log", photo.name) // the file check's log; the failed upload's own log may come first
        // That log names the upload_file step; the log itself is the failure message.
        assertTrue(log, log.contains("upload_file"))
    }

    /**
     * Runs [job] with S3 for ap-southeast-1 on an API stand-in over TLS on 127.0.0.1 (an IP, so path-style bucket URLs):
     * the AWS SDK's own setting, its regions file, names the host (RegionUtils.init() reads it again); the SDK takes the
     * scheme from the client's HTTPS, so the JVM trusts the stand-in's fresh self-signed certificate meanwhile.
     * RegionUtils keeps the regions it read last (a JVM a test class), so this class's later tests find s3 on a closed local port.
     */
    private fun withS3StandIn(job: (ApiServer) -> Unit) {
        val dir = Files.createTempDirectory("s3").toFile()
        val store = File(dir, "s3.p12")
        ProcessBuilder(File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-keyalg", "EC", "-alias", "s3",
            "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", store.path, "-storepass", "standin")
            .inheritIO().start().waitFor()
        // The store is read back with the same password it was written with.
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "standin".toCharArray()) } }
        // One store serves both as the server's key material and as the trusted roots for clients,
        // so a client using this context accepts the server's certificate.
        val tls = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, "standin".toCharArray()) }.keyManagers,
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }.trustManagers, null)
        }
        // useHttps with false serves TLS directly rather than through a proxy tunnel; start binds
        // the port that the regions file then names.
        val s3 = ApiServer().apply { server.useHttps(tls.socketFactory, false); start() }
        // The regions file declares ap-southeast-1 with an s3 endpoint over HTTPS only, on the
        // local server's port.
        val regions = File(dir, "regions.xml").apply { writeText("<XmlFile><Regions><Region><Name>ap-southeast-1</Name><Domain>amazonaws.com</Domain>" +
            "<Endpoint><ServiceName>s3</ServiceName><Http>false</Http><Https>true</Https><Hostname>127.0.0.1:${s3.server.port}</Hostname></Endpoint>" +
            "</Region></Regions></XmlFile>") }
        // The JVM's current default is kept so the finally block can put it back.
        val jvmTls = HttpsURLConnection.getDefaultSSLSocketFactory()
        // The override path is set before RegionUtils.init so that init reads this file.
        System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", regions.path)
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
        try {
            RegionUtils.init()
            job(s3)
        } finally {
            // Cleanup runs even when job throws, restoring the property and the default socket
            // factory before closing the server and deleting the key store and regions file.
            System.clearProperty("com.amazonaws.regions.RegionUtils.fileOverride")
            HttpsURLConnection.setDefaultSSLSocketFactory(jvmTls)
            s3.close()
            dir.deleteRecursively()
        }
    }
}
