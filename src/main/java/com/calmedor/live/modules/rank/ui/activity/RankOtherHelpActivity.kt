/*
 * Shows a rule text and a list of reward tiers for either the lucky box or the game master
 * ranking, chosen by the integer "type" extra. initView sets the title and list binding and
 * subscribes to the view model's rule and list LiveData. initData then starts the request on the
 * IO dispatcher inside a loading-dialog scope, and each LiveData update replaces the shown text or
 * the whole list.
 */
package com.calmedor.live.modules.rank.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ItemRankOtherHelpBinding
import app.ui.binding.RankOtherHelpBinding
import kotlinx.coroutines.Dispatchers
import ranking.RankGameRewardConfigModel
import com.drake.spannable.addSpan
import viewmodel.RankHelpViewModel

/**
 * 游戏大师 幸运宝箱 帮助页面
 */
class RankOtherHelpActivity : PiuActivity() {

    /**
     * The view model is scoped to this activity, and its rule and list reach the views through the
     * observers in initView.
     */
    val vm: RankHelpViewModel by viewModels()

    lateinit var binding: RankOtherHelpBinding

    //1=幸运宝箱
    var type = 0


    override fun onCreate(enter: Bundle?) {
        super.onCreate(enter)
        type = intent.getIntExtra("type", 0)
        binding = RankOtherHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    fun initData() {
        loadData()
    }

    private fun loadData() {
        // scopeDialog shows a loading dialog while the block runs, and the block runs on
        // Dispatchers.IO.
        scopeDialog(
            dispatcher = Dispatchers.IO,
            block = { loadRankHelpData("/game/gameRankRewardConfig") },
        )
    }

    fun initView() {
        setupEdgeToEdgeForRoot()
        binding.apply {
            mBack.setDebouncedOnClickListener {
                finish()
            }
            mTitle.text =
                if (type == 1) StringUtils.getString(R.string.lucky_gift_description) else StringUtils.getString(R.string.game_master_description)
            mRecyclerView.setup {
                addType<RankGameRewardConfigModel.Reward>(R.layout.item_rank_other_help)
                onBind {
                    val item = getModel<RankGameRewardConfigModel.Reward>()
                    getBinding<ItemRankOtherHelpBinding>().apply {
                        // The title reads as the ratio, a space, then the jackpot label; the same
                        // ratio also fills mDiamond.
                        mTitle.text = item.ratio.addSpan(" ").addSpan(StringUtils.getString(R.string.jackpot))
                        mContent.text = item.rankRange
                        mIcon.loadImage(item.staticImg)
                        mDiamondIcon.loadImage(item.diamondImage)
                        mDiamond.text = item.ratio
                    }
                }
                onClick(R.id.mLayout) { _ ->

                }
            }

            vm.rule.observe(this@RankOtherHelpActivity) {
                mContent.text = it
            }

            vm.list.observe(this@RankOtherHelpActivity) {
                // Assigning models swaps in the full new list rather than appending to it.
                mRecyclerView.models = it
            }
        }
    }
}
