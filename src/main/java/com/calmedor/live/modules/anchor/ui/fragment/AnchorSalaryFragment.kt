/*
 * Drives a salary-level screen: a selectable row of levels, a summary of the current and chosen
 * next level with a progress bar, a task list with reward icons and claim buttons, and a
 * countdown. Data flows one way. A refresh of the page layout calls loadData, which runs
 * SalaryLevelLoader on the IO dispatcher. The fragment-scoped LevelViewModel then exposes the
 * results as LiveData, which the observers in initView render. The countdown timer, item clicks
 * and the rule event feed back into the view model, or restart the refresh.
 */
package com.calmedor.live.modules.anchor.ui.fragment

import app.ui.binding.AnchorSalaryTaskTitleBinding
import app.ui.binding.FragmentLiveSalaryTaskBinding
import app.ui.binding.ItemAnchorSalaryLevelBinding
import app.ui.binding.ItemAnchorSalaryTaskBinding
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.time.Interval
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.GlideImageSpan
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.common.ui.activity.WebActivity
import com.calmedor.live.modules.main.utils.JumpNavigator as JumpUtils
import com.calmedor.live.modules.room.dialog.TaskPrizeDialog
import app.live.model.AnchorSalaryLevelModel
import com.drake.spannable.addSpan
import app.task.RewardItem
import app.events2.OpenRuleEvent as RuleEvent
import app.task.TaskModel
import app.reward.LevelViewModel
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class AnchorSalaryFragment : BaseLazyFragment() {

    /**
     * Shared screen state (levels, current and next level, income, tasks, countdown tips, rule
     * URL), scoped to this fragment through viewModels().
     */
    val vm: LevelViewModel by viewModels()

    /**
     * Holds at most one running timer: initTimer replaces it and onDestroy cancels it.
     */
    private var interval: Interval? = null

    fun initTimer(countdown: Long) {
        // Cancelling first keeps repeated calls from leaving two timers that would both write tips
        // and both trigger a reload.
        interval?.cancel()

        // A zero countdown stops any running timer and starts none, so the tips keep their last
        // value.
        if (countdown == 0L) return

        // Counts down from the given seconds to zero, then reloads the page
        interval = Interval(0, 1, TimeUnit.SECONDS, countdown)
            .subscribe {
                // Each tick passes the remaining seconds, so a countdown of 90 delivers 90, 89 and
                // so on down to 0, and 0 becomes empty tips.
                updateCountdownTips(it)
            }.finish {
                // showLoading restarts the refresh, which calls loadData again when the countdown
                // ends.
                binding.mPageRefreshLayout.showLoading()
            }.start()
    }

    private fun loadData() {
        // The coroutine is launched from the refresh layout on the IO dispatcher, and the loader
        // gets both this fragment and the coroutine scope.
        binding.mPageRefreshLayout.scope(Dispatchers.IO) {
            SalaryLevelLoader(this@AnchorSalaryFragment).load(this)
        }
    }

    fun openPrizeDialog(prizes: List<RewardItem>?) {
        // A null or empty prize list opens no dialog.
        if (prizes.isNullOrEmpty()) return

        // A fragment with no activity has no fragment manager to show the dialog on, so nothing
        // opens.
        val fm = activity?.supportFragmentManager ?: return

        TaskPrizeDialog().run {
            this.prizes = prizes
            open(fm)
        }
    }

    lateinit var binding: FragmentLiveSalaryTaskBinding

    /**
     * Index of the highlighted level in mLevelList, starting at 0; it is not reset when a new
     * level list arrives.
     */
    var selectedPos = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveSalaryTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        with(binding) {
            // A zero change duration stops the two rebinds from each selection click from
            // cross-fading.
            mLevelList.itemAnimator?.changeDuration = 0

            mLevelList.setup {
                addType<AnchorSalaryLevelModel>(R.layout.item_anchor_salary_level)
                onBind {
                    val model = getModel<AnchorSalaryLevelModel>()
                    val itemBinding = getBinding<ItemAnchorSalaryLevelBinding>()
                    itemBinding.mLayout.isSelected = selectedPos == modelPosition
                    // Until currentLevel is loaded, a default model stands in, so the badge is
                    // compared against that model's id.
                    val currentLevel = vm.currentLevel.value ?: AnchorSalaryLevelModel()
                    itemBinding.mCurrentLevel.visibility =
                        if (currentLevel.id != model.id) View.GONE else View.VISIBLE
                    itemBinding.mLevelIcon.loadImage(model.icon)
                }

                onClick(R.id.mLayout) {
                    val model = getModel<AnchorSalaryLevelModel>()
                    // Both the old and the new position are rebound, so the old item loses its
                    // highlight; clicking the selected item rebinds the same position twice.
                    val oldPos = selectedPos
                    selectedPos = modelPosition
                    notifyItemChanged(oldPos)
                    notifyItemChanged(selectedPos)
                    // Updates nextLevel, whose observer redraws the next-level summary and the
                    // progress bar.
                    vm.setNextLevel(model)
                }
            }

            mRecyclerView.setup {
                addType<String>(R.layout.item_anchor_salary_task_title)
                addType<TaskModel>(R.layout.item_anchor_salary_task)
                addType<Int>(R.layout.item_noble_empty)
                onBind {
                    when (itemViewType) {
                        R.layout.item_anchor_salary_task_title -> {
                            // Titles are registered as String and read as CharSequence, which is
                            // the type the title text view accepts.
                            val model = getModel<CharSequence>()
                            val itemBinding = getBinding<AnchorSalaryTaskTitleBinding>()
                            itemBinding.mTitle.text = model
                        }
                        R.layout.item_anchor_salary_task -> {
                            val model = getModel<TaskModel>()
                            val itemBinding = getBinding<ItemAnchorSalaryTaskBinding>()
                            // Appends the task progress at a fixed 12dp size, so a name "Live"
                            // with 1 of 2 done reads "Live(1/2)".
                            itemBinding.mTitle.text = model.name.addSpan(
                                "(${model.finishCount}/${model.count})",
                                listOf(AbsoluteSizeSpan(12, true))
                            )
                            itemBinding.mSubTitle.text = model.desc
                            itemBinding.mSubTitle.visibility =
                                if (model.desc.isBlank()) View.GONE else View.VISIBLE

                            val builder = SpannableStringBuilder()
                            // Each prize adds an icon, its count and a space; a task with no
                            // prizes gets empty text.
                            for (prize in model.prizes) {
                                builder.addSpan(
                                    "image",
                                    GlideImageSpan(itemBinding.mDesc, prize.img)
                                        .setDrawableSize(14.dp)
                                        .setMarginHorizontal(2.dp)
                                ).addSpan(prize.count).addSpan(" ")
                            }
                            itemBinding.mDesc.text = builder

                            itemBinding.mProgressTips.text = String.format(
                                "%s",
                                "(${model.curReceiveCount}/${model.maxReceiveCount})"
                            )
                            // The claim counter appears only for tasks that can be claimed more
                            // than once, for example "(1/3)".
                            itemBinding.mProgressTips.visibility =
                                if (model.maxReceiveCount > 1) View.VISIBLE else View.GONE

                            // Rows are recycled, so all three buttons are hidden before one is
                            // chosen.
                            itemBinding.mComplete.visibility = View.GONE
                            itemBinding.mReceive.visibility = View.GONE
                            itemBinding.mReceived.visibility = View.GONE
                            // Button priority: once the claims reach the maximum (3 of 3, say) the
                            // row shows Received. A finished task with status 1 shows Complete, a
                            // finished task with any other status shows Receive, and an unfinished
                            // task shows Complete.
                            if (model.curReceiveCount >= model.maxReceiveCount) {
                                itemBinding.mReceived.visibility = View.VISIBLE
                            } else if (model.isFinish == 1) {
                                if (model.status == 1) {
                                    itemBinding.mComplete.visibility = View.VISIBLE
                                } else {
                                    itemBinding.mReceive.visibility = View.VISIBLE
                                }
                            } else {
                                itemBinding.mComplete.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                onClick(R.id.mReceive) {
                    receive(getModel<TaskModel>())
                }

                onClick(R.id.mComplete) {
                    val model = getModel<TaskModel>()
                    // Complete sends the user to the task's jump target instead of claiming
                    // anything.
                    JumpUtils.startJump(activity, model.jump)
                }
            }

            // Only pull-to-refresh reloads data; paging is turned off.
            mPageRefreshLayout.setEnableLoadMore(false)
            mPageRefreshLayout.onRefresh {
                loadData()
            }
        }

        vm.levels.observe(this) {
            binding.mLevelList.models = it
        }

        vm.currentIncome.observe(this) {
            // The current income uses a smaller icon (12dp) with no horizontal margin.
            setLevelIncome(binding.mCurrentIncome, it, 12.dp, 0)
        }

        vm.currentLevel.observe(this) {
            with(binding) {
                mCurrentLevelIcon.loadImage(it.icon)
                setLevelIncome(mCurrentTargetIncome, it.targetIncome)
                setLevelHourlyWage(mCurrentTargetSalary, it.awardIcon, it.hourlyWage)
            }
        }

        vm.nextLevel.observe(this) {
            with(binding) {
                mNextLevelIcon.loadImage(it.icon)
                // Income is read once, when the next level changes, so a later income update does
                // not move the bar until another level is chosen.
                val income = vm.currentIncome.value ?: 0
                // Percentage of the target: income 3000 against a target of 10000 gives 30, income
                // above the target is capped at 100, and a target of 0 or below shows 100.
                val progress = (if (it.targetIncome > 0) {
                    (income * 1.0 / it.targetIncome).coerceAtMost(1.0)
                } else {
                    1.0
                }) * 100
                mProgress.progress = progress.toInt()
                setLevelIncome(mNextTargetIncome, it.targetIncome)
                setLevelHourlyWage(mNextTargetSalary, it.awardIcon, it.hourlyWage)
            }
        }

        vm.taskList.observe(this) {
            // An empty task list switches the layout to its empty state.
            binding.mPageRefreshLayout.addData(
                it,
                isEmpty = { it.isEmpty() },
                hasMore = { it.isNotEmpty() }
            )
        }

        vm.countdownTips.observe(this) {
            binding.mTaskCountdownTips.text = it
            // Blank tips hide the whole countdown row.
            binding.mTaskCountdown.visibility = if (it.isBlank()) View.GONE else View.VISIBLE
        }

        // The tab host's rule event opens the rule page when its type is this page's key.
        receiveEvent<RuleEvent> {
            // Delegates the type check and the opening of the rule page to RuleOpenHandler.
            RuleOpenHandler(this@AnchorSalaryFragment).invoke(this, it)
        }
    }

    override fun lazyLoadData() {
        // The first visible load shows the loading state, which starts the refresh and so
        // loadData.
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onDestroy() {
        // Stops ticks, and the reload they trigger, once the fragment is destroyed.
        interval?.cancel()
        super.onDestroy()
    }

    internal fun openRule() {
        val tar = activity ?: return
        // With no rule URL loaded, or a blank one, nothing opens.
        val ruleUrl = vm.ruleUrl.value ?: return
        if (ruleUrl.isBlank()) return
        val intent = Intent(tar, WebActivity::class.java)
        intent.putExtra("url", ruleUrl)
        intent.putExtra("pFrame", 3)
        ActivityUtils.startActivity(intent)
    }

    private fun receive(task: TaskModel) {
        // scopeDialog shows a loading dialog while PrizeReceiveCoroutine runs in this coroutine
        // scope.
        scopeDialog {
            PrizeReceiveCoroutine(this@AnchorSalaryFragment, task)(this)
        }
    }

    private fun updateCountdownTips(seconds: Long) {
        // Ticks can arrive after the fragment is detached; these are dropped.
        if (activity == null) {
            return
        }

        val countdownTips = if (seconds > 0) {
            // 90061 seconds splits into 1 day, 1 hour, 1 minute and 1 second, giving "1 day
            // 01:01:01"; 3725 seconds gives "01:02:05".
            val day = seconds / (3600 * 24)
            val hour = seconds % (3600 * 24) / 3600
            val minute = seconds % 3600 / 60
            val second = seconds % 60
            if (day > 0) {
                "%d day %02d:%02d:%02d".format(Locale.CHINA, day, hour, minute, second)
            } else {
                "%02d:%02d:%02d".format(Locale.CHINA, hour, minute, second)
            }
        } else {
            ""
        }
        vm.setCountdownTips(countdownTips)
    }

    private fun setLevelHourlyWage(mSalary: AppCompatTextView, icon: String, hourlyWage: Int) {
        // Renders as label, colon, award icon, then the separated amount per hour, for example a
        // formatted 1200 followed by "/h".
        val wageText = formatAsAmountWithSeparator(hourlyWage)
        val label = StringUtils.getString(R.string.anchor_salary_label)
        mSalary.text = label.addSpan(":")
            .addSpan(
                "image",
                GlideImageSpan(mSalary, icon)
                    .setDrawableSize(12.dp)
                    .setMarginHorizontal(2.dp)
            )
            .addSpan("$wageText/h")
    }

    private fun setLevelIncome(
        mIncome: AppCompatTextView,
        targetIncome: Int,
        spanSize: Int = 16.dp,
        margin: Int = 2.dp
    ) {
        // CenterImageSpan needs a context, so a detached fragment leaves the text unchanged.
        val activity = this.activity ?: return

        val amount = formatAsAmountWithSeparator(targetIncome)
        // Starts from an empty string, so the crystal icon comes first and the formatted amount
        // follows it.
        mIncome.text = "".addSpan(
            "image",
            CenterImageSpan(activity, R.mipmap.icon_crystal)
                .setDrawableSize(spanSize)
                .setMarginHorizontal(margin)
        ).addSpan(amount)
    }

    companion object
}
