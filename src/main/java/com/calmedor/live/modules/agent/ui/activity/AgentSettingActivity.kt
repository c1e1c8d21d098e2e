/*
 * Shows an agent settings screen whose layout depends on the intent's agentType. With 1, the price
 * list, sub-agent entry and agent list are shown; any other value hides them. Loading runs
 * AgentSettingLoadTask inside a network scope. The internal setAgentInfo stores the loaded
 * AgentSellerInfo in data, fills the labels and payment list, and rebroadcasts it as an
 * AgentInfoEvent. The three dialog openers read data, so taps do nothing while it is still null. A
 * Unit channel event triggers a reload, and an Int event replaces the shown agent count.
 */
package com.calmedor.live.modules.agent.ui.activity

import app.agent.model.AgentPayChannelModel
import app.agent.model.AgentSellerInfo
import app.agent.model.UserAgentInfo
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.agent.dialog.AgentContactSelectDialog
import com.calmedor.live.modules.agent.dialog.AgentPaymentOptionsDialog
import com.calmedor.live.modules.agent.dialog.PriceImageDialog
import app.ui.binding.ActivityAgentSettingBinding
import app.ui.binding.AgentPayMethodItemBinding
import app.ui.binding.ItemAgentStaffBinding
import events.AgentInfoEvent
import com.drake.spannable.addSpan

class AgentSettingActivity : PiuActivity() {
    lateinit var binding: ActivityAgentSettingBinding
    /**
     * Read from the "agentType" extra in onCreate; it is also passed to every dialog this screen
     * opens.
     */
    internal var agentType = 1
    /**
     * Null until setAgentInfo is called; each dialog opener returns early while it is null.
     */
    internal var data: AgentSellerInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to 1, which shows the full layout.
        agentType = intent.getIntExtra("agentType", 1)
        binding = ActivityAgentSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()

        // Any Unit event received here reloads through loadAgent, which shows no loading dialog,
        // unlike the first load.
        receiveEvent<Unit> {
            loadAgent()
        }
        receiveEvent<Int> {
            // The cached count is updated only once info is loaded, and then stays in step with
            // the label.
            data?.agent?.count = it
            binding.mAgentCount.text = String.format("%s", it.toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun initView() {
        // 返回按钮
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }

        binding.mPaymentMethod.setDebouncedOnClickListener {
            openAgentPaymentOptionsDialog()
        }
        binding.mContactDetails.setDebouncedOnClickListener {
            openAgentContactOptionsDialog()
        }
        binding.mPriceList.setDebouncedOnClickListener {
            openAgentPriceDialog()
        }

        binding.mSubagent.setDebouncedOnClickListener {
            ActivityUtils.startActivity(ProxySettingsActivity::class.java)
        }

        // The payment list only shows each channel's icon; its models are set in setAgentInfo.
        binding.mPaymentMethodList.setup {
            addType<AgentPayChannelModel>(R.layout.item_agent_pay_method)
            onBind {
                val model = getModel<AgentPayChannelModel>()
                val itemBinding = getBinding<AgentPayMethodItemBinding>()
                itemBinding.mIcon.loadImage(model.icon)
            }
        }

        binding.mAgentList.setup {
            addType<UserAgentInfo>(R.layout.item_agent_staff)
            onBind {
                val model = getModel<UserAgentInfo>()
                val itemBinding = getBinding<ItemAgentStaffBinding>()
                itemBinding.mAvatar.loadImage(model.user?.headimgurl)
                // The badge is shown when online equals 0 and hidden for any other value.
                itemBinding.mBadge.visibility = if (model.user?.online == 0) View.VISIBLE else View.GONE
                itemBinding.mNickname.text = model.user?.nickname ?: ""
                itemBinding.mCountry.setIcon(model.user?.country?.icon)
                // Titles number rows from 1, so the item at position 0 gets "1".
                itemBinding.mTitle.text =
                    StringUtils.getString(R.string.agent_tips, (modelPosition + 1).toString())
                val amount = formatAsAmountWithSeparator(model.agent?.amount)
                // The placeholder text "image" is covered by the diamond icon span, 12dp with 4dp
                // side margins, and the formatted amount follows it.
                itemBinding.mDiamond.text = "".addSpan(
                    "image",
                    CenterImageSpan(context, R.mipmap.ic_icon_diamond)
                        .setDrawableSizeDp(12)
                        .setMarginHorizontalDp(4)
                ).addSpan(amount)
            }
        }

        // 仅 agentType 为 1 时显示价格表、下级代理和代理列表
        if (agentType == 1) {
            binding.mPriceList.visibility = View.VISIBLE
            binding.mSubagent.visibility = View.VISIBLE
            binding.mAgentList.visibility = View.VISIBLE
        } else {
            binding.mPriceList.visibility = View.GONE
            binding.mSubagent.visibility = View.GONE
            binding.mAgentList.visibility = View.GONE
        }
    }

    fun initData() {
        loadInfo()
    }

    private fun loadAgent() {
        // scopeNetLife runs the task without a dialog.
        scopeNetLife {
            AgentSettingLoadTask(this@AgentSettingActivity)(this)
        }
    }

    private fun loadInfo() {
        // scopeDialog shows a loading dialog while the task runs.
        scopeDialog {
            AgentSettingLoadTask(this@AgentSettingActivity)(this)
        }
    }

    private fun openAgentContactOptionsDialog() {
        val data = data ?: return
        val contact = data.agent?.contact
        // contact is the same object held in data, so this writes contactAccount into the cached
        // info before the dialog receives it.
        contact?.account = this.data?.agent?.contactAccount

        AgentContactSelectDialog().also {
            it.agentType = agentType
            it.contacts = this.data?.contacts
            it.contact = contact
        }.showBottom(supportFragmentManager)
    }

    private fun openAgentPaymentOptionsDialog() {
        val data = this.data ?: return
        val agent = data.agent
        // Ids of the channels the agent already has, e.g. channels 3 and 5 give {3, 5}, so the
        // dialog can mark them among all of data.channels. A null agent or channel list gives an
        // empty set.
        val list = agent?.channels?.map {
            it.id
        } ?: listOf()
        AgentPaymentOptionsDialog().also {
            it.agentType = agentType
            it.channels = this.data?.channels
            it.ids = list.toMutableSet()
        }.showBottom(supportFragmentManager)
    }

    private fun openAgentPriceDialog() {
        if (data == null) return
        PriceImageDialog().also {
            it.priceImage = data?.agent?.priceImage
            it.agentType = agentType
        }.showBottom(supportFragmentManager)
    }

    /**
     * Internal, so code in the same module can push loaded info into the screen; a null argument
     * clears the contact name and shows a count of 0.
     */
    internal fun setAgentInfo(data: AgentSellerInfo?) {
        this.data = data
        binding.mAgentContact.text = data?.agent?.contact?.name ?: ""
        binding.mPriceListImage.loadImage(data?.agent?.priceImage)
        val count = data?.agent?.count ?: 0
        binding.mAgentCount.text = String.format("%s", count.toString())

        val channels = data?.agent?.channels
        binding.mPaymentMethodList.models = channels
        // The event carries the same object, even when it is null, so other receivers see the info
        // this screen now caches.
        sendEvent(AgentInfoEvent(data))
    }
}
