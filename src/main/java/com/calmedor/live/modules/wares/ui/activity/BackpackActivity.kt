/*
 * Shows a tab strip bound to a ViewPager2. Both are fed by a MallBannerPagerAdapter whose entries
 * are cast to WaresTypeModel for tab titles, and the tab data is loaded under a dialog scope. Each
 * tab gets a SeeCommonTab custom view. Its highlight is toggled by the selection callbacks and,
 * when the mediator builds the tab, by the stored selected index. The order of calls in onCreate
 * matters: the "show" extra is read before initView, and initView creates the adapter that
 * loadData later reads. A button opens MallActivity.
 */
package com.calmedor.live.modules.wares.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.drake.net.utils.scopeDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.widget.SeeCommonTab
import app.ui.binding.BackpackActivityBinding
import app.banner.MallBannerPagerAdapter
import app.model2.WaresTypeModel

class BackpackActivity : PiuActivity(),TabLayout.OnTabSelectedListener {

    /**
     * Set from the "show" intent extra in onCreate, defaulting to true, and read once in initView
     * to decide whether the mall button is visible.
     */
    private var show = true
    lateinit var binding:BackpackActivityBinding

    /**
     * Position of the last selected tab. It starts at 0, so when the mediator first builds tabs
     * only position 0 is drawn as selected.
     */
    var selectedIndex = 0

    lateinit var adapter: MallBannerPagerAdapter


    private var tabLayoutMediator: TabLayoutMediator? = null

    private fun addCustomTab(tab: TabLayout.Tab,name:String){
        val tabView = SeeCommonTab(this)
        tabView.setTitle(name)
        tab.customView = tabView
        setSelectTab(tab,selectedIndex == tab.position)
    }

    private fun setSelectTab(tab: TabLayout.Tab?,s:Boolean){
        val customView = tab?.customView
        if (customView != null && customView is SeeCommonTab){
            customView.selectedTab(s)
        }
    }

    private fun loadData() {
        scopeDialog {
            loadBackpackTabs()
            // Keeps every page created. For example, with 4 tabs loaded the limit becomes 4, so
            // switching tabs never recreates a page.
            binding.mViewPager2.offscreenPageLimit = adapter.itemCount
        }
    }

    fun initData(){
        loadData()
    }

    fun initView(){
        binding.mBack.setDebouncedOnClickListener {
            finish()
        }

        binding.mOpenMall.visibility = if (show) View.VISIBLE else View.GONE

        binding.mOpenMall.setDebouncedOnClickListener {
            val intent = Intent(this, MallActivity::class.java)
            intent.putExtra("show", false)
            ActivityUtils.startActivity(intent)
        }

        binding.mTabLayout.addOnTabSelectedListener(this)

        adapter = MallBannerPagerAdapter(this.supportFragmentManager,this.lifecycle)
        binding.mViewPager2 .adapter = adapter

        // Runs for each position when the mediator populates tabs. Every adapter data entry must
        // be a WaresTypeModel, or the cast throws.
        tabLayoutMediator = TabLayoutMediator(binding.mTabLayout,binding.mViewPager2) { tab, position ->
            val item: WaresTypeModel = adapter.data[position] as WaresTypeModel
            addCustomTab(tab,item.title)
        }
        tabLayoutMediator?.attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must happen before initView, which reads show to set the mall button visibility.
        show = intent.getBooleanExtra("show",true)
        binding = BackpackActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Comes after initView because loadData reads the lateinit adapter created there.
        initData()
    }

    override fun onDestroy() {
        // Unhooks the listener and mediator before super so no tab callbacks reach this destroyed
        // activity.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        setSelectTab(tab,true)

        // A null tab falls back to position 0.
        selectedIndex = tab?.position ?: 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab,false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
