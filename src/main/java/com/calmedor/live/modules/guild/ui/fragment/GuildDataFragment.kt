/*
 * Shows a guild's summary: an amount chosen by the selected tab and a list of member counts that
 * open detail screens when tapped. The summary is fetched once in lazyLoadData and cached in data.
 * setData renders it, and each tab change calls setData again with that cache, so switching tabs
 * needs no new request. The RecyclerView mixes GuildDataItem rows with a final String row that
 * opens the member data screen.
 */
package com.calmedor.live.modules.guild.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.google.android.material.tabs.TabLayout
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.modules.guild.ui.activity.GuildMemberApplyActivity
import com.calmedor.live.modules.guild.ui.activity.GuildMemberDataActivity
import com.calmedor.live.modules.guild.ui.activity.GuildNewMemberActivity
import app.ui.binding.FragmentGuildDataBinding
import app.ui.binding.ItemGuildDataBinding
import guild.model.GuildDataItem
import guild.model.GuildDataSummary

/**
 * 工会数据
 */
class GuildDataFragment : BaseLazyFragment(), TabLayout.OnTabSelectedListener{

    lateinit var binding: FragmentGuildDataBinding

    /**
     * Last fetched summary; while it is still null, setData shows zeros.
     */
    private var data : GuildDataSummary? = null

    /**
     * Position of the selected tab; 1 picks last month's amount, and any other value picks the
     * current month's.
     */
    private var selectedIndex = 0

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuildDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        binding.run {
            mTabLayout.addOnTabSelectedListener(this@GuildDataFragment)
            mRecyclerView.setup {
                addType<GuildDataItem>(R.layout.item_guild_data)
                addType<String>(R.layout.item_guild_check_more)
                onBind {
                    // Only GuildDataItem rows are bound here; the String row gets no bind step.
                    if(itemViewType == R.layout.item_guild_data){
                        val data = getModel<GuildDataItem>()
                        getBinding<ItemGuildDataBinding>().apply {
                            mCount.text = data.count.formatAsAmountWithSeparator()
                            mDesc.text = data.desc
                            // Caps the badge text: 150 unread shows "99+" and 7 shows "7"; at 0
                            // the badge is hidden.
                            val unReadCountText = if(data.unReadCount > 99) "99+" else data.unReadCount.toString()
                            mUnReadCount.text = unReadCountText
                            mUnReadCount.isVisible = data.unReadCount > 0
                        }
                    }
                }
                onClick(R.id.mLayout) {
                    // Routes by item type: today and month open the same new-member screen at tab
                    // index 0 or 1, and apply opens the applications screen; any other type does
                    // nothing.
                    when(getModel<GuildDataItem>().type){
                        "month"->{
                            val bundle = Intent(activity, GuildNewMemberActivity::class.java).apply {
                                putExtra("index", 1)
                            }
                            ActivityUtils.startActivity(bundle)
                        }
                        "today"->{
                            val bundle = Intent(activity, GuildNewMemberActivity::class.java).apply {
                                putExtra("index", 0)
                            }
                            ActivityUtils.startActivity(bundle)
                        }
                        "apply"->{
                            ActivityUtils.startActivity(GuildMemberApplyActivity::class.java)
                        }
                    }
                }
                onClick(R.id.mCheckMore){
                    ActivityUtils.startActivity(GuildMemberDataActivity::class.java)
                }
            }
        }
    }

    private fun setData(data : GuildDataSummary?){
        binding.run {
            // Example: with selectedIndex 1 and lastMonthAmount 5000, the label shows 5000
            // formatted; a null summary or field falls back to 0.
            val amount = if(selectedIndex == 1) data?.lastMonthAmount ?: 0L else data?.monthAmount ?: 0L
            mAmount.text = amount.formatAsAmountWithSeparator()
            // The list is rebuilt in a fixed order of today, apply, month, then the view-more row;
            // only the apply row passes a fourth value, applyingNum.
            mRecyclerView.models = listOf(
                GuildDataItem("today",
                    data?.todayHost ?: 0, StringUtils.getString(R.string.guild_today_new_broadcasters)),
                GuildDataItem("apply", data?.applyNum ?: 0,
                    StringUtils.getString(R.string.guild_broadcaster_applications), data?.applyingNum ?: 0),
                GuildDataItem("month", data?.monthHost ?: 0, StringUtils.getString(R.string.guild_current_month_new_broadcasters)),
                StringUtils.getString(R.string.guild_view_more_data)
            )
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab leaves the selection and the list unchanged.
        if(tab == null) return

        selectedIndex = tab.position
        setData(data)
    }

    override fun lazyLoadData() {
        loadData()
    }

    override fun onDestroy() {
        // Detaches this fragment from the tab layout so it gets no more tab callbacks.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        super.onDestroy()
    }

    private fun loadData(){
        scopeDialog {
            // Stored before rendering so that later tab changes reuse this response.
            data = Get<GuildDataSummary>("/guild/guild_summary").await()
            setData(data)
        }
    }
}
