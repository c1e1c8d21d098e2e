/*
 * Shows a guild's member area: a back button, an entry to the guild list screen, a leave action
 * behind a confirmation dialog, and a ViewPager2 of GuildTabAdapter pages joined to a TabLayout.
 * Each tab gets a SeeTabLayout custom view, and this activity, as the tab listener, switches that
 * view's selected look. onCreate must inflate the binding before initView, because every setup
 * step reads it. It then starts the guild info request and registers the event receiver. onDestroy
 * removes the listener and detaches the mediator that initView set up.
 */
package com.calmedor.live.modules.guild.ui.activity

import android.os.Bundle
import androidx.core.app.ActivityCompat
import app.guild.filter.GuildTabAdapter
import app.ui.binding.ActivityGuildMemberBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.receiveEvent
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.dialog.open
import com.calmedor.live.widget.SeeTabLayout
import guild.model.GuildApplication

class GuildMemberActivity : PiuActivity(), TabLayout.OnTabSelectedListener {

    /**
     * Nothing in this class assigns it, so it stays null here unless other code sets it.
     */
    internal var data: GuildApplication? = null

    /**
     * Never changed in this class, so the pager always opens on page 0 and only that tab starts
     * with the selected look.
     */
    private var selectedIndex = 0
    lateinit var binding: ActivityGuildMemberBinding
    private var tabLayoutMediator: TabLayoutMediator? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuildMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()

        // Edited guild info (a GuildInfoModel event) updates the cached guild and the header.
        receiveEvent(block = GuildInfoUpdater(this))
    }

    fun initView() {
        setupEdgeToEdgeForRoot()

        binding.mBack.setDebouncedOnClickListener {
            finish()
        }
        binding.mRank.setDebouncedOnClickListener {
            ActivityUtils.startActivity(GuildListActivity::class.java)
        }
        // The dismissal is passed to quitGuild as its completion callback, so the dialog closes
        // only when that call runs the callback.
        binding.mOperate.setDebouncedOnClickListener {
            openConfirmDialog {
                quitGuild {
                    it.dismissSafe()
                }
            }
        }
        binding.mTabLayout.addOnTabSelectedListener(this)
        val adapter = GuildTabAdapter(supportFragmentManager, lifecycle)
        binding.mViewPager2.adapter = adapter
        // The lambda runs once per pager position when the mediator attaches and takes the title
        // from adapter.data at the same index, so data needs an entry for every position the
        // adapter reports.
        tabLayoutMediator = TabLayoutMediator(binding.mTabLayout, binding.mViewPager2) { tab, position ->
            val model = adapter.data[position]
            addCustomTab(tab, model.title) // 添加自定义Tab
        }
        // Setting the page before attach makes the tab selected at creation match selectedIndex.
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        tabLayoutMediator?.attach()
    }

    /**
     * 添加自定义Tab
     */
    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        val tabLayout = SeeTabLayout(this)
        tabLayout.setTitle(name)
        tab.customView = tabLayout
        // The custom view is new, so its look is set here by comparing the tab's position with
        // selectedIndex instead of waiting for a selection callback.
        setSelectTab(tab, selectedIndex == tab.position)
    }

    override fun onDestroy() {
        // Releases the listener and mediator links to this activity before the base class finishes
        // destroying it.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    /**
     * A reselected tab keeps its look, so there is nothing to update.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private fun setSelectTab(tab: TabLayout.Tab?, isSelect: Boolean) {
        val customTabLayout = tab?.customView
        // A null tab, or one without a SeeTabLayout view, is left alone.
        if (customTabLayout is SeeTabLayout) {
            customTabLayout.selectedTab(isSelect)
        }
    }

    private fun loadData() {
        // scopeNetLife ties the request to this activity's lifecycle, so it is cancelled when the
        // activity is destroyed.
        scopeNetLife {
            loadGuildInfo(this@GuildMemberActivity)
        }
    }

    fun initData() {
        loadData()
    }


    private fun quitGuild(complete: () -> Unit) {
        scopeNetLife {
            // This calls the two-argument quitGuild with the activity passed in, not this method
            // again.
            quitGuild(complete, this@GuildMemberActivity)
        }
    }

    private fun openConfirmDialog(clickCallback: (ConfirmDialog2) -> Unit) {
        val dialog = ConfirmDialog2.getInstance(content = StringUtils.getString(com.calmedor.live.R.string.guild_leave_tips))
        dialog.setOnConfirmListener { clickCallback.invoke(it) }
        dialog.open(supportFragmentManager)
    }

}
