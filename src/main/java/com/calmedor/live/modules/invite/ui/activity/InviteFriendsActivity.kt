/*
 * Shows an inviter's profile, balance and per-day income list for a chosen date. onCreate wires
 * every click in initView and then calls showLoading, which with this refresh layout runs
 * refreshPage. On page index 1, refreshPage loads profile info through InviteHomeLoader, and it
 * always reloads the day list through DayCountLoader for selectedDate. data and income are
 * internal, so those loaders and the share event handler can fill them. Picking a new date stores
 * it, updates the label and starts another refresh.
 */
package com.calmedor.live.modules.invite.ui.activity

import agent.rebate.AgentProfile
import agent.rebate.DailyIncome
import agent.rebate.IncomeSummary
import stub.StubHolder
import app.event3.HelpEvent
import app.event3.ToastEvent
import app.ui.binding.ActivityInviteFriendsBinding
import app.ui.binding.ItemInviteFriendsIncomeBinding
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ShareDialog
import com.calmedor.live.dialog.open
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.invite.dialog.ChooseDateDialog
import com.calmedor.live.modules.invite.dialog.ExchangeDialog
import com.calmedor.live.utils.S3UrlUtils
import java.util.Date

class InviteFriendsActivity : PiuActivity() {
    lateinit var binding: ActivityInviteFriendsBinding

    /**
     * Null until the profile loads. The invite code, share and withdraw actions read it and skip
     * or fall back to defaults while it is null.
     */
    internal var data: AgentProfile? = null
    internal var income: IncomeSummary? = null
    /**
     * Assigned in initView before any refresh runs. Both the date dialog and loadData depend on it
     * being set.
     */
    private lateinit var selectedDate: Date

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Must run after initView, because showLoading starts the first refresh, which reads
        // selectedDate and needs onRefresh to be registered.
        initData()
        // Channel events are received until the activity is destroyed
        receiveEvent<StubHolder> { ShareDialogEventHandler(this@InviteFriendsActivity).handle(it) }
    }

    fun initView() {
        binding.mHeaderBg.loadImage(S3UrlUtils.getAssetsImageUrl("img_invite_friends_bg.png"))
        binding.mInviteBanlanceLayout.mCardBg.loadImage(
            S3UrlUtils.getAssetsImageUrl("img_invite_friends_card_bg.png")
        )

        setupEdgeToEdgeForRoot()

        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mHelp.setDebouncedOnClickListener {
            sendEvent(HelpEvent("invite_rules"))
        }
        binding.mFans.setDebouncedOnClickListener {
            ActivityUtils.startActivity(InviterFansActivity::class.java)
        }
        binding.mRanking.setDebouncedOnClickListener {
            ActivityUtils.startActivity(InviterRankingActivity::class.java)
        }

        binding.mInviteBanlanceLayout.mWithdraw.setDebouncedOnClickListener { showBalanceDialog() }
        binding.mInviteUserLayout.mInviteCode.setDebouncedOnClickListener {
            val inviteCode = data?.inviteCode
            // A missing or blank code copies nothing and shows no toast.
            if (inviteCode.isNullOrBlank()) return@setDebouncedOnClickListener
            ClipboardUtils.copyText(inviteCode)
            sendEvent(ToastEvent(StringUtils.getString(R.string.message_copy_success)))
        }
        binding.mInviteUserLayout.mShare.setDebouncedOnClickListener { openShareDialog() }

        // Set before initData triggers the first load.
        selectedDate = DateUtils.getDate()
        binding.mFilterTimeText.text = DateUtils.format(selectedDate)
        binding.mFilterTime.setDebouncedOnClickListener { openChooseDateDialog() }

        binding.mRecyclerView.setup {
            addType<DailyIncome>(R.layout.item_invite_friends_income)
            onBind { bindIncomeItem() }
            onClick(R.id.mLayout) { handleIncomeClick() }
        }

        // Only pull-to-refresh is used, so every load starts again from the first page.
        binding.mPageRefreshLayout.setEnableLoadMore(false)
        binding.mPageRefreshLayout.onRefresh { refreshPage() }
    }

    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    private fun BindingAdapter.BindingViewHolder.bindIncomeItem() {
        val item = getModel<DailyIncome>()
        val itemBinding = getBinding<ItemInviteFriendsIncomeBinding>()

        itemBinding.mCount.text = item.dayCount.formatAsAmountWithSeparator()
        itemBinding.mTotal.text = item.dayAmount.formatAsAmountWithSeparator()
        // Type codes 1 to 4 pick the matching earnings or award title. Any other value shows the
        // unknown label.
        itemBinding.mTitle.text =
            when (item.getType) {
                1 -> StringUtils.getString(R.string.invite_close_friends_earnings)
                2 -> StringUtils.getString(R.string.invite_friends_earnings)
                3 -> StringUtils.getString(R.string.invite_close_friends_award)
                4 -> StringUtils.getString(R.string.invite_friends_award)
                else -> StringUtils.getString(R.string.common_unknown)
            }
    }

    private fun BindingAdapter.BindingViewHolder.handleIncomeClick() {
        val item = getModel<DailyIncome>()
        // Reads the date from the on-screen label rather than selectedDate. If the label is blank,
        // it formats DateUtils.getDate() instead.
        var filterTime = binding.mFilterTimeText.text.toString().trim()
        if (filterTime.isBlank()) {
            filterTime = DateUtils.format(DateUtils.getDate())
        }
        val intent =
            Intent(this@InviteFriendsActivity, InviteIncomeLogActivity::class.java).apply {
                putExtra("type", item.getType)
                putExtra("date", filterTime)
            }
        ActivityUtils.startActivity(intent)
    }

    private fun refreshPage() {
        // Index 1 is the first page. With load more disabled, refreshes land here, so the profile
        // reloads alongside the list.
        if (binding.mPageRefreshLayout.index == 1) {
            loadInfo()
        }
        loadData()
    }

    private fun loadData() {
        // The coroutine is scoped to the refresh layout, so its loading state finishes with the
        // request. The date is sent as the formatted string.
        binding.mPageRefreshLayout.scope { with(DayCountLoader(this@InviteFriendsActivity, DateUtils.format(selectedDate))) { load() } }
    }

    private fun loadInfo() {
        // scopeDialog shows a loading dialog while InviteHomeLoader receives both the activity and
        // this coroutine scope to fill data.
        scopeDialog { InviteHomeLoader.load(this@InviteFriendsActivity, this) }
    }

    private fun openChooseDateDialog() {
        val dialog = ChooseDateDialog()
        dialog.data = selectedDate
        // The picked date replaces selectedDate, updates the label and starts a fresh list load
        // through showLoading.
        dialog.callback = {
            selectedDate = it
            binding.mFilterTimeText.text = DateUtils.format(selectedDate)
            binding.mPageRefreshLayout.showLoading()
        }
        dialog.showBottom(supportFragmentManager)
    }

    internal fun openShareDialog() {
        // Without loaded share data, no dialog opens.
        data?.share?.let { share ->
            val sxp = ShareDialog()
            sxp.share = share
            sxp.showBottom(supportFragmentManager)
        }
    }

    private fun showBalanceDialog() {
        // Falls back to 0.0 before the profile has loaded.
        val balance = data?.balance ?: 0.0
        val sxp = ExchangeDialog()
        sxp.balance = balance
        // The new balance is written into data and shown with separators. If data is null, the
        // assignment is skipped and the label shows the formatted null value.
        sxp.callback = {
            data?.balance = it
            binding.mInviteBanlanceLayout.mBalance.text = data?.balance.formatAsAmountWithSeparator()
        }
        sxp.open(supportFragmentManager)
    }
}
