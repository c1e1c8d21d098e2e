/*
 * Shows one tab of a wealth ranking in a refreshable RecyclerView. The tab's period comes from the
 * "type" argument. Three row kinds are bound: a TopThreeItem header with animated frames around
 * the first three users, one RankModel.User row per further entry, and a String placeholder for
 * the empty state. Loading waits until the fragment first becomes visible. From then on a refresh
 * runs loadData, which turns the period into a Triple and hands it to RankCollectHelpers.load
 * inside the refresh layout's scope. The self field is shared state: it is cleared for non-DAY
 * tabs and pushed to the activity-wide RankViewModel each time the fragment becomes visible.
 */
package com.calmedor.live.modules.collect.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ranking.RankModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.AmountFormatter
import com.calmedor.live.base.utils.getDp
import app.ui.binding.CollectWealthRankFragmentBinding
import app.ui.binding.ItemCollectWealthRankBinding
import app.ui.binding.ItemCollectWealthTopRankBinding
import viewmodel.RankViewModel
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.widget.UnifiedSVGAImageView

/**
 * 排行榜
 */
class CollectWealthFragment : BaseLazyFragment() {
    /**
     * Assigned in onCreateView, so initView and the other callbacks must not run before it, or
     * lateinit access throws.
     */
    lateinit var binding: CollectWealthRankFragmentBinding

    /**
     * activityViewModels gives every fragment of the same activity one RankViewModel, so the value
     * pushed in onVisible is shared across tabs.
     */
    internal val vm: RankViewModel by activityViewModels()
    /**
     * The current user's own rank entry for this tab. After each load it stays null for every
     * period except DAY.
     */
    internal var self: RankModel.User? = null

    /**
     * Defaults to "DAY" when no argument or no "type" key is given.
     */
    private var type: String = "DAY"
    override fun initView() {
        arguments?.let {
            type = it.getString("type", "DAY")
        }
        binding.mRecyclerView.setup {
            addType<TopThreeItem>(R.layout.item_collect_wealth_top_rank)
            addType<RankModel.User>(R.layout.item_collect_wealth_rank)
            addType<String>(R.layout.item_collect_rank_empty)
            onBind(::bindItem)
            R.id.mAvatar.onClick(::openRankUser)
            R.id.mTop1Avatar.onClick(::openFirstTopUser)
            R.id.mTop2Avatar.onClick(::openSecondTopUser)
            R.id.mTop3Avatar.onClick(::openThirdTopUser)
        }
        // Load-more is disabled, so each refresh replaces the whole list with a single request.
        binding.mPageRefreshLayout.setEnableLoadMore(false)

        binding.mPageRefreshLayout.onRefresh(::onRefreshData)
    }

    /**
     * Only the loading state is shown here. The actual fetch goes through the onRefresh handler
     * registered in initView.
     */
    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
          savedInstanceState: Bundle?
    ): View {
        binding = CollectWealthRankFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on each tab switch, so the shared view model always reflects the tab currently visible,
     * including null.
     */
    override fun onVisible() {
        super.onVisible()
        vm.setSelfWealthRank(self)
    }

    private fun bindItem(holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            R.layout.item_collect_wealth_top_rank -> {
                val model = holder.getModel<TopThreeItem>()
                val binding = holder.getBinding<ItemCollectWealthTopRankBinding>()
                binding.mAvatarFrame1.enableAutoRestart()
                binding.mAvatarFrame2.enableAutoRestart()
                binding.mAvatarFrame3.enableAutoRestart()
                binding.mAvatarFrame1.show(
                    url = "svga/rank_wealth_frame_1.svga",
                    loops = UnifiedSVGAImageView.LOOP_INFINITE,
                )
                binding.mAvatarFrame2.show(
                    url = "svga/rank_wealth_frame_2.svga",
                    loops = UnifiedSVGAImageView.LOOP_INFINITE,
                )
                binding.mAvatarFrame3.show(
                    url = "svga/rank_wealth_frame_3.svga",
                    loops = UnifiedSVGAImageView.LOOP_INFINITE,
                )
                // Missing places are padded with an empty User, so a list of one or two entries
                // still binds all three slots, with the rest left blank.
                val top1 = model.list.getOrNull(0) ?: RankModel.User()
                val top2 = model.list.getOrNull(1) ?: RankModel.User()
                val top3 = model.list.getOrNull(2) ?: RankModel.User()
                binding.mTop1Avatar.setUserAvatar(top1.headimgurl)
                binding.mTop2Avatar.setUserAvatar(top2.headimgurl)
                binding.mTop3Avatar.setUserAvatar(top3.headimgurl)
                binding.mTop1Nickname.text = top1.nickname
                binding.mTop2Nickname.text = top2.nickname
                binding.mTop3Nickname.text = top3.nickname
                binding.mTop1UserCode.text = StringUtils.getString(R.string.ui_user_code, top1.userCode)
                binding.mTop2UserCode.text = StringUtils.getString(R.string.ui_user_code, top2.userCode)
                binding.mTop3UserCode.text = StringUtils.getString(R.string.ui_user_code, top3.userCode)
                binding.mTop1Country.setIcon(top1.country?.icon)
                binding.mTop2Country.setIcon(top2.country?.icon)
                binding.mTop3Country.setIcon(top3.country?.icon)
                binding.mTop1Hot.text = AmountFormatter.formatAsAmountWithSeparator(top1.exp)
                binding.mTop2Hot.text = AmountFormatter.formatAsAmountWithSeparator(top2.exp)
                binding.mTop3Hot.text = AmountFormatter.formatAsAmountWithSeparator(top3.exp)
            }

            R.layout.item_collect_wealth_rank -> {
                val model = holder.getModel<RankModel.User>()
                val binding = holder.getBinding<ItemCollectWealthRankBinding>()
                // For sort = 5 this shows "No.5".
                binding.mSort.text = "%s".format("No.${model.sort}")
                binding.mAvatar.setUserAvatar(model.headimgurl, model.sex)
                binding.mNickname.text = model.nickname
                binding.mCountry.setIcon(model.country?.icon)
                binding.mLevel.setIcon(model.vipImg)
                binding.mExp.text = AmountFormatter.formatAsAmountWithSeparator(model.exp)
                // Only the row at adapter position 1 gets two 16dp rounded corners. That row sits
                // directly after the header at position 0. Every other row gets a square
                // background of the same colour.
                binding.mLayout.background = if (holder.modelPosition == 1) {
                    val dp = getDp(16)
                    DrawableCreator.Builder()
                        .setCornersRadius(0F, 0F, dp, dp)
                        .setSolidColor(ColorUtils.getColor(R.color.black30))
                        .build()
                } else {
                    DrawableCreator.Builder()
                        .setCornersRadius(0F)
                        .setSolidColor(ColorUtils.getColor(R.color.black30))
                        .build()
                }
            }
        }
    }

    /**
     * Each header avatar picks a fixed index of the top-three list. getOrNull yields null when
     * that place is empty, and openUser then does nothing.
     */
    private fun openFirstTopUser(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<TopThreeItem>()
        val firstUser = model.list.getOrNull(0)
        openUser(firstUser)
    }

    private fun openSecondTopUser(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<TopThreeItem>()
        val secondUser = model.list.getOrNull(1)
        openUser(secondUser)
    }

    private fun openThirdTopUser(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<TopThreeItem>()
        val thirdUser = model.list.getOrNull(2)
        openUser(thirdUser)
    }

    private fun openRankUser(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<RankModel.User>()
        openUser(model)
    }

    private fun onRefreshData(refreshLayout: PageRefreshLayout) {
        loadData()
    }

    private fun loadData() {
        // Each type maps to a Triple passed unchanged to the load helper. For example, "WEEK"
        // gives ("WEEK", 2, "c"). A type not in the table falls back to the DAY entry.
        val info = listOf(
            Triple("YESTERDAY", 1, "last"),
            Triple("DAY", 1, "c"),
            Triple("WEEK", 2, "c"),
            Triple("MONTH", 3, "c"),
        ).firstOrNull { info ->
            info.first == this.type
        } ?: Triple("DAY", 1, "c")
        // The load runs in the refresh layout's scope, so its lifetime and refresh state follow
        // that layout.
        binding.mPageRefreshLayout.scope {
            with(RankCollectHelpers) { load(this@CollectWealthFragment, info) }
            // This check runs after load returns, so any self value left for non-DAY tabs is
            // discarded before onVisible publishes it.
            if (info.first != "DAY") {
                self = null
            }
        }
    }

    private fun openUser(user: RankModel.User?) {
        // A null user, a null userId or a blank userId all skip navigation. Otherwise the id is
        // sent as the "userId" extra.
        user?.userId?.ifBlank { null }?.let {
            val intent = Intent(context, UserDetailsActivity::class.java).apply {
                putExtra("userId", it)
            }
            ActivityUtils.startActivity(intent)
        }
    }

    companion object { fun getInstance(type: String) = RankFragmentFactory2.getInstance(type) }
}
