/*
 * Shows three champion rows for one ranking period (the wealth user, the charm user and a CP pair)
 * in a pull-to-refresh list that never pages. getInstance stores the period key in the arguments,
 * and initView reads it back. initView also registers two row layouts by model class and routes
 * refresh to loadData. lazyLoadData only shows the loading state; the rows arrive when onRefresh
 * runs loadData, which posts the period and adds a fixed three-item list. binding is assigned in
 * onCreateView, so everything that touches it must run after the view is created.
 */
package com.calmedor.live.modules.collect.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.noober.background.drawable.DrawableCreator
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.dp
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity
import com.calmedor.live.widget.NumberFormatStyle
import com.calmedor.live.widget.UnifiedSVGAImageView
import app.ui.binding.FragmentCollectChampionRankBinding
import app.ui.binding.ItemCollectChampionRankBinding
import app.ui.binding.ItemCollectChampionRankCpBinding
import app.weldelin.WeldeLinGroup
import app.weldelin.WeldeLinModel
import ranking.RankModel
import com.drake.spannable.addSpan

class CollectChampionRankFragment : BaseLazyFragment() {

    /**
     * Set in onCreateView; as a lateinit, reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCollectChampionRankBinding
    /**
     * Key into loadData's period map; stays "DAY" when no argument was given.
     */
    private var type = "DAY"

    companion object {
        /**
         * The value is stored under "type", the same key initView reads, so it is restored with
         * the arguments when the fragment is recreated.
         */
        fun getInstance(type: String): CollectChampionRankFragment {
            val fragment = CollectChampionRankFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }



    override fun initView() {
        arguments?.let {
            // Bundle.getString with a default also yields "DAY" when the key is missing or maps to
            // null.
            type = it.getString("type", "DAY")
        }
        val _mRecyclerView = binding.mRecyclerView
        _mRecyclerView.setup {
            setupRankAdapter(this, it)
            onBind {
                bindRankItem(this)
            }
            // Clicks on mAvatarLayout come from both row layouts, but openThirdTopUser acts only
            // on single-user rows.
            onClick(R.id.mAvatarLayout) {
                openThirdTopUser(this, it)
            }
        }
        // The list always holds exactly three rows, so paging is switched off here and hasMore is
        // false in loadData.
        binding.mPageRefreshLayout.setEnableLoadMore(false)
        binding.mPageRefreshLayout.onRefresh {
            reloadOnRefresh(this)
        }
    }

    private fun setupRankAdapter(_adapter: BindingAdapter, _mRecyclerView: RecyclerView) {
        // BRV picks the layout from the model's class, so the wealth and charm rows share one
        // layout and the CP row uses the other.
        _adapter.addType<RankModel.User>(R.layout.item_collect_champion_rank)
        _adapter.addType<WeldeLinModel>(R.layout.item_collect_champion_rank_cp)
    }

    private fun bindRankItem(_holder: BindingAdapter.BindingViewHolder) {
        when (_holder.itemViewType) {
            R.layout.item_collect_champion_rank -> {
                val binding = _holder.getBinding<ItemCollectChampionRankBinding>()
                val model = _holder.getModel<RankModel.User>()
                // An empty URL is passed as null, the same value the CP rows pass for a missing
                // user.
                binding.mAvatar.setUserAvatar(if (model.headimgurl == "") null else model.headimgurl, model.sex)
                // ifBlank also replaces a nickname that is only whitespace.
                binding.mNickname.text = model.nickname.ifBlank {
                    StringUtils.getString(R.string.common_no_data)
                }
                binding.mCountry.setIcon(model.country?.icon)
                binding.mUserCode.text = StringUtils.getString(R.string.ui_user_code, model.userCode)
                binding.mExp.setText(model.exp, NumberFormatStyle.CURRENCY)
                // Styling depends on position, because loadData always puts wealth at 0 and charm
                // at 1. The CP row uses the other layout and never reaches this branch.
                when (_holder.modelPosition) {
                    0 -> {
                        binding.mExp.setIcon(R.drawable.ic_icon_wealth_currency)
                        binding.mSort.text =
                            StringUtils.getString(R.string.permission_wealth).addSpan(" No.1")
                        // Drawables are rebuilt on every bind. The solid badge colour matches the
                        // gradient's end colour below.
                        binding.mSortBg.setBackground(DrawableCreator.Builder().apply {
                            setCornersRadius(14.dp)
                            setSolidColor(Color.parseColor("#C64700"))
                        }.build())
                        binding.mSort.setBackground(DrawableCreator.Builder().apply {
                            setCornersRadius(14.dp)
                            setGradientAngle(90)
                            setGradientColor(Color.parseColor("#FFB155"), Color.parseColor("#C64700"))
                        }.build())
                        // Auto-restart is enabled before show so the infinitely looping frame
                        // keeps playing.
                        binding.mAvatarFrame.enableAutoRestart()
                        binding.mAvatarFrame.show("svga/rank_wealth_frame_1.svga", loops = UnifiedSVGAImageView.LOOP_INFINITE)
                    }

                    1 -> {
                        binding.mExp.setIcon(R.drawable.ic_icon_charm_currency)
                        binding.mSort.text = StringUtils.getString(R.string.permission_charm).addSpan(" No.1")
                        binding.mSortBg.setBackground(DrawableCreator.Builder().apply {
                            setCornersRadius(14.dp)
                            setSolidColor(Color.parseColor("#1A71F2"))
                        }.build())
                        binding.mSort.setBackground(DrawableCreator.Builder().apply {
                            setCornersRadius(14.dp)
                            setGradientAngle(90)
                            setGradientColor(Color.parseColor("#A8D5FF"), Color.parseColor("#1A71F2"))
                        }.build())
                        binding.mAvatarFrame.enableAutoRestart()
                        binding.mAvatarFrame.show("svga/rank_charm_frame_1.svga", loops = UnifiedSVGAImageView.LOOP_INFINITE)
                    }
                }
            }

            R.layout.item_collect_champion_rank_cp -> {
                val binding = _holder.getBinding<ItemCollectChampionRankCpBinding>()
                val model = _holder.getModel<WeldeLinModel>()
                // Either side can be null, for example when loadData substitutes an empty
                // WeldeLinModel. When nickname is null, ifBlank is skipped and the TextView
                // receives null, which shows empty text.
                val self = model.self
                val target = model.target
                binding.mSelfAvatar.setUserAvatar(self?.headimgurl, self?.sex)
                binding.mSelfCountry.setIcon(self?.country?.icon)
                binding.mSelfUserCode.text = StringUtils.getString(R.string.ui_user_code, self?.userCode)
                binding.mSelfNickname.text = self?.nickname?.ifBlank {
                    StringUtils.getString(R.string.common_no_data)
                }
                binding.mTargetAvatar.setUserAvatar(target?.headimgurl, target?.sex)
                binding.mTargetCountry.setIcon(target?.country?.icon)
                binding.mTargetUserCode.text = StringUtils.getString(R.string.ui_user_code, target?.userCode)
                binding.mTargetNickname.text = target?.nickname?.ifBlank {
                    StringUtils.getString(R.string.common_no_data)
                }
                // Both frames play the same looping animation.
                binding.mSelfAvatarFrame.enableAutoRestart();binding.mSelfAvatarFrame.show("svga/rank_cp_frame_1.svga", loops = UnifiedSVGAImageView.LOOP_INFINITE)
                binding.mTargetAvatarFrame.enableAutoRestart()
                binding.mTargetAvatarFrame.show("svga/rank_cp_frame_1.svga", loops = UnifiedSVGAImageView.LOOP_INFINITE)
                binding.mExp.setText(model.exp, NumberFormatStyle.CURRENCY)

            }
        }

    }

    /**
     * CP rows fall through the when and do nothing. A blank userId is skipped so no profile opens
     * without an id.
     */
    private fun openThirdTopUser(_holder: BindingAdapter.BindingViewHolder, _viewId: Int) {
        when (_holder.itemViewType) {
            R.layout.item_collect_champion_rank -> {
                val model = _holder.getModel<RankModel.User>()
                if (model.userId.isNotBlank()) {
                    val intent = Intent(_holder.context, UserDetailsActivity::class.java)
                    intent.putExtra("userId", model.userId)
                    ActivityUtils.startActivity(intent)
                }
            }
        }
    }



    /**
     * No request starts here; the data comes from the onRefresh callback registered in initView.
     */
    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
    }

    /**
     * Every refresh reloads the complete three-row list.
     */
    private fun reloadOnRefresh(_adapter: PageRefreshLayout) {
        loadData()
    }

    private fun loadData() {
        val s = type
        // Tab type -> (type, request type code, period)
        val types = mapOf("YESTERDAY" to Triple("YESTERDAY", 1, "last"),
            "DAY" to Triple("DAY", 1, "c"),
            "WEEK" to Triple("WEEK", 2, "c"),
            "MONTH" to Triple("MONTH", 3, "c"))
        // Unknown keys fall back to DAY. For example, "WEEK" posts type=2 and tm="c", while
        // "YESTERDAY" posts type=1 and tm="last".
        val triple = types.getOrElse(s) { Triple("DAY", 1, "c") }
        // The request runs in a scope bound to the refresh layout. If await throws, addData is
        // never reached.
        binding.mPageRefreshLayout.scope {
            val data = Post<WeldeLinGroup>("/room_rank/champions") {
                param("type", triple.second)
                param("tm", triple.third)
            }.await()
            // Missing champions become empty models, so the list always has three rows in wealth,
            // charm, CP order, which the position branch in bindRankItem depends on.
            val wealth = data.wealth ?: RankModel.User()
            val charm = data.charm ?: RankModel.User()
            val cp = data.cp ?: WeldeLinModel()
            val listData = listOf(wealth, charm, cp)
            // isEmpty is always false, so the empty state never shows, even when all three rows
            // are placeholders.
            binding.mPageRefreshLayout.addData(listData, isEmpty = { false }, hasMore = { false })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentCollectChampionRankBinding.inflate(inflater, container, false)
        return binding.root

    }
}
