/*
 * Shows a charm ranking with four period tabs, a reward button and a refreshable list. initView
 * builds the tabs, sets up the list and registers the refresh block. The tab listener and
 * lazyLoadData both call showLoading on the page layout, which runs that refresh block and so
 * loadData. loadData chooses its request parameters from selectedIndex, so the index must be
 * updated before a load starts. The list binds a top-three header, ranked user rows and an empty
 * placeholder by model type, and avatar clicks send user card events carrying the user id.
 */
package com.calmedor.live.modules.room.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.google.android.material.tabs.TabLayout
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.collect.dialog.CollectRankRewardDialog
import com.calmedor.live.modules.collect.widget.PiuCollectChildRankTabLayout
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.CharmTopRankBinding
import app.ui.binding.ItemRoomRankBinding
import app.ui.binding.RoomCharmRankBinding
import app.live.event.LiveEvents.LiveOpenUserCardEvent
import ranking.RankModel
import app.weldelin.CpTop3Model

class RoomCharmRankFragment : BaseLazyFragment(), TabLayout.OnTabSelectedListener {
    lateinit var binding: RoomCharmRankBinding
    /**
     * Index into both the tab titles and the parameter list in loadData; starts at 1, the "Daily"
     * tab, which is the only tab that shows the reward button.
     */
    private var selectedIndex = 1

    /**
     * Read from the "roomId" argument in initView; stays null when no arguments were set.
     */
    var roomId: String? = null

    override fun initView() {
        roomId = arguments?.getString("roomId")
        binding.mRankReward.setDebouncedOnClickListener { openRankRewardDialog() }
        binding.mLight.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_collect_rank_charm_light.png"))
        binding.mDecorate.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_collect_rank_decorate.png"))
        val tabs = listOf("Yesterday", "Daily", "Weekly", "Monthly")
        // Tabs are cleared first so a repeated initView does not duplicate them; the listener is
        // attached only after the loop, so the initial selectTab does not start a load through
        // onTabSelected.
        binding.mTabLayout.removeAllTabs()
        tabs.forEachIndexed { index, s ->
            val tabItem = binding.mTabLayout.newTab()
            addCustomTab(tabItem, s)
            binding.mTabLayout.addTab(tabItem)
            if (index == selectedIndex) {
                binding.mTabLayout.selectTab(tabItem)
            }
            // With the default index of 1 the reward button is shown during setup; later tab
            // switches set its visibility in onTabSelected.
            if (selectedIndex == 1) binding.mRankReward.visibility = View.VISIBLE
        }
        binding.mTabLayout.addOnTabSelectedListener(this)
        binding.mRecyclerView.setupRankList()
        binding.mPageRefreshLayout.apply {
            // Only pull-to-refresh is enabled; the ranking is loaded as a single page with no
            // load-more.
            setEnableLoadMore(false)
            onRefresh { loadData() }
        }
    }

    private fun openRankRewardDialog() {
        activity?.supportFragmentManager?.let {
            CollectRankRewardDialog.getInstance().open(it)
        }
    }

    override fun lazyLoadData() {
        // Starts the first load when the fragment becomes visible; showLoading triggers the
        // onRefresh block set in initView.
        binding.mPageRefreshLayout.showLoading()
    }

    private fun loadData() {
        // Each entry lines up with the tab at the same index, e.g. selectedIndex 2 (Weekly) gives
        // ("WEEK", 2, "c"); an index outside 0..3 would throw here.
        val params = listOf(
            Triple("YESTERDAY", 1, "last"),
            Triple("DAY", 1, "c"),
            Triple("WEEK", 2, "c"),
            Triple("MONTH", 3, "c")
        )[selectedIndex]
        // The request runs in a scope bound to the refresh layout, so the layout's refresh state
        // follows the coroutine.
        binding.mPageRefreshLayout.scope {
            loadRankList(this@RoomCharmRankFragment, params)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RoomCharmRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun addCustomTab(tab: TabLayout.Tab, name: String) {
        // Without an attached activity the tab keeps its default view and gets no custom title.
        activity?.let {
            val selectedTabLayout = PiuCollectChildRankTabLayout(it)
            selectedTabLayout.setTitle(name, "CHARM")
            tab.customView = selectedTabLayout
            // Marks the custom view as selected when this tab's position equals selectedIndex.
            setSelectTab(tab, selectedIndex == tab.position)
        }
    }

    private fun setSelectTab(tab: TabLayout.Tab?, select: Boolean) {
        (tab?.customView as? PiuCollectChildRankTabLayout)?.selectedTab(select)
    }

    override fun onDestroy() {
        // Detaches this fragment from the tab layout so the listener does not outlive it.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        super.onDestroy()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to index 0, the Yesterday tab; the index is set before showLoading
        // so loadData reads the new period.
        selectedIndex = tab?.position ?: 0
        binding.mRankReward.visibility =
            if (selectedIndex == 1) View.VISIBLE else View.GONE
        setSelectTab(tab, true)
        // Reloads the list for the newly selected period through the refresh block.
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // ignore
    }

    private fun RecyclerView.setupRankList() {
        setup {
            // The item layout is chosen by the model's class; a String item renders the
            // empty-state row.
            addType<CpTop3Model>(R.layout.item_collect_charm_top_rank)
            addType<RankModel.User>(R.layout.item_room_rank)
            addType<String>(R.layout.item_room_rank_empty)
            onBind {
                when (itemViewType) {
                    R.layout.item_collect_charm_top_rank -> {
                        val model = getModel<CpTop3Model>()
                        val binding = getBinding<CharmTopRankBinding>()
                        // Missing places fall back to a default User, so a list with fewer than
                        // three entries still binds; with two entries the third slot shows default
                        // fields.
                        val rank1 = model.list.getOrElse(0) { RankModel.User() }
                        val rank2 = model.list.getOrElse(1) { RankModel.User() }
                        val rank3 = model.list.getOrElse(2) { RankModel.User() }
                        binding.mAvatarFrame1.enableAutoRestart()
                        binding.mAvatarFrame2.enableAutoRestart()
                        binding.mAvatarFrame3.enableAutoRestart()
                        binding.mAvatarFrame1.show(rank1.avatarFrame.txk, loops = 0)
                        binding.mAvatarFrame2.show(rank2.avatarFrame.txk, loops = 0)
                        binding.mAvatarFrame3.show(rank3.avatarFrame.txk, loops = 0)
                        binding.mTop1Avatar.setUserAvatar(rank1.headimgurl)
                        binding.mTop2Avatar.setUserAvatar(rank2.headimgurl)
                        binding.mTop3Avatar.setUserAvatar(rank3.headimgurl)
                        binding.mTop1Nickname.text = rank1.nickname
                        binding.mTop2Nickname.text = rank2.nickname
                        binding.mTop3Nickname.text = rank3.nickname
                        binding.mTop1UserCode.text = StringUtils.getString(R.string.ui_user_code, rank1.userCode)
                        binding.mTop2UserCode.text = StringUtils.getString(R.string.ui_user_code, rank2.userCode)
                        binding.mTop3UserCode.text = StringUtils.getString(R.string.ui_user_code, rank3.userCode)
                        binding.mTop1Country.setIcon(rank1.country?.icon)
                        binding.mTop2Country.setIcon(rank2.country?.icon)
                        binding.mTop3Country.setIcon(rank3.country?.icon)
                        binding.mTop1Hot.text = rank1.exp.formatAsAmountWithSeparator()
                        binding.mTop2Hot.text = rank2.exp.formatAsAmountWithSeparator()
                        binding.mTop3Hot.text = rank3.exp.formatAsAmountWithSeparator()
                    }

                    // Ordinary rows show the rank text from sort, the avatar with sex, nickname,
                    // VIP icon and the separated exp amount.
                    R.layout.item_room_rank -> {
                        val model = getModel<RankModel.User>()
                        val binding = getBinding<ItemRoomRankBinding>()
                        binding.mSort.text = model.sort
                        binding.mAvatar.setUserAvatar(model.headimgurl, model.sex)
                        binding.mNickname.text = model.nickname
                        binding.mLevel.setIcon(model.vipImg)
                        binding.mExp.text = model.exp.formatAsAmountWithSeparator()
                    }

                }
            }
            // Opens the user card for the clicked row's user id.
            onClick(R.id.mAvatar) {
                val model = getModel<RankModel.User>()
                sendEvent(LiveOpenUserCardEvent(model.userId))
            }
            onClick(R.id.mTop1Avatar) {
                // getOrNull keeps a missing place from throwing; the event is then sent with a
                // null user id.
                val model = getModel<CpTop3Model>().list.getOrNull(0)
                sendEvent(LiveOpenUserCardEvent(model?.userId))
            }
            onClick(R.id.mTop2Avatar) {
                val model = getModel<CpTop3Model>().list.getOrNull(1)
                sendEvent(LiveOpenUserCardEvent(model?.userId))
            }
            onClick(R.id.mTop3Avatar) {
                val model = getModel<CpTop3Model>().list.getOrNull(2)
                sendEvent(LiveOpenUserCardEvent(model?.userId))
            }
        }
    }

    companion object { fun getInstance(roomId: String?) = RoomFragmentFactory.getInstance(roomId) }
}
