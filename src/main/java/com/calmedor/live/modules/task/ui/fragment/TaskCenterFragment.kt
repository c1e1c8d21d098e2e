/*
 * Task center screen with a weekly sign-in strip, a highlighted rewarded task, tabbed task lists
 * and a per-tab countdown. Pull-to-refresh reloads both the sign-in config and the task page.
 * Results reach the screen two ways: sign-in data and the rewarded task go into the
 * SignInViewModel, whose observers update the views, while the task page is kept in the data field
 * and read by the tab adapter, selectedTab and the one-second timer. The fields data,
 * selectedIndex and week are shared between adapter callbacks, the timer and the loaders. After a
 * prize is claimed or a sign-in succeeds, the page reloads everything.
 */
package com.calmedor.live.modules.task.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.time.Interval
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.addSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.getDp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.FragmentTaskBinding
import app.ui.binding.ItemTaskBinding
import app.ui.binding.ItemTaskPrizeBinding
import app.ui.binding.ItemTaskPrizeSignBinding
import app.ui.binding.ItemTaskPrizeWaresBinding
import app.ui.binding.ItemTaskTabBinding
import com.calmedor.live.modules.main.utils.JumpNavigator
import com.calmedor.live.modules.room.dialog.TaskPrizeDialog
import com.calmedor.live.modules.task.ui.activity.TaskRecordActivity
import com.calmedor.live.utils.S3UrlUtils
import signin.SignInViewModel
import app.task.RewardItem
import app.task.SignConfig
import app.task.SignInPrizeModel
import app.task.TaskModel
import app.task.TaskPageModel
import app.task.TaskPageModel.TabModel
import model.SignResult
import reward.RewardType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers

/**
 * 任务中心
 */
class TaskCenterFragment : BaseLazyFragment() {
    
    /**
     * Holds sign-in data, tips, prize list and the rewarded task; initView observes each one, so
     * pushing a value here is what redraws those views.
     */
    private val vm by viewModels<SignInViewModel>()
    
    /**
     * Corner radius for the first and last task cards, which are rounded on opposite edges so a
     * run of cards forms one block.
     */
    private val ratio = getDp(16)
    
    /**
     * Assigned in onCreateView; reading it earlier throws, so every callback below relies on the
     * view having been created.
     */
    lateinit var binding: FragmentTaskBinding
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTaskBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun initView() {
        // A missing or blank title argument falls back to the default string resource.
        val title = arguments?.getString("title")
        binding.mTitle.text = if (title.isNullOrBlank()) {
            StringUtils.getString(R.string.permission_task_center)
        } else {
            title
        }
        binding.mBgImage.loadImage(S3UrlUtils.getAssetsImageUrl("img_sign_bg.png"))
        binding.mBoxIcon.loadImage(S3UrlUtils.getAssetsImageUrl("icon_task_box.png"))
        
        binding.mRecord.setDebouncedOnClickListener {
            ActivityUtils.startActivity(TaskRecordActivity::class.java)
        }
        binding.mSign.setDebouncedOnClickListener { signIn() }
        
        // Reads the view model's current rewarded task at click time; receive returns at once if
        // it is null.
        binding.mReceive.setDebouncedOnClickListener { receive(vm.rewardedTask.value) }
        binding.mComplete.setDebouncedOnClickListener {
            JumpNavigator.startJump(activity, vm.rewardedTask.value?.jump)
        }
        
        // 签到奖品列表
        binding.mPrizeList.setup {
            addType<SignInPrizeModel>(R.layout.item_task_prize_sign)
            onBind {
                val model = getModel<SignInPrizeModel>()
                val binding = getBinding<ItemTaskPrizeSignBinding>()
                
                binding.mIcon.loadImage(model.img)
                binding.mTitle.text = model.count
                // Three styles: a signed group is grey with a check icon, the group whose days
                // equals week is the gradient "today" cell, and any other is light. Example: days
                // 1 and 2 signed and today not signed gives week 3, so the day-3 prizes get the
                // gradient.
                binding.mSignIcon.isVisible = model.sign == 1
                if (model.sign == 1) {
                    binding.mLayout.background = DrawableCreator.Builder()
                        .setCornersRadius(getDp(4))
                        .setSolidColor(Color.parseColor("#E0E0E0"))
                        .build()
                    binding.mTitle.setTextColor(Color.parseColor("#787878"))
                    binding.mSignIcon.visibility = View.VISIBLE
                } else if (week == model.days) {
                    binding.mLayout.background = DrawableCreator.Builder()
                        .setCornersRadius(getDp(4))
                        .setGradientAngle(270)
                        .setGradientColor(
                            Color.parseColor("#98FFDE"),
                            Color.parseColor("#A4FFCA")
                        )
                        .build()
                    binding.mTitle.setTextColor(Color.parseColor("#23563A"))
                    binding.mSignIcon.visibility = View.GONE
                } else {
                    binding.mLayout.background = DrawableCreator.Builder()
                        .setCornersRadius(getDp(4))
                        .setSolidColor(Color.parseColor("#CBF9E5"))
                        .build()
                    binding.mTitle.setTextColor(Color.parseColor("#569883"))
                    binding.mSignIcon.visibility = View.GONE
                }
            }
        }
        
        // 任务奖品列表
        binding.mTaskPrizeList.setup {
            // Diamond rewards use the compact prize layout; every other type, including any value
            // fromValue does not map to DIAMOND, uses the wares layout.
            fun setPrizeType(itemModel: RewardItem, pos: Int): Int {
                return when (RewardType.fromValue(itemModel.type)) {
                    RewardType.DIAMOND -> R.layout.item_task_prize
                    else -> R.layout.item_task_prize_wares
                }
            }
            
            addType<RewardItem>(::setPrizeType)
            onBind {
                val model = getModel<RewardItem>()
                // The view type returned here is the layout id picked by setPrizeType, so the when
                // branches match on layout ids.
                when (getItemViewType()) {
                    R.layout.item_task_prize -> {
                        val binding = getBinding<ItemTaskPrizeBinding>()
                        binding.mIcon.loadImage(model.img)
                        binding.mTitle.text = model.count
                    }
                    
                    R.layout.item_task_prize_wares -> {
                        val binding = getBinding<ItemTaskPrizeWaresBinding>()
                        binding.mIcon.loadImage(model.img)
                        binding.mTitle.text = model.count
                    }
                }
            }
        }
        
        // 任务分类列表
        binding.mTabs.itemAnimator?.changeDuration = 0
        binding.mTabs.setup {
            addType<TabModel>(R.layout.item_task_tab)
            onBind {
                val model = getModel<TabModel>()
                val binding = getBinding<ItemTaskTabBinding>()
                binding.mTabName.text = model.title
                
                // Only the tab at selectedIndex is bold with the indicator shown; the field is
                // shared with the click handler and loadData.
                if (modelPosition == selectedIndex) {
                    binding.mTabName.setTextColor(ColorUtils.getColor(R.color.seeme_light_primary_text))
                    binding.mTabName.typeface = Typeface.DEFAULT_BOLD
                    binding.mSelectedTab.visibility = View.VISIBLE
                } else {
                    binding.mTabName.setTextColor(ColorUtils.getColor(R.color.seeme_light_secondary_text))
                    binding.mTabName.typeface = Typeface.DEFAULT
                    binding.mSelectedTab.visibility = View.GONE
                }
            }
            R.id.mTabName.onClick {
                // Both the old and the new position must be rebound, or the old tab would keep its
                // selected style until recycled.
                val oldPosition = selectedIndex
                selectedIndex = modelPosition
                this@setup.notifyItemChanged(oldPosition)
                this@setup.notifyItemChanged(selectedIndex)
                selectedTab(selectedIndex)
            }
        }
        
        // 任务列表
        binding.mRecyclerView.setup {
            
            fun signPrizeType(itemModel: RewardItem, pos: Int): Int {
                return when (RewardType.fromValue(itemModel.type)) {
                    RewardType.DIAMOND -> R.layout.item_task_prize
                    else -> R.layout.item_task_prize_wares
                }
            }
            
            // Configures the nested prize list of a task row; setup returns its adapter, which
            // lets onBind assign the models in one expression, and it runs again on every bind.
            fun setupSignPrizeList(recyclerView: RecyclerView) = recyclerView.setup {
                addType<RewardItem>(::signPrizeType)
                onBind {
                    val model = getModel<RewardItem>()
                    when (itemViewType) {
                        R.layout.item_task_prize -> {
                            val binding = getBinding<ItemTaskPrizeBinding>()
                            binding.mIcon.loadImage(model.img)
                            binding.mTitle.text = model.count
                        }
                        
                        R.layout.item_task_prize_wares -> {
                            val binding = getBinding<ItemTaskPrizeWaresBinding>()
                            binding.mIcon.loadImage(model.img)
                            binding.mTitle.text = model.count
                        }
                    }
                }
            }
            
            addType<TaskModel>(R.layout.item_task)
            onBind {
                val model = getModel<TaskModel>()
                val binding: ItemTaskBinding = getBinding()
                
                // Hides the divider under the last card.
                binding.mLine.isGone = model.isLast
                // Appends "(finished/total)" in 12dp text, for example "Watch (2/5)".
                binding.mTitle.text = model.name.addSpan(
                    "(${model.finishCount}/${model.count})",
                    listOf(AbsoluteSizeSpan(12, true))
                )
                binding.mDesc.text = model.desc
                binding.mDesc.isGone = model.desc.isBlank()
                binding.mProgressTips.text =
                    String.format("%s", "(${model.curReceiveCount}/${model.maxReceiveCount})")
                // The claim counter only shows for tasks that can be claimed more than once.
                binding.mProgressTips.isVisible = model.maxReceiveCount > 1
                
                // All three buttons are reset first because rows are recycled and an earlier bind
                // may have left one visible.
                binding.mComplete.visibility = View.GONE
                binding.mReceive.visibility = View.GONE
                binding.mReceived.visibility = View.GONE
                
                // Order matters: a task with no claims left shows "received" whatever its finish
                // state. Otherwise a finished task shows the complete button for status 1 and the
                // receive button for any other status, and an unfinished task shows the complete
                // button, which jumps to the task.
                when {
                    model.curReceiveCount >= model.maxReceiveCount -> {
                        binding.mReceived.visibility = View.VISIBLE
                    }
                    
                    model.isFinish == 1 -> {
                        when (model.status) {
                            1 -> {
                                binding.mComplete.visibility = View.VISIBLE
                            }
                            
                            else -> {
                                binding.mReceive.visibility = View.VISIBLE
                            }
                        }
                    }
                    
                    else -> {
                        binding.mComplete.visibility = View.VISIBLE
                    }
                }
                
                binding.mTaskLayout.background = DrawableCreator.Builder().apply {
                    when {
                        model.isFirst -> setCornersRadius(0f, 0f, ratio, ratio)
                        model.isLast -> setCornersRadius(ratio, ratio, 0f, 0f)
                        else -> setCornersRadius(0f)
                    }
                    setSolidColor(ColorUtils.getColor(R.color.white))
                }.build()
                
                // Sets the nested list's prizes each time a row is bound.
                setupSignPrizeList(binding.mItemPrizeList).models = model.prizes
            }
            R.id.mReceive.onClick {
                receive(getModel<TaskModel>())
            }
            R.id.mComplete.onClick {
                val model = getModel<TaskModel>()
                JumpNavigator.startJump(activity, model.jump)
            }
        }
        
        // Only pull-to-refresh is used; the lists are not paged.
        binding.mPageRefreshLayout.setEnableLoadMore(false)
        // lazyLoadData and the timer's finish both call showLoading, and in BRV that triggers this
        // refresh by default, so both loaders run on first display too.
        binding.mPageRefreshLayout.onRefresh {
            loadSignConfig()
            loadData()
        }
        
        vm.signInData.observe(this) { data ->
            binding.mSign.isVisible = data?.sign != 1
            binding.mSigned.isGone = binding.mSign.isVisible
            // The whole sign-in block is hidden when the config list is null or empty.
            binding.mSignLayout.isGone = data?.config.isNullOrEmpty()
        }
        vm.signInTips.observe(this) {
            binding.mSignTitle.text = it
        }
        vm.signInPrizeList.observe(this) {
            binding.mPrizeList.models = it
        }
        // Each rewarded-task update re-renders the top panel through setRewardedTask.
        vm.rewardedTask.observe(this, ::setRewardedTask)
    }
    
    /**
     * Only one timer should run; initTimer cancels the previous one before starting another, and
     * onDestroy cancels the last.
     */
    private var interval: Interval? = null
    
    /**
     * Called after every task load so that ticks act on the freshly loaded tabs.
     */
    private fun initTimer() {
        interval?.cancel()
        // 每秒递减各分类的倒计时，并刷新当前分类的提示
        interval = Interval(-1, 1, TimeUnit.SECONDS)
            .subscribe {
                // Decrements the countdown held in the shared data model, so values carry on
                // between tabs until the next load replaces them; it stops at 0.
                data?.tabs?.forEachIndexed { index, tab ->
                    if (tab.countdown > 0) {
                        tab.countdown--
                    }
                    if (index == selectedIndex) {
                        updateCountdownTips(tab.countdown)
                    }
                }
            }
            .finish {
                // When the interval finishes, showLoading triggers a full reload.
                binding.mPageRefreshLayout.showLoading()
            }
            .start()
    }
    
    /**
     * The first lazy load only shows the loading state; the resulting refresh callback does the
     * fetching.
     */
    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
    }
    
    /**
     * The latest task page, read by selectedTab and the timer; null until the first load
     * completes.
     */
    private var data: TaskPageModel? = null
    
    private var selectedIndex = 0
    
    private fun loadData() {
        // Runs in a coroutine tied to the refresh layout; a null response becomes an empty
        // TaskPageModel, which leaves the tab list empty.
        binding.mPageRefreshLayout.scope {
            val repss = postTypedRequestCoroutine("/user_task/list_with_ageing_v2", null, null) ?: TaskPageModel()
            data = repss
            // Sends the rewarded task through the view model so that its observer renders the top
            // panel.
            vm.setRewardedTask(repss.rewarded)
            initTimer()
            binding.mTabs.models = repss.tabs
            // Clamp the stored index to the new tab list. For example, index 3 with two tabs gives
            // lastIndex 1 and selects 1. An empty list gives lastIndex -1, which clamps to 0;
            // getOrNull then returns null and selectedTab exits early. The clamped index is
            // stored back into selectedIndex.
            selectedIndex = selectedIndex
                .coerceAtMost(repss.tabs?.lastIndex ?: 0)
                .coerceAtLeast(0)
            selectedTab(selectedIndex)
        }
    }
    
    /**
     * Runs the sign-config load on the IO dispatcher in a network scope bound to this fragment's
     * lifecycle.
     */
    private fun loadSignConfig() {
        scopeNetLife(dispatcher = Dispatchers.IO) {
            loadSignConfig(this@TaskCenterFragment)
        }
    }
    
    /**
     * A null or empty prize list opens nothing, as does a fragment with no activity attached.
     */
    fun openPrizeDialog(data: List<RewardItem>?) {
        if (data?.isNotEmpty() == true) {
            activity?.supportFragmentManager?.let {
                TaskPrizeDialog().apply { prizes = data }.open(it)
            }
        }
    }
    
    /**
     * The top panel and list rows share this path. Under a dialog scope the claim runs first, then
     * both loaders refresh; if receivePrize throws, the reloads are skipped.
     */
    private fun receive(model: TaskModel?) {
        if (model == null) return
        scopeDialog {
            receivePrize(this@TaskCenterFragment, model)
            loadSignConfig()
            loadData()
        }
    }
    
    /**
     * The days value of the sign-in group to highlight as today's target; setSignIn updates it
     * only while today is not yet signed.
     */
    private var week = 0
    
    /**
     * An index out of range, or no data, leaves the current list unchanged. Otherwise the tab's
     * tasks are shown and the countdown row is hidden when its countdown is 0 or less. The
     * countdown text itself only changes on timer ticks.
     */
    fun selectedTab(pos: Int) {
        val tab = data?.tabs?.getOrNull(pos) ?: return
        binding.mRecyclerView.models = tab.tasks
        binding.mPageRefreshLayout.showContent()
        
        binding.mTaskCountdown.isGone = tab.countdown <= 0
    }
    
    /**
     * Month.day format used for the week range in the sign-in tips.
     */
    private val df = SimpleDateFormat("MM.dd", Locale.CHINA)
    
    /**
     * Splits seconds into days, hours, minutes and seconds. Example: 90061 gives 1 day 01:01:01,
     * and 3725 gives 01:02:05. A value of 0 or less clears the text. The activity check skips
     * updates while the fragment is detached.
     */
    private fun updateCountdownTips(countdown: Long) {
        if (activity == null) return
        val tips = if (countdown > 0) {
            val day = countdown / 86400
            val h = countdown % 86400 / 3600
            val m = countdown % 3600 / 60
            val s = countdown % 60
            when {
                day > 0 -> String.format(Locale.CHINA, "%d day %02d:%02d:%02d", day, h, m, s)
                else -> String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s)
            }
        } else ""
        binding.mTaskCountdownTips.text = tips
    }
    
    /**
     * A null task hides the whole rewarded panel.
     */
    private fun setRewardedTask(rewarded: TaskModel?) {
        if (rewarded == null) {
            binding.mTaskLayout.visibility = View.GONE
            return
        }
        binding.mTaskTitle.text = String.format(
            "%s",
            StringBuilder().apply {
                append(rewarded.name)
                append(" (${rewarded.finishCount}/${rewarded.count})")
            }.toString()
        )
        binding.mTaskPrizeList.models = rewarded.prizes
        // Integer percent, with a count of 0 giving 0. Example: 3 of 4 finished gives 75.
        val progress = if (rewarded.count == 0) 0 else rewarded.finishCount * 100 / rewarded.count
        binding.mProgress.setProgress(progress)
        binding.mProgressTips.text = String.format("%s", "$progress%")
        
        binding.mTaskLayout.visibility = View.VISIBLE
        
        // The lit box icon is shown for status 1 and the plain one otherwise.
        if (rewarded.status == 1) {
            binding.mBoxIcon.loadImage(S3UrlUtils.getAssetsImageUrl("icon_task_box_light.png"))
        } else {
            binding.mBoxIcon.loadImage(S3UrlUtils.getAssetsImageUrl("icon_task_box.png"))
        }
        binding.mComplete.visibility = View.GONE
        binding.mReceived.visibility = View.GONE
        binding.mReceive.visibility = View.GONE
        // Same button rule as the task rows: first check whether no claims are left, then the
        // finish state, then status.
        when {
            rewarded.curReceiveCount >= rewarded.maxReceiveCount -> {
                binding.mReceived.visibility = View.VISIBLE
            }
            
            rewarded.isFinish == 1 -> {
                when (rewarded.status) {
                    1 -> {
                        binding.mComplete.visibility = View.VISIBLE
                    }
                    
                    else -> {
                        binding.mReceive.visibility = View.VISIBLE
                    }
                }
            }
            
            else -> {
                binding.mComplete.visibility = View.VISIBLE
            }
        }
    }
    
    /**
     * Builds the "current week" label from Monday to Sunday. With Monday as the first day of the
     * week, setting DAY_OF_WEEK to SUNDAY resolves to the end of the same week rather than the one
     * before. Only the month and day are formatted, so the time of day does not matter.
     */
    fun setSignIn(data: SignConfig?) {
        val c = Calendar.getInstance().apply {
            firstDayOfWeek = Calendar.MONDAY
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        }
        val startDay = c.time
        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        val endDay = c.time
        val time = "${df.format(startDay)}-${df.format(endDay)}"
        
        // Counts config groups marked signed; a null config gives 0.
        val signedCount = data?.config?.count { it.sign == 1 } ?: 0
        // Builds the signed-in label, then the signed count in the primary colour, then the date
        // range in a muted colour.
        val signMsg = StringUtils.getString(R.string.label_signed_in).addSpan(
            StringBuilder()
                .append(" ")
                .append(
                    StringUtils.getString(
                        R.string.sign_in_expired,
                        signedCount.toString()
                    )
                )
                .toString()
                .setSpan(ColorSpan(ColorUtils.getColor(R.color.primary)))
        ).addSpan(
            " ($time)".setSpan(ColorSpan(ColorUtils.getColor(R.color.black20)))
        )
        
        val prizes = arrayListOf<SignInPrizeModel>()
        // Flattens the groups into one list, copying each group's days and sign onto its prizes so
        // that the prize-list binder can style them. The prize objects are changed in place.
        data?.config?.forEach {
            it.prizes.forEach { prize ->
                prize.days = it.days
                prize.sign = it.sign
                prizes.add(prize)
            }
        }
        
        if (data?.sign != 1) {
            // Picks the first unsigned group as today's target; when every group is signed, or the
            // config is null, it is 0 and no cell gets the gradient.
            week = data?.config?.firstOrNull { it.sign != 1 }?.days ?: 0
        }
        
        // Pushing these three values makes the observers in initView redraw the sign-in section.
        vm.setSignData(data)
        vm.setSignTips(signMsg)
        vm.setSignPrizeList(prizes)
    }
    
    private fun signIn() {
        scopeDialog {
            // A null response passes null to openPrizeDialog, which then opens nothing.
            val response = Post<SignResult?>("/sign/sign").await()
            // A failed sign-in throws before this, so the prize dialog opens only on success.
            openPrizeDialog(data = response?.prize)
            loadData()
            loadSignConfig()
        }
    }
    
    override fun onDestroy() {
        // Stops the ticker so that it cannot update views after the fragment is destroyed.
        interval?.cancel()
        super.onDestroy()
    }
    
    companion object {
        fun getInstance(title: String = "") = TaskFragmentFactory.getInstance(title)
    }
}
