/*
 * Shows commission statistics for one chosen month as a two-row summary list and a per-day list.
 * initView sets the month string, draws the time label and wires the refresh layout. lazyLoadData
 * and a month picked in the dialog both call showLoading, which in BRV's PageRefreshLayout runs
 * the onRefresh callback and so reaches loadData. loadData turns the month into its first and last
 * day and starts CommissionStatsLoader and InitCoroutine with those bounds.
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
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.span.ColorSpan
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.anchor.dialog.MonthPickerDialog
import com.calmedor.live.utils.Logger
import app.ui.binding.GameCommissionBinding
import app.ui.binding.ItemGameCommissionBinding
import app.ui.binding.ItemLiveDataBinding
import app.live.model.CommissionModel
import app.live.model.DailyCommissionStat
import app.live.model.LiveItemModel
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CommissionFragment : BaseLazyFragment() {
    lateinit var binding: GameCommissionBinding
    /**
     * Holds the month as "yyyy-MM" text. It is assigned in initView and must be set before
     * loadData or the month dialog read it.
     */
    private lateinit var dateTime: String

    /**
     * 获取指定月份的第一天和最后一天，也就是指定月份所引用日期时间的起始日期和结束日期
     *
     * @return Pair，第一个元素是第一天，第二个元素是最后一天
     */
    private fun getFirstAndLastDayOfMonth(dateStr: String): Pair<String, String> {
        // parse reads only the year and month and ignores any text that follows them.
        val dateFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA) // 指定格式
        val calendar = Calendar.getInstance()

        // 解析字符串为Date对象，并设置给Calendar；解析失败时使用当前时间
        try {
            val date = dateFormat.parse(dateStr)
                ?: throw IllegalArgumentException("Invalid date format")
            calendar.time = date
        } catch (e: Exception) {
            Logger.e("$dateStr 解析日期失败", e)
            // If parsing fails, the query falls back to the current month instead of stopping.
            calendar.time = Calendar.getInstance().time
        }

        // 设置日期为当月第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val firstDay = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)

        // 设置日期为当月最后一天 (使用 getActualMaximum 获取该月实际最大天数)
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val lastDay = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)

        return firstDay to lastDay
    }

    private fun onTimeClick() {
        openChooseMonthDialog()
    }

    private fun onRefreshData(layout: PageRefreshLayout) {
        loadData()
    }

    // 汇总数据列表
    private fun setupLiveDataList(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<LiveItemModel>(R.layout.item_live_data)
        adapter.onBind {
            val item = getModel<LiveItemModel>()
            val binding = getBinding<ItemLiveDataBinding>()
            binding.mDesc.text = item.value
            binding.mTitle.text = item.name
        }
    }

    private fun setupCommissionList(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<DailyCommissionStat>(R.layout.item_game_commission)
        adapter.onBind {
            val item = getModel<DailyCommissionStat>()
            val binding = getBinding<ItemGameCommissionBinding>()
            binding.mDate.text = item.date
            binding.mCount.text = formatAsAmountWithSeparator(item.count)
            binding.mTotal.text = formatAsAmountWithSeparator(item.total)
        }
    }

    private fun loadData() {
        val (startDay, endDay) = getFirstAndLastDayOfMonth(dateTime)
        // Both loads run at the same time with the same bounds. scopeNetLife ties the first to the
        // fragment's lifecycle, and the layout's scope ends the refresh or loading state when its
        // block finishes or fails.
        scopeNetLife { CommissionStatsLoader(this@CommissionFragment, startDay, endDay).load(this) }
        binding.mPageRefreshLayout.scope { with(InitCoroutine) { load(this@CommissionFragment, startDay, endDay) } }
    }

    private fun openChooseMonthDialog() {
        activity?.supportFragmentManager?.run {
            val dialog = MonthPickerDialog()
            // Preselects the month currently shown.
            dialog.selected = dateTime
            dialog.callback = { month ->
                onMonthSelected(month)
            }
            dialog.showBottom(this)
        }
    }

    private fun onMonthSelected(month: String) {
        dateTime = month
        setTime()
        // Starts a reload for the new month through the refresh callback.
        binding.mPageRefreshLayout.showLoading()
    }

    /**
     * Fills the summary list with a participants total row and a commission total row, each
     * formatted with separators.
     */
    fun setList(data: CommissionModel) {
        binding.mDataList.models = listOf(
            LiveItemModel(
                name = StringUtils.getString(R.string.total_participants),
                value = formatAsAmountWithSeparator(data.count)
            ),
            LiveItemModel(
                name = StringUtils.getString(R.string.total_commission),
                value = formatAsAmountWithSeparator(data.total)
            ),
        )
    }

    private fun setTime() {
        // Skipped when there is no activity, because the arrow drawable needs a context.
        activity?.let {
            val timeStr = "(UTC+8) ".setSpan(
                listOf(
                    ColorSpan(ColorUtils.getColor(R.color.piu_highlight_text)),
                    StyleSpan(Typeface.BOLD)
                )
            )
            val timeAppend = timeStr.addSpan(dateTime)
            // The text "image" is drawn as a 14dp down arrow with 6dp of margin on each side,
            // after a bold highlighted "(UTC+8) " prefix and the plain month.
            val timeAppend2 = timeAppend.addSpan(
                "image",
                CenterImageSpan(it, R.drawable.ic_icon_arrow_down_black)
                    .setDrawableSizeDp(14)
                    .setMarginHorizontalDp(6)
            )
            binding.mTime.text = timeAppend2
        }
    }

    override fun initView() {
        binding.mTime.setDebouncedOnClickListener { onTimeClick() }

        binding.mDataList.setup { setupLiveDataList(this, it) }
        binding.mRecyclerView.setup { setupCommissionList(this, it) }

        binding.mPageRefreshLayout.apply {
            // Only pull-to-refresh reloads data, because paging is turned off.
            setEnableLoadMore(false)
            onRefresh { onRefreshData(this) }
        }

        // Starts from the month DateUtils returns, formatted as yyyy-MM to match the parser above.
        dateTime = DateUtils.format(DateUtils.getDate(field = 2), "yyyy-MM")
        setTime()
        // Shows zeroed summary rows before any data arrives.
        setList(CommissionModel())
    }

    override fun lazyLoadData() {
        // The first visible load goes through the onRefresh callback rather than calling loadData
        // directly.
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every view access in this class goes through this binding, so it must be inflated first.
        binding = GameCommissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Each access creates a new fragment with an empty arguments Bundle.
         */
        val instance: CommissionFragment
            get() = CommissionFragment().apply {
                arguments = Bundle()
            }
    }
}
