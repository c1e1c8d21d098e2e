/*
 * Shows the diamond recharge screen: the balance, shortcuts to records and agents, and a
 * three-column list that mixes purchasable goods with carousel banner rows. initData puts the
 * refresh layout into its loading state. Its refresh listener calls loadData, which passes the
 * layout's coroutine scope to LoadGoodsLambda to fill the list. selectedPos is shared by the item
 * click handler, the onBind highlighting and getSelectedGoods, so the recharge button opens
 * RechargeDialog for the highlighted goods entry.
 */
package com.calmedor.live.modules.wallet.ui.activity

import com.calmedor.live.dialog.showBottom
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.PiuActivity
import com.calmedor.live.base.utils.AnalyticsTracker
import com.calmedor.live.base.utils.formatAsAmountWithSeparator
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.modules.agent.ui.activity.AgentContactActivity
import com.calmedor.live.modules.main.adapter.BannerImageAdapter
import com.calmedor.live.modules.wallet.dialog.RechargeDialog
import com.calmedor.live.modules.wallet.model.GoodsModel
import com.calmedor.live.utils.S3UrlUtils
import com.youth.banner.indicator.CircleIndicator
import app.ui.binding.WalletRechargeBinding
import app.ui.binding.WalletRechargeH5ItemBinding
import app.ui.binding.WalletRechargeItemBinding
import app.model3.GoodsCarouselModel

class RechargeActivity : PiuActivity() {

    lateinit var binding: WalletRechargeBinding

    /**
     * Adapter position of the highlighted row; it starts at 0, so the first row is highlighted
     * before any tap.
     */
    internal var selectedPos: Int = 0
    /**
     * Filters the models down to goods and indexes that list by selectedPos; returns null when no
     * models are set or the index is out of range.
     */
    private fun getSelectedGoods(): GoodsModel.Goods? {
        return binding.mRecyclerView.models?.filterIsInstance<GoodsModel.Goods>()?.getOrNull(selectedPos)
    }

    private fun loadData() {
        binding.mPageRefreshLayout.scope {
            // Builds a LoadGoodsLambda for this activity and invokes it with the refresh layout's
            // scope, so the request runs within that layout.
            LoadGoodsLambda(this@RechargeActivity)(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WalletRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsTracker.send("Open Recharge Page")
        initView()
        initData()
    }

    fun initData() {
        binding.mPageRefreshLayout.showLoading()
    }

    fun initView() {
        binding.mBg.loadImage(S3UrlUtils.getAssetsImageUrl("img_my_wallet_diamond_recharge.png"))
        binding.mRechargeBg.loadImage(S3UrlUtils.getAssetsImageUrl("img_my_wallet_exchange.png"))
        binding.mIcon.loadImage(S3UrlUtils.getAssetsImageUrl("icon_my_wallet_diamond_big.png"))

        // 设置全面屏适配
        setupEdgeToEdgeForRoot()

        binding.mBack.setDebouncedOnClickListener {
            finish()
        }

        binding.mRecord.setDebouncedOnClickListener {
            // DIAMOND is always the first tab, and CRYSTAL and POINTS are appended only when their
            // session switch equals 1. With both switches on, the tabs are DIAMOND, CRYSTAL,
            // POINTS, and pos 0 opens DIAMOND.
            val tabs = mutableListOf<String>(
                "DIAMOND"
            )

            // 数据格式： DIAMOND 钻石, CRYSTAL 水晶, POINTS 积分，总是传入
            if (UserSession.crystalSwitch == 1) {
                tabs.add("CRYSTAL")
            }

            if (UserSession.pointsSwitch == 1) {
                tabs.add("POINTS")
            }

            val it = Intent(this, BillRecordActivity::class.java)
            it.putExtra("tabs", tabs.toTypedArray())
            it.putExtra("pos", 0)
            ActivityUtils.startActivity(it)
        }

        // Set once from the session value during initView; nothing else on this screen updates it.
        binding.mBalance.text = formatAsAmountWithSeparator(UserSession.diamond)

        // 设置充值商品列表
        binding.mRecyclerView.itemAnimator?.apply { changeDuration = 0 }
        val lm = GridLayoutManager(this, 3)
        lm.spanSizeLookup = AgentListSpanSizeLookup(binding)
        binding.mRecyclerView.layoutManager = lm
        binding.mRecyclerView.setup {
            addType<GoodsModel.Goods>(R.layout.item_wallet_recharge)
            addType<GoodsCarouselModel>(R.layout.item_wallet_recharge_h5)
            onCreate {
                // Banner setup runs once per created holder, and onBind only swaps the data. The
                // banner follows the activity lifecycle, auto-scrolls every 5000 ms and intercepts
                // touches.
                if (itemViewType == R.layout.item_wallet_recharge_h5) {
                    getBinding<WalletRechargeH5ItemBinding>().mBanner.apply {
                        addBannerLifecycleObserver(this@RechargeActivity)
                        isAutoLoop(true)
                        setLoopTime(5000)
                        setIndicator(CircleIndicator(context))
                        setAdapter(BannerImageAdapter(this@RechargeActivity))
                        setIntercept(true)
                    }
                }
            }

            onBind {
                val viewType = itemViewType
                if (viewType == R.layout.item_wallet_recharge) {
                    val model = getModel<GoodsModel.Goods>()
                    this.getBinding<WalletRechargeItemBinding>().apply {
                        mIcon.loadImage(model.icon)
                        mDiamond.text = formatAsAmountWithSeparator(model.amount)
                        // The highlight is recomputed on every bind, which is why the click
                        // handler rebinds both the old row and the new row.
                        mLayout.isSelected = selectedPos == modelPosition
                        mPrice.text = String.format("%s", "\$ " + formatAsAmountWithSeparator(model.price, 2))
                    }
                } else if (viewType == R.layout.item_wallet_recharge_h5) {
                    val model = getModel<GoodsCarouselModel>()
                    this.getBinding<WalletRechargeH5ItemBinding>().apply {
                        mBanner.setDatas(model.carousel)
                    }
                }
            }

            R.id.mLayout.onClick {
                // Only goods rows change the selection. For example, with selectedPos 0, tapping
                // position 3 rebinds row 0 to clear it, sets selectedPos to 3 and rebinds row 3 to
                // highlight it.
                if (itemViewType == R.layout.item_wallet_recharge) {
                    if (selectedPos > -1) {
                        notifyItemChanged(selectedPos)
                    }

                    selectedPos = modelPosition
                    notifyItemChanged(selectedPos)
                }
            }
        }

        binding.mAgent.setDebouncedOnClickListener {
            ActivityUtils.startActivity(AgentContactActivity::class.java)
        }

        // Shows the dialog as a bottom sheet; nothing happens when getSelectedGoods returns null.
        binding.mRecharge.setDebouncedOnClickListener {
            getSelectedGoods()?.let { goods ->
                RechargeDialog.getInstance(goods).showBottom(supportFragmentManager)
            }
        }

        // No paging, so each pull-to-refresh reloads the whole list through loadData.
        binding.mPageRefreshLayout.setEnableLoadMore(false)
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
    }
}
