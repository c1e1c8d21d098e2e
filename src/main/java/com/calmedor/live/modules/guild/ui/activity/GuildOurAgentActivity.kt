/*
 * Shows the guild's agents as a paged, pull-to-refresh list that can be narrowed to one of seven
 * time periods. onCreate inflates the binding, then initView wires the back button, the filter
 * label and popup, the row binding and the refresh callback, and only then does initData put the
 * page layout into its loading state. Refreshes run loadData, which hands the page layout's
 * current index and coroutine scope to AgentListLoader. selectedIndex is the shared state: the
 * popup writes it, setFilterText reads it, and a change triggers a fresh load.
 */
package com.calmedor.live.modules.guild.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.spannable.span.CenterImageSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.guild.popup.AgentFilterPopup
import app.ui.binding.GuildAgentItemBinding
import app.ui.binding.GuildOurAgentBinding
import guild.model.GuildMemberPage
import com.drake.spannable.addSpan

class GuildOurAgentActivity : PiuActivity() {

    /**
     * Assigned in onCreate before initView runs; touching it earlier throws because it is
     * lateinit.
     */
    lateinit var binding: GuildOurAgentBinding

    /**
     * Position into filterNames, starting at 0 for the first label; it has to stay within 0..6 or
     * setFilterText fails with an index error.
     */
    internal var selectedIndex = 0

    /**
     * Holds seven values, one for each of the seven labels in filterNames.
     */
    internal val types = listOf(1, 2, 3, 4, 5, 6, 7)

    /**
     * Labels are resolved once, when the activity is built, and picked by position, so reordering
     * them changes which period each index shows.
     */
    private var filterNames: List<String> = listOf(
        StringUtils.getString(R.string.today),
        StringUtils.getString(R.string.yesterday),
        StringUtils.getString(R.string.this_week),
        StringUtils.getString(R.string.last_week),
        StringUtils.getString(R.string.last_30_week),
        StringUtils.getString(R.string.this_month),
        StringUtils.getString(R.string.last_month)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GuildOurAgentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView must run before initData so the refresh callback is registered before the
        // loading state is shown.
        initView()
        initData()
    }

    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    fun initView() {
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        
        // 设置过滤下拉框
        setFilterText()
        
        binding.mFilterText.setDebouncedOnClickListener {
            // The popup opens with the current index marked; its callback stores the new choice,
            // relabels the button and reloads.
            val popup = AgentFilterPopup(this, selectedIndex) { index ->
                selectedIndex = index
                setFilterText()
                binding.mPageRefreshLayout.showLoading()
            }
            popup.showPopupWindow(binding.mFilterText)
        }
        
        // 设置列表
        binding.mRecyclerView.setup {
            addType<GuildMemberPage.MemberItem>(R.layout.item_guild_agent)
            // Rows with a null user show empty nickname and user code instead of failing.
            onBind {
                val item = getModel<GuildMemberPage.MemberItem>()
                // This row binding shadows the activity's binding inside onBind.
                val binding = getBinding<GuildAgentItemBinding>()
                
                // 设置用户信息
                binding.mAvatar.loadImage(item.user?.headimgurl)
                binding.mNickname.text = item.user?.nickname ?: ""
                binding.mUsercode.text = StringUtils.getString(R.string.ui_user_code, item.user?.userCode ?: "")
                binding.mCommissionRate.text = StringUtils.getString(R.string.commission_rate, item.rate)
                binding.mJoinTime.text = StringUtils.getString(R.string.guild_join_at, item.time)
                binding.mAmount.text = formatAsAmountWithSeparator(item.amount)
                binding.mCommission.text = formatAsAmountWithSeparator(item.commission)
                binding.mLevel.setText(StringUtils.getString(R.string.guild_agent_level, item.level.name))
                binding.mMemberCount.text = StringUtils.getString(R.string.guild_member_count, item.memberCount)
            }
        }
        
        // 设置下拉刷新
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
    }
    
    private fun setFilterText() {
        // The label gets a down-arrow drawable appended, sized 14dp with 6dp margins on each side.
        binding.mFilterText.text = filterNames[selectedIndex].addSpan(
            "image",
            CenterImageSpan(
                this@GuildOurAgentActivity,
                R.drawable.ic_icon_arrow_down_black
            ).setDrawableSizeDp(14).setMarginHorizontalDp(6)
        )
    }
    
    private fun loadData() {
        // The index is read before the scope starts, so the loader receives the page that this
        // refresh or load-more asked for.
        val pageIndex = binding.mPageRefreshLayout.index
        
        binding.mPageRefreshLayout.scope {
            AgentListLoader(this@GuildOurAgentActivity, pageIndex).load(this)
        }
    }
}
