/*
 * Shows ranking tabs in a ViewPager2 linked to a TabLayout, opening on the tab whose key matches
 * the integer "type" extra. onCreate reads the extra and inflates the binding, then initView
 * builds the adapter, chooses the start page and attaches the mediator. onTabSelected keeps
 * selectedIndex in step with the user's choice, and the help button reads that index to open the
 * matching help screen.
 */
package com.calmedor.live.modules.rank.ui.activity

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.RankOtherActivityBinding
import rank.tabs.RankTabAdapter

/**
 * @className RankOtherActivity
 *
 * @packageName com.calmedor.live.modules.rank.ui.activity
 *
 * @description 其他页面
 */
class RankOtherActivity : PiuActivity(), TabLayout.OnTabSelectedListener {

    /**
     * This is the requested tab, compared with tab keys as text, so 3 matches key "3"; it defaults
     * to 0 when the extra is absent.
     */
    private var type = 0

    /**
     * This is set from the type match at startup and by onTabSelected afterwards, and the help
     * button uses it to pick the key.
     */
    private var selectedIndex = 0

    private var tabLayoutMediator: TabLayoutMediator? = null

    lateinit var binding: RankOtherActivityBinding

    override fun onCreate(enter: Bundle?) {
        super.onCreate(enter)
        type = intent.getIntExtra("type", 0)
        binding = RankOtherActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    fun initView() {
        setupEdgeToEdgeForRoot()
        binding.apply {
            mBack.setDebouncedOnClickListener { finish() }
            // With swiping off, pages change only through tab taps.
            mViewPager2.isUserInputEnabled = false
            mTabLayout.addOnTabSelectedListener(this@RankOtherActivity)
            val tabAdapter = RankTabAdapter(supportFragmentManager, lifecycle)
            mViewPager2.adapter = tabAdapter
            tabLayoutMediator = TabLayoutMediator(mTabLayout, mViewPager2) { tab, position ->
                tab.text = tabAdapter.data[position].title
            }
            // Open the tab whose key matches the requested type
            selectedIndex = tabAdapter.data.indexOfFirst { it.key == type.toString() }
            mViewPager2.setCurrentItem(selectedIndex, false)
            tabLayoutMediator?.attach()
            mHelp.setDebouncedOnClickListener {
                val key = tabAdapter.data[selectedIndex].key
                val intent = Intent(this@RankOtherActivity, RankOtherHelpActivity::class.java)
                // A non-numeric key falls back to 0; the help screen shows its lucky box title for
                // 1 and the game master title for any other value.
                intent.putExtra("type", key.toIntOrNull() ?: 0)
                ActivityUtils.startActivity(intent)
            }
        }
    }

    fun initData() {

    }

    override fun onDestroy() {
        // Both are released before super.onDestroy, so the tab layout stops calling back into this
        // finishing activity.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }


    override fun onTabSelected(tab: TabLayout.Tab?) {
        selectedIndex = tab?.position ?: 0
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }


    override fun onTabReselected(tab: TabLayout.Tab?) {

    }


}
