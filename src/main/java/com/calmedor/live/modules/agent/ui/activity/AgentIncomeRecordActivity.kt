/*
 * Shows an agent's crystal income records as a paged list, with three income totals above it and
 * an optional time-range filter. Loading runs through the page refresh layout: showLoading fires
 * the onRefresh handler set in initView, which calls loadIncomeRecords2 in the layout's scope. The
 * filter dialog writes startTime and endTime back here and then triggers that same reload. The
 * refresh button instead fetches seller info under a loading dialog. setIncome is internal and
 * fills the totals from an AgentSellerInfo.
 */
package com.calmedor.live.modules.agent.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.calmedor.live.R
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.agent.dialog.OrderDetailsDialog
import com.calmedor.live.modules.wallet.dialog.TimeFilterDialog
import app.ui.binding.ActivityAgentIncomeRecordBinding
import app.ui.binding.ItemAgentIncomeRecordBinding
import app.agent.model.AgentSellerInfo
import app.agent.model.OrderDetailsModel

/**
 * 代理商 - 收益记录
 */
class AgentIncomeRecordActivity : PiuActivity() {

    lateinit var binding: ActivityAgentIncomeRecordBinding

    /**
     * Blank start and end times mean no time filter; onTimeFilterSelected then shows the
     * filter_all label.
     */
    internal var startTime = ""
    internal var endTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAgentIncomeRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // initView must run first, because showLoading here fires the onRefresh handler that
        // initView registers.
        initData()
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener { onBackClick() }
        binding.mRefresh.setDebouncedOnClickListener { onRefreshClick() }
        binding.mFilter.setDebouncedOnClickListener { onFilterClick() }

        val des = StringUtils.getString(R.string.days_tips)
        val content = StringUtils.getString(R.string.income_record_tips, des)
        // Highlight the days hint inside the tips text
        binding.mTips.text = content.replaceSpan(des) {
            des.setSpan(listOf(ColorSpan(Color.parseColor("#606060")), StyleSpan(Typeface.BOLD)))
        }

        // A zero change duration stops rows from cross-fading when an item is updated in place.
        binding.mRecyclerView.itemAnimator?.changeDuration = 0
        binding.mRecyclerView.setup {
            addType<OrderDetailsModel>(R.layout.item_agent_income_record)
            onBind { bindItem() }
            onClick(R.id.mLayout) { onItemClick() }
        }
        binding.mPageRefreshLayout.onRefresh { loadData() }
    }

    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    private fun onBackClick() {
        finish()
    }

    private fun onRefreshClick() {
        loadAgent()
    }

    private fun loadAgent() {
        // scopeDialog shows a loading dialog for as long as the coroutine runs, and the loader
        // receives that coroutine scope.
        scopeDialog {
            SellerInfoLoader(this@AgentIncomeRecordActivity).load(this)
        }
    }

    private fun onFilterClick() {
        openTimeFilterDialog()
    }

    private fun BindingAdapter.BindingViewHolder.bindItem() {
        val item = getModel<OrderDetailsModel>()
        getBinding<ItemAgentIncomeRecordBinding>().apply {
            mOrderNo.text = item.orderNo
            mCreateAt.text = item.createdAt
            // The price is prefixed with "-$", so a price of 12 displays as "-$12".
            mMoney.text = "%s".format("${"-$"}${item.price}")
            val amount = item.crystalAgentAmount.formatAsAmountWithSeparator()
            // addSpan appends the text "image" and draws it as the crystal icon, 16 in size with a
            // margin of 4 on each side.
            mCrystal.text = "%s".format("+$amount").addSpan(
                "image",
                CenterImageSpan(context, R.drawable.ic_icon_crystal)
                    .setDrawableSize(16)
                    .setMarginHorizontal(4)
            )
        }
    }

    private fun BindingAdapter.BindingViewHolder.onItemClick() {
        openDetailsDialog(getModel<OrderDetailsModel>().orderId)
    }

    private fun loadData() {
        // The first page also reloads the income totals; see loadIncomeRecords2.
        binding.mPageRefreshLayout.scope {
            loadIncomeRecords2(this)
        }
    }

    private fun openDetailsDialog(orderId: String) {
        val dialog = OrderDetailsDialog()
        dialog.orderId = orderId
        dialog.showBottom(supportFragmentManager)
    }

    private fun openTimeFilterDialog() {
        val dialog = TimeFilterDialog()
        dialog.startTime = startTime
        dialog.endTime = endTime
        // The callback receives the dialog itself so that onTimeFilterSelected can dismiss it
        // after applying the range.
        dialog.callback = { start, end, d ->
            onTimeFilterSelected(start, end, d)
        }
        dialog.showBottom(supportFragmentManager)
    }

    private fun onTimeFilterSelected(start: String, end: String, dialog: BaseBottomSheetDialog<*>) {
        startTime = start
        endTime = end
        // The label shows filter_all unless both ends are set. It shows start alone when start
        // equals end, and otherwise only the first seven characters of start.
        if (start.isNotBlank() && end.isNotBlank()) {
            if (start == end) {
                binding.mFilterTips.text = start
            } else {
                binding.mFilterTips.text = start.substring(0, 7)
            }
        } else {
            binding.mFilterTips.text = StringUtils.getString(R.string.filter_all)
        }
        dialog.dismissSafe()
        // showLoading fires onRefresh, which reloads the list with the new startTime and endTime.
        binding.mPageRefreshLayout.showLoading()
    }

    /**
     * A null data value, or a missing agent, passes null to formatAsAmountWithSeparator for each
     * total, and that function decides what is shown.
     */
    internal fun setIncome(data: AgentSellerInfo?) {
        binding.apply {
            // 总收益
            val income = data?.agent?.incomeCrystalTotal
            mTotalIncome.text = income.formatAsAmountWithSeparator()
            // 订单收益
            val orderRevenue = data?.agent?.incomeCrystalAmount
            mOrderRevenue.text = orderRevenue.formatAsAmountWithSeparator()
            // 平台奖励
            val platformRewards = data?.agent?.incomeCrystalRewards
            mPlatformRewards.text = platformRewards.formatAsAmountWithSeparator()
        }
    }

}
