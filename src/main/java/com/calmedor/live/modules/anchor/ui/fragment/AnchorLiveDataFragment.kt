/*
 * Shows an anchor's live statistics for a chosen date range: summary figures, a grid of live
 * metrics, and a per-date detail list under a tab bar. The range starts as the current week and is
 * shown in a tappable label that opens a calendar dialog. Picking a range, switching tabs or the
 * first lazy load all call showLoading on the page refresh layout, whose refresh handler calls
 * loadData. loadData runs two loaders with the range formatted as yyyy-MM-dd. Both range dates are
 * lateinit and are set in initView, so initView must run before anything that reads them.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.google.android.material.tabs.TabLayout
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.guild.dialog.CalendarRangeDialog
import app.ui.binding.FragmentAnchorLiveDataBinding
import app.ui.binding.ItemLiveDataBinding
import app.ui.binding.ItemLiveDateDetailsBinding
import app.live.model.LiveDataDetailsModel
import app.live.model.LiveDataModel
import app.live.model.LiveItemModel
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import java.util.Calendar
import java.util.Date

class AnchorLiveDataFragment : BaseLazyFragment(), TabLayout.OnTabSelectedListener {
    companion object {}

    /**
     * Assigned in onCreateView; every other member reads it, so none of them may run before the
     * view is created.
     */
    lateinit var binding: FragmentAnchorLiveDataBinding

    /**
     * Position of the selected tab, or 0 when the tab is null; it is public so code outside this
     * class can read it.
     */
    var selectedIndex = 0

    private lateinit var startDateTime: Date
    private lateinit var endDateTime: Date


    /**
     * Both loaders get the same yyyy-MM-dd strings; the count loader runs in a lifecycle scope,
     * while the list loader runs in the refresh layout's scope, which drives that layout's loading
     * and refresh state.
     */
    private fun loadData() {
        val startDate = DateUtils.format(startDateTime, "yyyy-MM-dd")
        val endDate = DateUtils.format(endDateTime, "yyyy-MM-dd")
        scopeNetLife {
            StatsCountLoader2(this@AnchorLiveDataFragment, startDate, endDate).load(this)
        }
        binding.mPageRefreshLayout.scope {
            StatsListLoader(this@AnchorLiveDataFragment, startDate, endDate).load(this)
        }
    }

    /**
     * Opens the dialog with the current range already selected; if the fragment has no activity,
     * nothing is shown.
     */
    private fun openChooseDateDialog() {
        activity?.supportFragmentManager?.let {
            CalendarRangeDialog().apply {
                startDate = this@AnchorLiveDataFragment.startDateTime
                endDate = this@AnchorLiveDataFragment.endDateTime

                // Copies each Calendar's millis into a new Date, then updates the label and
                // reloads; the range is set first so loadData reads the new dates.
                callback = { start, end ->
                    this@AnchorLiveDataFragment.startDateTime = Date(start.timeInMillis)
                    this@AnchorLiveDataFragment.endDateTime = Date(end.timeInMillis)
                    this@AnchorLiveDataFragment.setTime()
                    this@AnchorLiveDataFragment.binding.mPageRefreshLayout.showLoading()
                }
            }.showBottom(it)
        }


    }

    /**
     * Fills the summary fields and replaces all six grid items in a fixed order; amounts go
     * through formatAsAmountWithSeparator and counts through formatAsAmount.
     */
    fun setList(data: LiveDataModel) {
        binding.mUserCode.text = StringUtils.getString(R.string.ui_user_code, data.userCode)
        binding.mLiveIncome.text = formatAsAmountWithSeparator(data.income)
        binding.mPartyPersonalFlow.text = formatAsAmountWithSeparator(data.partyPersonalFlow)
        binding.mPartyRoomFlow.text = formatAsAmountWithSeparator(data.partyRoomFlow)
        binding.mPartyIncome.text = formatAsAmountWithSeparator(data.partyIncome)
        val list = listOf(
            LiveItemModel(StringUtils.getString(R.string.audience_count), formatAsAmount(data.visitor)),
            LiveItemModel(StringUtils.getString(R.string.new_fans_count), formatAsAmount(data.newFans)),
            LiveItemModel(
                StringUtils.getString(R.string.valid_live_duration),
                data.upTime.ifBlank { "0h0m0s" }),
            LiveItemModel(StringUtils.getString(R.string.fans_count), formatAsAmount(data.visitorFans)),
            LiveItemModel(StringUtils.getString(R.string.gift_count), formatAsAmount(data.gift)),
            LiveItemModel(
                StringUtils.getString(R.string.party_duration),
                data.partyDuration.ifBlank { "0h0m0s" })
        )
        binding.mDataList.models = list
    }

    /**
     * Label reads "(UTC+8) MM-dd~MM-dd" followed by a down arrow; the prefix is highlighted and
     * bold, and the "image" text is drawn as a 14dp icon with 6dp margins on each side.
     */
    private fun setTime() {
        val startDate = DateUtils.format(startDateTime, "MM-dd")
        val endDate = DateUtils.format(endDateTime, "MM-dd")
        // With no activity there is no context for the image span, so the label is left unchanged.
        activity?.let { context ->
            binding.mTime.text = "(UTC+8) ".setSpan(
                listOf(
                    ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text)),
                    StyleSpan(Typeface.BOLD)
                )
            ).addSpan("$startDate~$endDate")
                .addSpan(
                    "image",
                    CenterImageSpan(context, R.drawable.ic_icon_arrow_down_black)
                        .setDrawableSizeDp(14)
                        .setMarginHorizontalDp(6)
                )
        }

    }

    /**
     * Sets up the lists and listeners, sets the default range, then shows the range label and an
     * empty model before any data loads.
     */
    override fun initView() {

        binding.mTime.setDebouncedOnClickListener {
            openChooseDateDialog()
        }
        binding.mDataList.setupLiveDataList()
        binding.mTabLayout.addOnTabSelectedListener(this)
        binding.mRecyclerView.setupDateDetailList()
        binding.mPageRefreshLayout.setEnableLoadMore(false)
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
        // Range starts on this week's Monday and ends a week later, but never after now
        val calendar = Calendar.getInstance()
        // With Monday as the first day of the week, setting DAY_OF_WEEK to Monday moves back to
        // this week's Monday and keeps the current time of day; on a Wednesday, for example, it
        // moves back two days.
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        startDateTime = calendar.time
        // Seven days later is next Monday; in the Wednesday example that is still in the future,
        // so the end date becomes the current time.
        calendar.add(Calendar.DAY_OF_WEEK, 7)
        val tempEndTime = calendar.time
        val currentTime = Date()
        this.endDateTime = if (tempEndTime.before(currentTime)) {
            tempEndTime
        } else {
            currentTime
        }
        setTime()
        setList(LiveDataModel())
    }

    /**
     * The first lazy load goes through the refresh handler instead of calling loadData directly.
     */
    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here; the fragment host attaches the returned
        // root.
        binding = FragmentAnchorLiveDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        binding.mTabLayout.removeOnTabSelectedListener(this)
        super.onDestroy()
    }

    /**
     * The index is stored before the reload starts.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        selectedIndex = tab?.position ?: 0
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}

/**
 * Each LiveItemModel row shows its name as the title and its value as the description.
 */
private fun RecyclerView.setupLiveDataList() = setup {
    addType<LiveItemModel>(R.layout.item_live_data)
    onBind {
        val item = getModel<LiveItemModel>()
        val binding = getBinding<ItemLiveDataBinding>()
        binding.mDesc.text = item.value
        binding.mTitle.text = item.name
    }
}

/**
 * Each row shows the date and duration text as given and formats income with separators.
 */
private fun RecyclerView.setupDateDetailList()=setup{
    addType<LiveDataDetailsModel>(R.layout.item_live_date_details)
    onBind {
        val item = getModel<LiveDataDetailsModel>()
        val binding = getBinding<ItemLiveDateDetailsBinding>()
        binding.mDate.text=item.date
        binding.mIncome.text=formatAsAmountWithSeparator(item.income)
        binding.mDuration.text=item.duration
    }
}
