/*
 * Shows a charm ranking for one period, chosen by the "type" argument, as a refreshable list: one
 * header for the top three users, then a row per ranked user, plus an optional empty placeholder.
 * initView must run after onCreateView, because it uses the binding inflated there. It wires the
 * adapter, click handlers and pull-to-refresh. Each refresh runs loadData, which maps the period
 * to a triple and hands it to RankListLoadingTask inside the refresh layout's scope. On each
 * visibility, the user's own entry in self is passed to the activity-scoped RankViewModel.
 */
package com.calmedor.live.modules.collect.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.dp
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.widget.UnifiedSVGAImageView
import app.ui.binding.FragmentCollectCharmRankBinding
import app.ui.binding.ItemCollectCharmRankBinding
import app.ui.binding.CharmTopRankBinding
import ranking.RankModel
import viewmodel.RankViewModel

class CharmRankFragment : BaseLazyFragment() {

    /**
     * Scoped to the host activity, so sibling fragments in that activity get the same instance.
     */
    internal val vm: RankViewModel by activityViewModels()
    lateinit var binding: FragmentCollectCharmRankBinding

    private var type: String = "DAY"

    override fun initView() {
        // Falls back to "DAY" both when arguments is null and when the key is missing.
        type = arguments?.getString("type", "DAY") ?: "DAY"
        // BRV picks the layout from the model's class: a TopThreeItem, a RankModel.User row, or a
        // String used as the empty placeholder.
        binding.mRecyclerView.setup {
            addType<TopThreeItem>(R.layout.item_collect_charm_top_rank)
            addType<RankModel.User>(R.layout.item_collect_charm_rank)
            addType<String>(R.layout.item_collect_rank_empty)

            onBind {
                when (itemViewType) {
                    R.layout.item_collect_charm_top_rank -> {
                        val model = getModel<TopThreeItem>()
                        val binding = getBinding<CharmTopRankBinding>()
                        binding.mAvatarFrame1.enableAutoRestart()
                        binding.mAvatarFrame2.enableAutoRestart()
                        binding.mAvatarFrame3.enableAutoRestart()
                        // All three frames loop their SVGA animations endlessly; the asset number
                        // matches the podium place.
                        binding.mAvatarFrame1.show("svga/rank_charm_frame_1.svga", loops = UnifiedSVGAImageView.LOOP_INFINITE)
                        binding.mAvatarFrame2.show("svga/rank_charm_frame_2.svga", loops = UnifiedSVGAImageView.LOOP_INFINITE)
                        binding.mAvatarFrame3.show("svga/rank_charm_frame_3.svga", loops = UnifiedSVGAImageView.LOOP_INFINITE)
                        // A list shorter than three fills the missing places with a blank User, so
                        // the header still binds without an index error.
                        val top1 = model.list.getOrNull(0) ?: RankModel.User()
                        val top2 = model.list.getOrNull(1) ?: RankModel.User()
                        val top3 = model.list.getOrNull(2) ?: RankModel.User()
                        binding.mTop1Avatar.setUserAvatar(top1.headimgurl)
                        binding.mTop2Avatar.setUserAvatar(top2.headimgurl)
                        binding.mTop3Avatar.setUserAvatar(top3.headimgurl)
                        binding.mTop1Nickname.text = top1.nickname
                        binding.mTop2Nickname.text = top2.nickname
                        binding.mTop3Nickname.text = top3.nickname
                        // The user code is placed into the ui_user_code string resource, not shown
                        // raw.
                        binding.mTop1UserCode.text = StringUtils.getString(R.string.ui_user_code, top1.userCode)
                        binding.mTop2UserCode.text = StringUtils.getString(R.string.ui_user_code, top2.userCode)
                        binding.mTop3UserCode.text = StringUtils.getString(R.string.ui_user_code, top3.userCode)
                        binding.mTop1Country.setIcon(top1.country?.icon)
                        binding.mTop2Country.setIcon(top2.country?.icon)
                        binding.mTop3Country.setIcon(top3.country?.icon)
                        binding.mTop1Hot.text = top1.exp.formatAsAmountWithSeparator()
                        binding.mTop2Hot.text = top2.exp.formatAsAmountWithSeparator()
                        binding.mTop3Hot.text = top3.exp.formatAsAmountWithSeparator()
                    }

                    R.layout.item_collect_charm_rank -> {
                        val model = getModel<RankModel.User>()
                        val binding = getBinding<ItemCollectCharmRankBinding>()
                        // Only prefixes the sort value: a sort of 4 gives "No.4".
                        binding.mSort.text = String.format("%s", "No." + model.sort)
                        binding.mAvatar.setUserAvatar(model.headimgurl, model.sex)
                        binding.mNickname.text = model.nickname
                        binding.mCountry.setIcon(model.country?.icon)
                        binding.mLevel.setIcon(model.vipImg)
                        binding.mExp.text = model.exp.formatAsAmountWithSeparator()
                        // Only the row at adapter position 1 gets two corners rounded by 16dp.
                        // Every other row gets square corners; all rows share the black30 fill.
                        binding.mLayout.background =
                            if (modelPosition == 1) DrawableCreator.Builder().setCornersRadius(0F, 0F, 16.dp, 16.dp)
                                .setSolidColor(
                                    ColorUtils.getColor(R.color.black30)
                                )
                                .build()
                            else DrawableCreator.Builder().setCornersRadius(0F)
                                .setSolidColor(
                                    ColorUtils.getColor(R.color.black30)
                                )
                                .build()
                    }
                }
            }
            onClick(R.id.mAvatar) {
                val model = getModel<RankModel.User>()
                if (!model.userId.isNullOrBlank()) {
                    val intent = Intent(context, UserDetailsActivity::class.java)
                    intent.putExtra("userId", model.userId)
                    ActivityUtils.startActivity(intent)
                }
            }
            onClick(R.id.mAvatar) {
                openUser(getModel<RankModel.User>())
            }
            // Each top avatar opens the user at list index 0, 1 or 2. If the list is too short,
            // getOrNull yields null and openUser does nothing.
            onClick(R.id.mTop1Avatar) {
                val model = getModel<TopThreeItem>()
                openUser(model.list.getOrNull(0))
            }
            onClick(R.id.mTop2Avatar) {
                val model = getModel<TopThreeItem>()
                openUser(model.list.getOrNull(1))
            }
            onClick(R.id.mTop3Avatar) {
                val model = getModel<TopThreeItem>()
                openUser(model.list.getOrNull(2))
            }
        }

        // Paging is off, so every refresh reloads the whole ranking through onRefresh.
        binding.mPageRefreshLayout.setEnableLoadMore(false)
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
    }

    override fun lazyLoadData() {
        // BRV's showLoading triggers the onRefresh callback by default, so the first lazy load
        // reaches loadData this way.
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onVisible() {
        super.onVisible()
        // self may still be null here, and the view model receives that null as it is.
        vm.setSelfCharmRank(self)
    }

    /**
     * Null until assigned; internal, so code elsewhere in the module can set it.
     */
    internal var self: RankModel.User? = null

    private fun loadData() {
        // Unknown type strings fall back to the DAY triple. For example, "WEEK" yields ("WEEK", 2,
        // "c") and "YESTERDAY" yields ("YESTERDAY", 1, "last").
        val dateType = listOf(
            Triple("YESTERDAY", 1, "last"),
            Triple("DAY", 1, "c"),
            Triple("WEEK", 2, "c"),
            Triple("MONTH", 3, "c")
        ).find { it.first == type } ?: Triple("DAY", 1, "c")
        // The coroutine is bound to the refresh layout, which ends its loading or refresh state
        // when the block finishes or fails.
        binding.mPageRefreshLayout.scope {
            RankListLoadingTask(this@CharmRankFragment, dateType).load(this)
        }
    }

    /**
     * Does nothing for a null user or a null or blank userId; otherwise it opens
     * UserDetailsActivity with that id.
     */
    private fun openUser(user: RankModel.User?) {
        if (user == null) return
        val id = user.userId?.takeIf { it.isNotBlank() } ?: return
        val intent = Intent(context, UserDetailsActivity::class.java)
        intent.putExtra("userId", id)
        ActivityUtils.startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false, because the fragment manager adds the returned root itself.
        binding = FragmentCollectCharmRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Delegates to the package-level getInstance with the same period string.
     */
    companion object { fun getInstance(type: String) = com.calmedor.live.modules.collect.ui.fragment.getInstance(type) }
}
