/*
 * Shows an anchor's growth fund page: the current star level with its salary and duration stats, a
 * vertical timeline of all levels, and a list of salary tasks whose rewards can be claimed. Page
 * data reaches the views through TaskViewModel LiveData observed in initView, and a load starts on
 * pull-to-refresh or when showLoading triggers the refresh callback. One Interval field drives a
 * countdown that pushes formatted tips into the view model each second and reloads the page when
 * it ends. initTimer, openPrizeDialog and openRule are not private, so code outside this class can
 * call them.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.GlideImageSpan
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.dp
import com.calmedor.live.common.ui.activity.WebActivity
import com.calmedor.live.modules.main.utils.JumpNavigator
import com.calmedor.live.modules.room.dialog.TaskPrizeDialog
import app.ui.binding.FragmentLiveAnchorGrowthFundBinding
import app.ui.binding.ItemAnchorGrowthFundBinding
import app.ui.binding.ItemAnchorSalaryTaskBinding
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import app.live.model.AnchorStarLevelConfigModel as AnchorStarLevelConfig
import app.live.model.AnchorStarLevelModel
import app.task.TaskModel
import app.task.RewardItem as TaskPrize
import app.events2.OpenRuleEvent as RuleEvent
import app.reward.TaskViewModel

/**
 * 主播成长基金
 */
class AnchorGrowthFragment : BaseLazyFragment() {

    companion object {
        fun newInstance(): AnchorGrowthFragment {
            return AnchorGrowthFragment()
        }
    }

    /**
     * Scoped to this fragment, so its LiveData survives configuration changes and is shared by the
     * observers and the list binders.
     */
    val vm: TaskViewModel by viewModels()

    lateinit var binding: FragmentLiveAnchorGrowthFundBinding

    /**
     * Holds at most one running countdown; initTimer cancels the old one before replacing it.
     */
    private var interval: Interval? = null

    override fun initView() {
        // Scrolling is disabled, so the task list scrolls with the page's refresh layout rather
        // than on its own.
        binding.mTaskList
            .linear(scrollEnabled = false)
            .setup {
                addType<TaskModel>(R.layout.item_anchor_salary_task)
                onBind(this@AnchorGrowthFragment::bindSalaryTask)
                onClick(R.id.mReceive, this@AnchorGrowthFragment::onReceiveClick)
                onClick(R.id.mComplete, this@AnchorGrowthFragment::onTaskJumpClick)
            }

        binding.mRecyclerView.setup(this::setupGrowthList)

        binding.mPageRefreshLayout.setEnableLoadMore(false)
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }

        // Each LiveData below drives exactly one part of the UI, so new data only has to be posted
        // to the view model.
        vm.taskList.observe(this) {
            setModels(it)
        }

        vm.config.observe(this, Observer {
            bindLevelInfo(it)
        })

        vm.unlock.observe(this) {
            onUnlockChanged(it)
        }

        vm.countdownTips.observe(this) {
            showCountdownTask(it)
        }

        // The tab host's rule event opens the rule page when its type is this page's key.
        receiveEvent<RuleEvent> {
            onRuleTypeClick(this@AnchorGrowthFragment, it)
        }
    }

    override fun lazyLoadData() {
        // On BRV's PageRefreshLayout, showLoading triggers the onRefresh callback, so the first
        // lazy load runs loadData.
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLiveAnchorGrowthFundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Cancelling here stops later ticks or the finish callback from touching the binding after
        // the fragment is gone.
        interval?.cancel()
        super.onDestroy()
    }

    private fun loadData() {
        // Scoping the coroutine to the refresh layout ties the network work to that view, and the
        // work runs on the IO dispatcher.
        binding.mPageRefreshLayout.scope(Dispatchers.IO) {
            loadAnchorTasks(this@AnchorGrowthFragment)
        }
    }

    /**
     * 开始倒计时，结束后重新加载页面
     */
    fun initTimer(countdown: Long) {
        interval?.cancel()
        // A zero countdown only stops the old timer and shows no new one; negative values are not
        // filtered here.
        if (countdown == 0L) {
            return
        }
        // Counts down from countdown to 0 in one-second steps, passing each remaining second count
        // to updateCountdownTips; on reaching the end, showLoading reloads the page.
        interval = Interval(0, 1, TimeUnit.SECONDS, countdown).subscribe {
            updateCountdownTips(it)
        }.finish {
            binding.mPageRefreshLayout.showLoading()
        }.start()
    }

    private fun updateCountdownTips(countdown: Long) {
        // Ticks that arrive after the fragment is detached are dropped.
        if (activity != null) {
            val tips = if (countdown > 0L) {
                // For example 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second, shown as
                // "1 day 01:01:01"; 3725 gives "01:02:05".
                val day = countdown / 86400
                val hour = countdown % 86400 / 3600
                val minute = countdown % 3600 / 60
                val second = countdown % 60
                if (day > 0L) {
                    String.format(Locale.CHINA, "%d day %02d:%02d:%02d", day, hour, minute, second)
                } else {
                    String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second)
                }
            } else {
                ""
            }
            vm.setCountdownTips(tips)
        }
    }

    private fun bindLevelInfo(config: AnchorStarLevelConfig) {

        binding.apply {
            mCurrentLevelIcon.loadImage(config.currentLevel.icon)
            mCurrentLevelName.text = config.currentLevel.name
            mValidDuration.text = config.currentLevel.validDuration

            activity?.apply {

                // The text placeholders [crystal_icon] and [points_icon] are swapped for inline
                // icon image spans; the points icon gets extra horizontal margin.
                mGuaranteedSalary.text = config.currentLevel.guaranteedSalary.replaceSpan("[crystal_icon]") {
                    "".addSpan("image", CenterImageSpan(this, R.mipmap.icon_crystal).setDrawableSize(16))
                }.replaceSpan("[points_icon]") {
                    "".addSpan("image", CenterImageSpan(this, R.mipmap.icon_points).setDrawableSize(18).setMarginHorizontal(6))
                }

                mTotalDurationTips.text = config.totalDuration.title
                mTotalDuration.text = config.totalDuration.value.addSpan("days", AbsoluteSizeSpan(12, true))

                mTotalGiftsTips.text = config.totalGifts.title
                mTotalGifts.text = config.totalGifts.value.replaceSpan("[crystal_icon]") {
                    "".addSpan("image", CenterImageSpan(this, R.mipmap.icon_crystal).setDrawableSize(18))
                }.replaceSpan("[points_icon]") {
                    "".addSpan("image", CenterImageSpan(this, R.mipmap.icon_points).setDrawableSize(18).setMarginHorizontal(6))
                }

            }

            mTodayDurationTips.text = config.todayDuration.title

            // The value is read as minutes; text that is not an integer counts as 0 and shows
            // "0min".
            val totalTime = runCatching { config.todayDuration.value.toInt() }.getOrDefault(0)
            val hour = totalTime / 60
            val min = totalTime % 60
            // For example 125 minutes gives 2 hours and 5 minutes and shows "2h5min"; 45 minutes
            // shows only "45min", with the unit suffixes at 12sp.
            mTodayDuration.text = if (hour > 0) {
                hour.toString().addSpan("h", AbsoluteSizeSpan(12, true)).addSpan(min.toString()).addSpan("min", AbsoluteSizeSpan(12, true))
            } else {
                min.toString().addSpan("min", AbsoluteSizeSpan(12, true))
            }

            val levelList = config.levelList
            // An empty level list shows the refresh layout's empty state; load more is disabled in
            // initView, so hasMore has no visible effect.
            mPageRefreshLayout.addData(levelList, isEmpty = { levelList.isEmpty() }, hasMore = { levelList.isNotEmpty() })

        }

    }

    private fun setupGrowthList(adapter: BindingAdapter, recyclerview: RecyclerView) {
        adapter.addType<AnchorStarLevelModel>(R.layout.item_anchor_growth_fund)
        adapter.onBind {

            val item = getModel<AnchorStarLevelModel>()

            getBinding<ItemAnchorGrowthFundBinding>().apply {

                // 竖向虚线：首项只画下半段，末项只画上半段
                mPiuDashView.layoutParams = ConstraintLayout.LayoutParams(1.dp, 0).apply {
                    // Constraining both sides to mIcon centres the 1dp line on the icon.
                    endToEnd = R.id.mIcon
                    startToStart = R.id.mIcon
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

                    if (modelPosition == 0) {

                        matchConstraintPercentHeight = 0.5F
                        // A half-height line with bias 1 sits in the bottom half, starting at the
                        // icon's centre.
                        verticalBias = 1F

                    } else {
                        if (modelPosition + 1 == adapter.modelCount) {
                            matchConstraintPercentHeight = 0.5F
                            verticalBias = 0F
                        } else {
                            matchConstraintPercentHeight = 1F
                            verticalBias = 0F
                        }
                    }
                }

                // If the config has not arrived yet, levelId is null and no row is styled as the
                // current level.
                val levelId = vm.config.value?.currentLevel?.id
                val p = if (levelId == item.id) {
                    // The current level gets a 36dp icon with a 10dp margin and the others get
                    // 24dp with 16dp; both put the icon centre 28dp from the start, so it stays on
                    // the dashed line.
                    36.dp to 10.dp
                } else {

                    24.dp to 16.dp
                }

                mIcon.layoutParams = ConstraintLayout.LayoutParams(p.first, p.first).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    marginStart = p.second
                }

                mIcon.loadImage(item.icon)
                mName.text = item.name

                // Same placeholder swap as in bindLevelInfo, with a smaller 12dp crystal icon for
                // this row.
                fun CharSequence.replacePromotionCriteria() = replaceSpan("[crystal_icon]") {
                    "".addSpan("image", CenterImageSpan(context, R.mipmap.icon_crystal).setDrawableSize(12))
                }.replaceSpan("[points_icon]") {
                    "".addSpan("image", CenterImageSpan(context, R.mipmap.icon_points).setDrawableSize(18).setMarginHorizontal(6))
                }

                mPromotionCriteria.text = item.promotionCriteria.replacePromotionCriteria()

                // Duration and guaranteed salary share one text on two lines, with the
                // placeholders replaced after the two parts are joined.
                mBaseGuaranteeSalary.text = item.validDuration
                        .addSpan("\n")
                        .addSpan(item.guaranteedSalary)
                        .replacePromotionCriteria()
            }
        }

    }

    private fun bindSalaryTask(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<TaskModel>()
        val itemBind = holder.getBinding<ItemAnchorSalaryTaskBinding>()

        // Appends the progress as "(finished/total)" at 12sp after the task name.
        itemBind.mTitle.text = item.name.addSpan("(${item.finishCount}/${item.count})", listOf(AbsoluteSizeSpan(12, true)))
        itemBind.mSubTitle.text = item.desc
        itemBind.mSubTitle.isVisible = item.desc.isNotBlank()

        val sb = SpannableStringBuilder()
        item.prizes.forEach {

            // Each prize becomes a Glide-loaded 14dp icon followed by its count and a space.
            sb.addSpan("image", GlideImageSpan(itemBind.mDesc, it.img).setDrawableSize(14.dp).setMarginHorizontal(2.dp))
                .addSpan(it.count).addSpan(" ")

        }

        itemBind.mDesc.text = sb

        itemBind.mProgressTips.text = "(${item.curReceiveCount}/${item.maxReceiveCount})"
        // The claim counter is only shown for tasks that can be claimed more than once.
        itemBind.mProgressTips.isVisible = item.maxReceiveCount > 1

        // All three buttons are hidden first so a recycled row never keeps the previous task's
        // button.
        itemBind.mComplete.isVisible = false
        itemBind.mReceive.isVisible = false
        itemBind.mReceived.isVisible = false

        // Fully claimed tasks show Received; otherwise a finished task with status 1 shows
        // Complete, any other finished task shows Receive, and an unfinished task shows Complete.
        if (item.curReceiveCount >= item.maxReceiveCount) {
            itemBind.mReceived.isVisible = true
        } else {
            if (item.isFinish == 1) {
                if (item.status == 1) {
                    itemBind.mComplete.isVisible = true
                } else {
                    itemBind.mReceive.isVisible = true
                }

            } else {
                itemBind.mComplete.isVisible = true
            }
        }

    }

    private fun onTaskJumpClick(holder: BindingAdapter.BindingViewHolder, pos: Int) {
        val item = holder.getModel<TaskModel>()
        // Complete opens whatever destination the task's jump value names.
        JumpNavigator.startJump(activity, item.jump)
    }

    private fun onReceiveClick(holder: BindingAdapter.BindingViewHolder, pos: Int) {
        receive(holder.getModel())
    }

    private fun receive(item: TaskModel?) {

        // A row without a TaskModel does nothing.
        item ?: return

        // scopeDialog shows a loading dialog while the claim coroutine runs.
        scopeDialog {
            receivePrize(this@AnchorGrowthFragment, item)
        }
    }

    fun openPrizeDialog(data: List<TaskPrize>?) {
        // A null or empty prize list, or a detached fragment, opens no dialog.
        if (!data.isNullOrEmpty()) {
            val supportFragmentManager = activity?.supportFragmentManager ?: return
            TaskPrizeDialog().also { dialog ->

                dialog.prizes = data

                dialog.open(supportFragmentManager)
            }
        }
    }

    private fun showCountdownTask(tips: String) {

        binding.mTaskCountdownTips.text = tips

        binding.mTaskCountdown.isVisible = tips.isNotBlank()

    }

    internal fun openRule() {

        val activity = this.activity ?: return
        val rule = vm.ruleUrl.value

        // Without a rule URL the tap does nothing.
        if (rule.isNullOrBlank()) {
            return
        }

        // Opens the rule page in WebActivity with the URL and a pFrame extra of 3.
        Intent(activity, WebActivity::class.java).apply {
            putExtra("url", rule)
            putExtra("pFrame", 3)
            ActivityUtils.startActivity(this)
        }
    }

    private fun onUnlockChanged(it: Boolean) {

        // The unlock prompt is visible only while the value is false.
        binding.mUnlock.isVisible = !it
    }

    /**
     * 设置任务列表数据
     *
     * @param list 任务列表
     */
    private fun setModels(list: List<*>) {
        // Only TaskModel has a row type registered on this list, so the models are expected to be
        // tasks.
        binding.mTaskList.models = list
    }

}
