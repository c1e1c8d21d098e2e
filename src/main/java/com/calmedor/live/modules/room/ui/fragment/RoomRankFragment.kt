/*
 * Shows a room's wealth ranking for four periods, selected by tabs, in a refreshable list with a
 * top-three header above the ranked users. Changing tab stores the position in selectedIndex and
 * calls showLoading. The onRefresh block registered in initView calls loadData, which maps
 * selectedIndex to a period triple and runs the request inside the refresh layout's scope. The tab
 * listener is added after the initial tabs are built, and it is removed in onDestroyView.
 */
package com.calmedor.live.modules.room.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.google.android.material.tabs.TabLayout
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.open
import com.calmedor.live.modules.collect.dialog.CollectRankRewardDialog
import com.calmedor.live.modules.collect.widget.PiuCollectChildRankTabLayout
import com.calmedor.live.utils.S3UrlUtils
import app.ui.binding.FragmentRoomRankWealthBinding
import app.ui.binding.ItemCollectWealthTopRankBinding
import app.ui.binding.ItemRoomRankBinding
import app.live.event.LiveEvents.LiveOpenUserCardEvent
import ranking.RankModel
import app.weldelin.CpTop3Model

/**
 * Acts as its own tab listener, so the tab callbacks below keep selectedIndex, the custom tab
 * views and the reward button in step.
 */
class RoomRankFragment : BaseLazyFragment(), TabLayout.OnTabSelectedListener {

    var roomId: String? = null

    lateinit var binding: FragmentRoomRankWealthBinding

    /**
     * Indexes both the tab titles in initView and the period table in loadData, so it must stay
     * within 0 to 3; the default 1 opens on "Daily".
     */
    private var selectedIndex = 1

    override fun initView() {
        // Read on each view setup, so roomId is null unless the arguments carry a "roomId" string.
        this.roomId = this.arguments?.getString("roomId")

        binding.mRankReward.setDebouncedOnClickListener {
            this.openRankRewardDialog()
        }

        binding.mLight.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_collect_rank_wealth_light.png"))

        binding.mDecorate.loadImage(S3UrlUtils.getAssetsImageUrl("ic_bg_collect_rank_decorate.png"))

        // Period tabs
        binding.mTabLayout.removeAllTabs()
        // Each title's position matches the triple at the same index in loadData, for example
        // "Weekly" at 2 maps to ("WEEK", 2, "c"); reordering one list without the other fetches
        // the wrong period.
        listOf("Yesterday", "Daily", "Weekly", "Monthly").forEachIndexed { index, text ->
            val tab = binding.mTabLayout.newTab()
            this.addCustomTab(tab, text)
            binding.mTabLayout.addTab(tab)
            // The listener is not attached until after this loop, so selecting the tab here does
            // not call onTabSelected; setSelectTab is called by hand to style it.
            if (index == this.selectedIndex) {
                binding.mTabLayout.selectTab(tab)
                this.setSelectTab(tab, true)
            }
            // This check does not depend on the loop index, so it runs on every pass; it can only
            // show the button, and hiding it is left to onTabSelected.
            if (this.selectedIndex == 1) {
                binding.mRankReward.visibility = View.VISIBLE
            }
        }
        binding.mTabLayout.addOnTabSelectedListener(this)

        // Rank list: top-3 header, ranked users and empty placeholder
        binding.mRecyclerView.setup {
            addType<CpTop3Model>(R.layout.item_collect_wealth_top_rank)
            addType<RankModel.User>(R.layout.item_room_rank)
            addType<String>(R.layout.item_room_rank_empty)
            onBind {
                when (this.itemViewType) {
                    R.layout.item_collect_wealth_top_rank -> {
                        val binding = this.getBinding<ItemCollectWealthTopRankBinding>()
                        val model = this.getModel<CpTop3Model>()
                        // A missing place falls back to an empty RankModel.User, so with two
                        // ranked users the third slot binds default values rather than failing.
                        val model1 = model.list.getOrNull(0) ?: RankModel.User()
                        val model2 = model.list.getOrNull(1) ?: RankModel.User()
                        val model3 = model.list.getOrNull(2) ?: RankModel.User()

                        binding.mAvatarFrame1.enableAutoRestart()
                        binding.mAvatarFrame2.enableAutoRestart()
                        binding.mAvatarFrame3.enableAutoRestart()
                        binding.mAvatarFrame1.show(model1.avatarFrame.txk, loops = 0)
                        binding.mAvatarFrame2.show(model2.avatarFrame.txk, loops = 0)
                        binding.mAvatarFrame3.show(model3.avatarFrame.txk, loops = 0)
                        binding.mTop1Avatar.setUserAvatar(model1.headimgurl)
                        binding.mTop2Avatar.setUserAvatar(model2.headimgurl)
                        binding.mTop3Avatar.setUserAvatar(model3.headimgurl)
                        binding.mTop1Nickname.text = model1.nickname
                        binding.mTop2Nickname.text = model2.nickname
                        binding.mTop3Nickname.text = model3.nickname
                        binding.mTop1UserCode.text = StringUtils.getString(R.string.ui_user_code, model1.userCode)
                        binding.mTop2UserCode.text = StringUtils.getString(R.string.ui_user_code, model2.userCode)
                        binding.mTop3UserCode.text = StringUtils.getString(R.string.ui_user_code, model3.userCode)
                        binding.mTop1Country.setIcon(model1.country?.icon)
                        binding.mTop2Country.setIcon(model2.country?.icon)
                        binding.mTop3Country.setIcon(model3.country?.icon)
                        binding.mTop1Hot.text = model1.exp.formatAsAmountWithSeparator()
                        binding.mTop2Hot.text = model2.exp.formatAsAmountWithSeparator()
                        binding.mTop3Hot.text = model3.exp.formatAsAmountWithSeparator()
                    }
                    // Rows of type String use the empty placeholder layout and have no branch
                    // here, so nothing is bound for them.
                    R.layout.item_room_rank -> {
                        val binding = this.getBinding<ItemRoomRankBinding>()
                        val model = this.getModel<RankModel.User>()
                        binding.mSort.text = model.sort
                        binding.mAvatar.setUserAvatar(model.headimgurl, model.sex)
                        binding.mNickname.text = model.nickname
                        binding.mLevel.setIcon(model.vipImg)
                        binding.mExp.text = model.exp.formatAsAmountWithSeparator()
                    }
                }
            }

            // Only the mAvatar view in item_room_rank rows has this id, so the model here is
            // always a RankModel.User.
            onClick(R.id.mAvatar) {
                val model = this.getModel<RankModel.User>()
                sendEvent(LiveOpenUserCardEvent(model.userId))
            }

            onClick(R.id.mTop1Avatar) {
                val model = this.getModel<CpTop3Model>()
                // getOrNull sends a null userId when the header has fewer entries than the tapped
                // place.
                sendEvent(LiveOpenUserCardEvent(model.list.getOrNull(0)?.userId))
            }

            onClick(R.id.mTop2Avatar) {
                val model = this.getModel<CpTop3Model>()
                sendEvent(LiveOpenUserCardEvent(model.list.getOrNull(1)?.userId))
            }

            onClick(R.id.mTop3Avatar) {
                val model = this.getModel<CpTop3Model>()
                sendEvent(LiveOpenUserCardEvent(model.list.getOrNull(2)?.userId))
            }
        }

        // Refresh
        binding.mPageRefreshLayout.setEnableLoadMore(false)

        binding.mPageRefreshLayout.onRefresh {
            this@RoomRankFragment.loadData()
        }
    }

    override fun lazyLoadData() {
        // This starts the first fetch once the fragment is first shown, by way of the onRefresh
        // callback that calls loadData.
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Replaced each time the view is recreated, so code must not keep a reference to an older
        // binding.
        binding = FragmentRoomRankWealthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the listener is removed to keep the old TabLayout
        // from calling back into it.
        binding.mTabLayout.removeOnTabSelectedListener(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to position 0, which is the "Yesterday" period.
        this.selectedIndex = tab?.position ?: 0
        if (this.selectedIndex == 1) {
            binding.mRankReward.visibility = View.VISIBLE
        } else {
            binding.mRankReward.visibility = View.GONE
        }
        this.setSelectTab(tab, true)
        // Every tab change reloads through the refresh callback; onTabReselected is empty, so
        // tapping the current tab does not reload.
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        this.setSelectTab(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private fun addCustomTab(tab: TabLayout.Tab, title: String) {
        // Returns without setting a custom view when the fragment has no activity; setSelectTab
        // then does nothing, because its safe cast fails.
        val context = this.activity ?: return
        val customTab = PiuCollectChildRankTabLayout(context)
        customTab.setTitle(title, "WEALTH")
        tab.customView = customTab
        this.setSelectTab(tab, this.selectedIndex == tab.position)
    }

    private fun setSelectTab(tab: TabLayout.Tab?, isSelect: Boolean) {
        (tab?.customView as? PiuCollectChildRankTabLayout)?.selectedTab(isSelect)
    }

    private fun loadData() {
        // A selectedIndex outside 0 to 3 would make this lookup throw; only the first entry uses
        // "last" where the others use "c".
        val model: Triple<String, Int, String> = listOf(
            Triple("YESTERDAY", 1, "last"),
            Triple("DAY", 1, "c"),
            Triple("WEEK", 2, "c"),
            Triple("MONTH", 3, "c"),
        )[this.selectedIndex]
        // The scope is tied to the refresh layout, so the request runs only while that view is
        // alive, and finishRefresh runs after invoke returns.
        binding.mPageRefreshLayout.scope {
            // LoadRankingData posts class 2 (wealth) for the chosen period.
            LoadRankingData(this@RoomRankFragment, model).invoke(this).apply {
                binding.mPageRefreshLayout.finishRefresh()
            }
        }
    }

    private fun openRankRewardDialog() {
        // Does nothing when detached from an activity; the button is only visible on the Daily
        // tab.
        val fragmentManager = this.activity?.supportFragmentManager ?: return
        CollectRankRewardDialog.getInstance().open(fragmentManager)
    }

    /**
     * Creation is left to RoomRankFragmentFactory; initView expects the room id under the "roomId"
     * argument key.
     */
    companion object { fun getInstance(roomId: String?) = RoomRankFragmentFactory.getInstance(roomId) }
}
