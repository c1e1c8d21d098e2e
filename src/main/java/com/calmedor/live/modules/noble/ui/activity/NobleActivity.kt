/*
 * Shows the noble tiers as tabs over a ViewPager2 and opens the buy dialog for the selected tier.
 * onCreate reads the requested tier id, builds the views and loads the list. The loaded model
 * drives the tab titles, the initial selection and the text of the open button. Tab clicks and the
 * initial load both update selectedIndex, which is what the buy dialog receives as its position.
 */
package com.calmedor.live.modules.noble.ui.activity

import android.os.Bundle
import com.blankj.utilcode.util.StringUtils
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.noble.adapter.NobleListAdapter
import com.calmedor.live.modules.noble.dialog.NobleBuyDialog
import com.calmedor.live.modules.noble.model.NobleModel
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.utils.S3UrlUtils
import app.event3.HelpEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import events.NobleEvent
import app.ui.binding.NobleActivityBinding

class NobleActivity : PiuActivity(), TabLayout.OnTabSelectedListener {

    lateinit var binding: NobleActivityBinding
    internal lateinit var adapter: NobleListAdapter
    /**
     * This is held so onDestroy can detach it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * 当前选中的 noble 类型的下标
     */
    internal var selectedIndex = 0
    /**
     * This is the tier to preselect, taken from the launching intent; it can be null.
     */
    internal var nobleId: String? = null
    /**
     * This stays null until loadData finishes, so the buy dialog and button text can see no data
     * before then.
     */
    internal var data: NobleModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nobleId = intent.getStringExtra("nobleId")
        binding = NobleActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initData()
    }

    override fun onDestroy() {
        // The listener is removed and the mediator detached before super.onDestroy, so no tab
        // callbacks touch the binding afterwards.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroy()
    }

    fun initData() {
        loadData()
    }

    fun initView() {
        binding.mOpenImage.loadImage(
            S3UrlUtils.getAssetsImageUrl("ic_bg_noble_open_btn.png")
        )

        setupEdgeToEdgeForRoot()
        binding.mBack.setDebouncedOnClickListener { finish() }
        binding.mHelp.setDebouncedOnClickListener { sendEvent(HelpEvent("noble_agreement")) }

        binding.mTabLayout.addOnTabSelectedListener(this)
        adapter = NobleListAdapter(supportFragmentManager, lifecycle)
        binding.mViewPager2.adapter = adapter
        tabLayoutMediator =
            TabLayoutMediator(binding.mTabLayout, binding.mViewPager2) { tab, pos ->
                tab.text = (adapter.data[pos] as NobleModel.Noble).title
            }
        tabLayoutMediator?.attach()

        binding.mOpen.setDebouncedOnClickListener { openBuyDialog() }
    }

    /**
     * Whatever data and selectedIndex hold at click time are passed, including null data if
     * loading has not finished.
     */
    fun openBuyDialog() {
        NobleBuyDialog().apply {
            data = this@NobleActivity.data
            position = selectedIndex
            // The dialog's result is forwarded as a NobleEvent.
            callback = {
                sendEvent(NobleEvent(it))
            }
        }.showBottom(supportFragmentManager)
    }

    private fun loadData() {
        // scopeDialog runs the load with a loading dialog shown while it is in progress.
        scopeDialog {

            val model = async(Dispatchers.IO + SupervisorJob()) {
                // The tier id is sent as the id parameter; it may be null.
                PostRequestLambda("/noble/list", null) { it.param("id", nobleId) }.invoke(this)
            }.await()
            data = model

            // Tabs are rebuilt from this list through the mediator attached in initView.
            adapter.updateData(model.list)

            // When no entry's id equals nobleId, the first tier is selected.
            selectedIndex = model.list.indexOfFirst { it.id == nobleId }.coerceAtLeast(0)
            // The page jumps without animation to match the preselected tier.
            binding.mViewPager2.setCurrentItem(selectedIndex, false)
            binding.mTabLayout.selectTab(
                binding.mTabLayout.getTabAt(selectedIndex),
                false
            )
            // If the tab at selectedIndex is already selected, as tab 0 usually is, TabLayout
            // reports a reselect and onTabSelected does not run. This call therefore sets the
            // button text in every case.
            setSelectedNoble(selectedIndex)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to the first tier.
        selectedIndex = tab?.position ?: 0
        binding.mViewPager2.setCurrentItem(selectedIndex, false)
        setSelectedNoble(selectedIndex)
    }
    private fun setSelectedNoble(pos: Int) {
        // An out-of-range position or missing data gives a null noble and an empty name.
        val noble = data?.list?.getOrNull(pos)
        val userNoble = data?.nobles?.firstOrNull { it.nobleId == noble?.id }
        val name = noble?.title ?: ""
        // The button reads renewal when the user's nobles already contain this tier's id;
        // otherwise it offers the tier's privileges by name.
        if (userNoble == null) {
            binding.mOpen.text = StringUtils.getString(R.string.noble_privileges_now, name)
        } else {
            binding.mOpen.text = StringUtils.getString(R.string.renewal)
        }
    }

}
