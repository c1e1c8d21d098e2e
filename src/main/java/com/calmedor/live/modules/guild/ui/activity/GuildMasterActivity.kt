/*
 * Runs the guild master's home screen. It inflates the layout, wires the click handlers and the
 * banner, and starts three network loads. Three observers draw the GuildAgentViewModel's LiveData:
 * guildAgent fills the guild header and level progress, guildAgentData fills the earnings totals,
 * and bdSalaryLevel fills the salary tier. selectedIndex links the filter popup, the filter label
 * and the income title, and choosing a filter restarts all three loads. A GuildInfoModel event
 * reloads only the home data.
 */
package com.calmedor.live.modules.guild.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.common.ui.activity.WebActivity
import com.calmedor.live.dialog.open
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.guild.dialog.InviteMemberDialog
import com.calmedor.live.modules.guild.popup.AgentFilterPopup
import com.calmedor.live.modules.main.adapter.BannerImageAdapter
import com.youth.banner.indicator.CircleIndicator
import app.ui.binding.GuildMasterBinding
import app.event3.HelpEvent
import app.guild.GuildAgentViewModel
import events.GuildInfoModel

/*
 * 公会长主页Activity
 */
class GuildMasterActivity : PiuActivity() {

    /**
     * Activity-scoped view model; the observers, the edit button, the invite dialog and the salary
     * help button all read its LiveData.
     */
    internal val vm by viewModels<GuildAgentViewModel>()
    lateinit var binding: GuildMasterBinding
    /**
     * Position in filterNames and types. It starts at 0, the first filter, and only the filter
     * popup's callback changes it.
     */
    var selectedIndex = 0
    /**
     * Parallel to filterNames, so both lists must keep the same seven entries in the same order.
     * For example, selectedIndex 6 maps to type 7.
     */
    val types = listOf<Int>(1, 2, 3, 4, 5, 6, 7)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set before initView and the observers touch any view.
        binding = GuildMasterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initData()

        // Runs again on each new value. The header is updated only when dash.guild is non-null,
        // but the counts and level tips below are always updated.
        vm.guildAgent.observe(this, Observer { dash ->
            dash.guild?.let { guild ->
                binding.mImage.loadImage(guild.faceUrl)
                binding.mName.setText(guild.name)
                binding.mCountry.setIcon(guild.country?.icon)
                binding.mCode.setText(StringUtils.getString(R.string.guild_id, guild.code))
                // Converts count to text, so a numeric count is not passed to a setText overload
                // that expects a resource id.
                binding.mCount.text = String.format("%s", guild.count.toString())
                binding.mGuildRank.text = StringUtils.getString(R.string.guild_rank_tips, guild.rank)
                binding.mGuildIntroduction.text = guild.introduction
            }

            binding.mGuildLayout.let { v ->
                v.mAnchorCount.setText(dash.anchorCount.formatAsAmountWithSeparator())
                v.mAgentCount.setText(dash.agentCount.formatAsAmountWithSeparator())

                v.mLeftTips.text = String.format(
                    "%s",
                    "${dash.upLevelProgress.thisLevel.name}.${dash.upLevelProgress.thisLevel.rate}%"
                )
                v.mRightTips.text = String.format(
                    "%s",
                    "${dash.upLevelProgress.nextLevel.name}.${dash.upLevelProgress.nextLevel.rate}%"
                )
                // A blank next-level name hides the right-hand tip. Its text has already been set
                // above, but it is not shown.
                v.mRightTips.isVisible = !dash.upLevelProgress.nextLevel.name.isBlank()
            }
        })

        // 统计数据
        vm.guildAgentData.observe(this, Observer { summary ->
            binding.mGuildLayout.let { d ->
                d.mTotalPerformance.text = summary.totalAmount.formatAsAmountWithSeparator()
                d.mTotalCommissionValue.text = summary.totalCommission.formatAsAmountWithSeparator()
                d.mAnchorPerformanceAmount.text = summary.anchor.amount.formatAsAmountWithSeparator()
                // Commissions use formatAsAmount, while the amounts and anchor count use the
                // separator variant; the agent count below also uses formatAsAmount.
                d.mAnchorCommissionValue.text = summary.anchor.commission.formatAsAmount()
                d.mAnchorIncomeCount.text = summary.anchor.count.formatAsAmountWithSeparator()
                d.mAgentPerformanceAmount.text = summary.agent.amount.formatAsAmountWithSeparator()
                d.mAgentCommissionValue.text = summary.agent.commission.formatAsAmount()
                d.mAgentIncomeCount.text = summary.agent.count.formatAsAmount()
            }
        })

        // AG级别
        vm.bdSalaryLevel.observe(this, Observer { data ->
            binding.mGuildLayout.let { layout ->
                val titleSalary = StringUtils.getString(R.string.label_salary)

                layout.mBdLevel.text = data.currentLevel.name
                layout.mBdSalary.text = data.currentLevel.bdSalaryDollar

                // The progress text and the bar both come from this payload, so they stay in step
                // on each update.
                layout.mBdProgressTips.setText(data.currentIncome)
                layout.mBdProgress.setProgress(data.progress)

                layout.mCurrentBdLevelTips.text = String.format(
                    "%s",
                    "${data.currentLevel.name}:${data.currentLevel.targetIncome}"
                )

                layout.mCurrentBdLevelDesc.text = String.format(
                    "%s",
                    "$titleSalary:${data.currentLevel.bdSalaryDollar}$"
                )

                layout.mNextBdLevelTips.text = String.format(
                    "%s",
                    "${data.nextLevel.name}:${data.nextLevel.targetIncome}"
                )

                layout.mNextBdLevelDesc.text = String.format(
                    "%s",
                    "$titleSalary:${data.nextLevel.bdSalaryDollar}$"
                )

                // Hides the whole next-level group when the next level has no name, not just its
                // text views.
                layout.mNextGroup.isVisible = !data.nextLevel.name.isBlank()
            }
        })

        // Any GuildInfoModel event refreshes only the home data. The stats and salary level keep
        // their current values.
        receiveEvent<GuildInfoModel> {
            getGuildMasterHome()
        }
    }

    /**
     * Separated from loadData so the first load happens after the observers are registered.
     */
    fun initData() {
        loadData()
    }

    fun initView() {
        setupEdgeToEdgeForRoot()

        binding.mBack.setDebouncedOnClickListener {
            finish()
        }

        binding.mEdit.setDebouncedOnClickListener {
            // Does nothing until guildAgent holds a value. The whole dashboard object is passed as
            // the "data" extra.
            vm.guildAgent.value?.let {
                val intent = Intent(this, GuildDetailsActivity::class.java)
                intent.putExtra("data", it)
                ActivityUtils.startActivity(intent)
            }
        }

        binding.mRank.setDebouncedOnClickListener {
            ActivityUtils.startActivity(GuildListActivity::class.java)
        }

        binding.mGuildLayout.mHelp.setDebouncedOnClickListener {
            sendEvent(HelpEvent("guild_dist_rules"))
        }

        binding.mGuildLayout.mBdSalaryHelp.setDebouncedOnClickListener {
            // The rules URL is taken at click time; openHelpPage ignores a null or blank value.
            openHelpPage(vm.bdSalaryLevel.value?.rulesUrl)
        }

        // The lifecycle observer lets the banner follow this activity; it auto-loops every 5000 ms
        // with a circle indicator.
        binding.mGuildLayout.mBanner.apply {
            addBannerLifecycleObserver(this@GuildMasterActivity)
            isAutoLoop(true)
            setLoopTime(5000L)

            setIndicator(CircleIndicator(context))
            setAdapter(BannerImageAdapter(this@GuildMasterActivity))
            setIntercept(true)
        }

        binding.mGuildLayout.mAnchor.setDebouncedOnClickListener {
            ActivityUtils.startActivity(GuildHomeActivity::class.java)
        }

        binding.mGuildLayout.mAgent.setDebouncedOnClickListener {
            ActivityUtils.startActivity(GuildOurAgentActivity::class.java)
        }

        binding.mGuildLayout.mInviteAnchor.setDebouncedOnClickListener {
            openInviteMemberDialog()
        }

        binding.mGuildLayout.mInviteAgent.setDebouncedOnClickListener {
            openInviteMemberDialog(1)
        }

        // Sets the label and title for the default selectedIndex before the user can open the
        // popup.
        setFilterText()

        binding.mGuildLayout.mFilterText.setDebouncedOnClickListener {
            // The popup gets the current index. Its callback stores the new one, redraws the label
            // and title, and reloads all three data sources.
            AgentFilterPopup(this, selectedIndex) { index ->
                selectedIndex = index
                setFilterText()
                loadData()
            }.showPopupWindow(binding.mGuildLayout.mFilterText)
        }
    }

    /**
     * Filter labels in the same order as types. The strings are read when the activity is
     * constructed, so a locale change needs a new instance.
     */
    private var filterNames = listOf(
        StringUtils.getString(R.string.today),
        StringUtils.getString(R.string.yesterday),
        StringUtils.getString(R.string.this_week),
        StringUtils.getString(R.string.last_week),
        StringUtils.getString(R.string.last_30_week),
        StringUtils.getString(R.string.this_month),
        StringUtils.getString(R.string.last_month),
    )

    private fun setFilterText() {
        // A 14-size arrow with 6 horizontal margin. It is appended by addSpan and replaces the
        // literal "image" text after the filter name.
        val drawable = CenterImageSpan(this, R.drawable.ic_icon_arrow_down_black)
            .setDrawableSize(14)
            .setMarginHorizontal(6)

        binding.mGuildLayout.mFilterText.text =
            filterNames[selectedIndex].addSpan("image", drawable)

        // type 7 is the "last month" filter
        val title = if (types[selectedIndex] == 7) {
            // Only type 7 (index 6) switches to the last-month title; every other filter uses the
            // monthly title.
            StringUtils.getString(R.string.label_last_monthly_sub_agent_income)
        } else {
            StringUtils.getString(R.string.label_monthly_sub_agent_income)
        }

        binding.mGuildLayout.mChildBdSalaryTitle.text = title
    }

    private fun loadData() {
        // The three loads are started independently and each fills its own view-model source, so
        // they may finish in any order.
        getGuildMasterHome()
        getGuildDistData()
        getGuildBdLevel()
    }

    /** 公会长首页 */
    private fun getGuildMasterHome() {
        // The request runs in a scope tied to this activity's lifecycle.
        scopeNetLife {
            with(GuildMasterLoader) { load(this@GuildMasterActivity) }
        }
    }

    /** 收益统计 */
    private fun getGuildDistData() {
        scopeNetLife {
            with(GuildMasterStatsLoader(this@GuildMasterActivity)) { loadStats() }
        }
    }

    /** 获取工会等级 */
    private fun getGuildBdLevel() {
        scopeNetLife {
            // The coroutine object is invoked with the current scope as its argument.
            FetchBdLevelCoroutine(this@GuildMasterActivity)(this)
        }
    }

    /**
     * Type 0 invites an anchor into the guild and type 1 invites an agent. The type picks the
     * share payload, the confirm text and the request.
     */
    private fun openInviteMemberDialog(type: Int = 0) {
        InviteMemberDialog().apply {
            this.type = type
            // Null while guildAgent has not loaded, in which case the dialog receives no share
            // data.
            this.share = if (type == 1) vm.guildAgent.value?.shareInviteBd else vm.guildAgent.value?.shareInviteGuild
            this.callback = { model ->
                val tips = if (type == 1) StringUtils.getString(R.string.confirm_invitation_become_your_agent) else StringUtils.getString(R.string.guild_invite_member_confirm_tips)
                val nickname = model.nickname

                openConfirmDialog(tips.replaceSpan("%s") {
                    // Replaces the %s placeholder in the tip with the chosen user's nickname,
                    // drawn in a blue ColorSpan.
                    SpannableString(nickname.setSpan(ColorSpan(Color.parseColor("#4599F8"))))
                }) { dialog ->
                    when (type) {
                        // The dialog is dismissed only through the invite callback, so it stays
                        // open if no request runs.
                        0 -> inviteJoin(model.userId) { dialog.dismissSafe() }
                        1 -> inviteAgent(model.userId) { dialog.dismissSafe() }
                    }
                }
            }
        }.showBottom(supportFragmentManager)
    }

    private fun openConfirmDialog(tips: CharSequence, callback: (ConfirmDialog2) -> Unit) {
        // A new confirm dialog is built for each invitation. The callback receives the dialog so
        // the caller can dismiss it.
        val dialog = ConfirmDialog2.getInstance(content = tips)
        dialog.setOnConfirmListener(callback)
        dialog.open(supportFragmentManager)
    }

    private fun openHelpPage(url: String?) {
        // A null or blank URL does nothing. Otherwise it opens WebActivity with the URL and a
        // pFrame extra of 3.
        if (!url.isNullOrBlank()) {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("pFrame", 3)
            ActivityUtils.startActivity(intent)
        }
    }

    /** 邀请公会 */
    private fun inviteJoin(userId: String, callback: () -> Unit) {
        // A blank userId becomes null, so no request runs and the callback is never called.
        userId.ifBlank { null }?.let { id ->
            scopeDialog {
                // Runs the guild invite inside a dialog scope, passing the dismiss callback and
                // the id.
                GuildInviteCoroutine(callback, id)
            }
        }
    }

    /**邀请代理*/
    private fun inviteAgent(userId: String, callback: () -> Unit) {
        userId.ifBlank { null }?.let { id ->
            scopeDialog {
                // Same guard as inviteJoin, but the agent invite object is invoked with the dialog
                // scope as its argument.
                InviteMemberLambda(callback, id)(this)
            }
        }
    }
}
