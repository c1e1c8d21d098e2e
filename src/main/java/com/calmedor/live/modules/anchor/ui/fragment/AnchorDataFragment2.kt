/*
 * Shows one month of an anchor's live and party statistics: a month selector, summary amounts, a
 * six-row metric grid and a per-day details list under tabs. Every reload goes through the page
 * refresh layout, where showLoading fires the onRefresh block, which calls loadData, which passes
 * this fragment to the stats loaders running in coroutine scopes. Changing the month or the tab
 * only updates dateTime or selectedIndex and then calls showLoading, so those fields hold the
 * query state when a load starts. initView must run before any reload, because it sets dateTime
 * and registers the refresh callback.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.google.android.material.tabs.TabLayout
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.AmountFormatter
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.anchor.dialog.MonthPickerDialog
import app.ui.binding.ItemLiveDataBinding
import app.ui.binding.ItemLiveDateDetailsBinding
import app.ui.binding.LiveDataMonthBinding
import app.live.model.LiveDataDetailsModel
import app.live.model.LiveDataModel
import app.live.model.LiveItemModel
import com.calmedor.live.dialog.showBottom

class AnchorDataFragment2 : BaseLazyFragment(), TabLayout.OnTabSelectedListener {

    companion object {}

    lateinit var binding: LiveDataMonthBinding
    /**
     * Selected month as a yyyy-MM string, set in initView, replaced by the month picker callback
     * and drawn into the label by setTime.
     */
    lateinit var dateTime: String

    /**
     * Position of the selected tab, 0 when no tab is given; it is written here but not read
     * anywhere in this class.
     */
    var selectedIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LiveDataMonthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Detaches the listener registered in initView so the tab layout keeps no reference to
        // this fragment.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        super.onDestroy()
    }

    override fun initView() {
        binding.mTime.setDebouncedOnClickListener {
            openChooseMonthDialog()
        }
        // Summary grid, where each LiveItemModel row shows its name as the title and its value as
        // the description.
        binding.mDataList.setup {
            addType<LiveItemModel>(R.layout.item_live_data)
            onBind {
                val model = getModel<LiveItemModel>()
                val itemBinding = getBinding<ItemLiveDataBinding>()
                itemBinding.mDesc.setText(model.value)
                itemBinding.mTitle.setText(model.name)
            }
        }
        binding.mTabLayout.addOnTabSelectedListener(this)
        // Per-day rows show the date, the income with thousands separators, and the duration as
        // given.
        binding.mRecyclerView.setup {
            addType<LiveDataDetailsModel>(R.layout.item_live_date_details)
            onBind {
                val model = getModel<LiveDataDetailsModel>()
                val itemBinding = getBinding<ItemLiveDateDetailsBinding>()
                itemBinding.mDate.setText(model.date)
                itemBinding.mIncome.setText(AmountFormatter.formatAsAmountWithSeparator(model.income))
                itemBinding.mDuration.setText(model.duration)
            }
        }

        // Load more is turned off, so the layout only refreshes and each refresh runs loadData.
        binding.mPageRefreshLayout.setEnableLoadMore(false)
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }

        dateTime = DateUtils.format(DateUtils.getDate(field = 2), "yyyy-MM")
        setTime()
        // An empty LiveDataModel fills every view with default values before the first load
        // returns.
        setList(LiveDataModel())
    }

    private fun loadData() {
        // Two loads run side by side. requestStatsCount runs in a lifecycle-bound network scope.
        // loadStats runs in a scope tied to the refresh layout, so the end of that scope finishes
        // the refresh state.
        scopeNetLife {
            requestStatsCount(this@AnchorDataFragment2)
        }
        binding.mPageRefreshLayout.scope {
            with(AnchorStatsLoader) { loadStats(this@AnchorDataFragment2) }
        }
    }

    private fun openChooseMonthDialog() {
        // Does nothing while detached. The picker opens with the current month preselected. A pick
        // stores the new month, redraws the label and starts a reload.
        activity?.let {
            val supportFragmentManager = it.supportFragmentManager ?: return
            val monthPickerDialog = MonthPickerDialog()
            monthPickerDialog.selected = dateTime
            monthPickerDialog.callback = {
                dateTime = it
                setTime()
                binding.mPageRefreshLayout.showLoading()
            }
            monthPickerDialog.showBottom(supportFragmentManager)
        }
    }

    internal fun setList(data: LiveDataModel) {
        // Header amounts use the separator format and grid counts use formatAsAmount. A blank
        // upTime or partyDuration is shown as 0h0m0s instead.
        binding.mUserCode.setText(
            StringUtils.getString(
                R.string.ui_user_code,
                data.userCode,
            )
        )
        binding.mLiveIncome.setText(AmountFormatter.formatAsAmountWithSeparator(data.income))
        binding.mPartyPersonalFlow.setText(AmountFormatter.formatAsAmountWithSeparator(data.partyPersonalFlow))
        binding.mPartyRoomFlow.setText(AmountFormatter.formatAsAmountWithSeparator(data.partyRoomFlow))
        binding.mPartyIncome.setText(AmountFormatter.formatAsAmountWithSeparator(data.partyIncome))

        // Row order is fixed: audience, new fans, valid live duration, fans, gifts, then party
        // duration.
        binding.mDataList.models =
            listOf(
                LiveItemModel(
                    name = StringUtils.getString(R.string.audience_count),
                    value = AmountFormatter.formatAsAmount(data.visitor),
                ),
                LiveItemModel(
                    name = StringUtils.getString(R.string.new_fans_count),
                    value = AmountFormatter.formatAsAmount(data.newFans),
                ),
                LiveItemModel(
                    name = StringUtils.getString(R.string.valid_live_duration),
                    value = if (data.upTime.isBlank()) "0h0m0s" else data.upTime,
                ),
                LiveItemModel(
                    name = StringUtils.getString(R.string.fans_count),
                    value = AmountFormatter.formatAsAmount(data.visitorFans),
                ),
                LiveItemModel(
                    name = StringUtils.getString(R.string.gift_count),
                    value = AmountFormatter.formatAsAmount(data.gift),
                ),
                LiveItemModel(
                    name = StringUtils.getString(R.string.party_duration),
                    value = if (!data.partyDuration.isBlank()) data.partyDuration else "0h0m0s",
                ),
            )
    }

    private fun setTime() {
        // Builds the label only while attached, since the image span needs the activity as
        // context. The label is a bold, highlighted (UTC+8) prefix, then the month, then the
        // placeholder text image, which is drawn as a 14dp down arrow with 6dp side margins.
        activity?.let {
            var content = "(UTC+8) ".setSpan(
                listOf(
                    ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text)),
                    StyleSpan(Typeface.BOLD),
                )
            )
            content = content.addSpan(dateTime)
            content = content.addSpan(
                "image", CenterImageSpan(it, R.drawable.ic_icon_arrow_down_black)
                    .setDrawableSizeDp(14)
                    .setMarginHorizontalDp(6)
            )
            binding.mTime.setText(content)
        }
    }

    override fun lazyLoadData() {
        // Runs on the first lazy display; showLoading triggers onRefresh, which loads the current
        // month.
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab counts as position 0, and the new index is followed by a fresh load.
        selectedIndex = tab?.position ?: 0
        binding.mPageRefreshLayout.showLoading()
    }

    /**
     * Reselecting or leaving a tab does nothing; only a new selection reloads.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
